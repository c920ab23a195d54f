/*
 * Update callback that ShareClickListener passes as the warning dialog's second callback; its
 * onUpdate is empty, so nothing changes.
 */
package com.velririx.sxm.pubcollected;

import com.velririx.sxm.pubcollected.gloab.OnUpdateCallback;

class ShareCancelAction implements OnUpdateCallback {
    final ShareClickListener owner;
    ShareCancelAction(ShareClickListener owner) {
        this.owner=owner;
    }
    @Override
    public void onUpdate() {
    }
}
