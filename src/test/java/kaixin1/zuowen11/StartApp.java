/*
 * Launches the package's launcher activity under Robolectric and prints four things: the class
 * that was started, the tab titles with the selected one in brackets, the URL the home WebView
 * last loaded, and the texts of any dialog still showing. start() runs the activity through setup
 * and then reads its tabLayout and video_webview. texts() walks the dialog's decor view tree depth
 * first to collect the text of every TextView.
 */
package kaixin1.zuowen11;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as the launcher does and prints what its first screen shows:
 * mvn -q test -Dtest=StartApp (not part of the test run).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // The launcher intent comes from the package manager. The activity built below is still
        // always TabActivity, so the intent only supplies the component name printed next.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("kaixin1.zuowen11");
        TabActivity activity = Robolectric.buildActivity(TabActivity.class, launch).setup().get();
        System.out.println("Started: " + launch.getComponent().getClassName());
        StringBuilder tabs = new StringBuilder();
        for (int i = 0; i < activity.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = activity.tabLayout.getTabAt(i);
            // Brackets mark the selected tab, and trim() drops the trailing space. For example,
            // tabs A (selected) and B print as "[A] B".
            tabs.append(tab.isSelected() ? "[" + tab.getText() + "] " : tab.getText() + " ");
        }
        System.out.println("Tabs: " + tabs.toString().trim());
        WebView page = activity.findViewById(R.id.video_webview);
        System.out.println("Home page loads: " + shadowOf(page).getLastLoadedUrl());
        // Only the most recently shown dialog is looked at, so earlier dialogs from the start are
        // not printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog on top: " + dialog.getClass().getSimpleName() + texts(dialog.getWindow().getDecorView()));
        }
    }

    /**
     * Returns " [text]" for a TextView. For a ViewGroup it concatenates its children's results in
     * child order, and any other view yields an empty string. Buttons extend TextView, so their
     * labels are included too.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return " [" + ((TextView) view).getText() + "]";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
