package com.velririx.sxm.pubcollected.base.support;

import android.content.Context;
import android.widget.Toast;

//Toast显示信息
public class ToastUtil {

    public static void showShort(int resId) {
        try {
            // Any exception is swallowed, so nothing shows if the stack was never created or the
            // toast cannot be built.
            showShort(ActivityStack.getInstance().getTop(), resId);
        } catch (Exception e) {}
    }

    public static void showShort(Context context, int resId) {
        // LENGTH_SHORT applies only if this call builds the shared toast.
        CustomToast toast = CustomToast.getInstance(context, Toast.LENGTH_SHORT);
        toast.showText(resId);
    }

    public static void showShort(Context context, CharSequence text) {
        CustomToast toast = CustomToast.getInstance(context, Toast.LENGTH_SHORT);
        toast.showText(text);
    }

    public static void showShort(String text) {
        try {
            // With an empty stack the context is null; the text still shows if the shared toast
            // already exists.
            showShort(ActivityStack.getInstance().getTop(), text);
        } catch (Exception e) {}
    }

    public static void showLong(int resId) {
        try {
            showLong(ActivityStack.getInstance().getTop(), resId);
        } catch (Exception e) {}
    }

    public static void showLong(Context context, int resId) {
        // LENGTH_LONG applies only if this call builds the shared toast.
        CustomToast toast = CustomToast.getInstance(context, Toast.LENGTH_LONG) ;
        toast.showText(resId);
    }

    public static void showLong(Context context, CharSequence text) {
        CustomToast toast = CustomToast.getInstance(context, Toast.LENGTH_LONG) ;
        toast.showText(text);
    }

    public static void showLong(String text) {
        try {
            showLong(ActivityStack.getInstance().getTop(), text);
        } catch (Exception e) {}
    }
}
