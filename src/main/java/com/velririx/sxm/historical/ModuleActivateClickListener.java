/*
 * Handles the activate button of a duration-choice dialog. Its type decides which duration
 * checkboxes exist in the container and whether the cost is a full price or the difference from a
 * shorter duration's price, with prices read from PubConfigReflect by reflection. The chosen cost
 * and a duration code are written to the owner activity's selectedIndex and clickCount, and a text
 * label goes into a local remark. Then either a shortfall message is shown or a ConfirmDialog is
 * built whose ActivateConfirmCallback reads those activity fields on confirm.
 */
package com.velririx.sxm.historical;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.dialog.ConfirmDialog;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.gloab.PubConfigReflect;

import java.lang.reflect.Method;

class ModuleActivateClickListener implements View.OnClickListener {

	private final Dialog dialog;
	private final LinearLayout container;
	private final int moduleId;
	private final Dialog parentDialog;

	/**
	 * 0 offers five options at full price; 2, 3, 4 and 5 offer four, three, two and one options
	 * priced against half_year, one_year, three_year and six_year respectively; any other value
	 * skips selection.
	 */
	private final int type;
	private final String tag;
	/**
	 * The current point balance, compared against the computed cost and passed on to the confirm
	 * callback.
	 */
	private final int points;

	final ActivationDialogHelper owner;

	ModuleActivateClickListener(ActivationDialogHelper owner, int type,
			LinearLayout container, int points, Dialog dialog, int moduleId,
			Dialog parentDialog, String tag) {
		this.owner = owner;
		this.type = type;
		this.container = container;
		this.points = points;
		this.dialog = dialog;
		this.moduleId = moduleId;
		this.parentDialog = parentDialog;
		this.tag = tag;
	}

	/**
	 * Calls getDelayed<moduleName>Coins(String) on PubConfigReflect as a static method with
	 * fieldName; e.g. moduleName "Abc" and fieldName "Abcone_year" invoke
	 * getDelayedAbcCoins("Abcone_year"). Any failure, such as a missing method, is logged and
	 * yields 0.
	 */
	private Integer queryDelayedCoins(String moduleName, String fieldName) {
		Integer value = 0;
		// 通过反射读取对应期限所需的积分
		Class<?> cls = PubConfigReflect.class;
		Class<?>[] paramTypes = new Class<?>[] { String.class };
		Method m = null;
		Object[] params = new Object[] { fieldName };
		try {
			m = cls.getMethod("getDelayed" + moduleName + "Coins", paramTypes);
			value = (Integer) m.invoke(null, params);
		} catch (Exception e) {
			PubConfig.logError(owner.activity, getClass().getName(),
					"alertModuleDelayedActivationDialog", "", e);
		}
		return value;
	}

