/*
 * Single-method contract for work that LoadTask and ProgressLoadTask run on a background thread.
 */
package com.velririx.sxm.historical.update;

public interface DataLoader {
	abstract Object load();
}
