/*
 * Returns per-period coin amounts for several content kinds from one shared map, seeding each
 * kind's five entries on first use. Keys are the kind name followed by half_year, one_year,
 * three_year, six_year or permanent_year; for example
 * getDelayedhistoricalCoins("historicalone_year") returns 25.
 */
package com.velririx.sxm.pubcollected.gloab;

import java.util.HashMap;

public class PubConfigReflect {
	public static HashMap<String, Integer> mapCoins = new HashMap<String, Integer>();
	public static int getDelayedcolorCoins(String key) {
		// The presence of the half_year key is taken to mean that all five entries for this kind
		// are already seeded.
		if(!mapCoins.containsKey("colorhalf_year")) {
			mapCoins.put("colorhalf_year", 8);
			mapCoins.put("colorone_year", 12);
			mapCoins.put("colorthree_year", 20);
			mapCoins.put("colorsix_year", 30);
			mapCoins.put("colorpermanent_year", 40);
		}
		// The lookup covers the whole shared map, so the key must already be there, seeded by this
		// or another getter; a missing key yields null, and unboxing it to int throws
		// NullPointerException.
		return mapCoins.get(key);
	}
	public static int getDelayedhistoricalCoins(String key) {
		if(!mapCoins.containsKey("historicalhalf_year")) {
			mapCoins.put("historicalhalf_year", 15);
			mapCoins.put("historicalone_year", 25);
			mapCoins.put("historicalthree_year", 40);
			mapCoins.put("historicalsix_year", 60);
			mapCoins.put("historicalpermanent_year", 80);
		}
		return mapCoins.get(key);
	}
	public static int getDelayedmaterialCoins(String key) {
		if(!mapCoins.containsKey("materialhalf_year")) {
			mapCoins.put("materialhalf_year", 10);
			mapCoins.put("materialone_year", 15);
			mapCoins.put("materialthree_year", 25);
			mapCoins.put("materialsix_year", 40);
			mapCoins.put("materialpermanent_year", 50);
		}
		return mapCoins.get(key);
	}
	public static int getDelayedperiodicCoins(String key) {
		if(!mapCoins.containsKey("periodichalf_year")) {
			mapCoins.put("periodichalf_year", 10);
			mapCoins.put("periodicone_year", 15);
			mapCoins.put("periodicthree_year", 25);
			mapCoins.put("periodicsix_year", 40);
			mapCoins.put("periodicpermanent_year", 50);
		}
		return mapCoins.get(key);
	}
	public static int getDelayedformulaCoins(String key) {
		if(!mapCoins.containsKey("formulahalf_year")) {
			// Every formula period is worth 0.
			mapCoins.put("formulahalf_year", 0);
			mapCoins.put("formulaone_year", 0);
			mapCoins.put("formulathree_year", 0);
			mapCoins.put("formulasix_year", 0);
			mapCoins.put("formulapermanent_year", 0);
		}
		return mapCoins.get(key);
	}
	public static int getDelayedtrivialCoins(String key) {
		if(!mapCoins.containsKey("trivialhalf_year")) {
			mapCoins.put("trivialhalf_year", 8);
			mapCoins.put("trivialone_year", 12);
			mapCoins.put("trivialthree_year", 20);
			mapCoins.put("trivialsix_year", 30);
			mapCoins.put("trivialpermanent_year", 40);
		}
		return mapCoins.get(key);
	}
}
