package com.velririx.sxm.pubcollected.adapter;

import android.widget.TextView;

/**
 * Stored as the row's tag so a recycled row reuses its five views.
 */
final class RankingViewHolder {
	public TextView rankView;
	public TextView nickView;
	public TextView qqView;
	public TextView imeiView;
	public TextView integralView;

	final RankingAdapter owner;
	RankingViewHolder(RankingAdapter rankingAdapter) {
		owner = rankingAdapter;
	}
}
