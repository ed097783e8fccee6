package moreapps.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Typeface;

public final class AppUiHelper {


    Activity activity;
    public ProgressDialog progressDialog;

    public AppUiHelper(Activity activity1) {
        activity = activity1;
    }

    public final Typeface getTitleTypeface() {
        return Typeface.createFromAsset(activity.getAssets(), "bold_title.ttf");
    }

    public final void showProgress(String s) {
        progressDialog = new ProgressDialog(activity, 3);
        progressDialog.setMessage(s);
        progressDialog.setCancelable(false);
    }

    public final Typeface getBodyTypeface() {
        return Typeface.createFromAsset(activity.getAssets(), "robo_thin.ttf");
    }

    public final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }
}
