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
import com.velririx.sxm.pubcollected.model.Report;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.util.AppUtils;

import java.util.List;

/**
 * Four-column rows; every item must be a Report. Column widths are fixed once here from the screen
 * width.
 */
public class TransactionAdapter extends BaseAdapter {
	private static TextView senderView = null;
	private static TextView receiverView = null;
	private static TextView coinsView = null;
	private static TextView dateView = null;
	private List items;
	private int layoutRes;
	private int columnWidth;
	private LayoutInflater inflater;
	private LinearLayout.LayoutParams senderParams = null;
	private LinearLayout.LayoutParams receiverParams = null;
	private LinearLayout.LayoutParams coinsParams = null;
	private LinearLayout.LayoutParams dateParams = null;

	public TransactionAdapter(Activity activity, List items, int layoutRes) {
		this.items = items;
		this.layoutRes = layoutRes;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Width left for columns: screen width less 20dp less 2% of the screen, truncated. E.g.
		// 1080 px with 20dp = 60 px gives 1080 − 60 − 21 = 999.
		columnWidth = PubConfig.getScreenWidth(activity)
				- AppUtils.dpToPx(activity, 20.0f)
				- (int) (PubConfig.getScreenWidth(activity) * 0.02f);
		// Columns take 15, 15, 8 and 21 of 59 parts; with 999 that is 253, 253, 135 and 355 px, 3
		// px lost to integer division. Rows are 40dp high.
		senderParams = new LinearLayout.LayoutParams(
				((columnWidth * 15) / 59), AppUtils.dpToPx(activity, 40.0f));
		receiverParams = new LinearLayout.LayoutParams(
				((columnWidth * 15) / 59), AppUtils.dpToPx(activity, 40.0f));
		coinsParams = new LinearLayout.LayoutParams(
				(columnWidth * 8 / 59), AppUtils.dpToPx(activity, 40.0f));
		dateParams = new LinearLayout.LayoutParams(
				(columnWidth * 21 / 59),
				AppUtils.dpToPx(activity, 40.0f));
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

			TransactionViewHolder holder = new TransactionViewHolder(this);

			senderView = (TextView) convertView.findViewById(Id.textSender);
			receiverView = (TextView) convertView.findViewById(Id.textReceiver);
			coinsView = (TextView) convertView.findViewById(Id.textCoinsCount);
			dateView = (TextView) convertView.findViewById(Id.textDate);

			// Applied once at inflate; recycled rows keep these params.
			senderView.setLayoutParams(senderParams);
			receiverView.setLayoutParams(receiverParams);
			coinsView.setLayoutParams(coinsParams);
			dateView.setLayoutParams(dateParams);

			holder.senderView = senderView;
			holder.receiverView = receiverView;
			holder.coinsView = coinsView;
			holder.dateView = dateView;

			convertView.setTag(holder);

		} else {
			TransactionViewHolder holder = (TransactionViewHolder) convertView
					.getTag();

			senderView = holder.senderView;
			receiverView = holder.receiverView;
			coinsView = holder.coinsView;
			dateView = holder.dateView;
		}

		// 区分行数的奇偶，添加颜色
		if (position % 2 == 1) {
			// Set on every bind because a recycled row keeps its old colour; odd positions grey,
			// even white.
			convertView.setBackgroundColor(Color.rgb(244, 244, 244));
		} else {
			convertView.setBackgroundColor(Color.rgb(255, 255, 255));
		}

		// Two lines per cell, the second bracketed, e.g. "Rent\r\n[42]".
		senderView.setText(((Report) items.get(position)).getNickName() +"\r\n" 
					+ "[" + ((Report) items.get(position)).getApp() + "]");
		receiverView.setText(((Report) items.get(position)).getFriendNickName()
					+"\r\n" 
					+ "[" + ((Report) items.get(position)).getFriendApp() + "]");
		// Appending "" passes a String, so a number is never taken as a string resource id; a null
		// shows as "null".
		coinsView.setText(((Report) items.get(position)).getCoinsCount() + "");
		dateView.setText(((Report) items.get(position)).getDate() + "");

		return convertView;
	}

}
