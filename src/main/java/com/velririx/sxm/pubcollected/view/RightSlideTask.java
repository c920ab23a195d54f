/*
 * Animates the content view's right margin. doInBackground adds the speed every 15ms and publishes
 * each step. onProgressUpdate applies each step on the UI thread, then onPostExecute applies the
 * final clamped value. The margin stays between -leftParams.width and 0 and always ends at one of
 * them.
 */
package com.velririx.sxm.pubcollected.view;

import android.os.AsyncTask;

class RightSlideTask extends AsyncTask<Integer, Integer, Integer> {

    final BidirSlidingLayout layout;

    RightSlideTask(BidirSlidingLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    protected Integer doInBackground(Integer... speed) {
        return animateRightMargin(speed);
    }

    @Override
    protected void onProgressUpdate(Integer... rightMargin) {
        applyRightMarginProgress(rightMargin);
    }

    @Override
    protected void onPostExecute(Integer rightMargin) {
        applyRightMargin(rightMargin);
    }

    protected Integer animateRightMargin(Integer... speed) {
        int rightMargin = layout.contentParams.rightMargin;
        while (true) {
            // With speed -30 from 0 and a leftParams.width of 200, the steps are -30 ... -180. The
            // next step, -210, is clamped to -200 and the loop stops.
            rightMargin += speed[0];
            if (rightMargin < -layout.leftParams.width) {
                rightMargin = -layout.leftParams.width;
                break;
            }

            if (rightMargin > 0) {
                rightMargin = 0;
                break;
            }

            /**
             * 每隔15ms,我们移动一下位置，在原来的过度上我们将它看得更生动一点
             **/
            publishProgress(rightMargin);
            layout.pause(15L);
        }

        // A positive speed is the hiding direction, so rightShown becomes false; any other speed
        // sets it true.
        if (speed[0] > 0) {
            layout.rightShown = false;
        } else {
            layout.rightShown = true;
        }

        // This ends the gesture, so handleDragDirection can pick a new mode on the next drag.
        layout.scrolling = false;

        return rightMargin;
    }

    protected void applyRightMarginProgress(Integer... rightMargin) {
        layout.contentParams.rightMargin = rightMargin[0];

        /* 内容视图重新设置一下参数 */
        layout.contentView.setLayoutParams(layout.contentParams);

        layout.clearScrollFocus();
    }

    protected void applyRightMargin(Integer rightMargin) {
        layout.contentParams.rightMargin = rightMargin;
        layout.contentView.setLayoutParams(layout.contentParams);
    }

}
