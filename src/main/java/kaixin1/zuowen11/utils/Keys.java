package kaixin1.zuowen11.utils;

/**
 * The app's settings: the pages of the three web tabs (host and path, without the scheme) and
 * which ad service it uses.
 */
public class Keys {

    // 首页
    public static String geteighturl() {
        // Hosts carry no scheme, so whoever loads them must add one.
        return "m.qingting.fm";
    }

    // 经典分类
    public static String getniceurl() {
        return "m.lrts.me";
    }

    // 经典节目
    public static String gettenurl() {
        return "m.ximalaya.com";
    }

    // "1" 穿山甲, 其他为广点通; "2" 时只显示首页和我的
    public static String getcsjorgdtstatus() {
        return "1";
    }
}
