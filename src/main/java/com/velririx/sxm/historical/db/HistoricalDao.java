/*
 * Reads and writes Historical records in historical.db. The database is opened through
 * DatabaseOpener by getDatabase and kept in one shared field that every query reuses, reopening it
 * when it has been closed. The records of one logical table are spread over a base table, numbered
 * sub-tables and tb_commited_ tables. Methods that handle a single record pick one of these tables
 * from the id range, while loadPage, search and count combine all of them with union all. The
 * detail text is passed through AppUtils.xorText with 137 before it is written and after it is
 * read, except that loadPage skips this for other package names.
 */
package com.velririx.sxm.historical.db;

import android.content.Context;

import com.sqlcrypt.database.Cursor;
import com.sqlcrypt.database.sqlite.SQLiteDatabase;
import com.velririx.sxm.pubcollected.model.Historical;
import com.velririx.sxm.pubcollected.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoricalDao {

	/**
	 * Name passed to DatabaseOpener.openDatabase each time getDatabase opens or reopens the
	 * handle.
	 */
	private static String DB_NAME = "historical.db";
	private DatabaseOpener dbHelper;
	/**
	 * Shared handle, read only through getDatabase so that a null or closed handle is replaced
	 * before use.
	 */
	private SQLiteDatabase database;
	/**
	 * Used only by loadPage to compare the package name.
	 */
	private Context context;

	public HistoricalDao(Context context) {
		dbHelper = new DatabaseOpener(context);
		this.context = context;
	}

	/**
	 * Routes the id to one physical table, then scans every _id in it, so the cost grows with the
	 * size of that table. For example, in a table without or_ in its name, id 1030005 is looked up
	 * in tb_commited_<table>_3 (its third digit) and id 23456 in <table>_2 (its first digit).
	 */
	private boolean hasRecord(String table, Integer id) {
		// ids from 1010000 live in the committed tables, ids from 10000 in the numbered sub-tables
		String sql = "select _id from ";
		if (!table.contains("or_")) {
			// Ids from 1000000 to 1009999 are below this bound, so they fall to the next branch
			// and use their first digit, 1.
			if (id >= 1010000) {
				sql += ("tb_commited_" + table + "_" + id.toString().substring(2, 3));
			} else if (id >= 10000) {
				sql += (table + "_" + id.toString().substring(0, 1));
			} else {
				sql += table;
			}
		} else {
			// Names containing or_ have no numbered tables, only the base table and one
			// tb_commited_ table.
			if (id >= 1010000) {
				sql += ("tb_commited_" + table);
			} else {
				sql += table;
			}
		}
		Cursor cursor = getDatabase().rawQuery(sql, null);
		while (cursor.moveToNext()) {
			int _id = cursor.getInt(cursor.getColumnIndex("_id"));
			if (id.intValue() == _id) {
				cursor.close();
				return true;
			}
		}
		cursor.close();
		return false;
	}

	/**
	 * Reads only the named physical table, without the numbered or tb_commited_ tables that
	 * loadPage adds, and passes every detail through xorText.
	 */
	public List loadAll(String table) {
		String sql = "select _id, detail from " + table;
		Cursor cursor = getDatabase().rawQuery(sql, null);
		List results = new ArrayList();
		while (cursor.moveToNext()) {
			int id = cursor.getInt(cursor.getColumnIndex("_id"));
			String detail = cursor.getString(cursor.getColumnIndex("detail"));
			detail = AppUtils.xorText(detail, 137);
			results.add(new Historical(id, detail));
		}
		cursor.close();
		return results;
	}

	/**
	 * Builds one union over the base table and its numbered and tb_commited_ tables, then sorts
	 * and pages the combined rows. Junior has 6 pairs, other plain names have 9, and or_ names
	 * have just one tb_commited_ table.
	 */
	public List loadPage(String table, int pageNo, int pageSize) {
		String sql = "select _id, detail from " + table;
		if (!table.contains("or_")) {
			if (table.equals("junior")) {
				for (int i = 1; i <= 6; i++) {
					sql += (" \r\nunion all select _id, detail from " + table + "_" + i);
					sql += (" \r\nunion all select _id, detail from tb_commited_" + table + "_" + i);
				}
			} else {
				for (int i = 1; i <= 9; i++) {
					sql += (" \r\nunion all select _id, detail from " + table + "_" + i);
					sql += (" \r\nunion all select _id, detail from tb_commited_" + table + "_" + i);
				}
			}
		} else {
			sql += (" \r\nunion all select _id, detail from tb_commited_" + table);
		}
		// In SQLite the trailing order by and limit apply to the whole compound select, not only
		// to its last part.
		sql += " order by _id asc limit ?,?";
		// pageNo starts at 1: page 3 with pageSize 20 gives offset 40, so rows 41 to 60 in _id
		// order come back.
		String param1 = String.valueOf((pageNo - 1) * pageSize);
		String param2 = String.valueOf(pageSize);
		Cursor cursor = getDatabase().rawQuery(sql, new String[] { param1, param2 });
		List page = new ArrayList();
		while (cursor.moveToNext()) {
			int _id = cursor.getInt(cursor.getColumnIndex("_id"));
			String detail = cursor.getString(cursor.getColumnIndex("detail"));
			// xorText is applied only for this package name; other packages receive the stored
			// text as it is.
			if (context.getPackageName().equals("com.velririx.sxm.historical")) {
				detail = AppUtils.xorText(detail, 137);
				// Each list entry is cut to the first 80 characters of its detail; a detail of 79
				// characters stays whole.
				if (detail.length() >= 80) {
					page.add(new Historical(_id, detail.substring(0, 80)));
				} else {
					page.add(new Historical(_id, detail));
				}
			} else {
				if (detail.length() >= 80) {
					page.add(new Historical(_id, detail.substring(0, 80)));
				} else {
					page.add(new Historical(_id, detail));
				}
			}
		}
		cursor.close();
		return page;
	}

	/**
	 * A row must contain every pattern, because the LIKE terms are joined with and. Each single
	 * quote is doubled so it stays inside its SQL literal. The terms compare against the stored
	 * detail column, before xorText is applied to the results.
	 */
	public List search(String table, List patterns) {
		String where = "";
		if (patterns.size() == 1) {
			where += ("detail like '%" + String.valueOf((String) patterns.get(0)).replace("'", "''") + "%'");
		} else {
			for (int i = 0; i < patterns.size(); i++) {
				if (i == 0) {
					where += ("detail like '%" + String.valueOf((String) patterns.get(i)).replace("'", "''") + "%'");
				} else {
					where += (" and detail like '%" + String.valueOf((String) patterns.get(i)).replace("'", "''") + "%'");
				}
			}
		}

		// The same where clause is repeated for every table in the union, which covers the same
		// table set as loadPage.
		String sql = "select _id, detail from " + table + " where " + where;
		if (!table.contains("or_")) {
			if (table.equals("junior")) {
				for (int i = 1; i <= 6; i++) {
					sql += (" \r\nunion all select _id, detail from " + table + "_" + i + " where " + where);
					sql += (" \r\nunion all select _id, detail from tb_commited_" + table + "_" + i + " where " + where);
				}
			} else {
				for (int i = 1; i <= 9; i++) {
					sql += (" \r\nunion all select _id, detail from " + table + "_" + i + " where " + where);
					sql += (" \r\nunion all select _id, detail from tb_commited_" + table + "_" + i + " where " + where);
				}
			}
		} else {
			sql += (" \r\nunion all select _id, detail from tb_commited_" + table + " where " + where);
		}

		Cursor cursor = getDatabase().rawQuery(sql, null);
		List results = new ArrayList();
		while (cursor.moveToNext()) {
			int _id = cursor.getInt(cursor.getColumnIndex("_id"));
			String detail = cursor.getString(cursor.getColumnIndex("detail"));
			detail = AppUtils.xorText(detail, 137);
			results.add(new Historical(_id, detail));
		}
		cursor.close();
		return results;
	}

	/**
	 * An id of null or 0 inserts into the named table and lets autoincrement choose the id. Any
	 * other id is routed as in hasRecord and updated there if present.
	 */
	public void save(String table, Historical historical) {
		String detail = AppUtils.xorText(historical.getDetail(), 137);
		Integer id = historical.getId();
		if (id == null || id == 0) {
			getDatabase().execSQL("insert into " + table + " (detail) values (?)", new Object[] { detail });
		} else {
			if (hasRecord(table, id)) {
				String sql = "update ";
				if (!table.contains("or_")) {
					if (id >= 1010000) {
						sql += ("tb_commited_" + table + "_" + id.toString().substring(2, 3));
					} else if (id >= 10000) {
						sql += (table + "_" + id.toString().substring(0, 1));
					} else {
						sql += table;
					}
				} else {
					if (id >= 1010000) {
						sql += ("tb_commited_" + table);
					} else {
						sql += table;
					}
				}
				sql += " set detail=? where _id=?";
				getDatabase().execSQL(sql, new Object[] { detail, id });
			} else {
				// An id that is not found is inserted into the named table itself, whatever its
				// range. The two-value insert needs that table to have exactly the columns _id and
				// detail, in that order.
				getDatabase().execSQL("insert into " + table + " values (?,?)", new Object[] { id, detail });
			}
		}
	}

	/**
	 * Deletes from the one table the id routes to, using the same ranges as hasRecord; if no row
	 * matches, nothing is deleted.
	 */
	public void delete(String table, Integer _id) {
		String sql = "delete from ";
		if (!table.contains("or_")) {
			if (_id >= 1010000) {
				sql += ("tb_commited_" + table + "_" + _id.toString().substring(2, 3));
			} else if (_id >= 10000) {
				sql += (table + "_" + _id.toString().substring(0, 1));
			} else {
				sql += table;
			}
		} else {
			if (_id >= 1010000) {
				sql += ("tb_commited_" + table);
			} else {
				sql += table;
			}
		}
		sql += " where _id=?";
		getDatabase().execSQL(sql, new Object[] { _id });
	}

	public boolean isReady() {
		// Going through getDatabase opens the database when needed, so the check sees a freshly
		// opened handle rather than the field alone.
		SQLiteDatabase db = getDatabase();
		return (db != null && db.isOpen());
	}

	/**
	 * Sums the same tables that loadPage reads: the base and numbered tables with their
	 * tb_commited_ tables, or an "or_" table with its tb_commited_ table.
	 */
	public synchronized long count(String table) {
		// Each part yields one row with column C: junior gives 13 rows (the base, 6 numbered and 6
		// tb_commited_ tables), other plain names give 19, and or_ names give 2.
		String sql = "select count(*) C from " + table;
		if (!table.contains("or_")) {
			if (table.equals("junior")) {
				for (int i = 1; i <= 6; i++) {
					sql += (" union all select count(*) C from " + table + "_" + i);
					sql += (" union all select count(*) C from tb_commited_" + table + "_" + i);
				}
			} else {
				for (int i = 1; i <= 9; i++) {
					sql += (" union all select count(*) C from " + table + "_" + i);
					sql += (" union all select count(*) C from tb_commited_" + table + "_" + i);
				}
			}
		} else {
			sql += (" union all select count(*) C from tb_commited_" + table);
		}
		// The outer select adds the C rows into one total, which is read as column 0 of the single
		// result row.
		sql = "select sum(C) from (" + sql + ")";
		Cursor cursor = getDatabase().rawQuery(sql, null);
		cursor.moveToFirst();
		long count = cursor.getLong(0);
		cursor.close();
		return count;
	}

	/**
	 * Opens on first use and again whenever the handle has been closed; it is synchronized so that
	 * callers on different threads do not replace the field at the same time.
	 */
	public synchronized SQLiteDatabase getDatabase() {
		if (this.database == null) {
			this.database = dbHelper.openDatabase(DB_NAME);
		} else {
			if (!this.database.isOpen()) {
				this.database = dbHelper.openDatabase(DB_NAME);
			}
		}
		return this.database;
	}

	/**
	 * Looks only in the table the id routes to and returns null when no row has the id.
	 */
	public Historical getById(String table, Integer _id) {
		String sql = "select _id, detail from ";
		if (!table.contains("or_")) {
			if (_id >= 1010000) {
				sql += ("tb_commited_" + table + "_" + _id.toString().substring(2, 3) + " where _id=?");
			} else if (_id >= 10000) {
				sql += (table + "_" + _id.toString().substring(0, 1) + " where _id=?");
			} else {
				sql += (table + " where _id=?");
			}
		} else {
			if (_id >= 1010000) {
				sql += ("tb_commited_" + table + " where _id=?");
			} else {
				sql += (table + " where _id=?");
			}
		}
		Historical historical = null;
		Cursor cursor = getDatabase().rawQuery(sql, new String[] { _id.toString() });
		if (cursor.moveToFirst()) {
			int id = cursor.getInt(cursor.getColumnIndex("_id"));
			String item = cursor.getString(cursor.getColumnIndex("detail"));
			item = AppUtils.xorText(item, 137);
			historical = new Historical(id, item);
		}
		cursor.close();
		return historical;
	}

	/**
	 * Inserts all lines in one transaction with autoincrement ids. Each "$#$" becomes a newline,
	 * and the text goes through xorText before it is stored.
	 */
	public void insertAll(String table, List lines) {
		try {
			getDatabase().beginTransaction();
			for (int i = 0; i < lines.size(); i++) {
				String line = ((String) lines.get(i)).replace("$#$", "\n");
				// Empty strings are skipped here. A null entry throws in replace above, which ends
				// the loop and rolls back every insert of this call.
				if (line == null || line.equals("")) {
					continue;
				}
				String detail = AppUtils.xorText(line, 137);
				getDatabase().execSQL("insert into " + table + " (detail) values (?)", new Object[] { detail });
			}
			// The transaction is marked successful only after the whole loop, so one failing
			// insert discards all of them.
			getDatabase().setTransactionSuccessful();
		} catch (Exception e) {
			// the transaction is rolled back by endTransaction below
		} finally {
			getDatabase().endTransaction();
		}
	}

	/**
	 * Adds the row counts of tb_commited_<table> and of the same name with every underscore
	 * replaced by _qa_. For example, junior_3 counts tb_commited_junior_3 plus
	 * tb_commited_junior_qa_3.
	 */
	public synchronized long countCommitted(String table) {
		String sql = "SELECT SUM( num ) AS c FROM (SELECT COUNT( * ) AS num FROM tb_commited_" + table
				+ " UNION ALL SELECT COUNT( * ) AS num FROM tb_commited_" + table.replace("_", "_qa_") + ") a";
		Cursor cursor = getDatabase().rawQuery(sql, null);
		cursor.moveToFirst();
		long count = cursor.getLong(0);
		cursor.close();
		return count;
	}
}
