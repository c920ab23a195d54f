/*
 * Reacts to a click on an item's edit control: it finds that item's content and id views under the
 * root view and passes the id text, the content view and its current text to the adapter's
 * bindDetail.
 */
package com.velririx.sxm.pubcollected.adapter;

import android.view.View;
import android.widget.TextView;

class EditClickListener implements View.OnClickListener {

    final KnowledgeAdapter adapter;

    private View rootView;

    public EditClickListener(KnowledgeAdapter knowledgeAdapter, View root) {
        adapter = knowledgeAdapter;
        rootView = root;
    }

    @Override
    public void onClick(View v) {
        // Related views are found by fixed id offsets from the clicked view's id
        TextView contentView = (TextView) rootView.findViewById(100000 + v.getId());
        // For a clicked view with id 7, the content view is 100007 and the id view is 200007.
        TextView idView = (TextView) rootView.findViewById(200000 + v.getId());
        adapter.bindDetail(idView.getText().toString(), contentView, contentView.getText().toString());
    }
}
