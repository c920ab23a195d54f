/*
 * Per-item holder for the content, update and id TextViews, tied to its adapter.
 */
package com.velririx.sxm.pubcollected.adapter;

import android.widget.TextView;

class ItemViews {

    final KnowledgeAdapter owner;

    ItemViews(KnowledgeAdapter adapter) {
        owner = adapter;
    }

    public TextView contentView;
    public TextView updateView;
    public TextView idView;
}
