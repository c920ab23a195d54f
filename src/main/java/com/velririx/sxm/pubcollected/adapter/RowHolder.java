/*
 * Keeps one row's checkbox and text view for CheckBoxAdapter's recycling.
 */
package com.velririx.sxm.pubcollected.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

public class RowHolder {
	public CheckBox checkBox;
	public TextView text;
}
