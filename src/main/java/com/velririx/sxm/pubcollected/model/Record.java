package com.velririx.sxm.pubcollected.model;

/**
 * One download address of the ad version: isvalidate (validity, 0 while it is being upgraded) and url (url).
 */
public class Record {
	private int validity;
	private String url;

	public int getValidity() {
		return validity;
	}

	public String getUrl() {
		return url;
	}

	public void setValidity(int validity) {
		this.validity = validity;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
