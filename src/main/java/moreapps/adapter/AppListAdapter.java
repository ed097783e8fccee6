/*
 * List adapter that renders one row per AppInfo, with a title, a description and an icon loaded
 * from its URL. Rows are reused when the list passes back a recycled view, so every field and the
 * click listener are set again on each getView call. Rows read the shared list directly by
 * position.
 */
package moreapps.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ajts.androidmads.fontutils.FontUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import moreapps.model.AppInfo;
import moreapps.util.AppUiHelper;

import webbrowser.browser4g.fastdownload.browser5g.R;

public final class AppListAdapter extends BaseAdapter{

    Activity activity;
    AppUiHelper uiHelper;
    ArrayList<AppInfo> items;
    FontUtils fontUtils;

    public AppListAdapter(Activity activity, ArrayList<AppInfo> appInfoList)
    {
        // Keeps a reference to the caller's list rather than a copy, so later changes to that list
        // show up on the next redraw.
        this.activity = activity;
        items = appInfoList;
        uiHelper = new AppUiHelper(activity);
        fontUtils = new FontUtils();
    }

    @Override
    public final int getCount()
    {
        return items.size();
    }

    @Override
    public final Object getItem(int i)
    {
        return null;
    }

    @Override
    public final long getItemId(int i)
    {
        return 0L;
    }

    @Override
    public final View getView(int index, View view, ViewGroup parent)
    {
        // Inflated with a null parent, so layout params from the row's root are not applied
        // against the list.
        if(view==null)
            view = ((LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_item_moreapps, null);
        TextView txtTitle = view.findViewById(R.id.txtTitle);
        TextView txtDescription = view.findViewById(R.id.txtDescription);
        ImageView imgIcon = view.findViewById(R.id.imgAppIcon);

        // Both typefaces are loaded from assets again for every row shown, because the helper
        // creates a new one on each call.
        fontUtils.applyFontToView(txtTitle, uiHelper.getTitleTypeface());
        fontUtils.applyFontToView(txtDescription, uiHelper.getBodyTypeface());

        txtTitle.setText(items.get(index).appName);
        txtDescription.setText(items.get(index).description);

        Picasso.with(activity).load(items.get(index).iconUrl).fit().into(imgIcon);

        // A new listener bound to this row's position replaces any listener left on a recycled
        // view.
        view.setOnClickListener(new AppClickListener(this, index));
        return view;
    }
}
