/*
 * Screen that fetches a list of other apps from a remote service and shows them in a list.
 * onCreate binds the views and starts a request only when a network is connected or connecting,
 * and the JSON reply comes back through onResult. With no network it shows a toast and the list
 * stays empty. onResult parses the reply into AppInfo entries, drops the entry whose package
 * matches this app, shuffles the rest and hands them to a new adapter. The back arrow and the back
 * key both just finish the activity.
 */
package moreapps.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Collections;

import moreapps.adapter.AppListAdapter;
import moreapps.callback.ResultCallback;
import moreapps.model.AppInfo;
import moreapps.request.AppListRequester;
import moreapps.util.ApiConstants;
import moreapps.util.AppUiHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import webbrowser.browser4g.fastdownload.browser5g.R;

public class AppListActivity extends AppCompatActivity  implements ResultCallback {


    AppUiHelper uiHelper;
    AppListAdapter adapter;
    ListView listView;
    /**
     * Rebuilt from scratch on every onResult call and shared with the adapter, which reads it by
     * position.
     */
    ArrayList<AppInfo> appList;

    @Override
    public void onResult(String result)
    {
        // A null reply is ignored, so whatever list was shown before stays.
        if(result!=null)
        {
            try
            {
                appList = new ArrayList<>();
                JSONObject jsonObject = new JSONObject(result);
                JSONArray jsonArray = jsonObject.getJSONArray(ApiConstants.dataKey);
                for(int i=0;i<jsonArray.length();i++)
                {
                    JSONObject temp = jsonArray.getJSONObject(i);
                    AppInfo appInfo = new AppInfo();
                    // The comparison ignores case. Because package_name is read before any other
                    // field, a missing key there throws JSONException and aborts the whole list.
                    if(temp.getString(ApiConstants.packageNameKey).equalsIgnoreCase(getPackageName()))
                    {
                        // skip this app's own entry
                    }
                    else
                    {
                        appInfo.id = temp.getString(ApiConstants.idKey);
                        appInfo.appName = temp.getString(ApiConstants.appNameKey);
                        appInfo.packageName = temp.getString(ApiConstants.packageNameKey);
                        appInfo.iconUrl = temp.getString(ApiConstants.iconUrlKey);
                        appInfo.imageUrl = temp.getString(ApiConstants.imageUrlKey);
                        appInfo.companyId = temp.getString(ApiConstants.companyIdKey);
                        appInfo.companyName = temp.getString(ApiConstants.companyNameKey);
                        appInfo.description = temp.getString(ApiConstants.descriptionKey);
                        appList.add(appInfo);
                    }
                }
                // The order changes on each load, so the same reply can show in a different order
                // each time.
                Collections.shuffle(appList);

                adapter  = new AppListAdapter(this,appList);
                listView.setAdapter(adapter);
            }
            catch(Exception e)
            {
                // Any parse failure, including one missing key in a single entry, is only logged.
                // No adapter is set, so the list stays as it was.
                Log.e("AppListActivity", e.toString());
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app_list);
        ButterKnife.bind(this);

        uiHelper = new AppUiHelper(this);
        // Must run after setContentView, otherwise the lookup returns null and setting the adapter
        // in onResult fails.
        listView = findViewById(R.id.listApp);

        NetworkInfo networkInfo = ((ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        // The requester is created only for its side effects, because its constructor queues the
        // request. This activity is passed as both the Activity and the callback.
        if (networkInfo != null && networkInfo.isConnectedOrConnecting())
            new AppListRequester(this, this, ApiConstants.companyId);
        else
            Toast.makeText(this, getString(R.string.inter_alert), Toast.LENGTH_LONG).show();
    }




    @OnClick(R.id.imageView)
    public void onViewClicked() {
        onBackPressed();
    }
}
