package com.velririx.sxm.pubcollected.model;

/**
 * The activation of one module: the term code (status: 0 trial, 1 permanent, 2 half a year, 3 one year,
 * 4 three years, 5 six years) and the term's start (date, yyyy-MM-dd HH:mm:ss).
 */
public class ModuleStatus {
	private int id;
	private String moduleName;
	private int status;
	private String date;

	public ModuleStatus(int id, String moduleName, int status, String date) {
		this.id = id;
		this.moduleName = moduleName;
		this.status = status;
		this.date = date;
	}

	public int getId() {
		return id;
	}

	public String getModuleName() {
		return moduleName;
	}

	public int getStatus() {
		return status;
	}

	public String getDate() {
		return date;
	}
}
