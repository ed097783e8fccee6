/*
 * Retry policy that keeps its attempt count in the requester's retries field. Each attempt waits
 * up to 50 seconds.
 */
package moreapps.request;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

final class RequestRetryPolicy implements RetryPolicy
{

    final AppListRequester requester;

    RequestRetryPolicy(AppListRequester requester)
    {
        this.requester = requester;
    }

    @Override
    public final int getCurrentTimeout()
    {
        return 50000;
    }

    @Override
    public final void retry(VolleyError error)
            throws VolleyError
    {
        requester.uiHelper.dismissProgress();
        // The post-increment compares the old count. Volley's default maximum is 1, so the first
        // failure (0 >= 1 is false) retries once and the second failure (1 >= 1) rethrows to end
        // the request.
        if (requester.retries++ >= DefaultRetryPolicy.DEFAULT_MAX_RETRIES)
            throw error;
    }

    @Override
    public final int getCurrentRetryCount()
    {
        return requester.retries;
    }


}
