package com.velririx.sxm.pubcollected.model;

/**
 * One points gift: app label (code), nickname (label), friend's nickname (summary), friend's app label (subject), points (count) and date (remark).
 */
public class Report {
	private String code;
	private String label;
	private String summary;
	private String subject;
	private int count;
	private String remark;

	public String getCode() {
		return code;
	}

	public String getLabel() {
		return label;
	}

	public String getSummary() {
		return summary;
	}

	public String getSubject() {
		return subject;
	}

	public int getCount() {
		return count;
	}

	public String getRemark() {
		return remark;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
