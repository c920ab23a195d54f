/*
 * Starts or finishes an activity and straight away overrides its window transition with the app's
 * own animation resources. Each helper pairs an enter animation for the incoming screen with an
 * exit animation for the outgoing one.
 */
package com.velririx.sxm.pubcollected.util;

import android.app.Activity;
import android.content.Intent;

import com.velririx.sxm.pubcollected.AnimRes;

public class ActivityTransitions {
	public static void startActivityWithSlide(Activity from, Class goTo){
		Intent intent=new Intent(from, goTo);
		from.startActivity(intent);
		from.overridePendingTransition( AnimRes.translate_to_left,AnimRes.fade_out_dialog);
	}

	public static void startActivityWithFade(Activity from, Class goTo){
		Intent intent=new Intent(from, goTo);
		from.startActivity(intent);
		from.overridePendingTransition(AnimRes.fade_in_dialog,AnimRes.fade_out_dialog);
	}

	public static void finishWithSlideOut(Activity from){
		from.finish();
		// overridePendingTransition has to follow finish directly so that this pair replaces the
		// default closing animation.
		from.overridePendingTransition(AnimRes.fade_in_dialog, AnimRes.translate_to_right_hide);
	}
}
