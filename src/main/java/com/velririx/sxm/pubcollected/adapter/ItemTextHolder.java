/*
 * Caches one row's id and content text views in ItemTextAdapter's view tag.
 */
package com.velririx.sxm.pubcollected.adapter;

import android.widget.TextView;

final class ItemTextHolder {

	public TextView idText;

	public TextView contentText;

	final ItemTextAdapter owner;

	ItemTextHolder(ItemTextAdapter owner) {
		this.owner = owner;
	}

}
