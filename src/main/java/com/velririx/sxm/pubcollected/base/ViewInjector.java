package com.velririx.sxm.pubcollected.base;

import android.app.Activity;
import android.view.View;

import com.velririx.sxm.pubcollected.gloab.PubConfig;

import java.lang.reflect.Field;

public class ViewInjector {

	/**
	 * Searches the decor view, so the content view must already be set when this runs.
	 */
	public static void injectActivity(Activity activity) {
		injectViews(activity, activity.getWindow().getDecorView());
	}

	/**
	 * Only fields declared on the runtime class are bound; annotated superclass fields are
	 * skipped. A failure on one field is logged and the loop goes on.
	 */
	public static void injectViews(Object target, View root) {
		Field[] allFields = target.getClass().getDeclaredFields();
		if (allFields == null || allFields.length == 0)
			return;
		for (Field field : allFields) {
			ViewBind viewBind = field.getAnnotation(ViewBind.class);
			if (viewBind != null) {
				int id = viewBind.id();
				boolean clickable = viewBind.clickable();
				try {
					field.setAccessible(true);
					// With clickable set, the target object must implement View.OnClickListener.
					if (clickable) {
						root.findViewById(id).setOnClickListener(
								(View.OnClickListener) target);
					}
					field.set(target, root.findViewById(id));
				} catch (Exception e) {
					PubConfig.writeLog((Activity) target, "AnnotateUtil: "
							+ field.toString() + " " + e.getMessage());
					e.printStackTrace();
				}
			}
		}
	}
}
