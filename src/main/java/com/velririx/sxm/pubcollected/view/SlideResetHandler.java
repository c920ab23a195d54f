/*
 * Delivers the one-second pause before the final slide. After normal dispatch, a message with what
 * 110002 makes the owning SlideLeftEndListener run animateBack, and any other value is ignored.
 */
package com.velririx.sxm.pubcollected.view;

import android.os.Handler;
import android.os.Message;

class SlideResetHandler extends Handler
{
    SlideLeftEndListener owner;

    SlideResetHandler(SlideLeftEndListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void dispatchMessage(Message msg)
    {
        super.dispatchMessage(msg);
        switch (msg.what)
        {
            case 110002:
                owner.animateBack();
                break;
            default:
                break;
        }
    }
}
