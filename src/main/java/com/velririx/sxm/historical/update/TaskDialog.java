/*
 * Shows a full-screen progress dialog while an AsyncTask runs a DataLoader, then hands the result
 * to a ResultCallback. The first constructor always loads. The second constructor loads only when
 * the network is available; it then clears CancelFlag and shows the tip text. Without a network it
 * only toasts, and the callback never runs. In both constructors, cancelable decides whether the
 * dialog is shown and later dismissed, and back decides whether a cancel stops the task. The
 * cancel listener is attached before the task starts.
 */
package com.velririx.sxm.historical.update;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velririx.sxm.historical.R;
import com.velririx.sxm.historical.global.CancelFlag;
import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.gloab.AsyncTaskCompat;
import com.velririx.sxm.pubcollected.gloab.PubConfig;

/**
 * 加载数据 Dialog
 */
public class TaskDialog {
  public TaskDialog(Activity activity, DataLoader dataLoader, ResultCallback resultCallback,
      boolean cancelable, boolean back) {

    Dialog dialog = new Dialog(activity, R.style.progressDialog);
    // back governs both touch-outside and back-key cancelling here, in step with
    // TaskCancelListener's own check of back.
    dialog.setCanceledOnTouchOutside(back);// 设置点击Dialog外部任意区域关闭Dialog
    dialog.setCancelable(back);
    View view = View.inflate(activity, R.layout.progressbar_dialog, null);
    dialog.setContentView(view, new ViewGroup.LayoutParams(PubConfig.getScreenWidth(activity),
        PubConfig.getScreenHeight(activity)));

    AsyncTask task = new ProgressLoadTask(this, dataLoader, dialog, cancelable, resultCallback);

    dialog.setOnCancelListener(new TaskCancelListener(this, back, task, dialog, resultCallback));
    if (cancelable) {
      try {
        dialog.show();
      } catch (Exception ignore) {
      }
    }

    AsyncTaskCompat.executeTask(task, new Object());
  }

  public TaskDialog(Activity actvity, String tip, DataLoader loadData,
      ResultCallback resultCallback, boolean iscancelable, boolean back) {
    // Without a network, no dialog or task is created and resultCallback is never called.
    if (PubConfig.isNetworkAvailable(actvity)) {

      // Cleared so that a cancel from an earlier dialog does not carry over into this load.
      CancelFlag.cancelled = false;
      Dialog dialog = new Dialog(actvity, R.style.progressDialog);
      View view = View.inflate(actvity, R.layout.progressbar_dialog, null);
      TextView tView = (TextView) view.findViewById(R.id.textView);
      tView.setText(tip);
      dialog.setContentView(view, new ViewGroup.LayoutParams(PubConfig.getScreenWidth(actvity),
          PubConfig.getScreenHeight(actvity)));

      AsyncTask task = new LoadTask(this, loadData, dialog, iscancelable, resultCallback);
      // This dialog keeps Dialog's default cancelable setting, so a back-key cancel always reaches
      // the listener. The listener acts only when back is true.
      dialog.setOnCancelListener(new GlobalCancelListener(this, back, task, dialog, resultCallback));
      if (iscancelable) {
        try {
          dialog.show();
        } catch (Exception ignore) {
        }
      }
      AsyncTaskCompat.executeTask(task, new Object());
    } else {
      ToastUtil.showShort("你没有联网，请开启网络");
    }
  }
}
