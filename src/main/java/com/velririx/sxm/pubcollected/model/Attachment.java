package com.velririx.sxm.pubcollected.model;

/**
 * One invite record: my code (myInvitedCode), the friend's code (friendInvitedCode), points (integral), reward (reward) and date (date).
 */
public class Attachment {
	private String myInvitedCode;
	private String friendInvitedCode;
	private int integral;
	private int reward;
	private String date;

	public String getMyInvitedCode() {
		return myInvitedCode;
	}

	public String getFriendInvitedCode() {
		return friendInvitedCode;
	}

	public int getIntegral() {
		return integral;
	}

	public int getReward() {
		return reward;
	}

	public String getDate() {
		return date;
	}

	public void setMyInvitedCode(String myInvitedCode) {
		this.myInvitedCode = myInvitedCode;
	}

	public void setFriendInvitedCode(String friendInvitedCode) {
		this.friendInvitedCode = friendInvitedCode;
	}

	public void setIntegral(int integral) {
		this.integral = integral;
	}

	public void setReward(int reward) {
		this.reward = reward;
	}

	public void setDate(String date) {
		this.date = date;
	}
}
