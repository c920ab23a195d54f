/*
 * Click handler for one option row in a checkbox list. It toggles the row's checkbox and recolours
 * its label, and when the list has two to five options it first unchecks the other options and
 * resets their labels, so at most one stays checked. Rows, checkboxes and labels are found by
 * numeric view id rather than held by reference, and label colours come from the owner's activity
 * resources. The row, the option count and the container are fixed at construction, so a listener
 * serves only the one row it was built for.
 */
package com.velririx.sxm.historical;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

class GroupCheckClickListener implements View.OnClickListener {

	/**
	 * Only its id is used: adding 10000000 gives the clicked checkbox's id and adding 20000000
	 * gives the label's id, both looked up inside the clicked view.
	 */
	private final LinearLayout row;
	/**
	 * Option count in the list; 1 means toggle only, 2 to 5 select the matching clearing branch,
	 * and any other value also only toggles.
	 */
	private final int group;
	/**
	 * Holds each option's checkbox at 20000000 + n and its label at 30000000 + n, for n from 1 to
	 * group; the lookups of the other options run against it.
	 */
	private final LinearLayout container;

	/**
	 * Used here only to reach the activity for colour resources.
	 */
	final ActivationDialogHelper owner;

	GroupCheckClickListener(ActivationDialogHelper owner, LinearLayout row,
			int group, LinearLayout container) {
		this.owner = owner;
		this.row = row;
		this.group = group;
		this.container = container;
	}

