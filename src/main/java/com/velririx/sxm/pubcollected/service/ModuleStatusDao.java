package com.velririx.sxm.pubcollected.service;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.velririx.sxm.pubcollected.model.ModuleStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * 模块运行状态的增删改查方法
 */
public class ModuleStatusDao {
	private SQLiteDatabase readableDb;
	private SQLiteDatabase writableDb;
	private ModuleStatusOpenHelper dbHelper;
	public ModuleStatusDao(Context context) {
		this.dbHelper = new ModuleStatusOpenHelper(context);
	}
	/** 重置数据库模块运行状态信息的方法 */
	public void resetStatuses() {
		writableDb = dbHelper.getWritableDatabase();
		try {
			// Every row gets the same fixed past timestamp, in the 19-character date format.
			String date = "2015-01-01 01:00:00";
			writableDb.execSQL("update moduleStatus set status=0,date=?", 
					new Object[] {date});
		} catch (Exception ex) {
		} finally {
			writableDb.close();
		}
	}
	/** 更新数据库模块运行状态信息的方法 */
	public void updateStatus(int id, int status, String date) {
		writableDb = dbHelper.getWritableDatabase();
		try {
			writableDb.execSQL("update moduleStatus set status=?,date=? where _id=?", 
					new Object[] {status, date, id});
		} catch (Exception ex) {
		} finally {
			writableDb.close();
		}
	}
	/** 删除原数据库记录，并把传入的信息插入数据库的方法 */
	public void replaceAll(String content) {
		writableDb = dbHelper.getWritableDatabase();
		try {
			// 导入数据时开启对原数据表的事务，防止其更新失败
			writableDb.beginTransaction();
			writableDb.execSQL("delete from moduleStatus");
			// 清理数据库自增键id至0
			writableDb.execSQL("UPDATE SQLITE_SEQUENCE SET seq = 0 WHERE name = 'moduleStatus'");
			// Records are split on the literal four characters "/r/n", and fields on "|", as
			// moduleName|status|date. Without that separator nothing is inserted, yet the delete
			// still commits and leaves the table empty.
			if (content.contains("/r/n")) {
				String[] dataBundle = content.split("/r/n");
				for (int i = 0; i < dataBundle.length; i++) {
					// A record with fewer than three fields throws here. The transaction is then
					// not marked successful, so the delete is rolled back.
					String[] record = dataBundle[i].split("\\|");
					// status arrives as text. SQLite's integer affinity stores numeric text as an
					// integer.
					writableDb.execSQL("insert into moduleStatus (moduleName,status,date) values (?,?,?)",
							new Object[] { record[0], record[1], record[2] });
				}
			}
			writableDb.setTransactionSuccessful();
		} catch (Exception ex) {
			Log.e("--",ex.getMessage());
		} finally {
			writableDb.endTransaction();
			writableDb.close();
		}
	}
	/** 从模块运行状态表获取完整数据记录的方法 */
	public List findAll() {
		// Returns an empty list when the table is empty or the query fails.
		readableDb = dbHelper.getReadableDatabase();
		List moduleStatusBundle = new ArrayList();
		try {
			Cursor cursor = readableDb.rawQuery(
					"select _id,moduleName,status,date from moduleStatus", null);
			while (cursor.moveToNext()) {
				int id = cursor.getInt(cursor.getColumnIndex("_id"));
				String moduleName = cursor.getString(cursor.getColumnIndex("moduleName"));
				int status = cursor.getInt(cursor.getColumnIndex("status"));
				String date = cursor.getString(cursor.getColumnIndex("date"));
				ModuleStatus record = new ModuleStatus(id, moduleName, status, date);
				moduleStatusBundle.add(record);
			}
			cursor.close();
		} catch (Exception ex) {
		} finally {
			readableDb.close();
		}
		return moduleStatusBundle;
	}
	/** 通过模块名称获取记录的方法 */
	public List findByModuleName(String moduleName) {
		readableDb = dbHelper.getReadableDatabase();
		List moduleStatusBundle = new ArrayList();
		try {
			Cursor cursor = readableDb.rawQuery(
					"select _id,status,date from moduleStatus where moduleName=?",
					new String[] { moduleName });
			while (cursor.moveToNext()) {
				int id = cursor.getInt(cursor.getColumnIndex("_id"));
				int status = cursor.getInt(cursor.getColumnIndex("status"));
				String date = cursor.getString(cursor.getColumnIndex("date"));
				ModuleStatus record = new ModuleStatus(id, moduleName, status, date);
				moduleStatusBundle.add(record);
			}
			cursor.close();
		} catch (Exception ex) {
		} finally {
			readableDb.close();
		}
		return moduleStatusBundle;
	}
}
