package com.velririx.sxm.pubcollected;

import android.view.View;

import com.velririx.sxm.pubcollected.base.support.ToastUtil;

class ThirdTabClickListener implements View.OnClickListener {

    final PubPageFragment fragment;
    private final int position;

    ThirdTabClickListener(PubPageFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.fragment.selectedTab = this.position;
        // The popup is built even when it is not shown. While the grade text still contains "选择",
        // only a toast appears and no textbook list opens.
        this.fragment.showOptionsPopup(2);
        if (this.fragment.secondValueText.getText().toString().contains("选择")) {
            ToastUtil.showShort("请选择初中或高中");
        } else {
            this.fragment.showPopupAt(2);
        }
    }
}
