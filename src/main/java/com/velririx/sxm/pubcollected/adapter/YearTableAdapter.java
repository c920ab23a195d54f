/*
 * Fills a six-column table with one ModuleRecord per row: a module name column followed by five
 * period columns. The constructor sizes the columns once from screen width. getView applies those
 * sizes only when it inflates a new row, and recycled rows keep them through the YearTableHolder
 * in the view tag. Rows are shaded by position before their text is set.
 */
package com.velririx.sxm.pubcollected.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.Id;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.model.ModuleRecord;
import com.velririx.sxm.pubcollected.util.AppUtils;

import java.util.List;

/**
 * @功能:适用于有六个TextView的表格布局
 */
public class YearTableAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	/**
	 * Static, so the six views refer to the last bound row across all instances.
	 */
	private static TextView moduleNameText = null;
	private static TextView halfYearText = null;
	private static TextView oneYearText = null;
	private static TextView threeYearText = null;
	private static TextView sixYearText = null;
	private static TextView permanentYearText = null;
	private List records;
	private int layoutRes;
	private int contentWidth;
	private LayoutParams moduleNameParams = null;
	private LayoutParams halfYearParams = null;
	private LayoutParams oneYearParams = null;
	private LayoutParams threeYearParams = null;
	private LayoutParams sixYearParams = null;
	private LayoutParams permanentYearParams = null;

	// 构造函数
	public YearTableAdapter(Activity context, List records, int layoutRes) {
		this.records = records;
		this.layoutRes = layoutRes;
		// "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
		inflater = (LayoutInflater) context.getSystemService("layout_inflater");
		// 可用宽度，方便设置每列的宽度
		contentWidth = PubConfig.getScreenWidth(context)
				- AppUtils.dpToPx(context, 40.0F);
		// The name column takes 2/7 of the width and each other column 1/7, all with height
		// dpToPx(40). Integer division truncates: with 960, the name column is 1920/7 = 274 and
		// each other column 137, which sums to 959. Every row shares one LayoutParams object per
		// column.
		moduleNameParams = new LayoutParams(contentWidth*2/7, AppUtils.dpToPx(context, 40.0F));
		halfYearParams = new LayoutParams(contentWidth*1/7, AppUtils.dpToPx(context, 40.0F));
		oneYearParams = new LayoutParams(contentWidth*1/7, AppUtils.dpToPx(context, 40.0F));
		threeYearParams = new LayoutParams(contentWidth*1/7, AppUtils.dpToPx(context, 40.0F));
		sixYearParams = new LayoutParams(contentWidth*1/7, AppUtils.dpToPx(context, 40.0F));
		permanentYearParams = new LayoutParams(contentWidth*1/7, AppUtils.dpToPx(context, 40.0F));
	}

	/** 返回项目的总数 */
	public int getCount() {
		return records.size();
	}

	/** 返回项目的内容 */
	public Object getItem(int position) {
		return records.get(position);
	}

	/** 返回项目ID */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View view, ViewGroup p) {
		if (view == null) {
			view = inflater.inflate(layoutRes, null);
			YearTableHolder holder = new YearTableHolder(this);
			moduleNameText = (TextView) view.findViewById(Id.textModuleName);
			halfYearText = (TextView) view.findViewById(Id.textHalfYear);
			oneYearText = (TextView) view.findViewById(Id.textOneYear);
			threeYearText = (TextView) view.findViewById(Id.textThreeYear);
			sixYearText = (TextView) view.findViewById(Id.textSixYear);
			permanentYearText = (TextView) view
					.findViewById(Id.textPermanentYear);
			moduleNameText.setLayoutParams(moduleNameParams);
			halfYearText.setLayoutParams(halfYearParams);
			oneYearText.setLayoutParams(oneYearParams);
			threeYearText.setLayoutParams(threeYearParams);
			sixYearText.setLayoutParams(sixYearParams);
			permanentYearText.setLayoutParams(permanentYearParams);
			holder.moduleName = moduleNameText;
			holder.halfYear = halfYearText;
			holder.oneYear = oneYearText;
			holder.threeYear = threeYearText;
			holder.sixYear = sixYearText;
			holder.permanentYear = permanentYearText;
			view.setTag(holder);
		} else {
			YearTableHolder holder = (YearTableHolder) view.getTag();
			moduleNameText = holder.moduleName;
			halfYearText = holder.halfYear;
			oneYearText = holder.oneYear;
			threeYearText = holder.threeYear;
			sixYearText = holder.sixYear;
			permanentYearText = holder.permanentYear;
		}

		// Row 0 gets grey 200, odd rows light grey 244 and the other even rows white, so rows 1, 2
		// and 3 go 244, 255, 244.
		if (position == 0) {
			view.setBackgroundColor(Color.rgb(200, 200, 200));
		} else if (position % 2 == 1) {
			view.setBackgroundColor(Color.rgb(244, 244, 244));
		} else {
			view.setBackgroundColor(Color.rgb(255, 255, 255));
		}

		// Each record must be a ModuleRecord, and the list entry is fetched and cast again for
		// each column.
		moduleNameText.setText(((ModuleRecord) records.get(position)).getModuleName());
		halfYearText.setText(((ModuleRecord) records.get(position)).getHalfYear());
		oneYearText.setText(((ModuleRecord) records.get(position)).getOneYear());
		threeYearText.setText(((ModuleRecord) records.get(position)).getThreeYear());
		sixYearText.setText(((ModuleRecord) records.get(position)).getSixYear());
		permanentYearText.setText(((ModuleRecord) records.get(position)).getPermanentYear());
		return view;
	}
}
