/*
 * POST string request whose form body carries the requester's company id under the key id. Volley
 * reads getParams when it builds the body, so the body uses whatever companyId the requester holds
 * at that time.
 */
package moreapps.request;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class VolleyStringRequest extends StringRequest {

    final AppListRequester requester;

    VolleyStringRequest(AppListRequester requester, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener)
    {
        super(Method.POST, url, responseListener, errorListener);
        this.requester = requester;
    }

    @Override
    protected final Map<String, String> getParams()
    {
        Map<String,String> map = new HashMap<>();
        map.put("id", requester.companyId);
        return map;
    }

}
