package com.velririx.sxm.historical;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.gloab.PubConstants;
import com.velririx.sxm.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The program's start under its host: the server stand-in runs in-process, the emulated phone has a
 * device id as a real phone has, and the manifest's launcher activity is started the way Android
 * starts it; every activity the program starts is started in turn. Prints the texts on screen and
 * writes target/app-start.png. Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
	public static final String DEVICE_ID = "865432011234567";
	public static StandInServer server;
	public static final List<Activity> activities = new ArrayList<Activity>();

	/** Starts the stand-in, gives the phone its id and launches the app; returns the launcher activity. */
	public static Activity launch() throws Exception {
		activities.clear();
		server = new StandInServer();
		PubConstants.SERVER_URL = "http://127.0.0.1:" + server.start(0) + "/";
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(DEVICE_ID);
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity launcher = start(intent);
		settle();
		return launcher;
	}

	/** Starts an activity of the app the way the host does, then any activities it starts. */
	@SuppressWarnings("unchecked")
	public static Activity start(Intent intent) throws Exception {
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		activities.add(activity);
		return activity;
	}

	/** Runs the main looper and the app's background work until nothing more is queued. */
	public static void settle() throws Exception {
		for (int quiet = 0; quiet < 10;) {
			Thread.sleep(10);
			quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (next != null && next.getComponent() != null) {
				start(next);
				quiet = 0;
			}
		}
	}

	public static void texts(View view, List<String> out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}

	@Test
	public void start() throws Exception {
		launch();
		for (Activity activity : activities) {
			List<String> out = new ArrayList<String>();
			texts(activity.getWindow().getDecorView(), out);
			System.out.println("== " + activity.getClass().getSimpleName() + ": " + out);
		}
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing()) {
				List<String> out = new ArrayList<String>();
				texts(dialog.getWindow().getDecorView(), out);
				System.out.println("== dialog: " + out);
			}
		}
		for (int i = 0; i < activities.size(); i++) {
			View decor = activities.get(i).getWindow().getDecorView();
			Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
			decor.draw(new Canvas(bitmap));
			FileOutputStream png = new FileOutputStream("target/app-start-" + i + ".png");
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
			png.close();
		}
		server.stop();
	}
}
