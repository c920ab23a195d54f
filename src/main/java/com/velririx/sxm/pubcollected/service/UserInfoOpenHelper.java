package com.velririx.sxm.pubcollected.service;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据连接类，用于打开和管理数据库
 */
public class UserInfoOpenHelper extends SQLiteOpenHelper {
	public UserInfoOpenHelper(Context context) {
		// databaseName数据库名称
		// databaseVersion数据库当前版本号
		super(context, "userinfo.db", null, 1);
	}
	/** 用于第一次创建数据库时创建用户信息表 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// This column order fixes the positional insert in UserInfoDao.saveOrUpdate. SQLite does
		// not enforce varchar lengths, so the longer trimmed history strings are stored whole.
		db.execSQL("create table if not exists userInfo "
				+ "(_id integer primary key autoincrement, "
				+ "imei varchar(17), "
				+ "release varchar(25), " 
				+ "phoneNum varchar(11), "
				+ "versionCode integer, "
				+ "versionName varchar(6), "
				+ "location varchar(100), "
				+ "onLineTimeArray varchar(100), "
				+ "integral integer default 10, "
				+ "status integer default 0)");
	}
	/**
	 * Empty, so a version bump keeps the old schema.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
