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
import com.velririx.sxm.pubcollected.model.Detail;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.util.AppUtils;

import java.util.List;

/**
 * Rows of a note and two values suffixed 积分; every item must be a Detail.
 */
public class BalanceAdapter extends BaseAdapter {
	private static TextView dateView = null;
	private static TextView preView = null;
	private static TextView afterView = null;
	private List items;
	private int layoutRes;
	private int columnWidth;
	private LayoutInflater inflater;
	private LinearLayout.LayoutParams dateParams = null;
	private LinearLayout.LayoutParams preParams = null;
	private LinearLayout.LayoutParams afterParams = null;

	public BalanceAdapter(Activity activity, List items, int layoutRes) {
		this.items = items;
		this.layoutRes = layoutRes;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Same width rule as TransactionAdapter: screen less 20dp less 2% of the screen.
		columnWidth = PubConfig.getScreenWidth(activity)
				- AppUtils.dpToPx(activity, 20.0f)
				- (int) (PubConfig.getScreenWidth(activity) * 0.02f);
		// Half, quarter, quarter: with 999 px that is 499, 249 and 249, 2 px lost. Rows are 40dp
		// high.
		dateParams = new LinearLayout.LayoutParams(
				((columnWidth * 10) / 20), AppUtils.dpToPx(activity, 40.0f));
		preParams = new LinearLayout.LayoutParams(
				((columnWidth * 5) / 20), AppUtils.dpToPx(
						activity, 40.0f));
		afterParams = new LinearLayout.LayoutParams(
				(columnWidth * 5 / 20), AppUtils.dpToPx(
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

			BalanceViewHolder holder = new BalanceViewHolder(this);

			dateView = (TextView) convertView.findViewById(Id.textDate);
			preView = (TextView) convertView.findViewById(Id.textPre);
			afterView = (TextView) convertView.findViewById(Id.textAfter);

			dateView.setLayoutParams(dateParams);
			preView.setLayoutParams(preParams);
			afterView.setLayoutParams(afterParams);

			holder.dateView = dateView;
			holder.preView = preView;
			holder.afterView = afterView;

			convertView.setTag(holder);

		} else {
			BalanceViewHolder holder = (BalanceViewHolder) convertView.getTag();

			dateView = holder.dateView;
			afterView = holder.afterView;
			preView = holder.preView;
		}

		// 区分行数的奇偶，添加颜色
		if (position % 2 == 1) {
			// Set on every bind because a recycled row keeps its old colour; odd positions grey,
			// even white.
			convertView.setBackgroundColor(Color.rgb(244, 244, 244));
		} else {
			convertView.setBackgroundColor(Color.rgb(255, 255, 255));
		}

		dateView.setText(((Detail) items.get(position)).getDate());
		// Concatenation yields a String, so the value is never taken as a resource id.
		preView.setText(((Detail) items.get(position)).getPreIntegral() + "积分");
		afterView.setText(((Detail) items.get(position)).getAfterIntegral() + "积分");

		return convertView;
	}

}
