/*
 * Data access for question-and-answer records in the encrypted historical.db, returned as Notice
 * objects of id, question and answer. One logical table name fans out to several physical tables.
 * Names containing "qa_" pair the base table with a tb_commited_ copy; other names add numbered
 * tables _1 to _6 for junior names or _1 to _9 otherwise, each with its own tb_commited_ copy.
 * Paged listing, counting and searching union these tables, while single-record reads, updates and
 * deletes pick one table from the id range. Every query goes through getDatabase, which reopens
 * the shared handle when it is missing or closed.
 */
package com.velririx.sxm.historical.db;

import android.content.Context;

import com.sqlcrypt.database.Cursor;
import com.sqlcrypt.database.sqlite.SQLiteDatabase;
import com.velririx.sxm.pubcollected.model.Notice;

import java.util.ArrayList;
import java.util.List;

public class QuestionDao {
 private SQLiteDatabase database;
	private static String dbName = "historical.db";
	private DatabaseOpener opener = null;

	public QuestionDao(Context context) {
		opener = new DatabaseOpener(context);
	}

	/**
	 * 查询某条记录是否已在数据库中
	 */
	private boolean hasRecord(String strTbName, Integer id) {
		// The id routing here is shared with saveRecord, deleteRecord and getRecord. Ids from
		// 1010000 up go to a tb_commited_ table; for non-qa names its suffix is the id's third
		// digit, so 1030005 maps to tb_commited_junior_3. Ids from 10000 take their first digit,
		// so 20015 maps to junior_2. Smaller ids, and qa ids below 1010000, use the base table.
		String strsql = "";
		if (strTbName.contains("qa_")) {
			if (id >= 1010000) {
				strsql = "select _id from tb_commited_" + strTbName;
			} else {
				strsql = "select _id from " + strTbName;
			}
		} else {
			if (id >= 1010000) {
				strsql = "select _id from tb_commited_" + strTbName + "_"
						+ id.toString().substring(2, 3);
			} else if(id >= 10000){
				strsql = "select _id from " + strTbName + "_"
						+ id.toString().substring(0, 1);
			}  else {
				strsql = "select _id from " + strTbName;
			}
		}

		// Reads every _id of the routed table and compares them in Java, closing the cursor on the
		// first match or after the last row.
		Cursor cursor = this.getDatabase().rawQuery(strsql, null);
		while (cursor.moveToNext()) {
			int iDB = cursor.getInt(cursor.getColumnIndex("_id"));
			if (id == iDB) {
				cursor.close();
				return true;
			}
		}
		cursor.close();
	
		return false;
	}

	/**
	 * 统计某个表的记录数
	 */
	public synchronized long countRecords(String strTbName) {
		String strSql = "select count(*) C from " + strTbName;
		
		// The same tables as queryPage: non-qa tables sum the base table plus _1.._6 for junior
		// names and _1.._9 otherwise, each with its tb_commited_ table; qa_ tables their base and
		// tb_commited_ table.
		if(!strTbName.contains("qa_")){
			if(strTbName.contains("junior")){
				for (int i = 1; i <= 6; i++) {
					strSql += " union all "
							+ "select count(*) C from "
							+ (strTbName + "_" + i)
							+ " union all select count(*) C from tb_commited_"
							+ (strTbName + "_" + i);
				}
			} else{
				for (int i = 1; i <= 9; i++) {
					strSql += " union all "
							+ "select count(*) C from "
							+ (strTbName + "_" + i)
							+ " union all select count(*) C from tb_commited_"
							+ (strTbName + "_" + i);
				}
			}
		} else {
			strSql += " union all select count(*) C from tb_commited_" + strTbName;
		}
		// Each union branch yields one count row and the outer sum adds them; for "junior" that is
		// 13 counts: the base table, six numbered tables and their six tb_commited_ copies.
		strSql = "select sum(C) from (" + strSql + ")";
		
		Cursor cursor = this.getDatabase().rawQuery(strSql, null);
		// An aggregate over a subquery returns exactly one row, so moveToFirst is not checked.
		cursor.moveToFirst();
		long r = cursor.getLong(0);
		cursor.close();
	
		return r;
	}

	/**
	 * Synchronized so that concurrent callers share one handle; the opener returns its cached
	 * handle while it is open and returns null if opening fails.
	 */
	public synchronized SQLiteDatabase getDatabase() {
		if (database == null) {
			
			database = opener.openDatabase(dbName);
		} else if (!database.isOpen()) {
			database = opener.openDatabase(dbName);
		}
		return database;
	}

