/*
 * Robolectric tests for the daily unlock dialog that guards tabs 1 and 2. They cover the countdown
 * stored in preferences, the tab page loading once the count reaches zero, cancel returning to tab
 * 0, and the gated pages' web client and back key. setUp gives consent and starts a fresh
 * TabActivity. select() switches tab and returns the dialog raised, and watch() presses OK and
 * returns whatever dialog appears once the posted reward has run. Counters and the stored day stay
 * in "SamSarah", so a second start() within a test sees them.
 */
package kaixin1.zuowen11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kaixin1.zuowen11.utils.Keys;

/** Job 7: the daily "watch a video to unlock" gate of 经典分类 and 经典节目. */
@RunWith(RobolectricTestRunner.class)
public class UnlockGateTest {
    private TabActivity activity;

    @Before
    public void setUp() {
        TabActivityTest.agree();
        activity = TabActivityTest.start();
    }

    /**
     * Idles the main looper so the tab change and any dialog it raises are complete, then returns
     * the latest dialog Robolectric recorded.
     */
    private Dialog select(int tab) {
        activity.tabLayout.getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static String tip(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tip)).getText().toString();
    }

    /**
     * Resetting first means a null return shows OK raised no new dialog. The idle runs the reward
     * posted to the main looper, which lowers the count and then either reopens the dialog or
     * loads the page.
     */
    private Dialog watch(Dialog dialog) {
        ShadowDialog.reset();
        dialog.findViewById(R.id.textview_ok).performClick();
        assertFalse(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * A null result means the tab's WebView has loaded nothing yet.
     */
    private String page(int tab) {
        WebView page = activity.fragments.get(tab).getView().findViewById(R.id.video_webview);
        return shadowOf(page).getLastLoadedUrl();
    }

    private static String prefs(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SamSarah", Context.MODE_PRIVATE).getString(key, null);
    }

    @Test
    public void watchingTheDailyVideosUnlocksTheCategoryTabForTheDay() {
        // The counts below assume two videos per day. The stored count goes 2, then 1 after the
        // first watch, then 0 after the second, which unlocks the page.
        assertEquals(2, ApplicationController.total_value);
        Dialog dialog = select(1);
        assertTrue(dialog instanceof CirformDialog);
        assertEquals("每天观看2次视频即可解锁今天的精彩内容", tip(dialog));
        assertNull(page(1));

        dialog = watch(dialog);
        assertEquals("1", prefs("nicecishuvalue"));
        assertEquals("还需观看1次视频即可解锁", tip(dialog));
        assertNull(page(1));

        assertNull(watch(dialog));
        assertEquals("0", prefs("nicecishuvalue"));
        assertEquals("http://" + Keys.getniceurl(), page(1));

        // A later start on the same day opens the page with no dialog.
        ShadowDialog.reset();
        activity = TabActivityTest.start();
        assertEquals("http://" + Keys.getniceurl(), page(1));
        assertNull(select(1));

        // The next day the gate is back with the full count.
        RuntimeEnvironment.getApplication().getSharedPreferences("SamSarah", Context.MODE_PRIVATE)
                .edit().putString("tenriqi", "200011").commit();
        activity = TabActivityTest.start();
        assertNull(page(1));
        assertEquals("每天观看2次视频即可解锁今天的精彩内容", tip(select(1)));
    }

    @Test
    public void watchingTheDailyVideosUnlocksTheProgramTab() {
        // Tab 2 keeps its own counter under "mtenCirDialog", and its first tip already states the
        // remaining count.
        Dialog dialog = select(2);
        assertEquals("还需观看2次视频即可解锁", tip(dialog));
        dialog = watch(dialog);
        assertEquals("还需观看1次视频即可解锁", tip(dialog));
        assertNull(watch(dialog));
        assertEquals("http://" + Keys.gettenurl(), page(2));
        assertEquals("0", prefs("mtenCirDialog"));
    }

    @Test
    public void cancelGoesBackToTheFirstTab() {
        Dialog dialog = select(1);
        assertEquals(1, activity.viewPager.getCurrentItem());
        // Cancel dismisses the dialog, returns to tab 0 and leaves the counter at the full
        // total_value, so nothing is used up.
        dialog.findViewById(R.id.textView_canel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertEquals(String.valueOf(ApplicationController.total_value), prefs("nicecishuvalue"));
    }

    @Test
    public void withoutNetworkTheRewardOnlyWarns() {
        Dialog dialog = select(1);
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, OK shows the weak-network toast and the stored counter reads 1.
        // No new dialog opens and the page stays unloaded.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertNull(watch(dialog));
        assertEquals("网络不给力，检查下网络吧", ShadowToast.getTextOfLatestToast());
        assertEquals("1", prefs("nicecishuvalue"));
        assertNull(page(1));
    }

    @Test
    public void gateTabsFilterAdsAndTheBackKeyReachesThem() throws Exception {
        // Runs the same checks on both gated tabs. Dismissing the dialog directly keeps the tab
        // selected without unlocking it.
        for (int tab = 1; tab <= 2; tab++) {
            select(tab).dismiss();
            WebView page = activity.fragments.get(tab).getView().findViewById(R.id.video_webview);
            WebViewClient client = shadowOf(page).getWebViewClient();
            // The tracker script gets a response with null data, and the ad image gets a response
            // whose first byte is 0x89. Other requests return null and load normally.
            assertNull(client.shouldInterceptRequest(page, "http://hm.baidu.com/h.js").getData());
            assertEquals(0x89, client.shouldInterceptRequest(page, "http://m.lrts.me/ad/banner.png").getData().read());
            assertNull(client.shouldInterceptRequest(page, "http://m.lrts.me/app.js"));
            assertTrue(client.shouldOverrideUrlLoading(page, "weixin://dl/business"));
            assertFalse(client.shouldOverrideUrlLoading(page, "http://m.lrts.me/book/1"));

            View video = new View(activity);
            // Showing a custom view hides the page. Back must then restore the page and return
            // true rather than leave the screen.
            shadowOf(page).getWebChromeClient().onShowCustomView(video, () -> { });
            assertEquals(View.GONE, page.getVisibility());
            KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
            assertEquals(View.VISIBLE, page.getVisibility());

            // A page error hides the page; the next load or the back key shows it again.
            HomeTabTest.pageErrorHidesThePageUntilBackOrTheNextLoad(activity, page);
            // With no history left, back must open the QuitDialog.
            shadowOf(page).setCanGoBack(false);

            ShadowDialog.reset();
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
            assertTrue(ShadowDialog.getLatestDialog() instanceof QuitDialog);
        }
    }
}
