package com.velririx.sxm.pubcollected.adapter;

import android.widget.TextView;

/**
 * Stored as the row's tag so a recycled row reuses its four views.
 */
final class TransactionViewHolder {
	public TextView senderView;
	public TextView receiverView;
	public TextView coinsView;
	public TextView dateView;

	final TransactionAdapter owner;
	TransactionViewHolder(TransactionAdapter transactionAdapter) {
		owner = transactionAdapter;
	}
}
