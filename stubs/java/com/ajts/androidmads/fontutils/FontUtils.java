// Replacement for the font helper library com.ajts.androidmads.fontutils, which no
// registry serves: only what AppListAdapter calls, applying a typeface to a view.
package com.ajts.androidmads.fontutils;

import android.graphics.Typeface;
import android.widget.TextView;

public class FontUtils {

    public void applyFontToView(TextView textView, Typeface typeface) {
        textView.setTypeface(typeface);
    }
}
