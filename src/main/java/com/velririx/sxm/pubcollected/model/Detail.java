package com.velririx.sxm.pubcollected.model;

/**
 * One purchase record: points after (afterIntegral), app imei (app), device id (imei), date (date) and points before (preIntegral).
 */
public class Detail {
	private int afterIntegral;
	private String app;
	private String imei;
	private String date;
	private int preIntegral;

	public int getAfterIntegral() {
		return afterIntegral;
	}

	public String getDate() {
		return date;
	}

	public int getPreIntegral() {
		return preIntegral;
	}

	public void setAfterIntegral(int afterIntegral) {
		this.afterIntegral = afterIntegral;
	}

	public void setApp(String app) {
		this.app = app;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setPreIntegral(int preIntegral) {
		this.preIntegral = preIntegral;
	}
}
