/*
 * Shows a non-cancelable price table when the supplement text is clicked. It has a header row of
 * durations and a 中学历史 row with the coin cost of each duration, read by key from PubConfigReflect.
 * The confirm button closes it.
 */
package com.velririx.sxm.historical;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.velririx.sxm.pubcollected.adapter.YearTableAdapter;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.gloab.PubConfigReflect;
import com.velririx.sxm.pubcollected.model.ModuleRecord;
import com.velririx.sxm.pubcollected.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

class SupplementClickListener implements View.OnClickListener {
    final ActivationDialogHelper helper;

    SupplementClickListener(ActivationDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View suplementVv) {
        final Dialog supplimentDlg = new Dialog(this.helper.activity, R.style.styleDlg);
        supplimentDlg.setCancelable(false);
        supplimentDlg.setCanceledOnTouchOutside(false);
        supplimentDlg.getWindow().setWindowAnimations(R.style.dialogListDefaultAnim);
        View supplimentView = View.inflate(this.helper.activity, R.layout.dlg_module_activated_status_suppliment, null);
        Button btnConfirm = (Button) supplimentView.findViewById(R.id.btnConfirm);
        ListView listCoins = (ListView) supplimentView.findViewById(R.id.listView);
        List<ModuleRecord> serialList = new ArrayList();
        serialList.add(new ModuleRecord("模块\\期限", "半年", "1年", "3年", "6年", "永久"));
        // Each cost is turned into a string, in the same order as the header: half year, 1, 3 and
        // 6 years, then permanent.
        serialList.add(new ModuleRecord("中学历史", new StringBuilder(String.valueOf(PubConfigReflect.getDelayedhistoricalCoins("historicalhalf_year"))).toString(), new StringBuilder(String.valueOf(PubConfigReflect.getDelayedhistoricalCoins("historicalone_year"))).toString(), new StringBuilder(String.valueOf(PubConfigReflect.getDelayedhistoricalCoins("historicalthree_year"))).toString(), new StringBuilder(String.valueOf(PubConfigReflect.getDelayedhistoricalCoins("historicalsix_year"))).toString(), new StringBuilder(String.valueOf(PubConfigReflect.getDelayedhistoricalCoins("historicalpermanent_year"))).toString()));
        listCoins.setAdapter(new YearTableAdapter(this.helper.activity, serialList, R.layout.module_activate_status_suppliment_item));
        // Sizes the list to its content so that both rows show inside the wrap-content dialog.
        AppUtils.fitListViewHeight(listCoins);
        supplimentDlg.setContentView(supplimentView, new LinearLayout.LayoutParams((int) (((float) PubConfig.getScreenWidth(this.helper.activity)) * 0.95f), -2));
        supplimentDlg.show();
        btnConfirm.setOnClickListener(new SupplementDismissListener(this, supplimentDlg));
    }
}
