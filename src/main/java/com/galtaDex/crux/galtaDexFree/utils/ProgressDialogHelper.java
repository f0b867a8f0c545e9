/*
 * Wraps one reusable progress dialog bound to a context, shows it with a given title and message,
 * and dismisses it only while the owning activity is alive. The context must be an Activity, since
 * both methods cast it.
 */
package com.galtaDex.crux.galtaDexFree.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogHelper {

    private ProgressDialog progressDialog;
    private Context context;

    public ProgressDialogHelper(Context context) {
        this.context = context;
        progressDialog = new ProgressDialog(context);
    }

    public void showProgress(String title, String message, boolean touchOutsideToCancel){
        // Once the activity is finishing, the dialog is not shown.
        if(!((Activity)context).isFinishing()){
            progressDialog.setTitle(title);
            progressDialog.setMessage(message);
            progressDialog.setCanceledOnTouchOutside(touchOutsideToCancel);
            progressDialog.show();
        }
    }

    public void dismissProgress(){
        // Dismisses only a visible dialog whose activity is not yet destroyed; otherwise the call
        // does nothing.
        if(progressDialog.isShowing() && !((Activity)context).isDestroyed()){
            progressDialog.dismiss();
        }
    }

}
