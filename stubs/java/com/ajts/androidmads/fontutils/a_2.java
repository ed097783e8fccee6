// Replacement for the font helper library com.ajts.androidmads.fontutils, which no
// registry serves: only what AppListAdapter calls, applying a typeface to a view.
package com.ajts.androidmads.fontutils;

import android.graphics.Typeface;
import android.widget.TextView;

public class a_2 {

    public static void a(TextView textView, Typeface typeface) {
        textView.setTypeface(typeface);
    }
}
