package com.velririx.sxm.pubcollected.model;

/**
 * The device registered with the server; status 1 once the upload succeeded, 0 while it is due.
 */
public class UserInfo {
	private Integer id;
	private String imei;
	private String release;
	private String phoneNum;
	private String appName;
	private int versionCode;
	private String versionName;
	private String location;
	private String onLineTimeArray;
	private int integral;
	private int status;

	public UserInfo(Integer id, String imei, String release, String phoneNum, String appName, int versionCode,
			String versionName, String location, String onLineTimeArray, int integral, int status) {
		this.id = id;
		this.imei = imei;
		this.release = release;
		this.phoneNum = phoneNum;
		this.appName = appName;
		this.versionCode = versionCode;
		this.versionName = versionName;
		this.location = location;
		this.onLineTimeArray = onLineTimeArray;
		this.integral = integral;
		this.status = status;
	}

	public Integer getId() {
		return id;
	}

	public String getImei() {
		return imei;
	}

	public String getRelease() {
		return release;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public String getAppName() {
		return appName;
	}

	public int getVersionCode() {
		return versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	public String getLocation() {
		return location;
	}

	public String getOnLineTimeArray() {
		return onLineTimeArray;
	}

	public int getIntegral() {
		return integral;
	}

	public int getStatus() {
		return status;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	@Override
	public String toString() {
		return "UserInfo [id=" + id + ", imei=" + imei + ", appName=" + appName + ", versionCode=" + versionCode
				+ ", versionName=" + versionName + ", integral=" + integral + ", status=" + status + "]";
	}
}
