/*
 * Callback that receives a single string result from its caller.
 */
package com.velririx.sxm.pubcollected.view;

public interface TextCallback {
	void onResult(String result);
}
