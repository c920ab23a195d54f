/*
 * Receives three trimmed field values from ThreeEditDialog, or a cancel notice.
 */
package com.velririx.sxm.pubcollected.dialog;

public interface ThreeEditCallback {
    void onConfirm(String first, String second, String third);

    void onCancel();
}
