/*
 * Caches one table row's six column text views in YearTableAdapter's view tag, with owner set to
 * the adapter that created it.
 */
package com.velririx.sxm.pubcollected.adapter;

import android.widget.TextView;

final class YearTableHolder {

	public TextView moduleName;

	public TextView halfYear;

	public TextView oneYear;

	public TextView threeYear;

	public TextView sixYear;

	public TextView permanentYear;

	final YearTableAdapter owner;

	YearTableHolder(YearTableAdapter owner) {
		this.owner = owner;
	}

}
