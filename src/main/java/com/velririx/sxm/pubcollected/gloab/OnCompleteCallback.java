package com.velririx.sxm.pubcollected.gloab;

/**
 * 操作执行完毕后回调此接口
 */
public interface OnCompleteCallback {
	public void onComplete();
}
