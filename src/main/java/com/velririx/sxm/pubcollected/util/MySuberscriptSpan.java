/*
 * Subscript span that keeps text on the normal baseline and only changes its size. The draw and
 * measure passes both reset the baseline shift to 0 and set a fixed size, optionally times the
 * screen density. The parcel holds the size and the flag as two ints.
 */
package com.velririx.sxm.pubcollected.util;

import android.os.Parcel;
import android.text.TextPaint;
import android.text.style.SubscriptSpan;

public class MySuberscriptSpan extends SubscriptSpan {

    int textSize;
    private boolean scaleByDensity;
    public MySuberscriptSpan(int textSize, boolean scaleByDensity) {
        this.textSize = textSize;
        this.scaleByDensity = scaleByDensity;
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    @Override
    public int getSpanTypeId() {
        return super.getSpanTypeId();
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        // Resetting the shift cancels any lowering, so only the size differs from the text around
        // it.
        tp.baselineShift = 0;
        if(scaleByDensity){
            // For example, textSize 10 with density 3.0 gives 30 px; without scaling it stays 10
            // px.
            tp.setTextSize(textSize * tp.density);
        }else {
            tp.setTextSize(textSize);
        }
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        tp.baselineShift = 0;
        if(scaleByDensity){
            tp.setTextSize(textSize * tp.density);
        }else {
            tp.setTextSize(textSize);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(textSize);

        // The flag goes in as 1 or 0 after the size, so a reader must read two ints in that order.
        dest.writeInt(((scaleByDensity == true) ? 1 : 0));
    }
}
