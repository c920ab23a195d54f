/*
 * Receives a loader's result, or null after a failed or cancelled load.
 */
package com.velririx.sxm.historical.update;

public interface ResultCallback {
	void onResult(Object result);
}
