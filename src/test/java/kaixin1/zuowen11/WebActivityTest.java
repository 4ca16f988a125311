/*
 * Robolectric tests for WebActivity, which requests a config page, reads the comma-separated
 * values between the two marker texts, and applies them to the stored page status, bar heights,
 * banner and start URL. start() creates a ConfigServer serving the given page before building the
 * activity, and tearDown stops that server. ConfigServer.awaitLoad returns the URL the WebView
 * loaded, which the tests compare with the expected page.
 */
package kaixin1.zuowen11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.qq.e.ads.banner2.UnifiedBannerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 10: WebActivity's remote config, bars, banner, page error and back key. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    static final String CONFIG = "1,50,1,40,动画:欢迎,2,标题一,m.a.example/1,标题二,m.b.example/2";
    /**
     * Each test assigns this through start(), and tearDown stops it.
     */
    private ConfigServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    private WebActivity start(String page) throws Exception {
        server = new ConfigServer(page);
        return Robolectric.buildActivity(WebActivity.class).setup().get();
    }

    @Test
    public void configPageSetsThePageStatusAndBars() throws Exception {
        WebActivity activity = start("<p>电台4软件开始" + CONFIG + "电台4软件结束</p>");
        WebView page = activity.findViewById(R.id.video_webview);
        assertEquals("http://m.a.example/1", ConfigServer.awaitLoad(page));
        // The first request goes to the fixed urltwo.html config address.
        assertEquals("http://www.config-host.example/urltwo.html", server.requested.get(0));
        assertEquals("1", activity.getSharedPreferences("yemian", 0).getString("status", null));
        // Heights are compared in pixels via Dp2Px, so the assertions hold at any screen density.
        assertEquals(activity.Dp2Px(activity, 50), activity.findViewById(R.id.top_bar).getLayoutParams().height);
        assertEquals(activity.Dp2Px(activity, 40), activity.findViewById(R.id.bottom_button).getLayoutParams().height);
        assertTrue(((ViewGroup) activity.findViewById(R.id.bannerContainer)).getChildAt(0) instanceof UnifiedBannerView);
    }

    @Test
    public void pageWithoutMarkersOrNoServerLoadsTheFallbackPage() throws Exception {
        // Without both markers, or with the server stopped, the m.qingting.fm fallback page loads.
        WebActivity activity = start("<p>nothing here</p>");
        assertEquals("http://m.qingting.fm", ConfigServer.awaitLoad(activity.findViewById(R.id.video_webview)));

        server.stop();
        activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        assertEquals("http://m.qingting.fm", ConfigServer.awaitLoad(activity.findViewById(R.id.video_webview)));
    }

    @Test
    public void shortOrMalformedConfigKeepsTheBarsAsTheyStart() throws Exception {
        // With only three values, the fallback loads and top_bar stays at its starting GONE.
        WebActivity activity = start("<p>电台4软件开始1,50,1电台4软件结束</p>");
        assertEquals("http://m.qingting.fm", ConfigServer.awaitLoad(activity.findViewById(R.id.video_webview)));
        assertEquals(View.GONE, activity.findViewById(R.id.top_bar).getVisibility());
        server.stop();

        // A pair count of 9 with only two pairs still loads the first host, but the bars are not
        // changed.
        activity = start("<p>电台4软件开始" + CONFIG.replace(",2,", ",9,") + "电台4软件结束</p>");
        assertEquals("http://m.a.example/1", ConfigServer.awaitLoad(activity.findViewById(R.id.video_webview)));
        assertEquals(View.GONE, activity.findViewById(R.id.top_bar).getVisibility());
    }

    @Test
    public void pageErrorShowsTheMessageAndBackFinishesAtTheStartOfHistory() throws Exception {
        WebActivity activity = start("<p>电台4软件开始" + CONFIG + "电台4软件结束</p>");
        WebView page = activity.findViewById(R.id.video_webview);
        ConfigServer.awaitLoad(page);
        assertEquals(View.GONE, activity.findViewById(R.id.tv1).getVisibility());

        // An error with code -2 shows tv1 and center_bar and hides the page.
        shadowOf(page).getWebViewClient().onReceivedError(page, -2, "offline", "http://m.a.example/1");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.center_bar).getVisibility());
        assertEquals(View.GONE, page.getVisibility());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With history available, back calls goBack once, shows the page again and keeps the
        // activity open. The next onPageStarted hides tv1 and center_bar.
        shadowOf(page).setCanGoBack(true);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertEquals(View.VISIBLE, page.getVisibility());
        assertFalse(activity.isFinishing());
        shadowOf(page).getWebViewClient().onPageStarted(page, "http://m.a.example/0", null);
        assertEquals(View.GONE, activity.findViewById(R.id.tv1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.center_bar).getVisibility());

        // At the start of history, back finishes the activity.
        shadowOf(page).setCanGoBack(false);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }
}
