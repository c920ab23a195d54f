/*
 * Posts a Message to the owner's handler with what set to baseWhat + 1 and selIndex set to the
 * bound position. With baseWhat 100 and row 2, the handler gets what 101 and selIndex 2.
 */
package com.velririx.sxm.pubcollected.adapter;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

class OptionClickListener implements View.OnClickListener {

	private final int position;

	OptionClickListener(OptionAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Message message = new Message();
		Bundle bundle = new Bundle();
		bundle.putInt("selIndex", position);
		message.setData(bundle);
		message.what = owner.baseWhat + 1;
		// 发送消息给handler
		owner.handler.sendMessage(message);

	}


	final OptionAdapter owner;

	}
