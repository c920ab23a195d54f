/*
 * Binds Notice items to rows with three text views: the id, the title as the question and the
 * content as the answer. The title is drawn two units larger than textSize and the content at
 * textSize, both in textColor. Both are passed with the keyword list to
 * AppUtils.highlightKeywords. Recycled rows keep their views in the holder stored in the view tag.
 */
package com.velririx.sxm.pubcollected.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.Id;
import com.velririx.sxm.pubcollected.model.Notice;
import com.velririx.sxm.pubcollected.util.AppUtils;

import java.util.List;

/**
 * @功能：问答模块，对应布局文件包含3个textview，分别对应id、问题和答案
 */
public class QaAdapter extends BaseAdapter {

	private List items;
	/**
	 * Static, so these three views and currentItem are shared by every QaAdapter and point at
	 * whichever row was bound last.
	 */
	private static TextView idText;
	private static TextView qusText;
	private static TextView ansText;
	/** 布局id */
	private int layoutRes;
	/** 字号 */
	int textSize;
	/** 颜色 */
	int textColor;
	private static Notice currentItem;
	/** 布局填充器 */
	private LayoutInflater inflater;
	/**
	 * Null when the adapter is built with the five-argument constructor.
	 */
	private List keywords;

	// 构造函数
	public QaAdapter(Context context, List items, int layoutRes, int textSize,
			int textColor) {
		this.items = items;
		this.layoutRes = layoutRes;
		this.textSize = textSize;
		this.textColor = textColor;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	// 构造函数2
	public QaAdapter(Context context, List items, int layoutRes,
			int textSize, int textColor, List keywords) {
		this.items = items;
		this.layoutRes = layoutRes;
		this.textSize = textSize;
		this.textColor = textColor;
		this.keywords = keywords;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/** 返回项目总数 */
	public int getCount() {
		return items.size();
	}

	/** 返回项目内容 */
	public Object getItem(int position) {
		return items.get(position);
	}

	/** 返回项目id */
	public long getItemId(int position) {
		return position;
	}

	/** 实现方法，定制视图 */
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = inflater.inflate(layoutRes, null);
			// The holder's formulaView, conditionView and phenomenonView slots carry the id,
			// question and answer views.
			FormulaViewHolder holder = new FormulaViewHolder(this);
			idText = (TextView) view.findViewById(Id.textID);
			qusText = (TextView) view.findViewById(Id.textQus);
			ansText = (TextView) view.findViewById(Id.textAns);
			holder.formulaView = idText;
			holder.conditionView = qusText;
			holder.phenomenonView = ansText;
			view.setTag(holder);
		} else {
			FormulaViewHolder holder = (FormulaViewHolder) view.getTag();
			idText = holder.formulaView;
			qusText = holder.conditionView;
			ansText = holder.phenomenonView;
		}
		// 设置属性
		qusText.setTextSize(textSize + 2);
		qusText.setTextColor(textColor);
		ansText.setTextSize(textSize);
		ansText.setTextColor(textColor);

		currentItem = (Notice) items.get(position);
		idText.setText("" + currentItem.getId());
		AppUtils.highlightKeywords(qusText, currentItem.getTitle(),
				textSize + 2, keywords);
		AppUtils.highlightKeywords(ansText, currentItem.getContent(),
				textSize, keywords);
		return view;
	}

}
