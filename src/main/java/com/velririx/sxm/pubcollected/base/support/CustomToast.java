package com.velririx.sxm.pubcollected.base.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.velririx.sxm.pubcollected.Id;
import com.velririx.sxm.pubcollected.LayoutRes;

public class CustomToast {

	private static View view;
	private static Toast toast;
	private static TextView textView;

	private static CustomToast instance;

	@SuppressLint("ShowToast")
	private CustomToast(Context context, int duration) {
		view = View.inflate(context, LayoutRes.toast, null);
		toast = new Toast(context);
		toast.setView(view);
		textView = (TextView) view.findViewById(Id.textView);
		toast.setDuration(duration);
	}

	public static synchronized CustomToast getInstance(Context context,
			int duration) {
		// Only the first call builds the toast; later calls ignore context and duration, so the
		// first duration applies to every later show.
		if (toast == null) {
			instance = new CustomToast(context, duration);
		}
		return instance;
	}

	public void showText(int resId) {
		textView.setText(resId);
		toast.show();
	}

	public void showText(CharSequence text) {
		textView.setText(text);
		toast.show();
	}
}
