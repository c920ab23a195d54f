/*
 * Opens an encrypted SQLite database shipped in the app's assets through AssetsDatabaseManager and
 * keeps the last handle, so later calls reuse it while it stays open; openDatabase returns null
 * when opening throws.
 */
package com.velririx.sxm.historical.db;

import android.content.Context;

import com.sqlcrypt.database.AssetsDatabaseManager;
import com.sqlcrypt.database.sqlite.SQLiteDatabase;

public class DatabaseOpener {
	private String password = "YOUR_DATABASE_PASSWORD";

	private SQLiteDatabase database;
	
	private AssetsDatabaseManager manager = null;
	
	
	public DatabaseOpener(Context context) {
		AssetsDatabaseManager.initManager(context);

	}

	public SQLiteDatabase openDatabase(String dbName) {
		
		if(manager == null){
			manager = AssetsDatabaseManager.getManager();
		}

		// 已打开时复用，否则用密码打开assets中的加密数据库
		SQLiteDatabase database0 = null;
		try {
			if (database == null || !database.isOpen()) {
				database0 = manager.getDatabase(dbName,password);
			} else {
				database0 = this.database;
			}
			// Caching the handle here lets the next call skip the manager while this handle is
			// still open.
			this.database = database0;
			return database0;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
