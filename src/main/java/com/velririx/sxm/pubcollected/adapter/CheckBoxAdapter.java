/*
 * Binds an array of label strings to list rows that each have a text view and a checkbox.
 * displayMode decides how each label becomes text, and that text is passed with items to AppUtils
 * highlighting helpers. Checked state lives in a static map keyed by row index, and each new
 * adapter fills it with false for every label, so all callers of getCheckedStates see the newest
 * adapter's map. getView reads this map to set each checkbox, and other code changes entries
 * through the static getter.
 */
package com.velririx.sxm.pubcollected.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.Id;
import com.velririx.sxm.pubcollected.util.AppUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckBoxAdapter extends BaseAdapter {

	/**
	 * Row source: getCount and getItem read this array, not items.
	 */
	private String[] labels;
	/**
	 * Passed as the last argument of every highlight call and never indexed here.
	 */
	private List items;
	private CheckBox checkBox;
	/** layout id */
	private int itemLayout;
	/** inflater */
	private LayoutInflater inflater;
	/* 选中状态集 */
	private static  Map<Integer, Boolean> checkedStates;
	/** display mode */
	private String displayMode;
	/**
	 * Static, so it holds the text view of the row bound most recently by any instance.
	 */
	private static TextView currentText;

	@SuppressLint("UseSparseArrays")
	// constructor
	public CheckBoxAdapter(Context context, List items, String[] labels, int itemLayout, String displayMode) {
		this.items = items;
		this.labels = labels;
		this.itemLayout = itemLayout;
		this.displayMode = displayMode;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		checkedStates = new HashMap();
		initCheckStates();
	}

	public static Map<Integer, Boolean> getCheckedStates() {
		return checkedStates;
	}

	// initialize check states
	private void initCheckStates() {
		for(int i = 0; i < labels.length; i++) {
			getCheckedStates().put(i, false);
		}

	}

	public int getCount() {
		return labels.length;
	}

	public Object getItem(int pos) {
		return labels[pos];
	}

	public long getItemId(int index) {
		return index;
	}

	public View getView(int index, View views, ViewGroup parent) {
		View view = views;
		String[] kvs;
		RowHolder holder;
		if(view == null) {
			view = inflater.inflate(itemLayout, null);
			holder = new RowHolder();
			currentText = (TextView) view.findViewById(Id.textView);
			checkBox = (CheckBox) view.findViewById(Id.item_cb);
			holder.text = currentText;
			holder.checkBox = checkBox;
			view.setTag(holder);
		} else {
			holder = (RowHolder) view.getTag();
			currentText = holder.text;
			checkBox = holder.checkBox;
		}

		if (displayMode.equals("chemical")) {
			// Fields are split on the @`_`@ separator, and split drops trailing empty strings, so
			// the end checks below decide how many fields to join. For example, 'A@`_`@@`_`@'
			// gives [A], 'A@`_`@B@`_`@' gives A+B, and 'A@`_`@B@`_`@C' gives ABC, joined with no
			// separator.
			kvs = labels[index].split("@`_`@");
			if (labels[index].substring(labels[index]
					.lastIndexOf("@`_`@")).equals("@`_`@")) {
				if (labels[index].substring(labels[index]
						.lastIndexOf("@`_`@") - "@`_`@".length())
						.equals("@`_`@@`_`@")) {
					AppUtils.highlightKeywordsScaled(currentText,
							"" + kvs[0] + "", items);
				} else {
					AppUtils.highlightKeywordsScaled(currentText,
							"" + kvs[0] + ""
									+ kvs[1] + "",
							items);

				}
			} else {
				AppUtils.highlightKeywordsScaled(currentText,
						"" + kvs[0] + ""
						+ kvs[1] + ""
						+ kvs[2],
						items);
			}

		} else if(!displayMode.equals("color") && !displayMode.equals("trivial")) {
			if(displayMode.equals("material")) {
				kvs = labels[index].split("@`_`@");
				if (labels[index].substring(labels[index]
						.lastIndexOf("@`_`@")).equals("@`_`@")) {
					if (labels[index].substring(labels[index]
							.lastIndexOf("@`_`@") - "@`_`@".length())
							.equals("@`_`@@`_`@")) {
						AppUtils.highlightKeywordsScaled(currentText,
								   kvs[0]
								+ "",
								items);
					} else {
						AppUtils.highlightKeywordsScaled(currentText,
								   kvs[0] + ""
								+ kvs[1]
								+ "",
								items);

					}
				} else {
					AppUtils.highlightKeywordsScaled(currentText,
							   kvs[0] + ""
							+ kvs[1] + ""
							+ kvs[2],
							items);
				}
			} else if (displayMode.equals("historical")) {

				// Each $#$ in the label becomes a line break.
				AppUtils.highlightKeywordsScaled(currentText,
						labels[index]
				.replace("$#$", "\n"), items);

			} else if (displayMode.equals("historical_qa")) {
				// Question and answer are split on '|'. 'Q|' shows Q plus CRLF, and 'Q|A' shows Q,
				// CRLF, A, each with $#$ turned into line breaks.
				kvs = labels[index].split("\\|");
				String newdis = "";
				if (labels[index].charAt(labels[index].length() - 1) == '|') {
					newdis = kvs[0].replace("$#$", "\n")
							+ "\r\n";
				} else {
					newdis = kvs[0].replace("$#$", "\n")
							+ "\r\n"
							+ kvs[1].replace("$#$", "\n");
				}

				// The range passed is 0 to kvs[0].length() - 1, counted on the question before $#$
				// replacement, and 16 is a fixed extra argument.
				AppUtils.highlightKeywordsInRange(currentText, newdis, 0,
						kvs[0].length() - 1, 16, items);

			}
		} else {
			// color and trivial modes show the label unchanged. A mode that matches no branch sets
			// no text, so a recycled row keeps its old text.
			AppUtils.highlightKeywordsScaled(currentText, labels[index], items);
		}
		// The constructor stores false for every index below labels.length, so get returns a value
		// for any row shown.
		holder.checkBox.setChecked((Boolean) getCheckedStates().get(index));
		return view;
	}

}
