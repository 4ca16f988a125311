/*
 * Keeps one app-wide instance, reachable statically once onCreate has run, together with the
 * default shared preferences built on it. It also follows the activity lifecycle so that mActivity
 * names the latest created or resumed activity. onCreate must run before getInstance or
 * getPreferences is used, since both read the static instance field, which is null until then.
 * isOpenxiaoxi is read once at start from the stored switch and is false when nothing is stored.
 */
package kaixin1.zuowen11;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

/**
 * The application: holds the app-wide settings and tracks the activity in front, which the
 * reward videos are played on.
 */
public class ApplicationController extends Application implements Application.ActivityLifecycleCallbacks {
    // 每天需要看完的视频次数
    public static int total_value = 2;
    /**
     * Set in onCreate; getPreferences hands it to PreferenceManager as the Context, so calling
     * getPreferences earlier passes null.
     */
    private static ApplicationController instance;
    private Activity mActivity;
    public boolean isOpenxiaoxi;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        isOpenxiaoxi = getPreferences().getBoolean("sp_key_eye_xiaoxi_switch", false);
        registerActivityLifecycleCallbacks(this);
    }

    public static ApplicationController getInstance() {
        return instance;
    }

    public static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(instance);
    }

    public Activity getmActivity() {
        return mActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the one held, so destroying some other
        // activity leaves the front one in place, and a destroyed front activity is never returned
        // by getmActivity.
        if (mActivity == activity) {
            mActivity = null;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
