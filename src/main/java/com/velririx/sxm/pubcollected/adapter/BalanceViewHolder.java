package com.velririx.sxm.pubcollected.adapter;

import android.widget.TextView;

/**
 * Stored as the row's tag so a recycled row reuses its three views.
 */
final class BalanceViewHolder {
	public TextView dateView;
	public TextView afterView;
	public TextView preView;

	final BalanceAdapter owner;
	BalanceViewHolder(BalanceAdapter balanceAdapter) {
		owner = balanceAdapter;
	}
}
