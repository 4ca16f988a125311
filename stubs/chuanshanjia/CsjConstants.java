package chuanshanjia;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import kaixin1.zuowen11.MyInterface;

/**
 * Stand-in for the app's CSJ (Pangle ads) wrapper: the ad service is not rebuilt here. The
 * express banner is a plain blue "广告" placeholder; a reward video counts as watched at once,
 * and the reward reaches the listener after the call returns (the callers set the listener
 * after loading).
 */
public class CsjConstants {
    private final Activity activity;
    private final ViewGroup container;
    private MyInterface listener;

    public CsjConstants(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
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
