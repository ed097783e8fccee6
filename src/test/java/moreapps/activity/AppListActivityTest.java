/*
 * Robolectric tests that run AppListActivity against loopback HTTP servers: one server process
 * started once for the class from stubs/server/MoreAppsServer.java, and short-lived servers for
 * the failure cases. Each test points ApiConstants.serverUrl at a server before the activity is
 * built. open() then pumps the main looper until shown() sees the fetch settle. The static helpers
 * icon, text and font read a row's views and are reused by MoreAppsScreen.
 */
package moreapps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import moreapps.util.ApiConstants;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import webbrowser.browser4g.fastdownload.browser5g.R;

@RunWith(RobolectricTestRunner.class)
public class AppListActivityTest {

    /**
     * Shared by every test in the class: started before the first test and destroyed after the
     * last.
     */
    static Process standIn;
    static String standInUrl;

    /** Starts the web service stand-in as a user would, on a free loopback port. */
    @BeforeClass
    public static void startStandIn() throws Exception {
        int port = freePort();
        standIn = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/server/MoreAppsServer.java", String.valueOf(port)).redirectErrorStream(true).start();
        // Blocks until the process prints its first line, which the server writes only after it
        // starts listening, so no request goes out before the port is open.
        new BufferedReader(new InputStreamReader(standIn.getInputStream())).readLine();
        standInUrl = "http://localhost:" + port + "/MoreApps/webservices/get_company_detail.php";
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.destroy();
    }

    static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @Before
    public void pointAtStandIn() {
        // Reset before every test because failedFetchDismissesProgressAndLeavesListEmpty leaves
        // the static URL pointing at other ports.
        ApiConstants.serverUrl = standInUrl;
    }

    /** Opens the screen and idles the main looper until the fetch has ended and the rows' icons show. */
    static AppListActivity open() throws InterruptedException {
        AppListActivity activity = Robolectric.buildActivity(AppListActivity.class).setup().get();
        // At most 300 rounds of 20 ms of looper time plus 30 ms of real sleep, about 15 s; the
        // real sleep gives the network threads time to post their responses to the main looper.
        for (int i = 0; i < 300 && !shown(activity); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(30);
        }
        return activity;
    }

    /**
     * False while any visible row still has no icon drawable; otherwise true once the latest
     * dialog is hidden and either rows exist or, with no adapter, the error log tag has been
     * written.
     */
    static boolean shown(AppListActivity activity) {
        ListView list = activity.listView;
        for (int i = 0; i < list.getChildCount(); i++)
            if (icon(list.getChildAt(i)).getDrawable() == null)
                return false;
        return !ShadowDialog.getLatestDialog().isShowing()
                && (activity.adapter == null ? !ShadowLog.getLogsForTag("Send TOP Volly Error").isEmpty() : list.getChildCount() > 0);
    }

    static ImageView icon(View row) {
        return row.findViewById(R.id.imgAppIcon);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static String font(View row, int id) {
        // Reads the family name Robolectric records for the typeface, which is the font file name,
        // such as bold_title.ttf.
        return shadowOf(((TextView) row.findViewById(id)).getTypeface()).getFontDescription().getFamilyName();
    }

    @Test
    public void listsTheCompanysOtherApps() throws Exception {
        ListView list = open().listView;
        // A set, so row order does not matter; each row becomes one line, e.g. "Flashlight: A
        // bright light at one tap. bold_title.ttf robo_thin.ttf true".
        Set<String> rows = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.txtTitle) + ": " + text(row, R.id.txtDescription) + " " + font(row, R.id.txtTitle)
                    + " " + font(row, R.id.txtDescription) + " " + (icon(row).getDrawable() instanceof BitmapDrawable));
        }
        assertEquals(Set.of("Photo Editor: Crop, rotate and brighten your photos. bold_title.ttf robo_thin.ttf true",
                "QR Scanner: Scan QR codes and bar codes fast. bold_title.ttf robo_thin.ttf true",
                "Flashlight: A bright light at one tap. bold_title.ttf robo_thin.ttf true"), rows);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The stand-in's port closed, and a server that answers every try with 403, which Volley retries. */
    @Test
    public void failedFetchDismissesProgressAndLeavesListEmpty() throws Exception {
        // Port 0 lets the system pick a port; every request gets a 403 with the 9-byte body
        // Forbidden.
        HttpServer forbidding = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        forbidding.createContext("/", exchange -> {
            exchange.sendResponseHeaders(403, 9);
            exchange.getResponseBody().write("Forbidden".getBytes());
            exchange.close();
        });
        forbidding.start();
        try {
            // Two failure cases in turn: a free port where nothing listens, so the connection is
            // refused, then the server that always answers 403.
            for (int port : new int[] {freePort(), forbidding.getAddress().getPort()}) {
                // Clears the logs so the error-tag check sees only this round's entries.
                ShadowLog.clear();
                ApiConstants.serverUrl = "http://localhost:" + port + "/MoreApps/webservices/get_company_detail.php";
                AppListActivity activity = open();
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
                assertFalse(ShadowLog.getLogsForTag("Send TOP Volly Error").isEmpty());
                assertNull(activity.listView.getAdapter());
                assertFalse(activity.isFinishing());
            }
        } finally {
            // In finally so the server stops even when an assertion fails.
            forbidding.stop(0);
        }
    }

    @Test
    public void noNetworkShowsAlertAndSendsNoRequest() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network info, the device reports no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
        AppListActivity activity = Robolectric.buildActivity(AppListActivity.class).setup().get();
        assertEquals(activity.getString(R.string.inter_alert), ShadowToast.getTextOfLatestToast());
        // No dialog was ever created, so the progress dialog that the other tests wait on never
        // appeared.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backImageAndBackKeyCloseTheScreen() {
        // Built without open(), since only closing is checked; each case gets its own activity so
        // the first finish cannot satisfy the second check.
        AppListActivity tapped = Robolectric.buildActivity(AppListActivity.class).setup().get();
        assertNotNull(((ImageView) tapped.findViewById(R.id.imageView)).getDrawable());
        tapped.findViewById(R.id.imageView).performClick();
        assertTrue(tapped.isFinishing());
        AppListActivity backed = Robolectric.buildActivity(AppListActivity.class).setup().get();
        // A full press, down then up, as a real back key sends it.
        backed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        backed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(backed.isFinishing());
    }

    @Test
    public void tapOnRowOpensItsStorePage() throws Exception {
        AppListActivity activity = open();
        // Taps the second row, so the data must yield at least two rows; the started intent must
        // carry that row's package in its market URL.
        activity.listView.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + activity.appList.get(1).packageName, intent.getDataString());
    }
}
