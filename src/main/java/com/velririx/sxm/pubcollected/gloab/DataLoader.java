/*
 * Produces the result of a background job; AsyncWorker calls load off the main thread.
 */
package com.velririx.sxm.pubcollected.gloab;

public interface DataLoader {
	Object load();
}
