/*
 * Toggles the favorite state of the item shown in the detail dialog. The current state is taken
 * from the favor button's label. Adding saves the loaded item object to the favorites store for
 * the current mode and leaves the dialog open. Removing deletes by id, reloads the list when the
 * favorites table is on screen, and closes the dialog.
 */
package com.velririx.sxm.historical;

import android.view.View;

import com.velririx.sxm.historical.global.ConfigAccessor;
import com.velririx.sxm.pubcollected.util.PubPrefs;

class FavorClickListener implements View.OnClickListener {
    final HistoricalItemClickListener itemClick;

    FavorClickListener(HistoricalItemClickListener itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public void onClick(View v) {
        // The button label serves as the toggle state. HistoricalItemClickListener sets it from
        // favorStore.exists or favorQaStore.exists, and each branch here flips it.
        if (itemClick.activity.favorButton.getText().equals(itemClick.activity.getString(R.string.favor))) {
            itemClick.activity.favorButton.setText(R.string.cancelFavor);
            if (PubPrefs.getDisplayMode(itemClick.activity) == 0) {
                // The whole lastItem object loaded by HistoricalItemClickListener is saved, not
                // only its id.
                itemClick.activity.favorStore.save(itemClick.activity.lastItem);
            } else {
                itemClick.activity.favorQaStore.save(itemClick.activity.lastQaItem);
            }
        } else {
            itemClick.activity.favorButton.setText(R.string.favor);
            if (PubPrefs.getDisplayMode(itemClick.activity) == 0) {
                itemClick.activity.favorStore.delete(itemClick.activity.detailId);
                // The reload happens only while the favorites table is on screen, because that is
                // the only list the removed row leaves.
                if (ConfigAccessor.getTableName(itemClick.activity).equals("historicalFavor")) {
                    itemClick.activity.loadDetailPage(HistoricalActivity.detailPage, itemClick.activity.pageSize,
                            itemClick.activity.fontSize, itemClick.activity.fontColor);
                }
            } else {
                itemClick.activity.favorQaStore.delete(itemClick.activity.qaId);
                if (ConfigAccessor.getTableName(itemClick.activity).equals("historicalFavor")) {
                    itemClick.activity.loadQaPage(HistoricalActivity.qaPage, itemClick.activity.pageSize,
                            itemClick.activity.fontSize, itemClick.activity.fontColor);
                }
            }
            // The dialog closes only on removal. After adding, it stays open showing the new
            // label.
            itemClick.activity.pendingDialog.dismiss();
        }
    }
}
