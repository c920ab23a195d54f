/*
 * Receives the confirm and cancel button presses from ConfirmDialog.
 */
package com.velririx.sxm.pubcollected.dialog;

public interface DialogCallback {

    /**
     * 确定
     */
    void onConfirm();

    /**
     * 取消
     */
    void onCancel();

}
