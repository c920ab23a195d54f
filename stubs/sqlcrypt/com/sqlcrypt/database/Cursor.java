/*
 * Stand-in for the encrypted-SQLite library's cursor (com.sqlcrypt.database), which no registry
 * serves: it wraps a cursor of Android's own android.database.sqlite.
 */
package com.sqlcrypt.database;

import android.database.CursorWrapper;

public class Cursor extends CursorWrapper {
	public Cursor(android.database.Cursor cursor) {
		super(cursor);
	}
}
