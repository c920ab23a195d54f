package com.velririx.sxm.historical;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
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
import com.velririx.sxm.pubcollected.util.HttpUtil;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
	public static final String APP = "com.velririx.sxm.historical";
	/** A classmate's phone. */
	public static final String FRIEND = "865432019999999";
	public static StandInServer server;
	public static final List<Activity> activities = new ArrayList<Activity>();
	/** Every intent the app started, activities and services, in order. */
	public static final List<Intent> started = new ArrayList<Intent>();

	/** Starts the stand-in, gives the phone its id and launches the app; returns the launcher activity. */
	public static Activity launch() throws Exception {
		freshProcess();
		activities.clear();
		started.clear();
		server = new StandInServer();
		PubConstants.SERVER_URL = "http://127.0.0.1:" + server.start(0) + "/";
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(DEVICE_ID);
		return launchAgain();
	}

	/** Starts the launcher activity again, in the same process. */
	public static Activity launchAgain() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Activity launcher = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		settle();
		return launcher;
	}

	/**
	 * Robolectric keeps the app's classes loaded from one test to the next; a new process starts
	 * with its statics unset, so they are set back here.
	 */
	static void freshProcess() throws Exception {
		reset("com.sqlcrypt.database.AssetsDatabaseManager", "manager", null);
		reset("com.velririx.sxm.historical.global.ConfigAccessor", "helper", null);
		reset("com.velririx.sxm.pubcollected.base.support.CustomToast", "toast", null);
		reset("com.velririx.sxm.pubcollected.base.support.ActivityStack", "activities", null);
		reset("com.velririx.sxm.pubcollected.base.GuardedActivity", "exitArmed", false);
		reset("com.velririx.sxm.pubcollected.gloab.PubDialog", "instance", null);
		reset("com.velririx.sxm.historical.HistoricalActivity", "detailPage", 1);
		reset("com.velririx.sxm.historical.HistoricalActivity", "qaPage", 1);
		com.velririx.sxm.pubcollected.gloab.PubConfig.resetScreenCache();
	}

	static void reset(String type, String name, Object value) throws Exception {
		java.lang.reflect.Field field = Class.forName(type).getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	/** The activity started last. */
	public static Activity top() {
		return activities.get(activities.size() - 1);
	}

	/** Launches the app and opens the points hub from the main screen's menu. */
	public static Activity hub() throws Exception {
		click(launch().findViewById(R.id.btnDataCommit));
		return top();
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
	@SuppressWarnings("unchecked")
	public static void settle() throws Exception {
		for (int quiet = 0; quiet < 10;) {
			Thread.sleep(10);
			java.util.concurrent.ThreadPoolExecutor tasks = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
			boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || tasks.getActiveCount() > 0 || !tasks.getQueue().isEmpty();
			quiet = busy ? 0 : quiet + 1;
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (next != null) {
				started.add(next);
				if (next.getComponent() != null) {
					start(next);
				}
				quiet = 0;
			}
			Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
			if (service != null) {
				started.add(service);
				Robolectric.buildService((Class<? extends Service>) Class.forName(service.getComponent().getClassName()), service)
						.create().startCommand(0, 1);
				quiet = 0;
			}
		}
	}

	/** Posts to the stand-in with the app's own client. */
	public static String post(String module, String action, String... pairs) {
		Map<String, Object> params = new HashMap<String, Object>();
		for (int i = 0; i < pairs.length; i += 2) {
			params.put(pairs[i], pairs[i + 1]);
		}
		return HttpUtil.getInstance().postToApi(module, action, params);
	}

	/** Waits, running the main looper, until the app's own threads have brought the condition about. */
	public static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			settle();
		}
	}

	/** The text of the app's latest toast. */
	public static String toast() {
		android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
		return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.textView)).getText().toString();
	}

	/** The dialog shown last that is still open. */
	public static Dialog dialog() {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; i >= 0; i--) {
			if (shown.get(i).isShowing()) {
				return shown.get(i);
			}
		}
		return null;
	}

	public static List<String> texts(View view) {
		List<String> out = new ArrayList<String>();
		texts(view, out);
		return out;
	}

	public static List<String> texts(Dialog dialog) {
		return texts(dialog.getWindow().getDecorView());
	}

	/** Whether the dialog shows the text, or a text that holds it. */
	public static boolean shows(Dialog dialog, String text) {
		return String.join("|", texts(dialog)).contains(text);
	}

	public static void click(View view) throws Exception {
		view.performClick();
		settle();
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
