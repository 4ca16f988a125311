package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the GDT (Tencent ads) banner view: the ad service is not rebuilt here. loadAD
 * shows a plain yellow "广告" placeholder and reports it to the listener as received.
 */
public class UnifiedBannerView extends TextView {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String appId, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(0xFFFFE082);
    }

    /**
     * Calls back at once, unlike the networked SDK.
     */
    public void loadAD() {
        setText("广告");
        if (listener != null) {
            listener.onADReceive();
        }
    }

    public void destroy() {
        setText(null);
    }
}
