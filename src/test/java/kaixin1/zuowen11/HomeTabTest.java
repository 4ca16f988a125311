/*
 * Robolectric tests of TabActivity's first tab. Each test stores consent and starts the activity
 * through TabActivityTest, then drives the tab's WebView clients directly. The tests cover the
 * request interceptor (empty response, local image, pass-through), the URL override rules, the
 * full-screen video container, and a back key that leaves video, walks page history or opens
 * QuitDialog. The page-error check is a static helper so that the gate tabs' tests can run it on
 * their own page.
 */
package kaixin1.zuowen11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 6: the home tab's page, ad filter, link rules, full-screen video and back key. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private TabActivity activity;
    private WebView page;
    private FrameLayout videoView;

    @Before
    public void setUp() {
        TabActivityTest.agree();
        activity = TabActivityTest.start();
        // Fragment 0 is the home tab; its view exists only after start, so these lookups must
        // follow it.
        View root = activity.fragments.get(0).getView();
        page = root.findViewById(R.id.video_webview);
        videoView = root.findViewById(R.id.video_view);
    }

    /**
     * Sends a back key-down straight to the activity and returns whether it was consumed.
     */
    private boolean back() {
        return activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void adFilterEmptiesAdsReplacesListedImagesAndPassesTheRest() throws Exception {
        WebViewClient client = shadowOf(page).getWebViewClient();

        // A listed ad URL, here written in capitals, gets a response object whose data is null, so
        // the page receives an empty body instead of the ad.
        WebResourceResponse ad = client.shouldInterceptRequest(page, "http://POS.BAIDU.COM/s?x=1");
        assertNotNull(ad);
        assertNull(ad.getData());

        // An address marked for replacement is answered with the local PNG; 0x89 is the first byte
        // of the PNG file signature.
        WebResourceResponse replaced = client.shouldInterceptRequest(page, "http://m.qingting.fm/ad/banner.png");
        assertEquals("image/png", replaced.getMimeType());
        assertEquals(0x89, replaced.getData().read());

        // A null return lets the WebView fetch an ordinary script itself.
        assertNull(client.shouldInterceptRequest(page, "http://m.qingting.fm/index.js"));
    }

    @Test
    public void linkRulesBlockListedUrlsAndHandOtherSchemesToAnotherApp() {
        WebViewClient client = shadowOf(page).getWebViewClient();
        // The payment scheme and the listed host are both swallowed (true) without starting any
        // app.
        assertTrue(client.shouldOverrideUrlLoading(page, "alipays://platformapi/startapp"));
        assertTrue(client.shouldOverrideUrlLoading(page, "http://www.yygjuu.club/hmwwxx/1"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // false leaves ordinary https links to load inside the page, again with no activity
        // started.
        assertFalse(client.shouldOverrideUrlLoading(page, "https://m.qingting.fm/vchannels/1"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Other schemes are consumed and handed to another app as an ACTION_VIEW intent carrying
        // the same URL.
        assertTrue(client.shouldOverrideUrlLoading(page, "weixin://dl/business"));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("weixin://dl/business", view.getDataString());
    }

    @Test
    public void fullScreenVideoShowsInItsOwnViewAndBackLeavesIt() {
        WebChromeClient chrome = shadowOf(page).getWebChromeClient();
        View video = new View(activity);
        final boolean[] hidden = {false};
        // The callback records when the tab ends the custom view, so the test can see that back
        // invokes it.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        assertEquals(video, videoView.getChildAt(0));
        assertEquals(View.VISIBLE, videoView.getVisibility());
        assertEquals(View.GONE, page.getVisibility());

        // Back leaves full screen before anything else. It consumes the key, calls the callback,
        // empties and hides the container, shows the page again and opens no quit dialog.
        assertTrue(back());
        assertTrue(hidden[0]);
        assertEquals(0, videoView.getChildCount());
        assertEquals(View.GONE, videoView.getVisibility());
        assertEquals(View.VISIBLE, page.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backGoesBackInThePageElseAsksToQuit() {
        // With history, back goes back exactly once and shows no dialog.
        shadowOf(page).setCanGoBack(true);
        assertTrue(back());
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(page).setCanGoBack(false);
        assertTrue(back());
        Dialog quit = ShadowDialog.getLatestDialog();
        assertTrue(quit instanceof QuitDialog);
        assertTrue(quit.isShowing());
        // OK calls System.exit(0), which would end the test JVM; cancel closes the dialog.
        quit.findViewById(R.id.textView_canel).performClick();
        // Cancel only dismisses the dialog; the activity keeps running.
        assertFalse(quit.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pageErrorHidesThePageUntilBackOrTheNextLoad() {
        pageErrorHidesThePageUntilBackOrTheNextLoad(activity, page);
    }

    /** Shared by the gate tabs, whose clients and back keys do the same. */
    static void pageErrorHidesThePageUntilBackOrTheNextLoad(TabActivity activity, WebView page) {
        WebViewClient client = shadowOf(page).getWebViewClient();
        // An error hides the page. The next onPageStarted shows it again, which is the first way
        // out.
        client.onReceivedError(page, -2, "offline", "http://m.example/1");
        assertEquals(View.GONE, page.getVisibility());
        client.onPageStarted(page, "http://m.example/2", null);
        assertEquals(View.VISIBLE, page.getVisibility());

        client.onReceivedError(page, -2, "offline", "http://m.example/2");
        // The second way out: after another error, back with history calls goBack once and also
        // restores visibility.
        shadowOf(page).setCanGoBack(true);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertEquals(View.VISIBLE, page.getVisibility());
    }
}
