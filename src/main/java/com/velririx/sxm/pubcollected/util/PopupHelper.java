/*
 * Builds the app's floating popups and holds the state their listeners share. showCloseIcon places
 * a close icon at the top right of a view's window. showRecommendIfDue checks stored preferences
 * and elapsed time, then gives an installed-package check to a NetworkTaskRunner, whose result can
 * lead RecommendResultHandler to call showRecommendPopup. showReviewPopup and showRecommendPopup
 * add draggable views to the activity's WindowManager and attach this package's listener classes.
 * submitReview sends the chosen verdict, and ReviewResultHandler closes the popup on success.
 */
package com.velririx.sxm.pubcollected.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.AnimRes;
import com.velririx.sxm.pubcollected.Drawable;
import com.velririx.sxm.pubcollected.Id;
import com.velririx.sxm.pubcollected.LayoutRes;
import com.velririx.sxm.pubcollected.gloab.NetworkTaskRunner;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.model.Cell;

public class PopupHelper {
    /**
     * Grab offset and last raw point for PopupDragListener; being static, they are shared by every
     * review popup instance.
     */
    static float touchOffsetX;
    static float touchOffsetY;
    static float touchRawX;
    static float touchRawY;
    /**
     * The same values for RecommendDragListener, kept apart from the touch fields; moveCount
     * counts ACTION_MOVE events since the last ACTION_DOWN so a tap can be told from a drag.
     */
    static float dragOffsetX;
    static float dragOffsetY;
    static float dragRawX;
    static float dragRawY;
    static int moveCount = 0;

