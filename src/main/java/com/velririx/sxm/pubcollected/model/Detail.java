package com.velririx.sxm.pubcollected.model;

/**
 * One purchase record: points after (rank), app label (code), device id (label), date (note) and points before (level).
 */
public class Detail {
	private int rank;
	private String code;
	private String label;
	private String note;
	private int level;

	public int getRank() {
		return rank;
	}

	public String getNote() {
		return note;
	}

	public int getLevel() {
		return level;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setLevel(int level) {
		this.level = level;
	}
}
