/*
 * A TextView that always reports itself as focused, so marquee text keeps scrolling without real
 * focus. It also passes on only focus gains, ignoring lost view or window focus.
 */
package com.velririx.sxm.pubcollected.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

/***
 * 始终视为已获得焦点的TextView，使跑马灯效果在没有焦点时也能滚动。
 */
public class ScrollingTextView extends TextView {

    public ScrollingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ScrollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollingTextView(Context context) {
        super(context);
    }

    @Override
    public boolean isFocused() {
        // Returning true makes TextView treat the view as focused whatever the real focus state
        // is.
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        if (focused) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean focused) {
        // A lost window focus is not passed to TextView, so it cannot react to the loss.
        if (focused) {
            super.onWindowFocusChanged(focused);
        }

    }
}
