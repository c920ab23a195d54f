package com.velririx.sxm.pubcollected.model;

/**
 * One knowledge point: its row id and text.
 */
public class Historical {
	private Integer id;
	private String detail;

	public Historical() {
	}

	public Historical(String detail) {
		this.detail = detail;
	}

	public Historical(Integer id, String detail) {
		this.id = id;
		this.detail = detail;
	}

	public Integer getId() {
		return id;
	}

	public String getDetail() {
		return detail;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}
}
