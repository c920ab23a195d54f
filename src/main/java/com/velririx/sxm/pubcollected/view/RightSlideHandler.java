/*
 * Handler for the right hint step: message 1000 runs RightSlideHint.startRightHint, then drops any
 * other queued 1000 messages from that hint's handler. Other codes are ignored.
 */
package com.velririx.sxm.pubcollected.view;

import android.os.Handler;
import android.os.Message;

class RightSlideHandler extends Handler {

    /**
     * 右滑消息的额处理
     * 
     * */
    final RightSlideHint rightHint;

    RightSlideHandler(RightSlideHint rightHint) {
        super();
        this.rightHint = rightHint;
    }

    @Override
    public void dispatchMessage(Message msg) {

        switch (msg.what) {
        case 1000:
            this.rightHint.startRightHint();
            rightHint.handler.removeMessages(msg.what);
            break;

        default:
            break;

        }
    }

}
