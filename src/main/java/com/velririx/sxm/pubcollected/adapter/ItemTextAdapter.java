/*
 * Shows a list of Historical records, one row per record. One text view holds the record id, and
 * the other holds its detail highlighted against an optional keyword list. getView reuses recycled
 * rows through an ItemTextHolder kept in the view tag. It reapplies size and color on every bind,
 * since a recycled row may already have been bound before.
 */
package com.velririx.sxm.pubcollected.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.Id;
import com.velririx.sxm.pubcollected.model.Historical;
import com.velririx.sxm.pubcollected.util.AppUtils;

import java.util.List;

/**
 * @功能：布局文件包含两个TextView，分别为id和detail
 */
public class ItemTextAdapter extends BaseAdapter {

	private Context context;
	private List items;
	/** 布局文件 */
	private int layoutRes;
	/** 字号 */
	int textSize;
	/** 颜色 */
	int textColor;
	/**
	 * These point at the views of the last bound row, and only getView uses them.
	 */
	private TextView idText;
	private TextView contentText;
	private Historical currentItem;
	/**
	 * Stays null when the five-argument constructor is used, and is passed as is to
	 * AppUtils.highlightKeywords.
	 */
	private List keywords;

	// 构造函数
	public ItemTextAdapter(Context context, List items, int layoutRes, int textSize, int textColor) {
		this.context = context;
		this.items = items;
		this.layoutRes = layoutRes;
		this.textSize = textSize;
		this.textColor = textColor;
	}

	// 构造函数2
	public ItemTextAdapter(Context context, List items, int layoutRes, int textSize, int textColor, List keywords) {
		this.context = context;
		this.items = items;
		this.layoutRes = layoutRes;
		this.textSize = textSize;
		this.textColor = textColor;
		this.keywords = keywords;
	}

	/** 返回项目的总数 */
	public int getCount() {
		return items.size();
	}

	/** 返回项目的内容对象 */
	public Object getItem(int position) {
		return items.get(position);
	}

	/** 返回项目ID */
	public long getItemId(int position) {
		return position;
	}

	/** 获取将要显示的视图 */
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = View.inflate(context, layoutRes, null);
			ItemTextHolder holder = new ItemTextHolder(this);
			idText = (TextView) view.findViewById(Id.textID);
			contentText = (TextView) view.findViewById(Id.textView);
			holder.idText = idText;

			holder.contentText = contentText;
			view.setTag(holder);
		} else {
			ItemTextHolder holder = (ItemTextHolder) view.getTag();
			idText = holder.idText;

			contentText = holder.contentText;
		}
		// 设置属性
		contentText.setTextSize(textSize);
		contentText.setTextColor(textColor);
		// Each item must be a Historical, or this cast throws ClassCastException.
		currentItem = (Historical) items.get(position);
		idText.setText("" + currentItem.getId());

		AppUtils.highlightKeywords(contentText, currentItem.getDetail(),
				textSize, keywords);
		return view;
	}

}
