package com.velririx.sxm.pubcollected.model;

/**
 * One chemical equation with its condition and phenomenon.
 */
public class Chemical {
	private String formula;
	private String condition;
	private String phenomenon;

	public Chemical(String formula, String condition, String phenomenon) {
		this.formula = formula;
		this.condition = condition;
		this.phenomenon = phenomenon;
	}

	public String getFormula() {
		return formula;
	}

	public String getCondition() {
		return condition;
	}

	public String getPhenomenon() {
		return phenomenon;
	}
}
