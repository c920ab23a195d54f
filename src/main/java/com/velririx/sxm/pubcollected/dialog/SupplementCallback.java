/*
 * Receives taps on OptionalMessageDialog's supplement text view, when one exists.
 */
package com.velririx.sxm.pubcollected.dialog;

public interface SupplementCallback {
    /**
     * 确定
     */
    void onConfirm();

}
