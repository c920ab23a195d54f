package com.velririx.sxm.pubcollected.service;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 模块运行状态表创建方法
 */
public class ModuleStatusOpenHelper extends SQLiteOpenHelper {
	public ModuleStatusOpenHelper(Context context) {
		// databaseName模块运行的SQLite数据库名称
		// databaseVersion模块运行的SQLite数据库当前版本号
		super(context, "moduleStatus.db", null, 1);
	}
	/** 创建模块运行状态表 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// date is 19 characters wide, the length of "yyyy-MM-dd HH:mm:ss". AUTOINCREMENT makes
		// SQLite keep the sequence row that ModuleStatusDao.replaceAll resets.
		db.execSQL("create table if not exists moduleStatus "
				+ "(_id integer primary key autoincrement, " 
				+ "moduleName varchar(30) not null, "
				+ "status integer default 0,"
				+ "date varchar(19) not null)");
	}
	/**
	 * Empty, so raising the version number leaves existing tables unchanged.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
