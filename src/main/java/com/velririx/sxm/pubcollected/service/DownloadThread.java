package com.velririx.sxm.pubcollected.service;

import android.os.Message;

import com.velririx.sxm.pubcollected.util.FileUtil;

/**
 * 下载的子线程
 *
 */
class DownloadThread extends Thread {
	private int requestCode;
	final UpdateService service;
	public DownloadThread(UpdateService service, int requestCode) {
		this.service = service;
		this.requestCode = requestCode;
	}
	@Override
	public void run() {
		Message msg = new Message();
		try {
			long downloadSize;
			downloadSize = service.downloadFile(UpdateService.downloadUrl,
					FileUtil.currentFile.toString(), requestCode);
			// A size of zero or less sends no message. Only a thrown exception reports failure.
			if (downloadSize > 0) {
				// 下载成功
				msg.what = 1;
				service.progressHandler.sendMessage(msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
			msg.what = 0;
			service.progressHandler.sendMessage(msg);
		}
	}
}
