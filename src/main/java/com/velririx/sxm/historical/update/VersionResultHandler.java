/*
 * Acts on a fetched UpdateInfo only if it has a non-empty description and a non-null download URL.
 * It then records the installed version code, the remote id and the remote version in a file named
 * historical. If the remote id is greater, it shows a new-version dialog whose confirm starts the
 * download. A manual check with nothing newer toasts that the app is up to date. Automatic checks
 * stay silent.
 */
package com.velririx.sxm.historical.update;

import android.app.Activity;

import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.dialog.OptionalMessageDialog;
import com.velririx.sxm.pubcollected.gloab.PubConstants;
import com.velririx.sxm.pubcollected.model.UpdateInfo;
import com.velririx.sxm.pubcollected.util.EnvUtil;
import com.velririx.sxm.pubcollected.util.FileUtil;

class VersionResultHandler implements ResultCallback
{
    final UpdateChecker checker;
    private final Activity activity;
    private final boolean manual;

    VersionResultHandler(UpdateChecker updateChecker, Activity activity, boolean flag)
    {
        checker = updateChecker;
        this.activity = activity;
        manual = flag;
    }

    public void onResult(Object obj)
    {
        try
        {
            // A result that is not an UpdateInfo throws here and is swallowed by the catch below,
            // like any other failure.
            UpdateInfo updateinfo = (UpdateInfo)obj;
            if(updateinfo != null && updateinfo.getDescription() != null && !updateinfo.getDescription().equals("") && updateinfo.getDownloadUrl() != null)
            {
                int i = EnvUtil.getVersionCode(activity);
                // For installed code 12, remote id 13 and version 2.1, the text written is
                // 12|13|2.1.
                String strLocalVersion = (new StringBuilder(String.valueOf(i))).append("|").append(updateinfo.getId()).append("|").append(updateinfo.getVersion()).toString();
                // The file goes to PubConstants.FILE_DIR when an SD card is mounted, otherwise to
                // the app's private files directory.
                FileUtil.writeFile(strLocalVersion, EnvUtil.isSdCardMounted() ? PubConstants.FILE_DIR : "" + activity.getFilesDir(), "historical");
               
                if(i < updateinfo.getId())
                {
                    // Replaces the literal text /r/n in the description with real CRLF line
                    // breaks.
                    String s = (new StringBuilder(String.valueOf(updateinfo.getHash()))).append("新版本：").append(updateinfo.getVersion()).append("\n").append(updateinfo.getDescription().replace("/r/n", "\r\n")).toString();
                    DownloadStarter downloadstarter = new DownloadStarter(this,activity,updateinfo);
                    boolean flag;
                    if(!manual)
                        flag = true;
                    else
                        flag = false;
                    new OptionalMessageDialog(activity,downloadstarter,"发现新版本",s,false,flag);
                } else
                if(manual)
                    ToastUtil.showShort("已是最新版本");
            }
        }
        catch(Throwable throwable)
        {
            throwable.printStackTrace();
        }
    }
}