	@Override
	public void onClick(View v) {
		// remark and fail stay "" and true unless a branch below finds a checked box; the final
		// else for other types clears fail without choosing anything.
		String remark = "";
		boolean fail = true;
		if (type == 0) {
			CheckBox cbx1 = (CheckBox) container.findViewById(20000000 + 1);
			CheckBox cbx2 = (CheckBox) container.findViewById(20000000 + 2);
			CheckBox cbx3 = (CheckBox) container.findViewById(20000000 + 3);
			CheckBox cbx4 = (CheckBox) container.findViewById(20000000 + 4);
			CheckBox cbx5 = (CheckBox) container.findViewById(20000000 + 5);
			if (cbx1.isChecked() || cbx2.isChecked() || cbx3.isChecked()
					|| cbx4.isChecked() || cbx5.isChecked()) {
				// Each checked box overwrites selectedIndex, remark and clickCount in turn, so if
				// several are checked the last one in this order wins.
				if (cbx1.isChecked()) {
					owner.activity.selectedIndex = queryDelayedCoins(
							owner.activity.keyword, owner.activity.keyword
									+ "half_year");
					remark = "半年";
					// Duration codes are the same in every branch: half_year 2, one_year 3,
					// three_year 4, six_year 5, permanent_year 1.
					owner.activity.clickCount = 2;
				}
				if (cbx2.isChecked()) {
					owner.activity.selectedIndex = queryDelayedCoins(
							owner.activity.keyword, owner.activity.keyword
									+ "one_year");
					remark = "1年";
					owner.activity.clickCount = 3;
				}
				if (cbx3.isChecked()) {
					owner.activity.selectedIndex = queryDelayedCoins(
							owner.activity.keyword, owner.activity.keyword
									+ "three_year");
					remark = "3年";
					owner.activity.clickCount = 4;
				}
				if (cbx4.isChecked()) {
					owner.activity.selectedIndex = queryDelayedCoins(
							owner.activity.keyword, owner.activity.keyword
									+ "six_year");
					remark = "6年";
					owner.activity.clickCount = 5;
				}
				if (cbx5.isChecked()) {
					owner.activity.selectedIndex = queryDelayedCoins(
							owner.activity.keyword, owner.activity.keyword
									+ "permanent_year");
					remark = "永久";
					owner.activity.clickCount = 1;
				}
				fail = false;
			}
		} else if (type == 2) {
			CheckBox cbx1 = (CheckBox) container.findViewById(20000000 + 1);
			CheckBox cbx2 = (CheckBox) container.findViewById(20000000 + 2);
			CheckBox cbx3 = (CheckBox) container.findViewById(20000000 + 3);
			CheckBox cbx4 = (CheckBox) container.findViewById(20000000 + 4);
			if (cbx1.isChecked() || cbx2.isChecked() || cbx3.isChecked()
					|| cbx4.isChecked()) {
				if (cbx1.isChecked()) {
					// Type 2 cost is the target price minus the half_year price plus 5; e.g.
					// one_year 100 and half_year 60 give 100 - 60 + 5 = 45. A failed lookup counts
					// as 0.
					owner.activity.selectedIndex = queryDelayedCoins(
							owner.activity.keyword, owner.activity.keyword
									+ "one_year")
							- queryDelayedCoins(owner.activity.keyword,
									owner.activity.keyword + "half_year") + 5;
					remark = "1年";
					owner.activity.clickCount = 3;
				}
				if (cbx2.isChecked()) {
					owner.activity.selectedIndex = queryDelayedCoins(
							owner.activity.keyword, owner.activity.keyword
									+ "three_year")
							- queryDelayedCoins(owner.activity.keyword,
									owner.activity.keyword + "half_year") + 5;
					remark = "3年";
					owner.activity.clickCount = 4;
				}
				if (cbx3.isChecked()) {
					owner.activity.selectedIndex = queryDelayedCoins(
							owner.activity.keyword, owner.activity.keyword
									+ "six_year")
							- queryDelayedCoins(owner.activity.keyword,
									owner.activity.keyword + "half_year") + 5;
					remark = "6年";
					owner.activity.clickCount = 5;
				}
				if (cbx4.isChecked()) {
					owner.activity.selectedIndex = queryDelayedCoins(
							owner.activity.keyword, owner.activity.keyword
									+ "permanent_year")
							- queryDelayedCoins(owner.activity.keyword,
									owner.activity.keyword + "half_year") + 5;
					remark = "永久";
					owner.activity.clickCount = 1;
				}
				fail = false;
			}
		} else if (type == 3) {
			// Type 3 offers three_year, six_year and permanent_year, each priced against one_year
			// the same way.
			CheckBox cbx1 = (CheckBox) container.findViewById(20000000 + 1);
			CheckBox cbx2 = (CheckBox) container.findViewById(20000000 + 2);
			CheckBox cbx3 = (CheckBox) container.findViewById(20000000 + 3);
			if (cbx1.isChecked() || cbx2.isChecked() || cbx3.isChecked()) {
				if (cbx1.isChecked()) {
					owner.activity.selectedIndex = queryDelayedCoins(
							owner.activity.keyword, owner.activity.keyword
									+ "three_year")
							- queryDelayedCoins(owner.activity.keyword,
									owner.activity.keyword + "one_year") + 5;
					remark = "3年";
					owner.activity.clickCount = 4;
				}
				if (cbx2.isChecked()) {
					owner.activity.selectedIndex = queryDelayedCoins(
							owner.activity.keyword, owner.activity.keyword
									+ "six_year")
							- queryDelayedCoins(owner.activity.keyword,
									owner.activity.keyword + "one_year") + 5;
					remark = "6年";
					owner.activity.clickCount = 5;
				}
				if (cbx3.isChecked()) {
					owner.activity.selectedIndex = queryDelayedCoins(
							owner.activity.keyword, owner.activity.keyword
									+ "permanent_year")
							- queryDelayedCoins(owner.activity.keyword,
									owner.activity.keyword + "one_year") + 5;
					remark = "永久";
					owner.activity.clickCount = 1;
				}
				fail = false;
			}
		} else if (type == 4) {
			// Type 4 offers six_year and permanent_year, priced against three_year.
			CheckBox cbx1 = (CheckBox) container.findViewById(20000000 + 1);
			CheckBox cbx2 = (CheckBox) container.findViewById(20000000 + 2);
			if (cbx1.isChecked() || cbx2.isChecked()) {
				if (cbx1.isChecked()) {
					owner.activity.selectedIndex = queryDelayedCoins(
							owner.activity.keyword, owner.activity.keyword
									+ "six_year")
							- queryDelayedCoins(owner.activity.keyword,
									owner.activity.keyword + "three_year") + 5;
					remark = "6年";
					owner.activity.clickCount = 5;
				}
				if (cbx2.isChecked()) {
					owner.activity.selectedIndex = queryDelayedCoins(
							owner.activity.keyword, owner.activity.keyword
									+ "permanent_year")
							- queryDelayedCoins(owner.activity.keyword,
									owner.activity.keyword + "three_year") + 5;
					remark = "永久";
					owner.activity.clickCount = 1;
				}
				fail = false;
			}
		} else if (type == 5) {
			// Type 5 has one permanent_year option priced against six_year; if it is unchecked,
			// fail stays true.
			CheckBox cbx1 = (CheckBox) container.findViewById(20000000 + 1);
			if (cbx1.isChecked()) {
				owner.activity.selectedIndex = queryDelayedCoins(
						owner.activity.keyword, owner.activity.keyword
								+ "permanent_year")
						- queryDelayedCoins(owner.activity.keyword,
								owner.activity.keyword + "six_year") + 5;
				remark = "永久";
				owner.activity.clickCount = 1;
				fail = false;
			}
		} else {
			// Any other type goes on with whatever selectedIndex and clickCount the activity
			// already holds and an empty remark.
			fail = false;
		}
		if (fail) {
			// Shown when the type's options exist but none is checked; no dialog is built.
			ToastUtil.showShort("请选择一个进行激活");
		} else {
			// Only a strictly larger cost counts as a shortfall; equal points go on to
			// confirmation.
			if (points < owner.activity.selectedIndex) {
				final StringBuilder b = new StringBuilder();
				b.append("你的");
				b.append("积分已不足，激活");
				b.append("“");
				b.append(owner.activity.filterKeyword);
				b.append("”");
				b.append("（");
				b.append(remark);
				b.append("期限");
				b.append("）");
				b.append("，");
				b.append("需要");
				b.append(owner.activity.selectedIndex);
				b.append("积分，");
				b.append("你当前的积分为");
				b.append(points);
				b.append("，");
				b.append("还需要");
				// Example: a cost of 45 with 30 points reports 15 more needed.
				b.append(owner.activity.selectedIndex - points);
				b.append("积分才能激活");
				b.append("。");
				b.append("你是否要赚取积分？");
				// The text names filterKeyword, the remark, the cost, the current points and the
				// gap, and ends by asking whether to earn points.
				owner.activity.showMessage(b.toString());
			} else {
				// The callback captures this listener, the dialogs, module id, points and tag;
				// selectedIndex and clickCount are read again from the activity when the user
				// confirms.
				new ConfirmDialog(
						owner.activity,
						new ActivateConfirmCallback(this, dialog, moduleId,
								points, parentDialog, tag),
						"提示",
						"激活“" + owner.activity.filterKeyword + "”（" + remark
								+ "期限）" + "，" + "需要"
								+ owner.activity.selectedIndex + "积分，"
								+ "你当前的积分为" + points + "，" + "是否激活？",
						false, true);
			}
		}
	}

}
