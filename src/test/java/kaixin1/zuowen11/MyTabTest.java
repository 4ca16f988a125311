/*
 * Robolectric tests of TabActivity's fourth tab and the screens its rows open. setUp stores
 * consent and starts the activity. open clicks a row and returns the intent it started, which a
 * test then builds into the target screen. The tests check the message switch against the default
 * preferences and ApplicationController, the privacy and agreement texts, and FeedBack's send and
 * empty-input paths.
 */
package kaixin1.zuowen11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 8 and 9: the "my" tab and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
    private TabActivity activity;
    private View tab;

    @Before
    public void setUp() {
        TabActivityTest.agree();
        activity = TabActivityTest.start();
        // Index 3 of fragments is this tab; its view is ready only after start.
        tab = activity.fragments.get(3).getView();
    }

    private Intent open(int row) {
        tab.findViewById(row).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The privacy and agreement screens set a ScrollView holding one TextView as their content, so
     * the text is the scroll view's first child.
     */
    private static String shownText(android.app.Activity screen) {
        ScrollView scroll = (ScrollView) shadowOf(screen).getContentView();
        return ((TextView) scroll.getChildAt(0)).getText().toString();
    }

    /**
     * getCurrent gives the drawable for the toggle's present state, so the returned color changes
     * with selection.
     */
    private static int color(ImageView toggle) {
        return ((GradientDrawable) toggle.getDrawable().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void messageSwitchFlipsAndIsStored() {
        ImageView toggle = tab.findViewById(R.id.iv_xiaoxitongzhi_switch);
        assertFalse(toggle.isSelected());
        int offColor = color(toggle);

        // Each click flips the selection, the stored key and the application's isOpenxiaoxi
        // together.
        toggle.performClick();
        assertTrue(toggle.isSelected());
        assertTrue(ApplicationController.getPreferences().getBoolean("sp_key_eye_xiaoxi_switch", false));
        assertTrue(ApplicationController.getInstance().isOpenxiaoxi);
        assertNotEquals(offColor, color(toggle));

        toggle.performClick();
        assertFalse(toggle.isSelected());
        assertFalse(ApplicationController.getPreferences().getBoolean("sp_key_eye_xiaoxi_switch", true));
        assertFalse(ApplicationController.getInstance().isOpenxiaoxi);
    }

    @Test
    public void messageSwitchShowsTheStoredStateWhenTheTabOpensAgain() {
        // Starting the activity again builds a fresh tab, which must read the stored on state
        // back.
        tab.findViewById(R.id.iv_xiaoxitongzhi_switch).performClick();
        activity = TabActivityTest.start();
        ImageView toggle = activity.fragments.get(3).getView().findViewById(R.id.iv_xiaoxitongzhi_switch);
        assertTrue(toggle.isSelected());

        // A click from the restored on state turns the switch off, so the click logic follows the
        // state that is shown.
        toggle.performClick();
        assertFalse(ApplicationController.getPreferences().getBoolean("sp_key_eye_xiaoxi_switch", true));
    }

    @Test
    public void rowsOpenThePrivacyAndAgreementScreensWithTheirText() {
        Intent privacy = open(R.id.rl_me_yinshi);
        assertEquals(XVaYinshiActivity.class.getName(), privacy.getComponent().getClassName());
        // Building the screen from the captured intent shows the privacy text; the agreement
        // screen, a subclass, must show its own string.
        XVaYinshiActivity privacyScreen = Robolectric.buildActivity(XVaYinshiActivity.class, privacy).setup().get();
        assertEquals(activity.getString(R.string.yinsi_text), shownText(privacyScreen));

        Intent agreement = open(R.id.rl_me_protocol);
        assertEquals(XXieyiActivity.class.getName(), agreement.getComponent().getClassName());
        XXieyiActivity agreementScreen = Robolectric.buildActivity(XXieyiActivity.class, agreement).setup().get();
        assertEquals(activity.getString(R.string.xieyi_text), shownText(agreementScreen));
    }

    @Test
    public void feedbackSendsTheTextToAMailAppAndCloses() {
        Intent feedback = open(R.id.rl_me_feedback);
        assertEquals(FeedBack.class.getName(), feedback.getComponent().getClassName());
        FeedBack screen = Robolectric.buildActivity(FeedBack.class, feedback).setup().get();
        ((EditText) screen.findViewById(R.id.et_feedback)).setText("希望增加更多节目");
        // Send produces an ACTION_SENDTO mailto: intent carrying the typed text, and the screen
        // finishes.
        screen.findViewById(R.id.bt_send).performClick();

        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("希望增加更多节目", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emptyFeedbackWarnsAndSendsNothing() {
        FeedBack screen = Robolectric.buildActivity(FeedBack.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_feedback)).setText("   ");
        // Spaces alone trim to nothing, so only the toast appears: no intent is started and the
        // screen stays open.
        screen.findViewById(R.id.bt_send).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }
}
