/*
 * Receives two trimmed field values from TwoEditDialog, or a cancel notice.
 */
package com.velririx.sxm.pubcollected.dialog;

public interface TwoEditCallback {
    void onConfirm(String first, String second);

    void onCancel();
}
