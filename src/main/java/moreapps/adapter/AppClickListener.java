/*
 * Opens the app store page for one adapter row on click, reading that row's package name from the
 * adapter's items at click time by the index fixed at construction.
 */
package moreapps.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class AppClickListener implements View.OnClickListener {
     final AppListAdapter adapter;
     final int index;

     AppClickListener(AppListAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public final void onClick(View view)
    {
            // The market URI names the package, so an installed store app can open its details
            // page.
            this.adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + this.adapter.items.get(this.index).packageName)));
    }
}
