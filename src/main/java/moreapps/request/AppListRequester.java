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

    public AppListRequester(Activity activity1, Context context1, String company_Id) {
        context = context1;
        retries = 0;
        callback = (ResultCallback) context1;
        companyId = company_Id;
        activity = activity1;
        uiHelper = new AppUiHelper(activity);
        uiHelper.showProgress("Fetching....");
        if (uiHelper.progressDialog != null && !uiHelper.progressDialog.isShowing())
            uiHelper.progressDialog.show();
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        VolleyStringRequest volleyStringRequest = new VolleyStringRequest(this, ApiConstants.serverUrl, new ResponseListener(this), new ErrorListener(this));
        volleyStringRequest.setRetryPolicy(new RequestRetryPolicy(this));
        requestQueue.add(volleyStringRequest);
    }
}