    /**
     * The close icon is its own PopupWindow shown over wndGps's window; it takes no focus and
     * ignores outside touches.
     */
    public static void showCloseIcon(Activity host, View wndGps) {
        LinearLayout linClosePopupWindow = new LinearLayout(host);
        ViewGroup.LayoutParams linearParam = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        linClosePopupWindow.setLayoutParams(linearParam);

        linClosePopupWindow.setBackgroundResource(Drawable.listview_item_pressed);
        ImageView closeIcon = new ImageView(host);
        closeIcon.setLayoutParams(linearParam);
        closeIcon.setImageResource(Drawable.abc_ic_clear_normal);
        linClosePopupWindow.addView(closeIcon);

        PopupWindow popupClose = new PopupWindow(linClosePopupWindow,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupClose.setAnimationStyle(AnimRes.fade_in_dialog);
        popupClose.setOutsideTouchable(false);
        popupClose.setFocusable(false);
        // A fully transparent background, so only the pressed-style layout and the icon are
        // visible.
        popupClose.setBackgroundDrawable(new ColorDrawable(0)); //设置透明

        // With TOP|RIGHT gravity the offsets count from the right and top edges: a 60 px status
        // bar puts the icon 40 px from the right and 100 px from the top.
        int closeGravity = Gravity.TOP | Gravity.RIGHT;
        int closeMarginR = 40;
        int closeMarginTop = 40;
        popupClose.showAtLocation(wndGps,
                closeGravity, closeMarginR,
                closeMarginTop + PubConfig.getStatusBarHeight(host));

        // Tapping anywhere on the icon's layout dismisses the popup and finishes host.
        linClosePopupWindow.setOnClickListener(new PopupDismissListener(popupClose, host));
    }

    /**
     * Returns early unless the stored recommend flag is true and at least three whole days have
     * passed since the last recorded popup close.
     */
    public static void showRecommendIfDue(Activity host, String packageName, int iconId, String description, String recommendGists, String url){

        if(!PubPrefs.isAppRecommendAdShown(host))
            return;
        long latestPopupTime = PubPrefs.getLatestCommandPopupTime(host);
        long currentTime = System.currentTimeMillis();
        long secondsToNow = (currentTime - latestPopupTime) / 1000;
        // Integer division truncates: 259,199 seconds give 2 days and return, while 259,200 give 3
        // and go on.
        long days = secondsToNow / 60 / 60 / 24;
        if(days < 3){
            return;
        }
        // The handler passes description and recommendGists on to showRecommendPopup, where
        // description becomes the app name text, recommendGists the description text, and url the
        // download link.
        new NetworkTaskRunner(host, new InstalledPackageCheck(host, packageName),
                new RecommendResultHandler(host, iconId, description, recommendGists, url), false);
    }

    /**
     * Adds a review window straight to the activity's WindowManager rather than a dialog, showing
     * curItem's detail with pass and fail choices, submit and cancel; it floats over the activity
     * and can be dragged.
     */
    public static void showReviewPopup(final Activity host, final String settingName, final Cell curItem){

        WindowManager windowManager = (WindowManager) host.getSystemService(Context.WINDOW_SERVICE);
        final WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();

        /**
         * 以下都是WindowManager.LayoutParams的相关属性
         * 具体用途请参考SDK文档
         */
        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;   //设置window type
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.windowAnimations = android.R.style.Animation_Toast;
        // Not touch-modal, so touches outside the window reach the activity; not focusable, so
        // keys and the keyboard stay with the activity.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;      //设置悬浮窗口属性
        wmParams.format = PixelFormat.TRANSLUCENT;
        // 设置悬浮窗口长宽数据，注意这里的width,height均使用px而非dp

        wmParams.gravity = Gravity.LEFT | Gravity.TOP;   //必须是left|top  这样定位器的xy坐标原点才是左上角
        // Width is 70% of the screen; 1080 px gives 756.
        wmParams.width = (int)(PubConfig.getScreenWidth(windowManager)* 0.7);
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        String strLocation = "";
        // strLocation is always empty here, so the else branch runs; the split path would expect
        // "x|y" float values.
        if(!"".equals(strLocation)){
            String[] xy = strLocation.split("\\|");
            wmParams.x = (int)Float.parseFloat(xy[0]);
            wmParams.y = (int)Float.parseFloat(xy[1]);
        }else {
            // Centres horizontally, 200 px from the top: with a screen width of 1080 and a window
            // width of 756, x = (1080 - 756) / 2 = 162.
            wmParams.x = (PubConfig.getScreenWidth(host) - wmParams.width) / 2;
            wmParams.y =  200;
        }

        LayoutInflater inflater = LayoutInflater.from(host);
        final View view = inflater.inflate(LayoutRes.pub_popup_user_reviews, null);

        TextView textPubDetail = (TextView) view. findViewById(Id.textPubDetail);
        TextView textPubFavor = (TextView) view. findViewById(Id.textPubFavor);
        final LinearLayout linCheckLike = (LinearLayout) view. findViewById(Id.linCheckLike);
        final LinearLayout linCheckUnLike = (LinearLayout)  view.findViewById(Id.linCheckUnLike);
        final CheckBox checkLike = (CheckBox)  view.findViewById(Id.checkLike);
        final CheckBox checkUnLike = (CheckBox)  view.findViewById(Id.checkUnLike);
        TextView textCommit = (TextView) view.findViewById(Id.textCommit);
        TextView textCancel = (TextView)  view.findViewById(Id.textCancel);

        // Items whose app id is 1 get keyword highlighting through AppUtils; all others show the
        // plain detail text.
        if (curItem.getAppId() == 1){
            AppUtils.highlightKeywordsScaled(textPubDetail, curItem.getDetail(), null);
        }else {
            textPubDetail.setText(curItem.getDetail());
        }

        textPubFavor.setTextColor(Color.CYAN);
        textPubFavor.setText("注：请谨慎操作，慎重提交");

        // From here the view stays on screen until cancel, a "success" reply, or a failed drag
        // update removes it.
        windowManager.addView(view, wmParams);


        // The like and unlike rows act as a radio pair that also allows no choice; submit reads
        // the two boxes to pick pass flag 1 or -1.
        linCheckLike.setOnClickListener(new LikeCheckListener(checkLike, checkUnLike));
        linCheckUnLike.setOnClickListener(new UnlikeCheckListener(checkUnLike, checkLike));
        textCommit.setOnClickListener(new ReviewSubmitListener(checkLike, checkUnLike, host, settingName, windowManager, view, curItem));
        textCancel.setOnClickListener(new RemoveViewListener(windowManager, view));

        // The drag listener moves the window through wmParams, the same object given to addView.
        view.setOnTouchListener(new PopupDragListener(host, wmParams, windowManager, view));
    }

    /**
     * Same window setup as showReviewPopup but 80% wide. Shows an app icon, name and description,
     * a download layer that opens url, a checkbox and a close button.
     */
    static void showRecommendPopup(Activity host, int iconId, String recommendGists, String lasterest, String url){

        WindowManager windowManager = (WindowManager) host.getSystemService(Context.WINDOW_SERVICE);
        final WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();

        /**
         * 以下都是WindowManager.LayoutParams的相关属性
         * 具体用途请参考SDK文档
         */
        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;   //设置window type
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.windowAnimations = android.R.style.Animation_Toast;
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;      //设置悬浮窗口属性
        wmParams.format = PixelFormat.TRANSLUCENT;
        // 设置悬浮窗口长宽数据，注意这里的width,height均使用px而非dp

        wmParams.gravity = Gravity.LEFT | Gravity.TOP;   //必须是left|top  这样定位器的xy坐标原点才是左上角
        // A 1080 px screen gives 864, centred at x = 108.
        wmParams.width = (int)(PubConfig.getScreenWidth(windowManager)* 0.8);
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        String strLocation = "";
        if(!"".equals(strLocation)){
            String[] xy = strLocation.split("\\|");
            wmParams.x = (int)Float.parseFloat(xy[0]);
            wmParams.y = (int)Float.parseFloat(xy[1]);
        }else {
            wmParams.x = (PubConfig.getScreenWidth(host) - wmParams.width) / 2;
            wmParams.y =  200;
        }

        LayoutInflater inflater = LayoutInflater.from(host);
        final View view = inflater.inflate(LayoutRes.pub_popup_app_recommend, null);

        ImageView imgAppIcon = (ImageView)view.findViewById(Id.imgIcLancher);
        TextView textAppName = (TextView) view. findViewById(Id.textAppName);
        TextView textAppDescrible = (TextView) view. findViewById(Id.textAppDescrible);
        RelativeLayout relarToast = (RelativeLayout)view. findViewById(Id.relarDownLoadLayer);
        LinearLayout closePopupWindow = (LinearLayout)view. findViewById(Id.linClosePopupWindow);
        TextView textViewDownLoadLayer = (TextView)view. findViewById(Id.textDownLoadLayer);
        final LinearLayout linCheckBox = (LinearLayout) view.findViewById(Id.linCheckBox);
        final CheckBox checkBox = (CheckBox)  view.findViewById(Id.checkBox);

        imgAppIcon.setImageResource(iconId);
        textAppName.setText(recommendGists);
        textAppDescrible.setText(lasterest);

        // Tapping the download layer hides it; a tap on the popup without dragging shows it again.
        windowManager.addView(view, wmParams);

        linCheckBox.setOnClickListener(new CheckBoxToggleListener(checkBox));
        relarToast.setOnClickListener(new HideLayoutListener(relarToast));
        textViewDownLoadLayer.setOnClickListener(new OpenUrlListener(url, host));
        // Closing records the close time for the three-day check, and a ticked checkbox turns the
        // recommend flag off so later showRecommendIfDue calls return at once.
        closePopupWindow.setOnClickListener(new RemovePopupListener(windowManager, view, host, checkBox));

        view.setOnTouchListener(new RecommendDragListener(host, relarToast, wmParams, windowManager, view));
    }

    /**
     * Runs ReviewRequestTask through NetworkTaskRunner with a "提交中..." progress message;
     * ReviewResultHandler removes view and stores the time under settingName only on a "success"
     * reply.
     */
    static void submitReview(Activity activity, String settingName, WindowManager windowManager, View view, Cell curItem, int passFlag){
        new NetworkTaskRunner(activity,
                "提交中...", new ReviewRequestTask(curItem, passFlag, activity),
                new ReviewResultHandler(windowManager, view, activity, settingName), true, true);
    }
}
