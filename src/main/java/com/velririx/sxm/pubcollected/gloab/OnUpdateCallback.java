package com.velririx.sxm.pubcollected.gloab;

/**
 * 更新应用数据时回调此接口
 */
public interface OnUpdateCallback {
	public void onUpdate();
}
