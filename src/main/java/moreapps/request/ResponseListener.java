package moreapps.request;

import com.android.volley.Response;

final class ResponseListener
        implements Response.Listener
{

    final AppListRequester requester;

    ResponseListener(AppListRequester appRequester)
    {
        requester = appRequester;
    }


    @Override
    public final void onResponse(Object obj)
    {
        String s = (String)obj;
        requester.uiHelper.dismissProgress();
        requester.callback.onResult(s);
        return;
    }
}
