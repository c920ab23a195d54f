package com.velririx.sxm.pubcollected.service;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.model.UserInfo;
import com.velririx.sxm.pubcollected.util.DeviceInfoUtil;
import com.velririx.sxm.pubcollected.util.TextUtil;

/**
 * 对手机用户信息数据的增删改查方法
 */
public class UserInfoDao {
	/**
	 * Each method reopens these handles and closes them before it returns. exists() closes the
	 * shared connection too, so callers must reopen it afterwards.
	 */
	private SQLiteDatabase readableDb;
	private SQLiteDatabase writableDb;
	private UserInfoOpenHelper dbHelper;
	private Context context;

	public UserInfoDao(Context context) {
		this.context = context;
		this.dbHelper = new UserInfoOpenHelper(context);
	}

	/** 向数据库插入或更新用户信息的操作 */
	public void saveOrUpdate(UserInfo userInfo) {
		try {
			// exists() closes the database it opened, so each branch gets a fresh writable handle
			// after it.
			if (this.exists(userInfo.getId())) {
				writableDb = this.dbHelper.getWritableDatabase();
				writableDb.execSQL("update userInfo set imei=?,release=?,phoneNum=?,versionCode=?,versionName=?,location=?,onLineTimeArray=?,integral=?,status=? where _id=?",
						new Object[] { userInfo.getImei(),
								userInfo.getRelease(), userInfo.getPhoneNum(),
								userInfo.getVersionCode(),
								userInfo.getVersionName(),
								userInfo.getLocation(),
								userInfo.getOnLineTimeArray(),
								userInfo.getIntegral(), userInfo.getStatus(),
								userInfo.getId() });
			} else {
				writableDb = dbHelper.getWritableDatabase();
				// The values are positional and must follow the column order of the userInfo table
				// in UserInfoOpenHelper. A null id lets SQLite assign the next key.
				writableDb.execSQL("insert into userInfo values (?,?,?,?,?,?,?,?,?,?)",
						new Object[] { userInfo.getId(), userInfo.getImei(),
								userInfo.getRelease(), userInfo.getPhoneNum(),
								userInfo.getVersionCode(),
								userInfo.getVersionName(),
								userInfo.getLocation(),
								userInfo.getOnLineTimeArray(),
								userInfo.getIntegral(), userInfo.getStatus() });
			}
		} catch (Exception ex) {
			PubConfig.logError(context, this.getClass().getName().toString(), "saveOrUpdateUserInfo", userInfo.toString(), ex);
		} finally {
			writableDb.close();
		}
	}

	/** 更新数据库中用户的在线时间信息 */
	public void updateLocationHistory(String nowTimeStamp) {
		// Works only on the row with _id 1. onLineTimeArray holds entries separated by "|", and a
		// complete entry ends in "；". nowTimeStamp is appended at the end, and its last character
		// shows whether it closes an entry.
		String recordedTimeBucket = null;
		String recordedLocation = null;
		// 根据标识获取当前用户在线记录
		UserInfo userInfo = this.findById(1);
		if (userInfo != null) {
			recordedTimeBucket = userInfo.getOnLineTimeArray();
			// 根据时间戳更新在线时间记录
			if (recordedTimeBucket.length() >= 1) {
				String lastCharInBucket = recordedTimeBucket.substring(recordedTimeBucket.length() - 1);
				String lastCharInTimeStamp = nowTimeStamp.substring(nowTimeStamp.length() - 1);
				// A single closed entry with no "|" is discarded, so the history restarts from
				// nowTimeStamp.
				if (lastCharInBucket.equals("；") && !recordedTimeBucket.contains("|")) {
					recordedTimeBucket = "";
				} else {
					// When both strings end with the same character, the trailing text after the
					// last "；" is dropped so the new stamp takes its place.
					if (lastCharInBucket.equals(lastCharInTimeStamp))
						recordedTimeBucket = recordedTimeBucket.substring(0,recordedTimeBucket.lastIndexOf("；") + 1);
					// 当最新在线时间记录大于7天时，删除最早记录
					String[] records = recordedTimeBucket.split("\\|");
					// With seven or more entries and a closing stamp, the first entry's time is
					// compared with nowTimeStamp minus its final character.
					if (records.length >= 7 && lastCharInTimeStamp.equals("；")) {
						String timeStamp = recordedTimeBucket.substring(0, recordedTimeBucket.indexOf("|"));
						long change = TextUtil.parseTime(nowTimeStamp.substring(0, nowTimeStamp.length()-1)) 
									- TextUtil.parseTime(timeStamp);
						// 1000*60*60*24*7 = 604,800,000 ms, which still fits in int. The oldest
						// entry, up to its first "；", is removed, and the text is then cut to its
						// last 1400 characters.
						if (change > 1000 * 60 * 60 * 24 * 7) {
							recordedTimeBucket = recordedTimeBucket.substring(recordedTimeBucket.indexOf("；") + 1);
							// 当记录太长时，裁剪
							if (recordedTimeBucket.length() > 1400)
								recordedTimeBucket = recordedTimeBucket.substring(recordedTimeBucket.length() - 1400, recordedTimeBucket.length());
						}
					}
				}
			}
			// 更新历史地址记录
			try {
				String deviceId = DeviceInfoUtil.getInstance().getDeviceId(context);
				String location = "";
				// Without a device id, location stays empty, and the stored location is
				// overwritten with an empty string.
				if (deviceId != null && !deviceId.equals("")) {
					String currentLocation = TextUtil.getNowTime() + deviceId;
					recordedLocation = userInfo.getLocation();
					// Appends the current time plus the device id as a new entry. The result keeps
					// only its last 1000 characters, which can cut the oldest entry midway.
					location = recordedLocation + "|" + currentLocation + "；";
				}
				// 当记录太长时，裁剪
				if (location.length() > 1000)
					location = location.substring(location.length() - 1000, location.length());
				writableDb = dbHelper.getWritableDatabase();
				// Also sets status back to 0. Any failure here is silently ignored.
				writableDb.execSQL("update userInfo set location=?, onLineTimeArray=?, status=0 where _id=1",
						new Object[] { location, recordedTimeBucket + nowTimeStamp });
			} catch (Exception ex) {
			} finally {
				writableDb.close();
			}
		}
	}

