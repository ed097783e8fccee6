/*
 * On success it closes the progress dialog, stops the one-shot queue and passes the reply text to
 * the requester's callback on the main thread.
 */
package moreapps.request;

import com.android.volley.Response;

final class ResponseListener
        implements Response.Listener<String>
{

    final AppListRequester requester;

    ResponseListener(AppListRequester requester)
    {
        this.requester = requester;
    }


    @Override
    public final void onResponse(String response)
    {
        requester.uiHelper.dismissProgress();
        requester.requestQueue.stop();
        requester.callback.onResult(response);
    }
}
