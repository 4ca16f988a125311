/*
 * Robolectric tests for TabActivity covering launch, the four tabs, the consent dialog, the
 * banner, the network dialog, the connectivity toast and the draggable button. Each test builds an
 * activity with start(), calling agree() first when the consent dialog must stay away. It then
 * clicks views, sends broadcasts or feeds touches, and idles the main looper so posted work runs
 * before asserting. Consent, and later the unlock counters, live in the "SamSarah" preferences
 * that the activity reads at start.
 */
package kaixin1.zuowen11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kaixin1.zuowen11.utils.Keys;

/** Jobs 1-5: the tab screen, its consent dialog, banner, network dialog and network warning. */
@RunWith(RobolectricTestRunner.class)
public class TabActivityTest {

    /**
     * Builds the activity through create, start and resume and returns it. With no stored consent,
     * this also shows the consent dialog.
     */
    static TabActivity start() {
        return Robolectric.buildActivity(TabActivity.class).setup().get();
    }

    /**
     * Writes the value that the consent OK button stores, so later start() calls skip the consent
     * dialog. commit() writes synchronously, so the value is in place before the activity reads
     * it.
     */
    static void agree() {
        RuntimeEnvironment.getApplication().getSharedPreferences("SamSarah", Context.MODE_PRIVATE)
                .edit().putString("name", "0").commit();
    }

    @Test
    public void launcherStartsTheFourTabsAndTheHomePage() {
        // Checks that the manifest's launcher entry names TabActivity before building the activity
        // with that same intent.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("kaixin1.zuowen11");
        assertEquals(TabActivity.class.getName(), launch.getComponent().getClassName());
        TabActivity activity = Robolectric.buildActivity(TabActivity.class, launch).setup().get();

        String[] titles = {"首页", "经典分类", "经典节目", "我的"};
        assertEquals(titles.length, activity.tabLayout.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], activity.tabLayout.getTabAt(i).getText());
        }
        WebView home = activity.fragments.get(0).getView().findViewById(R.id.video_webview);
        assertEquals("http://" + Keys.geteighturl(), shadowOf(home).getLastLoadedUrl());
        assertTrue(activity.fragments.get(3) instanceof WebMyTabFragment);
    }

    @Test
    public void selectingATabShowsItsPage() {
        agree();
        TabActivity activity = start();
        // Selecting a tab moves the ViewPager. Idling lets the page change and the fragment
        // visibility updates finish before the checks.
        activity.tabLayout.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, activity.viewPager.getCurrentItem());
        assertTrue(activity.fragments.get(3).getUserVisibleHint());
        assertTrue(activity.fragments.get(3).getView().isShown());
    }

    @Test
    public void consentDialogDimsUntilOkStoresTheConsent() {
        TabActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof XYinsiDialog);
        assertTrue(dialog.isShowing());
        // While the dialog shows, the activity window is dimmed to alpha 0.6. OK must restore
        // alpha 1 and store "0" under "name".
        assertEquals(0.6f, activity.getWindow().getAttributes().alpha, 0.001f);

        dialog.findViewById(R.id.textview_ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0.001f);
        assertEquals("0", activity.getSharedPreferences("SamSarah", Context.MODE_PRIVATE).getString("name", null));

        // Clears Robolectric's dialog record so the null check sees only dialogs from the second
        // start. This shows that stored consent suppresses the dialog.
        ShadowDialog.reset();
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void consentCancelUndimsWarnsAndStoresNothing() {
        TabActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel also restores alpha but leaves "name" unset, so the dialog would appear again on
        // the next start.
        dialog.findViewById(R.id.textView_canel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0.001f);
        assertEquals("不同意会影响部分功能使用", ShadowToast.getTextOfLatestToast());
        assertNull(activity.getSharedPreferences("SamSarah", Context.MODE_PRIVATE).getString("name", null));
    }

    @Test
    public void csjStatusPutsTheBannerIntoItsContainer() {
        agree();
        TabActivity activity = start();
        // With consent given, the CSJ path puts a single "广告" TextView into kbannerContainer. The
        // showBannerButton container gets nothing.
        ViewGroup csj = activity.findViewById(R.id.kbannerContainer);
        ViewGroup gdt = activity.findViewById(R.id.showBannerButton);
        assertEquals(1, csj.getChildCount());
        assertEquals("广告", ((TextView) csj.getChildAt(0)).getText());
        assertEquals(0, gdt.getChildCount());
    }

    @Test
    public void networkDialogSettingsOpensWirelessSettingsAndFinishes() {
        agree();
        TabActivity activity = start();
        // Clicking center_bar opens an AlertDialog titled with R.string.title.
        activity.findViewById(R.id.center_bar).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.title), shadowOf(dialog).getTitle());

        // The positive button starts the wireless settings screen and finishes the activity. The
        // idle lets any posted work finish first.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void networkDialogCancelDismissesAndFinishes() {
        agree();
        TabActivity activity = start();
        activity.findViewById(R.id.center_bar).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button dismisses the dialog without starting anything, but it still
        // finishes the activity.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lostConnectionShowsAWarningUntilTheScreenCloses() {
        agree();
        ActivityController<TabActivity> controller = Robolectric.buildActivity(TabActivity.class).setup();
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // While Robolectric's default network is still active, a connectivity broadcast must not
        // raise a toast.
        controller.get().sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());

        ConnectivityManager manager = (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the next connectivity broadcast show the disconnected
        // toast.
        shadowOf(manager).setActiveNetworkInfo(null);
        controller.get().sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络连接已断开", ShadowToast.getTextOfLatestToast());

        // Once the activity is destroyed, no NetworkChange receiver may remain registered.
        controller.pause().stop().destroy();
        for (org.robolectric.shadows.ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            assertFalse(wrapper.getBroadcastReceiver() instanceof NetworkChange);
        }
    }

    @Test
    public void draggingButtonMovesOnDragAndClicksOnTap() {
        agree();
        TabActivity activity = start();
        View button = activity.findViewById(R.id.tv_dragging);
        // The counter is a one-element array so the lambda can increment it.
        final int[] clicks = {0};
        button.setOnClickListener(v -> clicks[0]++);
        float x = button.getX();
        float y = button.getY();

        // Down at (10,10), then move and up at (110,60), is a drag of +100 in x and +50 in y. The
        // button must shift by exactly that amount and no click may fire.
        touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        touch(button, MotionEvent.ACTION_MOVE, 110, 60);
        touch(button, MotionEvent.ACTION_UP, 110, 60);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(x + 100, button.getX(), 0.5f);
        assertEquals(y + 50, button.getY(), 0.5f);
        assertEquals(0, clicks[0]);

        // Down and up at the same point is a tap, which must reach the click listener exactly
        // once.
        touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        touch(button, MotionEvent.ACTION_UP, 10, 10);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, clicks[0]);
    }

    /**
     * Calls onTouchEvent directly, skipping dispatchTouchEvent and any OnTouchListener, with meta
     * state 0. recycle() returns the event to the pool.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }
}
