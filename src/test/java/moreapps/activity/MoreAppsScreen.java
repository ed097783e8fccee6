/*
 * A Robolectric test used as a viewer: it opens the screen with AppListActivityTest.open and
 * prints the row count and each row's title, description and whether an icon was set, asserting
 * nothing.
 */
package moreapps.activity;

import static moreapps.activity.AppListActivityTest.icon;
import static moreapps.activity.AppListActivityTest.text;

import android.view.View;
import android.widget.ListView;

import moreapps.util.ApiConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import webbrowser.browser4g.fastdownload.browser5g.R;

/** Opens the More Apps screen against the stand-in at -Dmoreapps.serverUrl (README) and prints its rows. */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsScreen {

    @Test
    public void show() throws Exception {
        // The default expects a server already running on port 8080, started for example with java
        // stubs/server/MoreAppsServer.java 8080.
        ApiConstants.serverUrl = System.getProperty("moreapps.serverUrl", "http://localhost:8080/MoreApps/webservices/get_company_detail.php");
        ListView list = AppListActivityTest.open().listView;
        System.out.println("More Apps (" + list.getChildCount() + " rows):");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println("  " + text(row, R.id.txtTitle) + " - " + text(row, R.id.txtDescription)
                    + (icon(row).getDrawable() != null ? " [icon shown]" : " [no icon]"));
        }
    }
}
