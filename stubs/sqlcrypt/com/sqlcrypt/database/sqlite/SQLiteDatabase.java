/*
 * Stand-in for the encrypted-SQLite library's database (com.sqlcrypt.database.sqlite), which no
 * registry serves: it hands every call on to Android's own android.database.sqlite. The file is
 * not encrypted.
 */
package com.sqlcrypt.database.sqlite;

import com.sqlcrypt.database.Cursor;

public class SQLiteDatabase {
	private final android.database.sqlite.SQLiteDatabase database;

	public SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
		this.database = database;
	}

	public boolean isOpen() {
		return database.isOpen();
	}

	public Cursor rawQuery(String sql, String[] selectionArgs) {
		return new Cursor(database.rawQuery(sql, selectionArgs));
	}

	public void execSQL(String sql, Object[] bindArgs) {
		database.execSQL(sql, bindArgs);
	}

	public void beginTransaction() {
		database.beginTransaction();
	}

	public void setTransactionSuccessful() {
		database.setTransactionSuccessful();
	}

	public void endTransaction() {
		database.endTransaction();
	}

	public void close() {
		database.close();
	}
}