	/**
	 * 分页查询某个表的所有记录
	 */
	public List queryPage(String strTbName, int intPage, int intPageSize) {
		String strSql = "select * from " + strTbName;
		if (strTbName.contains("qa_")) {// 问答tb_commited_xxx
			strSql += " \r\nunion all select * from tb_commited_" + strTbName;
		} else {
			if(strTbName.contains("junior")){
				for (int i = 1; i <= 6; i++) {
					strSql += " \r\nunion all select * from " + strTbName + "_"
							+ i + " \r\nunion all select * from tb_commited_"
							+ strTbName + "_" + i;
				}
			} else{
				for (int i = 1; i <= 9; i++) {
					strSql += " \r\nunion all select * from " + strTbName + "_"
							+ i + " \r\nunion all select * from tb_commited_"
							+ strTbName + "_" + i;
				}
			}
			
		}
		// ORDER BY and LIMIT apply to the whole union, so paging runs across all tables by _id.
		// Pages start at 1, so page 3 with size 20 binds offset 40 and limit 20.
		strSql += " order by _id asc limit ?,?";
		Cursor cursor = this.getDatabase().rawQuery(
				strSql,
				new String[] { String.valueOf((intPage - 1) * intPageSize),
						String.valueOf(intPageSize) });
		List list = new ArrayList();
		while (cursor.moveToNext()) {
			int id = cursor.getInt(cursor.getColumnIndex("_id"));
			String message = cursor.getString(cursor.getColumnIndex("qus"));
			String message2 = cursor.getString(cursor.getColumnIndex("ans"));
	
			// The four branches cut the question and the answer to their first 80 characters
			// independently; a 100-character question with a 50-character answer keeps 80 and 50
			// characters.
			int maxSize = 80;

			if (message.length() >= maxSize && message2.length() >= maxSize) {
				list.add(new Notice(id, message.substring(0, maxSize), message2
						.substring(0, maxSize)));
			} else if (message.length() >= maxSize
					&& message2.length() < maxSize) {
				list.add(new Notice(id, message.substring(0, maxSize), message2));
			} else if (message.length() < maxSize
					&& message2.length() >= maxSize) {
				list.add(new Notice(id, message, message2.substring(0, maxSize)));
			} else {
				list.add(new Notice(id, message, message2));
			}
		}
		cursor.close();
		return list;
	}

	/**
	 * 查询某个表的记录
	 */
	public List searchRecords(String strTbName, List list) {
		// Every keyword must occur somewhere in the question and answer joined together; keywords
		// "war" and "peace" give qus||ans like '%war%' and qus||ans like '%peace%'. The
		// one-keyword branch builds the same condition.
		String strKey = "";
		if (list.size() == 1) {
			strKey += " qus||ans like '%" + escapeQuotes((String) list.get(0)) + "%'";
		} else {
			for (int j = 0; j < list.size(); j++) {
				if (j == 0) {
					strKey += "qus||ans like '%" + escapeQuotes((String) list.get(j)) + "%'";
				} else {
					strKey += " and qus||ans like '%" + escapeQuotes((String) list.get(j)) + "%'";
				}
			}
		}
		// The condition is repeated on each unioned table because a WHERE applies only to its own
		// SELECT.
		String strSql = "select * from " + strTbName + " where " + strKey;

		if (strTbName.contains("qa_")) {// 问答tb_commited_xxx
			strSql += " \r\nunion all select * from tb_commited_" + strTbName
					+ " where " + strKey;
		} else {
			if(strTbName.contains("junior")){
				for (int i = 1; i <= 6; i++) {
					strSql += " \r\nunion all select * from " + strTbName + "_"
							+ i + " where " + strKey
							+ " \r\nunion all select * from tb_commited_"
							+ strTbName + "_" + i + " where " + strKey;
				}	
			} else{
				for (int i = 1; i <= 9; i++) {
					strSql += " \r\nunion all select * from " + strTbName + "_"
							+ i + " where " + strKey
							+ " \r\nunion all select * from tb_commited_"
							+ strTbName + "_" + i + " where " + strKey;
				}
				
			}
			
			
		}

		Cursor cursor = this.getDatabase().rawQuery(strSql, null);
		List lists = new ArrayList();

		while (cursor.moveToNext()) {
			int id = cursor.getInt(cursor.getColumnIndex("_id"));
			String message = cursor.getString(cursor.getColumnIndex("qus"));
			String messageContent = cursor.getString(cursor.getColumnIndex("ans"));
			lists.add(new Notice(id, message, messageContent));
		}
		cursor.close();
		return lists;
	}

