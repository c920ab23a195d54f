/*
 * Lists invitation records as rows of five text columns: two codes, two values and a date. The
 * constructor works out one fixed width per column from the screen width. getView inflates a new
 * row or reuses a recycled one, applying those widths on first inflation and caching the views in
 * an InviteRecordHolder stored as the row's tag. Rows alternate between white and light grey.
 */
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
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.model.Attachment;
import com.velririx.sxm.pubcollected.util.AppUtils;

import java.util.List;

public class InviteRecordAdapter extends BaseAdapter {

	private static TextView myInvitedCodeView=null;
	private static TextView friendInvitedCodeView=null;
	private static TextView rewardView=null;
	private static TextView integralView=null;
	private static TextView dateView=null;




	/**
	 * The caller's list is kept as is, not copied; getView casts each element to Attachment.
	 */
	private List items;//内容
	private int layoutId;
	private LayoutInflater inflater;
	private LinearLayout.LayoutParams myInvitedCodeParams = null;
	private LinearLayout.LayoutParams friendInvitedCodeParams = null;
	private LinearLayout.LayoutParams rewardParams = null;
	private LinearLayout.LayoutParams integralParams = null;
	private LinearLayout.LayoutParams dateParams = null;
	private int itemWidth;


	/**
	 *
	 * @param activity 传入该适配器上下文实例
	 * @param items 传入对应数据模型数
	 * @param layoutId 传入包含list item布局内容的资源id
	 */
	public InviteRecordAdapter(Activity activity, List items, int layoutId){

		this.items=items;
		this.layoutId=layoutId;

		// One inflater, taken from the activity's system service, serves every getView call.
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Usable row width is the screen width minus 20dp minus 2% of the screen, truncated to
		// int; for example, on a 1080px screen where 20dp is 60px this gives 1080-60-21 = 999.
		itemWidth=PubConfig.getScreenWidth(activity)-AppUtils.dpToPx(activity, 20f)-(int)(PubConfig.getScreenWidth(activity)*0.02f);

		// The columns share 31 parts as 6, 6, 4, 5 and 10. With 999px that is 193, 193, 128, 161
		// and 322, two pixels short of the total because of integer division. Every cell is 40dp
		// high.
		myInvitedCodeParams =new LinearLayout.LayoutParams(6*itemWidth/31, AppUtils.dpToPx(activity, 40f));
		friendInvitedCodeParams =new LinearLayout.LayoutParams(6*itemWidth/31, AppUtils.dpToPx(activity, 40f));
		rewardParams =new LinearLayout.LayoutParams(4*itemWidth/31, AppUtils.dpToPx(activity, 40f));
		integralParams =new LinearLayout.LayoutParams(5*itemWidth/31, AppUtils.dpToPx(activity, 40f));
		dateParams =new LinearLayout.LayoutParams(10*itemWidth/31, AppUtils.dpToPx(activity, 40f));

	}
	public int getCount() {
		return items.size();
	}
	public Object getItem(int position) {
		return items.get(position);
	}
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		if (convertView == null) {
			view = inflater.inflate(layoutId, null);
			// Column widths are set only when a row is first inflated; recycled rows already carry
			// them.
			InviteRecordHolder holder=new InviteRecordHolder(this);
			myInvitedCodeView=(TextView)view.findViewById(Id.textMyInvitedCode);
			friendInvitedCodeView=(TextView)view.findViewById(Id.textFriendInvitedCode);
			rewardView=(TextView)view.findViewById(Id.textReward);
			integralView=(TextView)view.findViewById(Id.textIntegral);
			dateView=(TextView)view.findViewById(Id.textDate);

			myInvitedCodeView.setLayoutParams(myInvitedCodeParams);
			friendInvitedCodeView.setLayoutParams(friendInvitedCodeParams);
			rewardView.setLayoutParams(rewardParams);
			integralView.setLayoutParams(integralParams);
			dateView.setLayoutParams(dateParams);


			holder.myInvitedCodeView=myInvitedCodeView;
			holder.friendInvitedCodeView=friendInvitedCodeView;
			holder.rewardView=rewardView;
			holder.integralView=integralView;
			holder.dateView=dateView;

			view.setTag(holder);
		}else {
			view=convertView;
			InviteRecordHolder holder=(InviteRecordHolder)view.getTag();
			myInvitedCodeView=holder.myInvitedCodeView;
			friendInvitedCodeView=holder.friendInvitedCodeView;
			rewardView=holder.rewardView;
			integralView=holder.integralView;
			dateView=holder.dateView;
		}
		// Every bind sets the colour (grey 244 for odd positions, white for even), so a recycled
		// row never keeps the shade of its previous position.
		if(position%2==1)
			view.setBackgroundColor(Color.rgb(244,244,244));
		else
			view.setBackgroundColor(Color.rgb(255,255,255));

		// Each element must be an Attachment, or this cast throws ClassCastException.
		myInvitedCodeView.setText(((Attachment)items.get(position)).getMyInvitedCode());
		friendInvitedCodeView.setText(((Attachment)items.get(position)).getFriendInvitedCode());
		// Appending an empty string turns each value into a String before setText.
		rewardView.setText(((Attachment)items.get(position)).getIntegral()+"");
		integralView.setText(((Attachment)items.get(position)).getReward()+"");
		dateView.setText(((Attachment)items.get(position)).getDate());
		return view;
	}

}
