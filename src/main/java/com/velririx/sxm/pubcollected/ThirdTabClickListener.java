/*
 * Opens the textbook popup for the third tab after storing its width in the fragment, but only
 * once a grade has been chosen.
 */
package com.velririx.sxm.pubcollected;

import android.view.View;

import com.velririx.sxm.pubcollected.base.support.ToastUtil;

class ThirdTabClickListener implements View.OnClickListener {

    final PubPageFragment fragment;
    private final int popupWidth;

    ThirdTabClickListener(PubPageFragment fragment, int popupWidth) {
        this.fragment = fragment;
        this.popupWidth = popupWidth;
    }

    @Override
    public void onClick(View view) {
        this.fragment.popupWidth = this.popupWidth;
        this.fragment.showOptionsPopup(2);
        // The popup is already built at this point. While the grade label still contains 选择, a
        // toast asks for 初中 or 高中 and the popup is not shown.
        if (this.fragment.secondValueText.getText().toString().contains("选择")) {
            ToastUtil.showShort("请选择初中或高中");
        } else {
            this.fragment.showPopupAt(2);
        }
    }
}
