package com.velririx.sxm.pubcollected.model;

/**
 * One row of the price table: the module and its price for each term.
 */
public class ModuleRecord {
	private String moduleName;
	private String halfYear;
	private String oneYear;
	private String threeYear;
	private String sixYear;
	private String permanentYear;

	public ModuleRecord(String moduleName, String halfYear, String oneYear, String threeYear, String sixYear,
			String permanentYear) {
		this.moduleName = moduleName;
		this.halfYear = halfYear;
		this.oneYear = oneYear;
		this.threeYear = threeYear;
		this.sixYear = sixYear;
		this.permanentYear = permanentYear;
	}

	public String getModuleName() {
		return moduleName;
	}

	public String getHalfYear() {
		return halfYear;
	}

	public String getOneYear() {
		return oneYear;
	}

	public String getThreeYear() {
		return threeYear;
	}

	public String getSixYear() {
		return sixYear;
	}

	public String getPermanentYear() {
		return permanentYear;
	}
}
