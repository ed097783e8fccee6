package moreapps.request;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class VolleyStringRequest extends StringRequest {

    final AppListRequester requester;

    VolleyStringRequest(AppListRequester requester1, String method, Response.Listener responseListener, Response.ErrorListener errorListener)
    {
        // POST request
        super(1, method, responseListener, errorListener);
        requester = requester1;
    }

    @Override
    protected final Map<String, String> getParams()
    {
        Map<String,String> map = new HashMap<>();
        map.put("id", requester.companyId);
        return map;
    }

}
