/*
 * Animates the content view's left margin in steps. doInBackground adds the speed every 15ms and
 * publishes each value. onProgressUpdate applies each value on the UI thread, and onPostExecute
 * applies the clamped final one. The margin runs between -rightParams.width and 0, and the sign of
 * the speed picks the end and sets leftShown.
 */
package com.velririx.sxm.pubcollected.view;

import android.os.AsyncTask;

/***
 * 左边滑动的处理任务
 * 
 * 
 */
class LeftSlideTask extends AsyncTask<Integer, Integer, Integer> {
    final BidirSlidingLayout layout;

    LeftSlideTask(BidirSlidingLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    protected Integer doInBackground(Integer... speed) {
        return animateLeftMargin(speed);
    }

    @Override
    protected void onProgressUpdate(Integer... leftMargin) {
        applyLeftMarginProgress(leftMargin);
    }

    @Override
    protected void onPostExecute(Integer leftMargin) {
        applyLeftMargin(leftMargin);
    }

    protected Integer animateLeftMargin(Integer... speed) {
        int leftMargin = layout.contentParams.leftMargin;
        while (true) {
            // With speed 30 starting from -200, the steps are -170, -140 ... -20. The next step,
            // 10, exceeds 0 and ends the loop at 0. Speed -30 runs the other way, down to
            // -rightParams.width.
            leftMargin += speed[0];
            // 如果leftMargin 负方向头出了view 区则把leftMargin设为 -rightParams.width
            if (leftMargin < -layout.rightParams.width) {
                leftMargin = -layout.rightParams.width;
                break;
            }
            // 如果leftMargin大于0 则也将它设为0
            if (leftMargin > 0) {
                leftMargin = 0;
                break;
            }
            // 隔15ms 移动一部分距离把leftMargin发送到过程处理
            publishProgress(leftMargin);
            layout.pause(15L);
        }

        // 传进到来的speed，如果大于0 则左边view将被隐藏 如果小于0，则左边view将被展示
        if (speed[0] > 0) {
            layout.leftShown = false;
        } else {
            layout.leftShown = true;
        }
        // 本手势操作结束，将scrolling 设置为false
        layout.scrolling = false;
        return leftMargin;
    }

    protected void applyLeftMarginProgress(Integer... leftMargin) {
        layout.contentParams.leftMargin = leftMargin[0];
        // 内容视图重新设置一下参数
        layout.contentView.setLayoutParams(layout.contentParams);
        layout.clearScrollFocus();
    }

    protected void applyLeftMargin(Integer leftMargin) {
        layout.contentParams.leftMargin = leftMargin;
        layout.contentView.setLayoutParams(layout.contentParams);
    }
}
