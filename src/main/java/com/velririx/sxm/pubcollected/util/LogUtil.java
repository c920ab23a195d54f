/*
 * Appends log text to a file under PubConstants.ROOT_DIR/log and, when the saved log status is 1,
 * also sends the same text to the server. uploadLogs refreshes that status by pairing
 * LogStatusFetcher with LogStatusCallback, so uploads follow whatever switch the server last
 * returned.
 */
package com.velririx.sxm.pubcollected.util;

import android.app.Activity;
import android.content.Context;

import com.velririx.sxm.pubcollected.gloab.NetworkTaskRunner;
import com.velririx.sxm.pubcollected.gloab.PubConstants;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class LogUtil {
	
	/**
	 * Creation failures are ignored, so the returned File may not exist yet; the FileWriter in
	 * writeLog then tries to create it.
	 */
	private static File getLogFile(String logName){
		File logFileDir = new File(PubConstants.ROOT_DIR+"/log/");
		File logFile = new File(logFileDir+"/"+logName);
		if(!logFileDir.exists()){
			logFileDir.mkdirs();
		}
		if(!logFile.exists()){
			try{
				logFile.createNewFile();
			}catch (IOException e) {
			}
		}
		return logFile;
	}
	
	public static void uploadLogs(Activity activity){
		new NetworkTaskRunner(activity, new LogStatusFetcher(activity), new LogStatusCallback(activity));
	}
	
	public static void writeLog(Context context,String content){
		File logFile = getLogFile(PubConstants.LOG_FILE_NAME);
		//日志最大为2M
		if(logFile.length()>=2*1024*1024){
			logFile.delete();
			logFile = getLogFile(PubConstants.LOG_FILE_NAME);
		}
		FileWriter fw;
		try {
			// Opens in append mode and adds no newline, so callers supply their own separators.
			fw = new FileWriter(logFile,true);
			fw.write(content);
			fw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The upload runs after the local write and its exceptions are swallowed, so a failed
		// upload does not affect the local log.
		int status = PubPrefs.getLogOpenStatus(context);
		if(status==1){
			try{
				uploadLogToServer(context, content);
			}catch (Exception e) {
			}
		}
			
	}
	
	private static void uploadLogToServer(final Context context,final String content){
		new NetworkTaskRunner(context, new LogUploader(context,content), new NoOpCallback());
	}
}
