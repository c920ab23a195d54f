/*
 * Callback that ignores the result, used where a request's reply is not needed, such as log
 * uploads.
 */
package com.velririx.sxm.pubcollected.util;

import com.velririx.sxm.pubcollected.gloab.ResultCallback;

class NoOpCallback implements ResultCallback {
	@Override
	public void onResult(Object results) {
	}
}
