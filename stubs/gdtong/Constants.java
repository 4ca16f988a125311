package gdtong;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.ads.banner2.UnifiedBannerView;

import kaixin1.zuowen11.MyInterface;
import kaixin1.zuowen11.utils.NetworkUtils;

/**
 * Stand-in for the app's GDT (Tencent ads) wrapper: the ad service is not rebuilt here. The banner
 * is the stand-in UnifiedBannerView; a reward video counts as watched at once, and the reward
 * reaches the listener after the call returns (the callers set the listener after loading).
 */
public class Constants {
    private final Activity activity;
    private MyInterface listener;

    public Constants(Activity activity, ViewGroup container) {
        this.activity = activity;
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    public void showBannerAD(ViewGroup container) {
        UnifiedBannerView banner = new UnifiedBannerView(activity, null, null, null);
        container.addView(banner, ViewGroup.LayoutParams.MATCH_PARENT, 150);
        banner.loadAD();
    }

    public void loadVideo() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.sayYourName();
            }
        });
    }

    public void setOnClickListener(MyInterface listener) {
        this.listener = listener;
    }
}
