/*
 * Receives a kind string, such as "historical_qa", when history is loaded or reset.
 */
package com.velririx.sxm.pubcollected.chemical;

public interface HistoricalCallback {
	void onHistoryLoaded(String str);

	void onHistoryReset(String str);
}
