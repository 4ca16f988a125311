package kaixin1.zuowen11;

import android.content.Context;

/**
 * The ad filter of the web tabs: the listed hosts are in res/values/arrays.xml.
 */
public class ADFilterTool {
    // 替换用的本地图片 (assets)
    public static String murl = "ad_replace.png";

    // 广告地址, 返回空内容
    public static boolean hasAd(Context context, String url) {
        return listed(context, R.array.adBlockUrl, url);
    }

    // 需要替换成本地图片的地址
    public static boolean hasAdtih(Context context, String url) {
        return listed(context, R.array.adReplaceUrl, url);
    }

    /**
     * True when the url contains any entry of the array as a substring; String.contains is
     * case-sensitive, and the array is read again on every call.
     */
    private static boolean listed(Context context, int arrayId, String url) {
        for (String host : context.getResources().getStringArray(arrayId)) {
            if (url.contains(host)) {
                return true;
            }
        }
        return false;
    }
}
