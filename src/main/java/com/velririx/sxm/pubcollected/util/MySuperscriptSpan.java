/*
 * Superscript span with a fixed text size. The draw and measure passes raise the text by half the
 * paint's ascent when no shift is set yet, then apply textSize, optionally scaled by the screen
 * density. Both passes run the same steps so that measured and drawn extents agree.
 */
package com.velririx.sxm.pubcollected.util;

import android.os.Parcel;
import android.text.TextPaint;
import android.text.style.SuperscriptSpan;

public class MySuperscriptSpan extends SuperscriptSpan {
    int textSize;
    private boolean scaleByDensity;
    public MySuperscriptSpan(int textSize, boolean scaleByDensity) {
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
        // The check stops a paint that already carries a shift from being raised a second time.
        if(tp.baselineShift == 0){
            // Ascent is negative, so this moves the text up, and it is read before setTextSize, so
            // it follows the previous size: an ascent of -28 gives a shift of -14.
            tp.baselineShift += (int) (tp.ascent() / 2);
        }

        // For example, textSize 12 with density 2.0 gives 24 px.
        if(scaleByDensity){
            tp.setTextSize(textSize * tp.density);
        }else {
            tp.setTextSize(textSize);
        }
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        if(tp.baselineShift == 0) {
            tp.baselineShift += (int) (tp.ascent() / 2);
        }
        if(scaleByDensity){
            tp.setTextSize(textSize * tp.density);
        }else {
            tp.setTextSize(textSize);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(textSize);
        // The size is written first, then the flag as 1 or 0.
        dest.writeInt(((scaleByDensity == true) ? 1 : 0));
    }
}
