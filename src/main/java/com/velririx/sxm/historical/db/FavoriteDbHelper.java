/*
 * Creates the favorites database at version 1 with two tables: historicalFavor holds an
 * autoincrement _id and a detail text, and qaFavor holds _id, qus and ans. onUpgrade changes
 * nothing when the version rises.
 */
package com.velririx.sxm.historical.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FavoriteDbHelper extends SQLiteOpenHelper {

	public FavoriteDbHelper(Context context) {
		super(context, "historicalFavor.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table historicalFavor (_id integer primary key autoincrement," + "detail varchar(120))");
		db.execSQL("create table qaFavor (_id integer primary key autoincrement," + "qus varchar(120)," + "ans varchar(220))");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
