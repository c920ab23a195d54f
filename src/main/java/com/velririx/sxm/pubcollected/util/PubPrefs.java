/*
 * Static accessors that keep small values in SharedPreferences: start-up animation and popup
 * times, log and display settings, per-module approval times, download state, grade, category and
 * text selections keyed by a caller prefix, a fixed set of senior and junior boolean flags, and
 * submission timestamps. Every method opens its preferences file by name on each call, and every
 * setter commits synchronously, so the class holds no state of its own. Five file names are used.
 * "pub_collected" and "pubcollected" are separate files, so a key written through one is never
 * read through the other.
 */
package com.velririx.sxm.pubcollected.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PubPrefs {
	/**
	 * Stores the given time under "LatestAppStartUpAnimDisplay" in "pub_collected". The getter
	 * below returns 0 until a value has been written, so 0 means nothing has been recorded yet.
	 */
	public static void setLatestStartUpAnimTime(
			final android.content.Context context, final long time) {
		SharedPreferences pref = context.getSharedPreferences(
				"pub_collected", android.content.Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putLong("LatestAppStartUpAnimDisplay", time);
		// commit() writes to disk on the calling thread before returning. Its boolean success
		// result is not checked here; the other setters in this class do the same.
		editor.commit();
	}

	public static long getLatestStartUpAnimTime(
			final android.content.Context context) {

		SharedPreferences pref = context.getSharedPreferences(
				"pub_collected", android.content.Context.MODE_PRIVATE);
		return pref.getLong("LatestAppStartUpAnimDisplay", 0);
	}

	/**
	 * Same pattern and file as the start-up time, under "LatestAppCommandPopupTime"; the getter
	 * also defaults to 0.
	 */
	public static void setLatestCommandPopupTime(
			final android.content.Context context, final long time) {
		SharedPreferences pref = context.getSharedPreferences(
				"pub_collected", android.content.Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putLong("LatestAppCommandPopupTime", time);
		editor.commit();
	}

	public static long getLatestCommandPopupTime(
			final android.content.Context context) {
		SharedPreferences pref = context.getSharedPreferences(
				"pub_collected", android.content.Context.MODE_PRIVATE);
		return pref.getLong("LatestAppCommandPopupTime", 0);
	}

	/**
	 * Returns 0 when "LogOpenStatus" has never been set. setLogOpenStatus stores any int as given,
	 * with no range enforced.
	 */
	public static int getLogOpenStatus(final android.content.Context context) {
		SharedPreferences pref = context.getSharedPreferences(
				"pub_collected", android.content.Context.MODE_PRIVATE);
		return pref.getInt("LogOpenStatus", 0);
	}

	public static void setLogOpenStatus(final android.content.Context context,
			final int value) {
		SharedPreferences pref = context.getSharedPreferences(
				"pub_collected", android.content.Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt("LogOpenStatus", value);
		editor.commit();
	}

	/**
	 * Each module gets its own key in the separate file "pub_collected_approve": moduleId "7" is
	 * stored as "LatestApprovedModule_7". A null moduleId becomes "LatestApprovedModule_null"
	 * through string concatenation.
	 */
	public static void setLatestApprovedModuleTime(
			final android.content.Context context, final String moduleId,
			final long time) {
		SharedPreferences pref = context.getSharedPreferences(
				"pub_collected_approve", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putLong("LatestApprovedModule_" + moduleId, time);
		editor.commit();
	}

	public static long getLatestApprovedModuleTime(
			final android.content.Context context, final String moduleId) {
		SharedPreferences pref = context.getSharedPreferences(
				"pub_collected_approve", Context.MODE_PRIVATE);
		// Defaults to 0 for a module with no stored time, so an unknown module reads the same as
		// one never approved.
		return pref.getLong("LatestApprovedModule_" + moduleId, 0);
	}

	/**
	 * Unlike the other boolean accessors in this class, this one defaults to true. It returns true
	 * until setAppRecommendAdShowStatus(false) is stored.
	 */
	public static boolean isAppRecommendAdShown(
			final android.content.Context context) {
		SharedPreferences pref = context.getSharedPreferences(
				"pub_collected", android.content.Context.MODE_PRIVATE);
		return pref.getBoolean("AppRecommandAdShowStatus", true);
	}

	public static void setAppRecommendAdShowStatus(
			final android.content.Context context, final boolean value) {
		SharedPreferences pref = context.getSharedPreferences(
				"pub_collected", android.content.Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("AppRecommandAdShowStatus", value);
		editor.commit();
	}

	/**
	 * 获取应用下载是否完成的标记
	 * 
	 * @param context
	 */
	public static boolean isAppDownLoadOk(final Context context) {
		// Opens the same "pub_collected" file as the MODE_PRIVATE accessors above, but with
		// MODE_MULTI_PROCESS, so each lookup checks the file for changes made by another process.
		// The flag defaults to false.
		SharedPreferences pref = context.getSharedPreferences(
				"pub_collected", Context.MODE_MULTI_PROCESS);
		return pref.getBoolean("BlnAppDownLoadOK", false);
	}

	/**
	 * 设置应用下载是否完成的标记
	 * 
	 * @param context
	 */
	public static void setAppDownLoadOk(final Context context,
			final boolean value) {
		SharedPreferences pref = context.getSharedPreferences(
				"pub_collected", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("BlnAppDownLoadOK", value);
		editor.commit();
	}

	/**
	 * Returns 0 when no display mode has been stored. setDisplayMode writes any int unchanged.
	 */
	public static int getDisplayMode(final Context context) {
		SharedPreferences pref = context.getSharedPreferences(
				"pub_collected", Context.MODE_MULTI_PROCESS);
		return pref.getInt("intDisplayMode", 0);
	}

	public static void setDisplayMode(final Context context, final int mode) {
		SharedPreferences pref = context.getSharedPreferences(
				"pub_collected", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt("intDisplayMode", mode);
		editor.commit();
	}

	/**
	 * 递增下载线程数
	 * 
	 * @param context
	 */
	public static synchronized void incrementDownloadThreadCount(final Context context) {
		// The method is synchronized on the class, so its read-increment-commit sequence cannot
		// interleave with another call to this method in the same process. The lock does not reach
		// other processes or other writers of this key.
		SharedPreferences pref = context.getSharedPreferences(
				"pub_collected", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = pref.edit();
		// Example: a stored 2 becomes 3; a missing key reads as 0 and becomes 1.
		int count = pref.getInt("DownloadThreadCount", 0);
		count++;
		editor.putInt("DownloadThreadCount", count);
		editor.commit();
	}

	public static void resetDownloadThreadCount(final Context context) {
		// Sets the counter back to 0, the same value the getter returns when the key is absent.
		SharedPreferences pref = context.getSharedPreferences(
				"pub_collected", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt("DownloadThreadCount", 0);
		editor.commit();
	}

	public static int getDownloadThreadCount(final Context context) {
		SharedPreferences pref = context.getSharedPreferences(
				"pub_collected", Context.MODE_MULTI_PROCESS);
		return pref.getInt("DownloadThreadCount", 0);
	}

	/**
	 * 判断IMEI是不是变化了
	 * 
	 * @param context
	 */
	public static boolean isImeiChanged(final Context context) {
		// Defaults to false, so the value stays false until setImeiChanged(true) has been
		// committed.
		SharedPreferences pref = context.getSharedPreferences(
				"pub_collected", Context.MODE_MULTI_PROCESS);
		return pref.getBoolean("BlnImeiChanged", false);
	}

	/**
	 * 设置IMEI是不是变化了
	 * 
	 * @param context
	 * @param value
	 */
	public static void setImeiChanged(final Context context,
			final boolean value) {
		SharedPreferences pref = context.getSharedPreferences(
				"pub_collected", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("BlnImeiChanged", value);
		editor.commit();
	}

	public static void setGrade(final Context context, final String pre,
			final String grade) {
		// Grade, Category and Text0 to Text2 live in the separate file "pubcollected", with each
		// key prefixed by the caller's pre: pre "a" gives "aGrade". A null pre gives "nullGrade".
		SharedPreferences pref = context.getSharedPreferences(
				"pubcollected", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString(pre + "Grade", grade);
		editor.commit();

	}

	public static String getGrade(final Context context, final String pre) {
		SharedPreferences pref = context.getSharedPreferences(
				"pubcollected", Context.MODE_PRIVATE);
		// Returns null, not the "请选择" placeholder used by the text getters, when no grade is
		// stored for this prefix.
		return pref.getString(pre + "Grade", null);
	}

	public static void setDefaultText2(final Context context, final String pre) {
		// Writes the placeholder "请选择", which is also what getText2 returns for a missing key, so
		// after this call a read cannot tell this entry from one never set.
		SharedPreferences pref = context.getSharedPreferences(
				"pubcollected", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString(pre + "Text2", "请选择");
		editor.commit();
	}

	public static void setDefaultText1(final Context context, final String pre) {
		SharedPreferences pref = context.getSharedPreferences(
				"pubcollected", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString(pre + "Text1", "请选择");
		editor.commit();
	}

	public static void setDefaultText0(final Context context, final String pre) {
		SharedPreferences pref = context.getSharedPreferences(
				"pubcollected", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString(pre + "Text0", "请选择");
		editor.commit();
	}

	/**
	 * Writes the placeholder to Text0, Text1 and Text2 as three separate commits, so if a later
	 * commit fails the earlier ones still remain.
	 */
	public static void resetTexts(final Context context, final String pre) {
		setDefaultText0(context, pre);
		setDefaultText1(context, pre);
		setDefaultText2(context, pre);

	}

	public static void setText2(final Context context, final String pre,
			final String grade) {
		// Stores the value as pre + "Text2". Passing null to putString removes the key, so
		// getText2 then returns the placeholder.
		SharedPreferences pref = context.getSharedPreferences(
				"pubcollected", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString(pre + "Text2", grade);
		editor.commit();
	}

	public static String getText2(final Context context, final String pre) {
		SharedPreferences pref = context.getSharedPreferences(
				"pubcollected", Context.MODE_PRIVATE);
		// A missing key returns the placeholder "请选择", matching setDefaultText2.
		return pref.getString(pre + "Text2", "请选择");
	}

	public static void setText1(final Context context, final String pre,
			final String grade) {
		SharedPreferences pref = context.getSharedPreferences(
				"pubcollected", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString(pre + "Text1", grade);
		editor.commit();
	}

	public static String getText1(final Context context, final String pre) {
		SharedPreferences pref = context.getSharedPreferences(
				"pubcollected", Context.MODE_PRIVATE);
		return pref.getString(pre + "Text1", "请选择");
	}

	public static void setText0(final Context context, final String pre,
			final String grade) {
		// Same rules as setText2, applied to the pre + "Text0" key: a null value removes it, and
		// getText0 then returns the placeholder.
		SharedPreferences pref = context.getSharedPreferences(
				"pubcollected", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString(pre + "Text0", grade);
		editor.commit();
	}

	public static String getText0(final Context context, final String pre) {
		SharedPreferences pref = context.getSharedPreferences(
				"pubcollected", Context.MODE_PRIVATE);
		return pref.getString(pre + "Text0", "请选择");
	}

	public static void setCategory(final Context context, final String pre,
			final String grade) {
		// Stores the value under pre + "Category" in "pubcollected". Like Grade, it has no
		// placeholder: getCategory returns null when the key is absent.
		SharedPreferences pref = context.getSharedPreferences(
				"pubcollected", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString(pre + "Category", grade);
		editor.commit();
	}

	public static String getCategory(final Context context, final String pre) {
		SharedPreferences pref = context.getSharedPreferences(
				"pubcollected", Context.MODE_PRIVATE);
		return pref.getString(pre + "Category", null);
	}

	public static void setSenior1Flag(final Context context, boolean flag) {
		// Nine keys, "senior_1" to "senior_9", and six keys, "junior_1" to "junior_6", share the
		// file "new_data_flag_syn", opened with MODE_MULTI_PROCESS. Each setter and getter pair
		// touches exactly one key, and every getter defaults to false.
		SharedPreferences pref = context.getSharedPreferences(
				"new_data_flag_syn", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("senior_1", flag);
		editor.commit();
	}

	public static boolean isSenior1Flag(final Context context) {
		SharedPreferences pref = context.getSharedPreferences(
				"new_data_flag_syn", Context.MODE_MULTI_PROCESS);
		return pref.getBoolean("senior_1", false);
	}

	public static void setSenior2Flag(final Context context, boolean flag) {
		SharedPreferences pref = context.getSharedPreferences(
				"new_data_flag_syn", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("senior_2", flag);
		editor.commit();
	}

	public static boolean isSenior2Flag(final Context context) {
		SharedPreferences pref = context.getSharedPreferences(
				"new_data_flag_syn", Context.MODE_MULTI_PROCESS);
		return pref.getBoolean("senior_2", false);
	}

	public static void setSenior3Flag(final Context context, boolean flag) {
		SharedPreferences pref = context.getSharedPreferences(
				"new_data_flag_syn", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("senior_3", flag);
		editor.commit();
	}

	public static boolean isSenior3Flag(final Context context) {
		SharedPreferences pref = context.getSharedPreferences(
				"new_data_flag_syn", Context.MODE_MULTI_PROCESS);
		return pref.getBoolean("senior_3", false);
	}

	public static void setSenior4Flag(final Context context, boolean flag) {
		SharedPreferences pref = context.getSharedPreferences(
				"new_data_flag_syn", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("senior_4", flag);
		editor.commit();
	}

	public static boolean isSenior4Flag(final Context context) {
		SharedPreferences pref = context.getSharedPreferences(
				"new_data_flag_syn", Context.MODE_MULTI_PROCESS);
		return pref.getBoolean("senior_4", false);
	}

	public static void setSenior5Flag(final Context context, boolean flag) {
		SharedPreferences pref = context.getSharedPreferences(
				"new_data_flag_syn", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("senior_5", flag);
		editor.commit();
	}

	public static boolean isSenior5Flag(final Context context) {
		SharedPreferences pref = context.getSharedPreferences(
				"new_data_flag_syn", Context.MODE_MULTI_PROCESS);
		return pref.getBoolean("senior_5", false);
	}

	public static void setSenior6Flag(final Context context, boolean flag) {
		SharedPreferences pref = context.getSharedPreferences(
				"new_data_flag_syn", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("senior_6", flag);
		editor.commit();
	}

	public static boolean isSenior6Flag(final Context context) {
		SharedPreferences pref = context.getSharedPreferences(
				"new_data_flag_syn", Context.MODE_MULTI_PROCESS);
		return pref.getBoolean("senior_6", false);
	}

	public static void setSenior7Flag(final Context context, boolean flag) {
		SharedPreferences pref = context.getSharedPreferences(
				"new_data_flag_syn", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("senior_7", flag);
		editor.commit();
	}

	public static boolean isSenior7Flag(final Context context) {
		SharedPreferences pref = context.getSharedPreferences(
				"new_data_flag_syn", Context.MODE_MULTI_PROCESS);
		return pref.getBoolean("senior_7", false);
	}

	public static void setSenior8Flag(final Context context, boolean flag) {
		SharedPreferences pref = context.getSharedPreferences(
				"new_data_flag_syn", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("senior_8", flag);
		editor.commit();
	}

	public static boolean isSenior8Flag(final Context context) {
		SharedPreferences pref = context.getSharedPreferences(
				"new_data_flag_syn", Context.MODE_MULTI_PROCESS);
		return pref.getBoolean("senior_8", false);
	}

	public static void setSenior9Flag(final Context context, boolean flag) {
		SharedPreferences pref = context.getSharedPreferences(
				"new_data_flag_syn", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("senior_9", flag);
		editor.commit();
	}

	public static boolean isSenior9Flag(final Context context) {
		SharedPreferences pref = context.getSharedPreferences(
				"new_data_flag_syn", Context.MODE_MULTI_PROCESS);
		return pref.getBoolean("senior_9", false);
	}

	public static void setJunior1Flag(final Context context, boolean flag) {
		// The junior flags follow the same layout as the senior ones: one key per setter and
		// getter pair, defaulting to false.
		SharedPreferences pref = context.getSharedPreferences(
				"new_data_flag_syn", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("junior_1", flag);
		editor.commit();
	}

	public static boolean isJunior1Flag(final Context context) {
		SharedPreferences pref = context.getSharedPreferences(
				"new_data_flag_syn", Context.MODE_MULTI_PROCESS);
		return pref.getBoolean("junior_1", false);
	}

	public static void setJunior2Flag(final Context context, boolean flag) {
		SharedPreferences pref = context.getSharedPreferences(
				"new_data_flag_syn", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("junior_2", flag);
		editor.commit();
	}

	public static boolean isJunior2Flag(final Context context) {
		SharedPreferences pref = context.getSharedPreferences(
				"new_data_flag_syn", Context.MODE_MULTI_PROCESS);
		return pref.getBoolean("junior_2", false);
	}

	public static void setJunior3Flag(final Context context, boolean flag) {
		SharedPreferences pref = context.getSharedPreferences(
				"new_data_flag_syn", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("junior_3", flag);
		editor.commit();
	}

	public static boolean isJunior3Flag(final Context context) {
		SharedPreferences pref = context.getSharedPreferences(
				"new_data_flag_syn", Context.MODE_MULTI_PROCESS);
		return pref.getBoolean("junior_3", false);
	}

	public static void setJunior4Flag(final Context context, boolean flag) {
		SharedPreferences pref = context.getSharedPreferences(
				"new_data_flag_syn", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("junior_4", flag);
		editor.commit();
	}

	public static boolean isJunior4Flag(final Context context) {
		SharedPreferences pref = context.getSharedPreferences(
				"new_data_flag_syn", Context.MODE_MULTI_PROCESS);
		return pref.getBoolean("junior_4", false);
	}

	public static void setJunior5Flag(final Context context, boolean flag) {
		SharedPreferences pref = context.getSharedPreferences(
				"new_data_flag_syn", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("junior_5", flag);
		editor.commit();
	}

	public static boolean isJunior5Flag(final Context context) {
		SharedPreferences pref = context.getSharedPreferences(
				"new_data_flag_syn", Context.MODE_MULTI_PROCESS);
		return pref.getBoolean("junior_5", false);
	}

	public static void setJunior6Flag(final Context context, boolean flag) {
		SharedPreferences pref = context.getSharedPreferences(
				"new_data_flag_syn", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("junior_6", flag);
		editor.commit();
	}

	public static boolean isJunior6Flag(final Context context) {
		SharedPreferences pref = context.getSharedPreferences(
				"new_data_flag_syn", Context.MODE_MULTI_PROCESS);
		return pref.getBoolean("junior_6", false);
	}

	/**
	 * 以当前时间记下提交时间
	 * 
	 * @param context
	 * @param prefKey
	 */
	public static void setCommitedNotifyTime(final Context context,
			final String prefKey) {
		// The stored value is always the current wall-clock time from System.currentTimeMillis(),
		// never a value from the caller. The key is built from the argument: prefKey "x" is stored
		// as "x_commited_notify_time" in the file "commited_notify_time".
		SharedPreferences pref = context.getSharedPreferences(
				"commited_notify_time", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = pref.edit();
		editor.putLong(prefKey + "_commited_notify_time",
				System.currentTimeMillis());
		editor.commit();
	}

	/**
	 * 获取记下的提交时间
	 * 
	 * @param context
	 * @param prefKey
	 * @return
	 */
	public static long getCommitedNotifyTime(final Context context,
			final String prefKey) {
		SharedPreferences pref = context.getSharedPreferences(
				"commited_notify_time", Context.MODE_MULTI_PROCESS);
		// Returns 0 if nothing was recorded for this key, so subtracting it from the current time
		// gives the whole epoch offset rather than a small gap.
		return pref.getLong(prefKey + "_commited_notify_time", 0);
	}

	/**
	 * 以当前时间记下激活状态下提交资料的时间
	 * 
	 * @param context
	 */
	public static void setActivatedStatusTime(final Context context) {
		// Stored in "pubcollected", the same file the grade and text accessors use, but opened
		// here with MODE_MULTI_PROCESS. The value is the current time, not one passed in.
		SharedPreferences pref = context.getSharedPreferences(
				"pubcollected", Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = pref.edit();
		editor.putLong("commited_time_on_activated_status",
				System.currentTimeMillis());
		editor.commit();
	}

	/**
	 * 获取激活状态下提交资料的时间
	 * 
	 * @param context
	 * @return
	 */
	public static long getActivatedStatusTime(final Context context) {
		SharedPreferences pref = context.getSharedPreferences(
				"pubcollected", Context.MODE_MULTI_PROCESS);
		// Returns 0 until setActivatedStatusTime has been called at least once.
		return pref.getLong("commited_time_on_activated_status", 0);
	}
}
