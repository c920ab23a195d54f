/*
 * Receives a single confirm event from OptionalMessageDialog's confirm button.
 */
package com.velririx.sxm.pubcollected.dialog;

public interface SimpleCallback {

    /**
     * 确定
     */
    void onConfirm();

}
