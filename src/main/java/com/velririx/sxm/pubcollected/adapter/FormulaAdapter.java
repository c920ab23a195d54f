package com.velririx.sxm.pubcollected.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.Color2;
import com.velririx.sxm.pubcollected.Id;
import com.velririx.sxm.pubcollected.model.Chemical;
import com.velririx.sxm.pubcollected.util.AppUtils;

import java.util.List;

/**
 * Binds rows of formula, condition and phenomenon label/value pairs; every item must be a
 * Chemical.
 */
public class FormulaAdapter extends BaseAdapter{
	private Context context;
	private List items;
	private int layoutRes;
	private LayoutInflater inflater;
	/**
	 * Static fields shared by all instances and reassigned on each getView; they point at the row
	 * last bound and mean nothing outside getView.
	 */
	private static TextView formulaView = null;
	private static TextView conditionView = null;
	private static TextView phenomenonView = null;
	private static TextView formulaLabel = null;
	private static TextView conditionLabel = null;
	private static TextView phenomenonLabel = null;
	private List highlightWords;

	public FormulaAdapter(Context context, List items, int layoutRes) {
		// Leaves highlightWords null, so the formula is highlighted with a null word list.
		this.context = context;
		this.items = items;
		this.layoutRes = layoutRes;
		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	public FormulaAdapter(Context context, List items, int layoutRes,
			List highlightWords) {
		this.context = context;
		this.items = items;
		this.layoutRes = layoutRes;
		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.highlightWords = highlightWords;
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
		
		// A recycled row keeps its holder in its tag, so its views are not looked up again; it
		// must come from this adapter's own inflate.
		if (convertView == null) {
			convertView = inflater.inflate(layoutRes, null);
			RecordHolder holder = new RecordHolder(this);
			formulaLabel = (TextView) convertView.findViewById(Id.formulaText);
			conditionLabel = (TextView) convertView.findViewById(Id.condittionText);
			phenomenonLabel = (TextView) convertView.findViewById(Id.phenomenonText);
			
			holder.timeView = formulaLabel;
			holder.statusView = conditionLabel;
			holder.updateView = phenomenonLabel;
			
			formulaView = (TextView) convertView
					.findViewById(Id.formula);

			conditionView = (TextView) convertView
					.findViewById(Id.condittion);
			
			phenomenonView = (TextView) convertView
					.findViewById(Id.phenomenon);
			
			holder.titleView = formulaView;
			holder.contentView = conditionView;
			holder.gradeView = phenomenonView;

			convertView.setTag(holder);
		} else {
			RecordHolder holder = (RecordHolder)convertView.getTag();
			formulaLabel = holder.timeView;
			conditionLabel = holder.statusView;
			phenomenonLabel = holder.updateView;
			formulaView = holder.titleView;
			conditionView = holder.contentView;
			phenomenonView = holder.gradeView;
		}
		currentItem = (Chemical) items.get(position);
		// Only the formula gets highlight words. These calls run before the settings below, so 16
		// sp and the default colour win over any size or colour highlighting sets on the views.
		AppUtils.highlightKeywordsScaled(formulaView, currentItem.getFormula(), highlightWords) ;
		AppUtils.highlightKeywordsScaled(conditionView, currentItem.getCondition(), null) ;
		AppUtils.highlightKeywordsScaled(phenomenonView, currentItem.getPhenomenon()+" ", null) ;
			
		// default color for text in UI
		formulaLabel.setTextSize(16.0f);
		conditionLabel.setTextSize(16.0f);
		phenomenonLabel.setTextSize(16.0f);
		formulaLabel.setTextColor(context.getResources().getColor(Color2.font_default_color));
		conditionLabel.setTextColor(context.getResources().getColor(Color2.font_default_color));
		phenomenonLabel.setTextColor(context.getResources().getColor(Color2.font_default_color));
		formulaView.setTextSize(16.0f);
		conditionView.setTextSize(16.0f);
		phenomenonView.setTextSize(16.0f);
		formulaView.setTextColor(context.getResources().getColor(Color2.font_default_color));
		conditionView.setTextColor(context.getResources().getColor(Color2.font_default_color));
		phenomenonView.setTextColor(context.getResources().getColor(Color2.font_default_color));
		return convertView;
	}
	/**
	 * Static and overwritten on each bind; holds the item of the row last bound.
	 */
	private static Chemical currentItem;
}
