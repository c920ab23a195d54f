/*
 * Lists option strings as clickable text rows. A click on a row's text sends a message with the
 * row index to the handler the caller supplied. Each bind attaches a new OptionClickListener for
 * the current position, so a recycled row reports its new index.
 */
package com.velririx.sxm.pubcollected.adapter;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.Id;
import com.velririx.sxm.pubcollected.LayoutRes;

import java.util.ArrayList;
import java.util.List;

public class OptionAdapter extends BaseAdapter {

	private List options = new ArrayList();
	private Activity activity = null;
	Handler handler;
	int baseWhat;

	public OptionAdapter(Activity activity, Handler handler,
			List options, int baseWhat) {
		super();
		this.activity = activity;
		this.handler = handler;
		this.options = options;
		this.baseWhat = baseWhat;
	}

	@Override
	public int getCount() {
		return this.options.size();
	}

	@Override
	public Object getItem(int position) {
		return options.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		SimpleTextHolder holder;
		View view = convertView;
		if (view == null) {
			holder = new SimpleTextHolder();
			view = LayoutInflater.from(activity).inflate(LayoutRes.pub_option_item, null);
			holder.textView = (TextView) view.findViewById(Id.item_text);
			view.setTag(holder);
		} else {
			holder = (SimpleTextHolder) view.getTag();
		}

		String opt = (String) options.get(position);
		// The text is the part after the first '|', so '3|Red' shows Red. A string without '|' is
		// shown whole.
		if (opt.contains("|"))
			holder.textView.setText(opt.split("\\|")[1]);
		else
			holder.textView.setText(opt);

		// The listener sits on the text view, not on the whole row.
		holder.textView.setOnClickListener(new OptionClickListener(this, position));

		return view;
	}


}
