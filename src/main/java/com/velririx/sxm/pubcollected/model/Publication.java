package com.velririx.sxm.pubcollected.model;

/**
 * One scoreboard row: points (integral), ranking (ranking), device ranking (imei), nickname (nickName) and QQ (qq).
 */
public class Publication {
	private int integral;
	private int ranking;
	private String imei;
	private String nickName;
	private String qq;

	public int getIntegral() {
		return integral;
	}

	public int getRanking() {
		return ranking;
	}

	public String getImei() {
		return imei;
	}

	public String getNickName() {
		return nickName;
	}

	public String getQq() {
		return qq;
	}

	public void setIntegral(int integral) {
		this.integral = integral;
	}

	public void setRanking(int ranking) {
		this.ranking = ranking;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}
}
