package com.velririx.sxm.historical;

import android.app.Dialog;
import android.view.View;

import com.velririx.sxm.historical.global.EventCallback;
import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.util.PubPrefs;

import java.util.List;
import java.util.Map;

/**
 * Confirm action of the sync detail dialog: hands the new items to the listener and updates the
 * activity badge.
 */
class SyncConfirmClickListener implements View.OnClickListener {

    final SyncResultCallback parent;

    private final Map params;

    private final Dialog dialog;

    private final EventCallback listener;
    private final String type;

    SyncConfirmClickListener(SyncResultCallback parent, Map params,
                             final Dialog dialog, final EventCallback listener, final String type) {
        this.parent = parent;
        this.params = params;
        this.dialog = dialog;
        this.listener = listener;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        if (((List) params.get("historical")).equals("")
                || ((List) params.get("historical_qa")).equals("")) {
            ToastUtil.showShort("请选择一条进行修改");
        } else {
            // Dismisses first, then passes the type and both item lists to the listener, which saves
            // them locally.
            dialog.dismiss(); // 关闭对话框
            // 同步到本地
            listener.onEvent(type, params);

            // The activity badge is hidden only when none of the 15 per-header flags in
            // preferences is set. The flags are read after listener.onEvent, so any change it makes
            // is already seen.
            if (!(PubPrefs.isJunior1Flag(parent.activity))
                    && !(PubPrefs.isJunior2Flag(parent.activity))
                    && !(PubPrefs.isJunior3Flag(parent.activity))
                    && !(PubPrefs.isJunior4Flag(parent.activity))
                    && !(PubPrefs.isJunior5Flag(parent.activity))
                    && !(PubPrefs.isJunior6Flag(parent.activity))
                    && !(PubPrefs.isSenior1Flag(parent.activity))
                    && !(PubPrefs.isSenior2Flag(parent.activity))
                    && !(PubPrefs.isSenior3Flag(parent.activity))
                    && !(PubPrefs.isSenior4Flag(parent.activity))
                    && !(PubPrefs.isSenior5Flag(parent.activity))
                    && !(PubPrefs.isSenior6Flag(parent.activity))
                    && !(PubPrefs.isSenior7Flag(parent.activity))
                    && !(PubPrefs.isSenior8Flag(parent.activity))
                    && !(PubPrefs.isSenior9Flag(parent.activity))) {
                parent.activity.getBadge().setVisibility(View.GONE);
            }
            ToastUtil.showShort("新检测到数据已经同步到本地");
        }
    }

}
