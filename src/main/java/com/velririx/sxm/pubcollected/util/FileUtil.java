/*
 * Helpers for choosing storage folders and for creating, reading, writing, copying and deleting
 * files, plus an installed.prop marker kept per module. Folder choice follows one pattern:
 * external storage when EnvUtil reports it available, otherwise the app cache or files dir, with
 * missing folders made by mkdirs. readFile and writeFile both go through ensureFile, so each
 * creates an empty file first when none exists. getOrCreateFile leaves its result in the shared
 * static fields currentDir, currentFile and fileCreated, which the next call overwrites.
 */
package com.velririx.sxm.pubcollected.util;

import android.content.Context;
import android.os.Environment;

import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.gloab.PubConstants;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class FileUtil {
	/**
	 * 模块当前的文件夹
	 */
	public static File currentDir = null;
	/**
	 * 模块当前的文件
	 */
	public static File currentFile = null;
	/**
	 * 模块当前的文件是否已经被创建
	 */
	public static boolean fileCreated;

	/**
	 * 获取模块的所在SD卡中的目录(无SD卡时使用缓存目录) 如果moduleTag对应的文件夹不存在就自动创建
	 */
	public static File getModuleDir(Context context, String moduleTag) {
		File dir = null;
		boolean sdCardExist = EnvUtil.isExternalStorageAvailable();
		if (sdCardExist) {
			dir = new File(Environment.getExternalStorageDirectory() + "/"
					+ moduleTag + "/");
		} else {
			dir = new File(context.getCacheDir().getPath() + "/" + moduleTag
					+ "/");
		}
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}

	/**
	 * 获取一个文件 如果该文件不存在就会自动创建,创建失败时改用缓存目录
	 */
	public static File getOrCreateFile(Context context, String moduleTag,
			String folder, String filePath) {
		// fileCreated starts true and turns false only when createNewFile throws; a file that
		// already exists leaves it true.
		fileCreated = true;
		boolean sdCardExist = EnvUtil.isExternalStorageAvailable();
		if (sdCardExist) {
			// Unlike getModuleDir, the external branch here is rooted at PubConstants.ROOT_DIR
			// rather than at the storage root.
			currentDir = new File(PubConstants.ROOT_DIR + "/" + moduleTag
					+ "/");
		} else {
			currentDir = new File(context.getCacheDir().getPath() + "/"
					+ moduleTag + "/");
		}
		if (!currentDir.exists()) {
			currentDir.mkdirs();
		}
		// folder and filePath are joined with no separator, so a subfolder name must end with "/",
		// e.g. "img/" + "a.png".
		currentFile = new File(currentDir + "/" + folder + filePath);
		if (!currentFile.exists()) {
			try {
				currentFile.createNewFile();
			} catch (IOException e) {
				fileCreated = false;
			}
		}
		// On failure the same relative path is retried under the cache directory. If that also
		// throws, fileCreated stays false and the returned File may not exist.
		if (!fileCreated) {
			currentDir = new File(context.getCacheDir().getPath() + "/"
					+ moduleTag + "/");
			currentFile = new File(currentDir + "/" + folder + filePath);
			if (!currentDir.exists()) {
				currentDir.mkdirs();
			}
			if (!currentFile.exists()) {
				try {
					currentFile.createNewFile();
				} catch (IOException e) {
					fileCreated = false;
				}
			}
		}
		return currentFile;
	}

	/**
	 * Each line is rejoined with "\r\n" and the last "\r\n" is cut, so a file holding "a\nb\n"
	 * comes back as "a\r\nb". An empty file, a missing file or a read error all yield "".
	 */
	public static String readFile(String filePath, String fileName) {
		File file = ensureFile(filePath, fileName);
		StringBuffer strb = new StringBuffer();
		String fileContent = "";
		FileReader fr;
		try {
			fr = new FileReader(file);
			BufferedReader br;
			String line;
			br = new BufferedReader(fr);
			while ((line = br.readLine()) != null) {
				strb.append(line + "\r\n");
			}
			fileContent = strb.toString();
			if(fileContent != null &&fileContent.contains("\r\n")){
				fileContent =  fileContent.substring(0,fileContent.lastIndexOf("\r\n"));
			}
			br.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return fileContent;
	}

	/**
	 * Copies the app's database file of that name into the getModuleDir folder, replacing a copy
	 * of the same name. Any exception goes to PubConfig.logError instead of reaching the caller.
	 */
	public static void copyDbToSd(Context context, String databaseName,
			String prop) {
		try {
			File mainFile;
			File mainDir = getModuleDir(context, prop);
			String mainFilePath = mainDir + "/" + databaseName;
			mainFile = new File(mainFilePath);
			File impFile = context.getDatabasePath(databaseName);
			FileUtil.copyFile(impFile, mainFile);
		} catch (Exception e) {
			PubConfig.logError(context, "com.velririx.sxm.pubcollected.util.FileUtil",
					"copyModuleFileToSD", "", e);
		}
	}

	/**
	 * Streams the source to the target in 5 KB chunks, replacing the target's content. Both
	 * streams are closed in finally even when the copy throws, and the IOException still reaches
	 * the caller.
	 */
	public static void copyFile(File source, File target) throws IOException {
		BufferedInputStream in = null;
		BufferedOutputStream out = null;
		try {
			in = new BufferedInputStream(new FileInputStream(source));
			out = new BufferedOutputStream(new FileOutputStream(target));
			byte[] buffer = new byte[5 * 1024];
			int len = 0;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			// Ensure that pending writes are committed
			out.flush();
		} finally {
			if (in != null)
				in.close();
			if (out != null)
				out.close();
		}
	}

	/**
	 * 删除文件夹中的文件
	 * 
	 * @param path
	 */
	public static void deleteDir(String path) {
		File dir = new File(path);
		if (!dir.exists() || !dir.isDirectory())
			return;

		// An empty folder deletes itself. For a non-empty folder only the children are removed,
		// each subfolder emptied recursively before it is deleted, so the top folder itself stays
		// in place.
		if (dir.listFiles().length == 0) {
			dir.delete();
		} else {
			File[] files = dir.listFiles();
			int len = dir.listFiles().length;
			for (int i = 0; i < len; i++) {// 删除子文件
				if (files[i].isDirectory()) {
					deleteDir(files[i].getAbsolutePath());// 递归的方式删除文件夹
				}
				files[i].delete();// 删除文件
			}
		}
	}

	/**
	 * 向指定文件中写入string类型数据
	 * 
	 * @param text
	 * @param filePath
	 * @param fileName
	 */
	public static void writeFile(String text, String filePath, String fileName) {
		// FileWriter without append replaces the whole file with text, using the platform default
		// charset.
		File file = ensureFile(filePath, fileName);
		FileWriter fw;
		try {
			fw = new FileWriter(file);
			fw.write(text);
			fw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Makes the folder and an empty file when they are missing. Creation failures are printed
	 * rather than thrown, so callers may receive a File that does not exist.
	 */
	private static File ensureFile(String filePath, String fileName) {
		File dirTemp = new File(filePath);
		File fileTemp = new File(filePath + "/" + fileName);
		if (!dirTemp.exists()) {
			dirTemp.mkdirs();
		}
		if (!fileTemp.exists()) {
			try {
				fileTemp.createNewFile();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		return fileTemp;
	}
	
	/**
	 * Returns a path under external storage when it is available, otherwise under the app files
	 * dir; the last path segment comes from AppUtils.xorChars.
	 */
	public static String getBaseDir(Context context, String moduleName){
		if(EnvUtil.isExternalStorageAvailable()){
			return  Environment.getExternalStorageDirectory() + "/" + AppUtils.xorChars("", 90);
		}else{
			return context.getFilesDir() + "/" + AppUtils.xorChars("", 90);
		}
	}
	
	/**
	 * 创建安装标记
	 * @param context
	 * @param moduleTag
	 */
	public static void createInstallMarker(Context context,
			String moduleTag) {
		// The module tag goes through AppUtils.xorChars with 90, as in isInstalled and
		// clearInstallMarker, so all three resolve the same folder. The marker is created only
		// while moduleStatus.db is absent there.
		File dir = FileUtil.getModuleDir(context, AppUtils.xorChars(moduleTag, 90));
		
		File db = new File(dir + "/moduleStatus.db");
		if(!db.exists()){
			File marker = new File(dir + "/installed.prop");
			if (!marker.exists()) {
				try {
					marker.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * 查看是否已经安装标记存在
	 * @param context
	 * @param moduleTag
	 * @return
	 */
	public static boolean isInstalled(Context context, String moduleTag) {
		// The result depends only on whether installed.prop exists. Calling getModuleDir also
		// creates the module folder as a side effect.
		boolean isInstalled = true;
		File dir = FileUtil.getModuleDir(context, AppUtils.xorChars(moduleTag, 90));
		File marker = new File(dir + "/installed.prop");
		if (marker != null && marker.exists()) {
			isInstalled = true;
		} else {
			isInstalled = false;
		}
		return isInstalled;
	}
	
	/**
	 * 删除安装标记
	 * @param context
	 * @param moduleTag
	 */
	public static void clearInstallMarker(Context context, String moduleTag) {
		File dir = FileUtil.getModuleDir(context, AppUtils.xorChars(moduleTag, 90));
		File marker = new File(dir + "/installed.prop");
		if (marker != null && marker.exists()) {
			marker.delete();
		}
	}
}