	// 转义关键字中的单引号，避免拼接进SQL时破坏语句
	private static String escapeQuotes(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 保存一条记录。新增或编辑
	 * id为null或0时插入一条新记录
	 */
	public void saveRecord(String strTbName, Notice record) {
		Integer id = record.getId();
		if (id == null || id == 0) {
			// New rows name only qus and ans, so _id is left to the database, and they always go
			// into the base table, never a numbered or tb_commited_ one.
			this.getDatabase().execSQL("insert into " + strTbName
							+ " (qus,ans) values (?,?)", new Object[] {
							record.getTitle(), record.getContent() });
		} else {
			// 查询是否有该记录
			if (this.hasRecord(strTbName, id)) { // update

				// The update repeats hasRecord's routing, so it targets the same table in which
				// the id was found.
				String strsql = "";
				if (strTbName.contains("qa_")) {
					if (id >= 1010000) {
						strsql = "update tb_commited_" + strTbName;
						
					} else {
						strsql = "update " + strTbName;
					}
				} else {
					if (id >= 1010000) {
						strsql = "update tb_commited_" + strTbName + "_"
								+ id.toString().substring(2, 3);
					} else if(id >= 10000){
						strsql = "update " + strTbName + "_"
								+ id.toString().substring(0, 1);
					} else {
						strsql = "update " + strTbName;
					}
				}
				
				this.getDatabase().execSQL(strsql + " set qus=?, ans=? where _id=?",
						new Object[] {  record.getTitle(),record.getContent(),  id });
			} else {// insert
				// An id not found in its routed table is inserted into the base table with the id
				// given explicitly; the positional values assume the base table's columns are _id,
				// qus, ans in that order.
				this.getDatabase().execSQL("insert into " + strTbName + " values (?,?,?)", new Object[] {
					id,	 record.getTitle(), record.getContent() });
			}
		}
	}

	/**
	 * 删除一条记录
	 */
	public void deleteRecord(String strTbName, Integer id) {
		// Routes by id exactly as hasRecord does; deleting an id that is absent from the routed
		// table changes nothing.
		String strsql = "";
		if (strTbName.contains("qa_")) {
			if (id >= 1010000) {
				strsql = "delete from tb_commited_" + strTbName;
				
			} else {
				strsql = "delete from " + strTbName;
			}
		} else {
			if (id >= 1010000) {
				strsql = "delete from tb_commited_" + strTbName + "_"
						+ id.toString().substring(2, 3);
			} else if (id >= 10000){
				strsql = "delete from " + strTbName + "_"
					+ id.toString().substring(0, 1);
			} else {
				strsql = "delete from " + strTbName;
			}
		}
	
		this.getDatabase().execSQL(strsql
				+ " where _id=?", new Object[] { id });
	}

	/**
	 * 获取一条记录的内容
	 */
	public Notice getRecord(String strTbName, Integer id) {

		// Uses the same id routing as hasRecord, with the id bound as the only parameter; returns
		// null when no row matches.
		String strsql = "";
		if (strTbName.contains("qa_")) {
			if (id >= 1010000) {
				strsql = "select * from tb_commited_" + strTbName
						+ " where _id=?";
			} else {
				strsql = "select * from " + strTbName + " where _id=?";
			}
		} else {
			if (id >= 1010000) {
				strsql = "select * from tb_commited_" + strTbName + "_"
						+ id.toString().substring(2, 3) + " where _id=?";
			} else {
				if(id >= 10000){
					strsql = "select * from " + strTbName + "_"
					+ id.toString().substring(0, 1) + " where _id=?";
				}else{
					strsql = "select * from " + strTbName + " where _id=?";
				}
				
			}
		}
	
		Cursor cursor = this.getDatabase().rawQuery(strsql,
				new String[] { id.toString() });

		Notice r = null;
		if (cursor.moveToFirst()) {
			int strId =  cursor.getInt(cursor.getColumnIndex("_id"));					
			String strQues = cursor.getString(cursor.getColumnIndex("qus"));
			String strAnws = cursor.getString(cursor.getColumnIndex("ans"));
			r = new Notice(strId, strQues,strAnws);
		}
		cursor.close();

		return r;
	}

	/**
	 * 生成某张表的所有记录的id和内容
	 */
	public List getAllRecords(String strTbName) {
		// 执行查询
		String strsql = "select _id, qus, ans from " + strTbName;
		// Reads only the named table itself, without the numbered or tb_commited_ tables that
		// queryPage unions in.
		Cursor cursor = this.getDatabase().rawQuery(strsql, null);

		List r = new ArrayList();
		while (cursor.moveToNext()) {
			int strId = cursor.getInt(cursor.getColumnIndex("_id"));
			String strQues = cursor.getString(cursor.getColumnIndex("qus"));
			String strAnws = cursor.getString(cursor.getColumnIndex("ans"));
			Notice obj = new Notice(strId, strQues, strAnws);
			r.add(obj);
		}
	
		// 关闭Cursor
		cursor.close();
		return r;
	}

	/**
	 * 导入数据
	 */
	public void importRecords(String strTbName, List strLines) {
		// 执行插入
		try {
			// All inserts run in one transaction; setTransactionSuccessful is reached only if
			// every insert succeeds, and endTransaction in finally runs either way.
			this.getDatabase().beginTransaction();
			for (int i = 0; i < strLines.size(); i++) {//每行
				String line = (String) strLines.get(i);
				if (line != null && !line.equals("")) {
					// Each non-empty line is split on the text "/r/n" into a question and an
					// answer. The answer stays empty when that text is absent, text after a second
					// separator is dropped, and every "$#$" becomes a newline before the insert.
					String[] splits = line.split("/r/n");
					String qus = null;
					String ans = "";
					if (splits.length == 1) {
						qus = splits[0];
					} else {
						qus = splits[0];
						ans = splits[1];
					}
					this.getDatabase().execSQL("insert into " + strTbName+ " (qus,ans) values (?,?)",
									new Object[] {  qus.replace("$#$", "\n"),ans.replace("$#$", "\n") });
				}
			}
			this.getDatabase().setTransactionSuccessful();
		} catch (Exception e) {

		} finally {
			this.getDatabase().endTransaction();
		}

	}

}
