package com.velririx.sxm.pubcollected.adapter;

import android.widget.TextView;

/**
 * Three row views plus the adapter given at creation.
 */
final class FormulaViewHolder {
	public TextView formulaView;
	public TextView conditionView;
	public TextView phenomenonView;

	final QaAdapter owner;
	FormulaViewHolder(QaAdapter qaAdapter) {
		owner = qaAdapter;
	}
}
