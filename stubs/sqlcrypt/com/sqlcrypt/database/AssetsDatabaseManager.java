/*
 * Stand-in for the encrypted-SQLite library's asset manager (com.sqlcrypt.database), which no
 * registry serves. It installs a database shipped in the app's assets into the app's database
 * folder the first time it is asked for, and opens it with Android's own android.database.sqlite;
 * the password is not used, since the file is not encrypted.
 */
package com.sqlcrypt.database;

import android.content.Context;

import com.sqlcrypt.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class AssetsDatabaseManager {
	private static AssetsDatabaseManager manager;
	private final Context context;
	private final Map<String, SQLiteDatabase> databases = new HashMap<String, SQLiteDatabase>();

	private AssetsDatabaseManager(Context context) {
		this.context = context.getApplicationContext();
	}

	public static void initManager(Context context) {
		if (manager == null) {
			manager = new AssetsDatabaseManager(context);
		}
	}

	public static AssetsDatabaseManager getManager() {
		return manager;
	}

	/** Opens the app's copy of assets/<name>, installing it first when there is none. */
	public synchronized SQLiteDatabase getDatabase(String name, String password) throws IOException {
		SQLiteDatabase database = databases.get(name);
		if (database == null || !database.isOpen()) {
			File file = context.getDatabasePath(name);
			if (!file.exists()) {
				copyAsset(name, file);
			}
			database = new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(file.getPath(), null,
					android.database.sqlite.SQLiteDatabase.OPEN_READWRITE));
			databases.put(name, database);
		}
		return database;
	}

	/** Puts the shipped assets/<name> back over the app's copy; open handles are closed first. */
	public synchronized void copyAssertToFileSys(Context context, String name) {
		SQLiteDatabase database = databases.remove(name);
		if (database != null && database.isOpen()) {
			database.close();
		}
		try {
			copyAsset(name, this.context.getDatabasePath(name));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void copyAsset(String name, File file) throws IOException {
		file.getParentFile().mkdirs();
		InputStream in = context.getAssets().open(name);
		OutputStream out = new FileOutputStream(file);
		byte[] buffer = new byte[8192];
		int length;
		while ((length = in.read(buffer)) > 0) {
			out.write(buffer, 0, length);
		}
		out.close();
		in.close();
	}
}
