/*
 * Handler for the left hint step: message 1001 starts the left-slide hint animation, then drops
 * any other queued 1001 messages from the hint's handler. Other codes are ignored.
 */
package com.velririx.sxm.pubcollected.view;

import android.os.Handler;
import android.os.Message;

class LeftSlideHandler extends Handler {
    /**
     * 左滑消息的额处理
     * 
     * */

    final LeftSlideHint leftHint;

    LeftSlideHandler(LeftSlideHint leftHint) {
        super();
        this.leftHint = leftHint;
    }

    @Override
    public void dispatchMessage(Message msg) {
        switch (msg.what) {
        case 1001:
            this.leftHint.startLeftHint();
            this.leftHint.handler.removeMessages(msg.what);
            break;

        default:
            break;
        }
    }
}
