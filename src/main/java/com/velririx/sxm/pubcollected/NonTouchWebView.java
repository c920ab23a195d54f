/*
 * A WebView whose onTouchEvent always returns false, so it never consumes touches and they go back
 * to its parent.
 */
package com.velririx.sxm.pubcollected;

import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebView;

class NonTouchWebView extends WebView {

    NonTouchWebView(ElementPageFragment fragment, Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
