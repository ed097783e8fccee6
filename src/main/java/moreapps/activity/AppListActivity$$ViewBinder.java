/*
 * Wires the view with id imageView in an AppListActivity to a click listener that calls its
 * onViewClicked. Binding fails if that view is missing from the layout, and unbinding does
 * nothing.
 */
package moreapps.activity;

import android.view.View;

import butterknife.ButterKnife;

import webbrowser.browser4g.fastdownload.browser5g.R;

public class AppListActivity$$ViewBinder<T extends AppListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageView, "method 'onViewClicked'");
    view.setOnClickListener(new ViewBinderClickListener(this, target));
  }

  @Override public void unbind(T target) {
  }
}
