/*
 * Receives the trimmed text from OneEditDialog on confirm, or a cancel notice.
 */
package com.velririx.sxm.pubcollected.dialog;

public interface OneEditCallback {
    void onConfirm(String firstEText);

    void onCancel();
}