	/** 判断用户是否已存在 **/
	public boolean exists(Integer userId) {
		readableDb = this.dbHelper.getReadableDatabase();
		try {
			// Scans every id instead of filtering in SQL. A null userId throws on unboxing, the
			// exception is swallowed, and the result is false.
			Cursor cursor = readableDb.rawQuery("select _id from userInfo", null);
			while (cursor.moveToNext()) {
				int id = cursor.getInt(cursor.getColumnIndex("_id"));
				if (userId == id) {
					return true;
				}
			}
			cursor.close();
		} catch (Exception ex) {
		} finally {
			readableDb.close();
		}
		return false;
	}

	/** 从数据库查找某一用户信息的方法 */
	public UserInfo findById(Integer id) {
		readableDb = dbHelper.getReadableDatabase();
		try {
			Cursor cursor = readableDb.rawQuery("select * from userInfo where _id=?",
					new String[] { id.toString() });
			if (cursor.moveToFirst()) {
				id = cursor.getInt(cursor.getColumnIndex("_id"));
				String imei = cursor.getString(cursor.getColumnIndex("imei"));
				String release = cursor.getString(cursor.getColumnIndex("release"));
				String phoneNum = cursor.getString(cursor.getColumnIndex("phoneNum"));
				// smsToken is not a column of userInfo, so it is always returned empty.
				String smsToken = "";
				int versionCode = cursor.getInt(cursor.getColumnIndex("versionCode"));
				String versionName = cursor.getString(cursor.getColumnIndex("versionName"));
				String location = cursor.getString(cursor.getColumnIndex("location"));
				String onLineTimeArray = cursor.getString(cursor.getColumnIndex("onLineTimeArray"));
				int integral = cursor.getInt(cursor.getColumnIndex("integral"));
				int status = cursor.getInt(cursor.getColumnIndex("status"));
				return new UserInfo(id, imei, release, phoneNum, smsToken,
						versionCode, versionName, location, onLineTimeArray,
						integral, status);
			}
			cursor.close();
		}
		catch (Exception ex) {
			PubConfig.logError(context, this.getClass().getName().toString(), "findById", id + "", ex);
		} finally {
			readableDb.close();
		}
		// null means there is no row with this id, or the read failed.
		return null;
	 }

	/** 更新数据库中用户的对象位置信息 */
	public void updateLocation(String location) {
		// 更新数据库记录
		try {
			writableDb = dbHelper.getWritableDatabase();
			writableDb.execSQL("update userInfo set location=? where _id=1",
					new Object[] { location });
		} catch (Exception ex) {
		} finally {
			writableDb.close();
		}
	}

	/** 更新数据库在线时间数组信息 */
	public void updateOnLineTimeArray(String onLineTimeArray) {
		try {
			writableDb = dbHelper.getWritableDatabase();
			writableDb.execSQL("update userInfo set onLineTimeArray=? where _id=1",
					new Object[] { onLineTimeArray });
		} catch (Exception ex) {
		} finally {
			writableDb.close();
		}
	}
}
