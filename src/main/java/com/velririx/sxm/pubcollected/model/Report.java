package com.velririx.sxm.pubcollected.model;

/**
 * One points gift: app nickName (app), nickname (nickName), friend's nickname (friendNickName), friend's app nickName (friendApp), points (coinsCount) and date (date).
 */
public class Report {
	private String app;
	private String nickName;
	private String friendNickName;
	private String friendApp;
	private int coinsCount;
	private String date;

	public String getApp() {
		return app;
	}

	public String getNickName() {
		return nickName;
	}

	public String getFriendNickName() {
		return friendNickName;
	}

	public String getFriendApp() {
		return friendApp;
	}

	public int getCoinsCount() {
		return coinsCount;
	}

	public String getDate() {
		return date;
	}

	public void setApp(String app) {
		this.app = app;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setFriendNickName(String friendNickName) {
		this.friendNickName = friendNickName;
	}

	public void setFriendApp(String friendApp) {
		this.friendApp = friendApp;
	}

	public void setCoinsCount(int coinsCount) {
		this.coinsCount = coinsCount;
	}

	public void setDate(String date) {
		this.date = date;
	}
}
