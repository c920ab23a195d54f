/*
 * Holds one TextView reference for a row; it has no other state.
 */
package com.velririx.sxm.pubcollected.adapter;

import android.widget.TextView;

/**
 * 列表项中控件的缓存类
 */
class SimpleTextHolder {

    TextView textView;
}
