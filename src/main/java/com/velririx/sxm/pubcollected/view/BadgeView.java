package com.velririx.sxm.pubcollected.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 显示在目标视图右上角的数字标记，调用 show() 之前不显示。The target is wrapped in a frame once; a
 * later badge on the same target replaces the earlier one.
 */
public class BadgeView extends TextView {
	private final GradientDrawable background = new GradientDrawable();

	public BadgeView(Context context, View target) {
		super(context);
		setVisibility(View.GONE);
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		int padding = (int) (4 * getResources().getDisplayMetrics().density);
		setPadding(padding * 2, 0, padding * 2, 0);
		background.setCornerRadius(padding * 2);
		background.setColor(Color.RED);
		setBackgroundDrawable(background);
		ViewGroup parent = (ViewGroup) target.getParent();
		FrameLayout frame;
		if (parent instanceof BadgeFrame) {
			frame = (FrameLayout) parent;
			frame.removeViewAt(1);
		} else {
			frame = new BadgeFrame(context);
			int index = parent.indexOfChild(target);
			ViewGroup.LayoutParams params = target.getLayoutParams();
			parent.removeView(target);
			parent.addView(frame, index, params);
			frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		frame.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
	}

	public void setBadgeBackgroundColor(int color) {
		background.setColor(color);
	}

	public void show() {
		setVisibility(View.VISIBLE);
	}

	private static class BadgeFrame extends FrameLayout {
		BadgeFrame(Context context) {
			super(context);
		}
	}
}
