package moreapps.adapter;

import android.app.Activity;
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

    public AppListAdapter(Activity activiy1, ArrayList<AppInfo> appInfoList)
    {
        activity = activiy1;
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
    public final View getView(int index, View view1, ViewGroup viewgroup)
    {
        if(view1==null)
            view1 = ((LayoutInflater)activity.getSystemService("layout_inflater")).inflate(R.layout.list_item_moreapps, null);
        TextView txtTitle = (TextView)view1.findViewById(R.id.txtTitle);
        TextView txtDescription = (TextView)view1.findViewById(R.id.txtDescription);
        ImageView imgIcon = (ImageView)view1.findViewById(R.id.imgAppIcon);

        fontUtils.applyFontToView(txtTitle, uiHelper.getTitleTypeface());
        fontUtils.applyFontToView(txtDescription, uiHelper.getBodyTypeface());

        txtTitle.setText(items.get(index).appName);
        txtDescription.setText(items.get(index).description);

        Picasso.with(activity).load(items.get(index).iconUrl).fit().into(imgIcon);

        view1.setOnClickListener(new AppClickListener(this, index));
        return view1;
    }
}
