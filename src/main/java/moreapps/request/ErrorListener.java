/*
 * Called after retries are used up. It closes the progress dialog, stops the requester's queue and
 * logs the error. The callback is never invoked, so the screen gets no result.
 */
package moreapps.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ErrorListener
        implements Response.ErrorListener
{

    final AppListRequester requester;

    ErrorListener(AppListRequester requester)
    {
        this.requester = requester;
    }

    @Override
    public final void onErrorResponse(VolleyError error)
    {
        requester.uiHelper.dismissProgress();
        requester.requestQueue.stop();
        Log.e("Send TOP Volly Error", error.toString());
    }
}
