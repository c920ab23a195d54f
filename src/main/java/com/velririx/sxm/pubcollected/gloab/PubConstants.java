package com.velririx.sxm.pubcollected.gloab;

import android.os.Environment;

/**
 * 公共常量
 */
public class PubConstants {
	/** 应用在SD卡上的根目录 */
	public static final String ROOT_DIR = Environment.getExternalStorageDirectory() + "/velririx";
	/** 版本信息文件所在的目录 */
	public static final String FILE_DIR = ROOT_DIR + "/file";
	public static final String LOG_FILE_NAME = "log.txt";
	/** 提交页面的学科标签：0 化学，1 历史，其余为空白页 */
	public static final String[] SUBJECTS = { "化学", "历史", "物理", "生物", "地理" };
	/** 服务器地址，以“/”结尾；默认指向本机的服务器 */
	public static String SERVER_URL = "http://127.0.0.1:8098/";
}
