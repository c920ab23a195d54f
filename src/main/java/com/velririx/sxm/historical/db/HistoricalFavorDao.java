/*
 * Stores favorite Historical records in the historicalFavor table of the database that
 * FavoriteDbHelper creates. Each method gets a handle from the helper into the readableDb or
 * writableDb field, runs its statement and closes the handle. The exception is exists, which
 * returns early without closing when it finds the id, and save relies on this. detail goes through
 * AppUtils.xorText with 137 when it is saved and when search or getById read it; getPage does this
 * only for one package name.
 */
package com.velririx.sxm.historical.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velririx.sxm.pubcollected.model.Historical;
import com.velririx.sxm.pubcollected.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoricalFavorDao {

	private FavoriteDbHelper dbHelper;
	private SQLiteDatabase readableDb;
	private SQLiteDatabase writableDb;
	private Context context;

	public HistoricalFavorDao(Context context) {
		dbHelper = new FavoriteDbHelper(context);
		this.context = context;
	}

	public long count() {
		readableDb = dbHelper.getReadableDatabase();
		Cursor cursor = readableDb.rawQuery("select count(*) from historicalFavor", null);
		cursor.moveToFirst();
		long count = cursor.getLong(0);
		cursor.close();
		readableDb.close();
		return count;
	}

	public List getPage(int pageNo, int pageSize) {
		String sql = "select * from historicalFavor order by _id asc limit ?,?";
		// Page numbers start at 1: pageNo 2 with pageSize 10 skips 10 rows and returns up to 10,
		// ordered by _id.
		String param1 = String.valueOf((pageNo - 1) * pageSize);
		String param2 = String.valueOf(pageSize);
		readableDb = dbHelper.getReadableDatabase();
		Cursor cursor = readableDb.rawQuery(sql, new String[] { param1, param2 });
		List page = new ArrayList();
		while (cursor.moveToNext()) {
			int _id = cursor.getInt(cursor.getColumnIndex("_id"));
			String detail = cursor.getString(cursor.getColumnIndex("detail"));
			// xorText is applied only for this package name; for other packages the stored text is
			// returned as it is.
			if (context.getPackageName().equals("com.velririx.sxm.historical")) {
				detail = AppUtils.xorText(detail, 137);
				page.add(new Historical(_id, detail));
			} else {
				page.add(new Historical(_id, detail));
			}
		}
		cursor.close();
		readableDb.close();
		return page;
	}

	/**
	 * Joins the patterns with and, so a row must contain all of them, and doubles single quotes so
	 * each pattern stays inside its literal. Matching runs on the stored detail column.
	 */
	public List search(List patterns) {
		readableDb = dbHelper.getReadableDatabase();
		String sql = "select _id, detail from historicalFavor where ";
		if (patterns.size() == 1) {
			sql += ("detail like '%" + String.valueOf((String) patterns.get(0)).replace("'", "''") + "%'");
		} else {
			for (int i = 0; i < patterns.size(); i++) {
				if (i == 0) {
					sql += ("detail like '%" + String.valueOf((String) patterns.get(i)).replace("'", "''") + "%'");
				} else {
					sql += (" and detail like '%" + String.valueOf((String) patterns.get(i)).replace("'", "''") + "%'");
				}
			}
		}
		Cursor cursor = readableDb.rawQuery(sql, null);
		List results = new ArrayList();
		while (cursor.moveToNext()) {
			int _id = cursor.getInt(cursor.getColumnIndex("_id"));
			String detail = cursor.getString(cursor.getColumnIndex("detail"));
			detail = AppUtils.xorText(detail, 137);
			results.add(new Historical(_id, detail));
		}
		cursor.close();
		readableDb.close();
		return results;
	}

	public void save(Historical historical) {
		writableDb = dbHelper.getWritableDatabase();
		String detail = AppUtils.xorText(historical.getDetail(), 137);
		// A null or 0 id lets autoincrement choose the id; any other id is updated in place or
		// inserted with that exact id.
		if (historical.getId() == null || historical.getId() == 0) {
			writableDb.execSQL("insert into historicalFavor (detail) values (?)", new Object[] { detail });
		} else {
			if (exists(historical.getId())) {
				// When exists() finds the id it returns before closing the database, so the handle
				// opened above is still used here.
				writableDb.execSQL("update historicalFavor set detail=? where _id=?", new Object[] { detail, historical.getId() });
			} else {
				// exists() closed the shared database, so it is reopened here
				writableDb = dbHelper.getWritableDatabase();
				writableDb.execSQL("insert into historicalFavor values (?,?)", new Object[] { historical.getId(), detail });
			}
		}
		writableDb.close();
	}

	/**
	 * Scans all ids of historicalFavor instead of querying one, so the cost grows with the table.
	 * A null _id throws when it is unboxed for the comparison.
	 */
	public boolean exists(Integer _id) {
		readableDb = dbHelper.getReadableDatabase();
		Cursor cursor = readableDb.rawQuery("select _id from historicalFavor", null);
		while (cursor.moveToNext()) {
			int id = cursor.getInt(cursor.getColumnIndex("_id"));
			if (_id == id) {
				cursor.close();
				return true;
			}
		}
		cursor.close();
		readableDb.close();
		return false;
	}

	public void delete(Integer _id) {
		writableDb = dbHelper.getWritableDatabase();
		// Deleting an id that is not present changes nothing.
		writableDb.execSQL("delete from historicalFavor where _id=?", new Object[] { _id });
		writableDb.close();
	}

	/**
	 * Returns null when no row has the id.
	 */
	public Historical getById(Integer _id) {
		readableDb = dbHelper.getReadableDatabase();
		String sql = "select * from historicalFavor where _id=?";
		Historical historical = null;
		Cursor cursor = readableDb.rawQuery(sql, new String[] { _id.toString() });
		if (cursor.moveToFirst()) {
			int id = cursor.getInt(cursor.getColumnIndex("_id"));
			String item = cursor.getString(cursor.getColumnIndex("detail"));
			item = AppUtils.xorText(item, 137);
			historical = new Historical(id, item);
		}
		cursor.close();
		readableDb.close();
		return historical;
	}
}
