package com.velririx.sxm.pubcollected.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.Id;
import com.velririx.sxm.pubcollected.model.Publication;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.util.AppUtils;

import java.util.List;

/**
 * Five text views per row; every item must be a Publication.
 */
public class RankingAdapter extends BaseAdapter {
	private static TextView rankView = null;
	private static TextView nickNameView = null;
	private static TextView qqView = null;
	private static TextView imeiView = null;
	private static TextView integralView = null;
	private List items;
	private int layoutRes;
	private int columnWidth;
	private LayoutInflater inflater;
	private LinearLayout.LayoutParams rankParams = null;
	private LinearLayout.LayoutParams nickParams = null;
	private LinearLayout.LayoutParams qqParams = null;
	private LinearLayout.LayoutParams integralParams = null;

	public RankingAdapter(Activity activity, List items, int layoutRes) {
		this.items = items;
		this.layoutRes = layoutRes;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// No 2% term here: 1080 px with 20dp = 60 px gives 1020.
		columnWidth = PubConfig.getScreenWidth(activity)
				- AppUtils.dpToPx(activity, 20.0f);
		// 3, 9, 8 and 4 of 24 parts: 127, 382, 340 and 170 px for 1020, 1 px lost. imeiView gets
		// no params and keeps its layout's own.
		rankParams = new LinearLayout.LayoutParams(
				((columnWidth * 3) / 24), AppUtils.dpToPx(activity, 40.0f));
		nickParams = new LinearLayout.LayoutParams(
				((columnWidth * 9) / 24), AppUtils.dpToPx(
						activity, 40.0f));
		qqParams = new LinearLayout.LayoutParams(
				(columnWidth * 8 / 24), AppUtils.dpToPx(
						activity, 40.0f));
		integralParams = new LinearLayout.LayoutParams(
				(columnWidth * 4 / 24), AppUtils.dpToPx(
						activity, 40.0f));
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(layoutRes, null);

			RankingViewHolder holder = new RankingViewHolder(this);
			rankView = (TextView) convertView.findViewById(Id.textRanking);
			nickNameView = (TextView) convertView.findViewById(Id.textNickName);
			qqView = (TextView) convertView.findViewById(Id.textQQ);
			imeiView = (TextView) convertView.findViewById(Id.textImei);
			integralView = (TextView) convertView.findViewById(Id.textIntegral);

			rankView.setLayoutParams(rankParams);
			nickNameView.setLayoutParams(nickParams);
			qqView.setLayoutParams(qqParams);
			integralView.setLayoutParams(integralParams);

			holder.rankView = rankView;
			holder.nickView = nickNameView;
			holder.qqView = qqView;
			holder.imeiView = imeiView;
			holder.integralView = integralView;

			convertView.setTag(holder);

		} else {
			RankingViewHolder holder = (RankingViewHolder) convertView.getTag();

			rankView = holder.rankView;
			integralView = holder.integralView;
			nickNameView = holder.nickView;
			qqView = holder.qqView;
			imeiView = holder.imeiView;
		}
		// 区分行数的奇偶，添加颜色
		if (position % 2 == 1) {
			// Set on every bind because a recycled row keeps its old colour; odd positions grey,
			// even white.
			convertView.setBackgroundColor(Color.rgb(244, 244, 244));
		} else {
			convertView.setBackgroundColor(Color.rgb(255, 255, 255));
		}
		// Appending "" passes a String, so a number is never taken as a resource id.
		rankView.setText(((Publication) items.get(position)).getRanking() + "");
		nickNameView.setText(((Publication) items.get(position)).getNickName());
		qqView.setText(((Publication) items.get(position)).getQq());
		imeiView.setText(((Publication) items.get(position)).getImei());
		integralView.setText(((Publication) items.get(position)).getIntegral() + "");
		return convertView;
	}

}
