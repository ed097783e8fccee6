/*
 * Sends one POST request for the company's app list as soon as it is constructed. The constructor
 * shows a non-cancelable progress dialog, builds a fresh Volley queue, and wires in the response,
 * error and retry handlers. Those handlers reach back into this object's fields to close the
 * dialog, stop the queue, count retries and deliver the reply.
 */
package moreapps.request;

import android.app.Activity;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import moreapps.callback.ResultCallback;
import moreapps.util.ApiConstants;
import moreapps.util.AppUiHelper;

public final class AppListRequester {
    AppUiHelper uiHelper;
    Context context;
    Activity activity;
    int retries;
    String companyId;
    ResultCallback callback;
    RequestQueue requestQueue;

    public AppListRequester(Activity activity, Context context, String companyId) {
        this.context = context;
        retries = 0;
        // The context must implement ResultCallback, or this cast throws ClassCastException.
        callback = (ResultCallback) context;
        this.companyId = companyId;
        this.activity = activity;
        uiHelper = new AppUiHelper(activity);
        uiHelper.createProgress("Fetching....");
        if (uiHelper.progressDialog != null && !uiHelper.progressDialog.isShowing())
            uiHelper.progressDialog.show();
        requestQueue = Volley.newRequestQueue(context);
        VolleyStringRequest volleyStringRequest = new VolleyStringRequest(this, ApiConstants.serverUrl, new ResponseListener(this), new ErrorListener(this));
        volleyStringRequest.setRetryPolicy(new RequestRetryPolicy(this));
        requestQueue.add(volleyStringRequest);
    }
}