	@Override
	public void onClick(View v) {
		// For this id to equal an option's 20000000 + n, row n must have id 10000000 + n; e.g. row
		// 10000002 gives checkbox 20000002, the second option.
		CheckBox cbx = (CheckBox) v.findViewById(row.getId() + 10000000);
		// The label must also lie inside the clicked view; with the same row 10000002 it is
		// 10000002 + 20000000 = 30000002, the label the container lookups call text2.
		TextView text = (TextView) v.findViewById(row.getId() + 20000000);
		// 选项多于一个时，取消其他选项的勾选
		if (group != 1) {
			// Two options: a click on the first unchecks the second and resets its label colour;
			// any other click, including one on the second, unchecks the first.
			if (group == 2) {
				// Checkbox names lag label names by one: cbxh and text1 are option 1, cbx1 and
				// text2 are option 2, and so on in every branch.
				CheckBox cbxh = (CheckBox) container
						.findViewById(20000000 + 1);
				CheckBox cbx1 = (CheckBox) container
						.findViewById(20000000 + 2);
				TextView text1 = (TextView) container
						.findViewById(30000000 + 1);
				TextView text2 = (TextView) container
						.findViewById(30000000 + 2);
				// The clicked option is identified by comparing view ids, so the rows must follow
				// the id scheme above for this match to hit.
				if (cbx.getId() == cbxh.getId()) {
					cbx1.setChecked(false);
					text2.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
				} else {
					cbxh.setChecked(false);
					text1.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
				}
			} else if (group == 3) {
				// Three options: whichever of the three the clicked checkbox matches, the other
				// two are unchecked and their labels reset; if it matches none, nothing is
				// cleared.
				CheckBox cbxh = (CheckBox) container
						.findViewById(20000000 + 1);
				CheckBox cbx1 = (CheckBox) container
						.findViewById(20000000 + 2);
				CheckBox cbx2 = (CheckBox) container
						.findViewById(20000000 + 3);
				TextView text1 = (TextView) container
						.findViewById(30000000 + 1);
				TextView text2 = (TextView) container
						.findViewById(30000000 + 2);
				TextView text3 = (TextView) container
						.findViewById(30000000 + 3);
				if (cbx.getId() == cbxh.getId()) {
					cbx1.setChecked(false);
					cbx2.setChecked(false);
					text2.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
					text3.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
				} else if (cbx.getId() == cbx1.getId()) {
					cbxh.setChecked(false);
					cbx2.setChecked(false);
					text1.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
					text3.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
				} else if (cbx.getId() == cbx2.getId()) {
					cbxh.setChecked(false);
					cbx1.setChecked(false);
					text1.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
					text2.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
				}
			} else if (group == 4) {
				// Four options follow the same pattern: the matched option's three siblings are
				// unchecked and recoloured, and an unmatched id clears nothing.
				CheckBox cbxh = (CheckBox) container
						.findViewById(20000000 + 1);
				CheckBox cbx1 = (CheckBox) container
						.findViewById(20000000 + 2);
				CheckBox cbx2 = (CheckBox) container
						.findViewById(20000000 + 3);
				CheckBox cbx3 = (CheckBox) container
						.findViewById(20000000 + 4);
				TextView text1 = (TextView) container
						.findViewById(30000000 + 1);
				TextView text2 = (TextView) container
						.findViewById(30000000 + 2);
				TextView text3 = (TextView) container
						.findViewById(30000000 + 3);
				TextView text4 = (TextView) container
						.findViewById(30000000 + 4);
				if (cbx.getId() == cbxh.getId()) {
					cbx1.setChecked(false);
					cbx2.setChecked(false);
					cbx3.setChecked(false);
					text2.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
					text3.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
					text4.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
				} else if (cbx.getId() == cbx1.getId()) {
					cbxh.setChecked(false);
					cbx2.setChecked(false);
					cbx3.setChecked(false);
					text1.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
					text3.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
					text4.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
				} else if (cbx.getId() == cbx2.getId()) {
					// Option 3 was clicked (cbx2, id 20000003): options 1, 2 and 4 are cleared and
					// labels text1, text2 and text4 reset; the clicked box itself is toggled
					// afterwards.
					cbxh.setChecked(false);
					cbx1.setChecked(false);
					cbx3.setChecked(false);
					text1.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
					text2.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
					text4.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
				} else if (cbx.getId() == cbx3.getId()) {
					cbxh.setChecked(false);
					cbx1.setChecked(false);
					cbx2.setChecked(false);
					text1.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
					text2.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
					text3.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
				}
			} else if (group == 5) {
				// Five options, the most this handler clears for: each match unchecks the other
				// four and resets their labels.
				CheckBox cbxh = (CheckBox) container
						.findViewById(20000000 + 1);
				CheckBox cbx1 = (CheckBox) container
						.findViewById(20000000 + 2);
				CheckBox cbx2 = (CheckBox) container
						.findViewById(20000000 + 3);
				CheckBox cbx3 = (CheckBox) container
						.findViewById(20000000 + 4);
				CheckBox cbx4 = (CheckBox) container
						.findViewById(20000000 + 5);
				TextView text1 = (TextView) container
						.findViewById(30000000 + 1);
				TextView text2 = (TextView) container
						.findViewById(30000000 + 2);
				TextView text3 = (TextView) container
						.findViewById(30000000 + 3);
				TextView text4 = (TextView) container
						.findViewById(30000000 + 4);
				TextView text5 = (TextView) container
						.findViewById(30000000 + 5);
				// Example: clicking option 1 clears cbx1 to cbx4, options 2 to 5, and resets text2
				// to text5.
				if (cbx.getId() == cbxh.getId()) {
					cbx1.setChecked(false);
					cbx2.setChecked(false);
					cbx3.setChecked(false);
					cbx4.setChecked(false);
					text2.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
					text3.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
					text4.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
					text5.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
				} else if (cbx.getId() == cbx1.getId()) {
					cbxh.setChecked(false);
					cbx2.setChecked(false);
					cbx3.setChecked(false);
					cbx4.setChecked(false);
					text1.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
					text3.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
					text4.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
					text5.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
				} else if (cbx.getId() == cbx2.getId()) {
					cbxh.setChecked(false);
					cbx1.setChecked(false);
					cbx3.setChecked(false);
					cbx4.setChecked(false);
					text1.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
					text2.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
					text4.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
					text5.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
				} else if (cbx.getId() == cbx3.getId()) {
					cbxh.setChecked(false);
					cbx1.setChecked(false);
					cbx2.setChecked(false);
					cbx4.setChecked(false);
					text1.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
					text2.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
					text3.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
					text5.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
				} else if (cbx.getId() == cbx4.getId()) {
					cbxh.setChecked(false);
					cbx1.setChecked(false);
					cbx2.setChecked(false);
					cbx3.setChecked(false);
					text1.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
					text2.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
					text3.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
					text4.setTextColor(owner.activity.getResources().getColor(
							R.color.historical_list_view_item_content));
				}
			}
		}
		// Runs after the clearing, so the clicked box toggles from its own prior state: checking
		// it gives its label the focus colour, while clicking an already checked option unchecks
		// it and leaves the list with none checked.
		if (cbx.isChecked()) {
			cbx.setChecked(false);
			// Labels of unchecked options, whether cleared above or toggled off here, get
			// historical_list_view_item_content.
			text.setTextColor(owner.activity.getResources().getColor(
					R.color.historical_list_view_item_content));
		} else {
			cbx.setChecked(true);
			text.setTextColor(owner.activity.getResources().getColor(
					R.color.pub_checkbox_text_focus));
		}
	}

}
