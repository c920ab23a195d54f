/*
 * Stores favorite question-and-answer pairs as Notice objects in the qaFavor table of the
 * FavoriteDbHelper database. A Notice title maps to the qus column and its content to ans, with no
 * text transformation. Each method opens a handle from the helper into a field, uses it and closes
 * it. exists returns without closing when it finds the id, and save relies on that before its
 * update.
 */
package com.velririx.sxm.historical.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velririx.sxm.pubcollected.model.Notice;

import java.util.ArrayList;
import java.util.List;

public class QaFavorDao {

	private FavoriteDbHelper dbHelper;
	private SQLiteDatabase readableDb;
	private SQLiteDatabase writableDb;

	public QaFavorDao(Context context) {
		dbHelper = new FavoriteDbHelper(context);
	}

	/**
	 * Only this method is synchronized; the others use the shared handle fields without locking.
	 */
	public synchronized long count() {
		readableDb = dbHelper.getReadableDatabase();
		Cursor cursor = readableDb.rawQuery("select count(*) from qaFavor", null);
		cursor.moveToFirst();
		long count = cursor.getLong(0);
		cursor.close();
		readableDb.close();
		return count;
	}

	public List getPage(int pageNo, int pageSize) {
		String sql = "select * from qaFavor order by _id asc limit ?,?";
		// pageNo starts at 1: pageNo 1 gives offset 0 and returns the first pageSize rows by _id.
		String param1 = String.valueOf((pageNo - 1) * pageSize);
		String param2 = String.valueOf(pageSize);
		readableDb = dbHelper.getReadableDatabase();
		Cursor cursor = readableDb.rawQuery(sql, new String[] { param1, param2 });
		List page = new ArrayList();
		while (cursor.moveToNext()) {
			int _id = cursor.getInt(cursor.getColumnIndex("_id"));
			String qus = cursor.getString(cursor.getColumnIndex("qus"));
			String ans = cursor.getString(cursor.getColumnIndex("ans"));
			page.add(new Notice(_id, qus, ans));
		}
		cursor.close();
		readableDb.close();
		return page;
	}

	/**
	 * Every pattern must occur, and each is matched against qus and ans joined end to end, so a
	 * match may span the end of the question and the start of the answer. In SQLite a NULL qus or
	 * ans makes the joined value NULL, so that row never matches.
	 */
	public List search(List patterns) {
		readableDb = dbHelper.getReadableDatabase();
		String sql = "select * from qaFavor where ";
		if (patterns.size() == 1) {
			sql += (" qus||ans like '%" + String.valueOf((String) patterns.get(0)).replace("'", "''") + "%'");
		} else {
			for (int i = 0; i < patterns.size(); i++) {
				if (i == 0) {
					sql += ("qus||ans like '%" + String.valueOf((String) patterns.get(i)).replace("'", "''") + "%'");
				} else {
					sql += (" and qus||ans like '%" + String.valueOf((String) patterns.get(i)).replace("'", "''") + "%'");
				}
			}
		}
		Cursor cursor = readableDb.rawQuery(sql, null);
		List results = new ArrayList();
		while (cursor.moveToNext()) {
			int _id = cursor.getInt(cursor.getColumnIndex("_id"));
			String qus = cursor.getString(cursor.getColumnIndex("qus"));
			String ans = cursor.getString(cursor.getColumnIndex("ans"));
			results.add(new Notice(_id, qus, ans));
		}
		cursor.close();
		readableDb.close();
		return results;
	}

	public void save(Notice qaFavor) {
		writableDb = dbHelper.getWritableDatabase();
		// A null or 0 id inserts with an autoincrement id; any other id is updated if exists finds
		// it and otherwise inserted with that id.
		if (qaFavor.getId() == null || qaFavor.getId() == 0) {
			writableDb.execSQL("insert into qaFavor (qus,ans) values (?,?)", new Object[] { qaFavor.getTitle(), qaFavor.getContent() });
		} else {
			if (exists(qaFavor.getId())) {
				writableDb.execSQL("update qaFavor set qus=?,ans=? where _id=?",
						new Object[] { qaFavor.getTitle(), qaFavor.getContent(), qaFavor.getId() });
			} else {
				// exists() closed the shared database, so it is reopened here
				writableDb = dbHelper.getWritableDatabase();
				// The three-value insert relies on the column order _id, qus, ans set in
				// FavoriteDbHelper.onCreate.
				writableDb.execSQL("insert into qaFavor values (?,?,?)", new Object[] { qaFavor.getId(), qaFavor.getTitle(), qaFavor.getContent() });
			}
		}
		writableDb.close();
	}

	/**
	 * Reads every id and compares them one by one; a null _id throws when it is unboxed.
	 */
	public boolean exists(Integer _id) {
		readableDb = dbHelper.getReadableDatabase();
		Cursor cursor = readableDb.rawQuery("select _id from qaFavor", null);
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
		writableDb.execSQL("delete from qaFavor where _id=?", new Object[] { _id });
		writableDb.close();
	}

	/**
	 * Returns null when no row has the id.
	 */
	public Notice getById(Integer _id) {
		readableDb = dbHelper.getReadableDatabase();
		String sql = "select * from qaFavor where _id=?";
		Notice qa = null;
		Cursor cursor = readableDb.rawQuery(sql, new String[] { _id.toString() });
		if (cursor.moveToFirst()) {
			int id = cursor.getInt(cursor.getColumnIndex("_id"));
			String qus = cursor.getString(cursor.getColumnIndex("qus"));
			String ans = cursor.getString(cursor.getColumnIndex("ans"));
			qa = new Notice(id, qus, ans);
		}
		cursor.close();
		readableDb.close();
		return qa;
	}

}
