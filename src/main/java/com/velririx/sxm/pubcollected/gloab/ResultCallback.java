/*
 * Receives the outcome of a background load, or null on failure or cancel.
 */
package com.velririx.sxm.pubcollected.gloab;

public interface ResultCallback {
	void onResult(Object result);
}
