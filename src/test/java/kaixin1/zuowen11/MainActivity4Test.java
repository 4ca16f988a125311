/*
 * Robolectric tests of MainActivity4 against a ConfigServer that answers every request reaching it
 * through the proxy with one page. The start helpers store the server so tearDown can stop it,
 * build the activity and wait until its WebView has loaded something, because the config fetch
 * runs off the main thread. The tests cover the missing-network dialog, a full config that sets
 * the page, bar and title tabs, short or malformed configs, the title list dialog, and the error
 * page with the back key.
 */
package kaixin1.zuowen11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 11: MainActivity4's network check, remote config, title tabs, title list and page error. */
@RunWith(RobolectricTestRunner.class)
public class MainActivity4Test {
    // The markers as MainActivity4 writes them; the "\ufffd??" parts of its pattern are optional.
    static final String PAGE = "<p>\u52a8\u753b1\u8f6f\u4ef6" + WebActivityTest.CONFIG + "\u52a8\u753b1\u8f6f\u4ef6\u7ed3\u675f</p>";
    /**
     * Held in a field so tearDown can stop it even when an assertion fails partway through a test.
     */
    private ConfigServer server;

    @After
    public void tearDown() {
        // Null when a test, such as the no-network one, never started a server.
        if (server != null) {
            server.stop();
        }
    }

    private MainActivity4 start() throws Exception {
        return start(PAGE);
    }

    /**
     * Each call points the proxy port at a new server, so a second start within one test reaches
     * the new page.
     */
    private MainActivity4 start(String page) throws Exception {
        server = new ConfigServer(page);
        MainActivity4 activity = Robolectric.buildActivity(MainActivity4.class).setup().get();
        // Waits up to about 10 s (500 rounds of 20 ms) for the first load; without it the
        // assertions would run before the background fetch returns.
        ConfigServer.awaitLoad(activity.findViewById(R.id.video_webview));
        return activity;
    }

    @Test
    public void withoutNetworkTheSettingsDialogShows() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, NetworkUtils reports unavailable, so the activity shows its
        // settings prompt.
        shadowOf(manager).setActiveNetworkInfo(null);
        MainActivity4 activity = Robolectric.buildActivity(MainActivity4.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("网络设置提示", shadowOf(dialog).getTitle());

        // The positive button opens wireless settings and closes the activity; idle runs the
        // main-looper work the click posted.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void configPageLoadsThePageBarsAndTitleTabs() throws Exception {
        MainActivity4 activity = start();
        WebView page = activity.findViewById(R.id.video_webview);
        // The first request is the fixed config URL, seen here because it went through the proxy.
        assertEquals("http://blog.example/s/config_page.html", server.requested.get(0));
        assertEquals("http://m.a.example/1", shadowOf(page).getLastLoadedUrl());
        // The status value from the config is stored under "status" in the "yemian" preferences.
        assertEquals("1", activity.getSharedPreferences("yemian", 0).getString("status", null));
        // The 50 in the config is a dp height, converted with Dp2Px before it is set on the bar.
        assertEquals(activity.Dp2Px(activity, 50), activity.findViewById(R.id.videolandport).getLayoutParams().height);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.videolandport).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_button).getVisibility());

        LinearLayout titles = activity.findViewById(R.id.title_layout);
        // Two titles in the config give two TitleViews; the first starts selected and with a
        // different text color.
        assertEquals(2, titles.getChildCount());
        TitleView first = (TitleView) titles.getChildAt(0);
        TitleView second = (TitleView) titles.getChildAt(1);
        assertEquals("标题一", first.getText().toString());
        assertTrue(first.isSelected());
        assertFalse(second.isSelected());
        assertTrue(first.getCurrentTextColor() != second.getCurrentTextColor());

        // Clicking a tab moves the selection to it and loads that tab's link.
        second.performClick();
        assertTrue(second.isSelected());
        assertFalse(first.isSelected());
        assertEquals("http://m.b.example/2", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void shortOrMalformedConfigKeepsTheBarsAsTheyStart() throws Exception {
        // A config with only three fields between the markers leaves the built-in page loaded and
        // the bar hidden.
        MainActivity4 activity = start("<p>\u52a8\u753b1\u8f6f\u4ef61,50,1\u52a8\u753b1\u8f6f\u4ef6\u7ed3\u675f</p>");
        assertEquals("http://m.4399dmw.com/category/rexue", shadowOf((WebView) activity.findViewById(R.id.video_webview)).getLastLoadedUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.videolandport).getVisibility());
        // Stopped here because the second start replaces the field, and tearDown stops only the
        // last server.
        server.stop();

        // A non-numeric first field still loads the configured page, but the bar stays hidden and
        // no title tabs are built.
        activity = start(PAGE.replace("1,50,", "x,50,"));
        assertEquals("http://m.a.example/1", shadowOf((WebView) activity.findViewById(R.id.video_webview)).getLastLoadedUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.videolandport).getVisibility());
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.title_layout)).getChildCount());
    }

    @Test
    public void titleListPickLoadsItsLink() throws Exception {
        MainActivity4 activity = start();
        // ShowDialog lists the same titles as the tabs; picking index 1 loads its link and
        // dismisses the list.
        activity.ShowDialog();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = dialog.findViewById(R.id.formcustomspinner_list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("标题二", list.getAdapter().getItem(1));

        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals("http://m.b.example/2", shadowOf((WebView) activity.findViewById(R.id.video_webview)).getLastLoadedUrl());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pageErrorLoadsTheErrorPageAndBackGoesBack() throws Exception {
        MainActivity4 activity = start();
        WebView page = activity.findViewById(R.id.video_webview);
        // A load error replaces the page with the bundled error page.
        shadowOf(page).getWebViewClient().onReceivedError(page, -2, "offline", "http://m.4399dmw.com/category/rexue");
        assertEquals("file:///android_asset/error.html", shadowOf(page).getLastLoadedUrl());
        // Throws if error.html is missing from the assets, which would fail the test.
        activity.getAssets().open("error.html").close();

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        shadowOf(page).setCanGoBack(true);
        // Back with history goes back once; without history the activity finishes.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        shadowOf(page).setCanGoBack(false);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }
}
