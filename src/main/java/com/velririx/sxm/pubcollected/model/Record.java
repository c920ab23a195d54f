package com.velririx.sxm.pubcollected.model;

/**
 * One download address of the ad version: isvalidate (count, 0 while it is being upgraded) and url (title).
 */
public class Record {
	private int count;
	private String title;

	public int getCount() {
		return count;
	}

	public String getTitle() {
		return title;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
