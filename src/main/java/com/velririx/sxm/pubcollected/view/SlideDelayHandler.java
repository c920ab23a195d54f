/*
 * Delivers the one-second pause in the slide demonstration. After normal dispatch, a message with
 * what 110001 makes the owning SlideBackListener run slideLeft, and any other value is ignored.
 */
package com.velririx.sxm.pubcollected.view;

import android.os.Handler;
import android.os.Message;

class SlideDelayHandler extends Handler
{
    SlideBackListener owner;

    SlideDelayHandler(SlideBackListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void dispatchMessage(Message msg)
    {
        super.dispatchMessage(msg);
        switch (msg.what)
        {
            case 110001:
                owner.slideLeft();
                break;
            default:
                break;
        }
    }
}
