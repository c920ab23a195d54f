package com.velririx.sxm.pubcollected.model;

/**
 * A submission put up for review: its id (id), app id (appId), table (detail), module (module), table (table) and its like/unlike counts (likedNum/unLikedNum).
 */
public class Cell {
	private int id;
	private int appId;
	private String detail;
	private String module;
	private String table;
	private int likedNum;
	private int unLikedNum;

	public int getId() {
		return id;
	}

	public int getAppId() {
		return appId;
	}

	public String getDetail() {
		return detail;
	}

	public String getModule() {
		return module;
	}

	public String getTable() {
		return table;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setAppId(int appId) {
		this.appId = appId;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setModule(String module) {
		this.module = module;
	}

	public void setTable(String table) {
		this.table = table;
	}

	public void setLikedNum(int likedNum) {
		this.likedNum = likedNum;
	}

	public void setUnLikedNum(int unLikedNum) {
		this.unLikedNum = unLikedNum;
	}
}
