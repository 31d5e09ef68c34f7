/*
 * Dialog subclass that shows a progress layout centered in its window. Static helpers create it
 * with the CustomProgressDialog theme and show, hide or dismiss it. Each helper returns early for
 * a null dialog and logs any failure instead of throwing it.
 */
package com.lanvalix.md.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import lib.basement.R;

public class ProgressDialog extends Dialog{

    public ProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public static ProgressDialog createProgressDialog(Context context){
        return new ProgressDialog(context, R.style.CustomProgressDialog);
    }

    public static void showProgressDialog(ProgressDialog progressDialog){
        if(CheckUtils.isNull(progressDialog)){
            return;
        }
        try{
            progressDialog.show();
        }catch (Throwable e){
            TagLogger.logThrowable(e);
        }
    }

    public static void hideProgressDialog(ProgressDialog progressDialog) {
        if(CheckUtils.isNull(progressDialog)){
            return;
        }
        try{
            // hide() only makes the dialog invisible, so showProgressDialog can show the same
            // instance again; dismissProgressDialog ends it.
            progressDialog.hide();
        }catch (Throwable e){
            TagLogger.logThrowable(e);
        }
    }

    public static void dismissProgressDialog(ProgressDialog progressDialog) {
        if(CheckUtils.isNull(progressDialog)){
            return;
        }
        try{
            progressDialog.dismiss();
        }catch (Throwable e){
            TagLogger.logThrowable(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view is set in onCreate, which the Dialog runs the first time it is shown.
        setContentView(R.layout.include_progress_dialog);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Only the gravity is changed; the other window attributes come from the theme.
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
    }
}
