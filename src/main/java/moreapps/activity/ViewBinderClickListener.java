/*
 * Click listener built by the view binder. The debouncing base class drops rapid repeat taps, and
 * each accepted click calls the activity's onViewClicked, which finishes the screen.
 */
package moreapps.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ViewBinderClickListener extends DebouncingOnClickListener {
     final AppListActivity$$ViewBinder binder;
     final AppListActivity activity;

     ViewBinderClickListener(AppListActivity$$ViewBinder binder, AppListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view)
    {
            this.activity.onViewClicked();
    }
}
