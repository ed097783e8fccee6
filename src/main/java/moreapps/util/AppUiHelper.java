/*
 * UI helper bound to one activity. It loads the two fonts from assets and manages a single
 * progress dialog.
 */
package moreapps.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Typeface;

public final class AppUiHelper {


    Activity activity;
    public ProgressDialog progressDialog;

    public AppUiHelper(Activity activity) {
        this.activity = activity;
    }

    public final Typeface getTitleTypeface() {
        return Typeface.createFromAsset(activity.getAssets(), "bold_title.ttf");
    }

    /**
     * Replaces any earlier dialog without dismissing it. The new dialog is not shown here, so
     * callers must show it themselves.
     */
    public final void createProgress(String message) {
        progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
    }

    public final Typeface getBodyTypeface() {
        return Typeface.createFromAsset(activity.getAssets(), "robo_thin.ttf");
    }

    public final void dismissProgress() {
        // Does nothing when no dialog was created or the dialog is already hidden, so several
        // handlers may each call it.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }
}
