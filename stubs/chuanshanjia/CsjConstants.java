package chuanshanjia;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import gdtong.Constants;

import kaixin1.zuowen11.MyInterface;

/**
 * Stand-in for the app's CSJ (Pangle ads) wrapper: the ad service is not rebuilt here. The
 * express banner is a plain blue "广告" placeholder; the reward video is the GDT stand-in's
 * (watched at once, the reward reaches the listener after the call returns).
 */
public class CsjConstants {
    private final Activity activity;
    private final ViewGroup container;
    // 激励视频与广点通替身相同
    private final Constants reward;

    public CsjConstants(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
        this.reward = new Constants(activity, container);
    }

    public void initTTSDKConfig() {
    }

    public void loadExpressAd(String codeId, int width, int height) {
        TextView banner = new TextView(activity);
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.BLACK);
        banner.setBackgroundColor(0xFF90CAF9);
        banner.setText("广告");
        container.addView(banner, ViewGroup.LayoutParams.MATCH_PARENT, height * 3);
    }

    public void loadJilishipinAd(String codeId, int orientation) {
        reward.loadVideo();
    }

    public void setOnClickListener(MyInterface listener) {
        reward.setOnClickListener(listener);
    }
}
