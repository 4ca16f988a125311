package kaixin1.zuowen11;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import gdtong.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class WebActivity extends Activity implements UnifiedBannerADListener {
    private AlertDialog alertDialog;
    private AlertDialog.Builder builder;
    private FrameLayout videoview;
    private WebView videowebview;
    private View xCustomView;
    private WebChromeClient.CustomViewCallback xCustomViewCallback;
    private xWebChromeClient xwebchromeclient;
    private TextView button1;
    private TextView button2;
    private TextView button3;
    private TextView button4;
    private TextView button5;
    TextView speak;
    private String getstr;
    private String[] parameter;
    private Constants mconstant;
    private int allTimerCount = 5 * 60;
    String httpurl = null;
    ArrayList<String> list = new ArrayList<>();
    ArrayList<String> title_list = new ArrayList<>();
    private int top_showturnoff = 0;
    private int button_showturnoff = 0;
    private int top_hight = 50;
    private int bottomhight = 0;
    private LinearLayout titleLayout = null;
    private String bottombutton_str = "欢迎来到动画课堂";
    private String top_str = "动画";
    String[] bottontop_str = new String[2];
    private int showAd_timer = 5;
    private Timer timer = new Timer();
    private TimerTask timerTask = null;
    private static final int MSG_WHAT_TIME_IS_UP = 1;
    private static final int MSG_WHAT_TIME_TICK = 2;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int minute, second;

            switch (msg.what) {
                case MSG_WHAT_TIME_IS_UP:
                    break;

                case MSG_WHAT_TIME_TICK:
                    minute = (allTimerCount / 60) % 60;
                    second = allTimerCount % 60;
                    break;

                default:
                    break;
            }
        }
    };

    String[] arrayOfString = new String[1];
    private Boolean islandport = true;
    private IntentFilter intentFilter;
    private NetworkChange networkChange;

    private void getHtmlSource() {
        MyTask myTask = new MyTask(mHandler);
        String[] urls = {"http://blog.example/s/blog_config.html"};
        myTask.execute(urls);
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Log.e("----------------", msg.obj.toString());
                    handleStr(msg.obj.toString());
                    break;
                default:
                    break;
            }

        }
    };

    private void handleStr(String whole_str) {
        try {
            int beginint = "\u00e7\u00ac\u2018\u00e8\u00af?1\u00e8\u00bd\u00af\u00e4\u00bb\u00b6\u00ef\u00bf?????????????????????????????????\u00ef\u00bf?????????????????????????????????".length()
                    + whole_str.indexOf("\u00e7\u00ac\u2018\u00e8\u00af?1\u00e8\u00bd\u00af\u00e4\u00bb\u00b6\u00ef\u00bf?????????????????????????????????\u00ef\u00bf?????????????????????????????????");
            int endint = whole_str.indexOf("\u00e7\u00ac\u2018\u00e8\u00af?1\u00e8\u00bd\u00af\u00e4\u00bb\u00b6\u00e7\u00bb\u201c\u00e6\u009d?");
            String html_url = whole_str.substring(beginint, endint);
            videowebview.loadUrl("http://" + html_url);
        } catch (Exception e) {
            videowebview.loadUrl("http://m.qingting.fm");

        }
    }

    private void handleStr2(String whole_str) {
        whole_str.indexOf("\u00e7\u00ac\u2018\u00e8\u00af?1\u00e2\u20ac?\u00ef\u00bf???");
    }

    private void initListener() {
    }

    /**
     * 标题点击事件
     */
    View.OnClickListener titleClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            TitleView view = (TitleView) v;
            changeTitleState(view.getIndex()); // 改变标题状态

            String strurl = title_list.get(view.getIndex() * 2 + 1);
            videowebview.loadUrl("http://" + strurl);
            Log.d("InterstitialAd", "InterstitialAd" + view.getIndex());

        }
    };

    /**
     * 标题数据源
     */
    private List<String> listlianjie_dialog = new ArrayList<String>();
    private List<String> listtitle_dialog = new ArrayList<String>();
    private List<String> list_dialog = new ArrayList<String>();

    private void initTitle() {

        List<String> tablename = new ArrayList<String>();
        int j = 0;
        for (int i = 0; i < title_list.size() / 2; i++) {
            tablename.add(title_list.get(j));
            j = j + 2;
        }
        j = 0;
        for (int i = 0; i < title_list.size() / 2; i++) {
            listtitle_dialog.add(title_list.get(j));
            j = j + 2;
        }
        j = 1;
        for (int i = 0; i < title_list.size() / 2; i++) {
            listlianjie_dialog.add(title_list.get(j));
            j = j + 2;
        }

        Log.d("InterstitialAd", "InterstitialAd" + tablename.size());
        for (int i = 0; i < tablename.size(); i++) {
            TitleView titleView = new TitleView(this);
            titleView.setText(tablename.get(i));
            titleView.setTextSize(17);
            titleView.getPaint().setFakeBoldText(true); // true为粗体，false为非粗体
            titleView.setIndex(i);
            if (i == 0) {
                titleView.setSelectedState(1); // 初始化第一个标题为选中状态
            }
            titleView.setOnClickListener(titleClick);
            titleLayout.addView(titleView);

        }

    }

    /**
     * 改变标题的选中状态
     */
    private void changeTitleState(int location) {
        for (int i = 0; i < titleLayout.getChildCount(); i++) {
            TitleView view = (TitleView) titleLayout.getChildAt(i);
            if (location == view.getIndex()) {
                view.setSelectedState(1);
            } else {
                view.setSelectedState(0);
            }
        }
    }

    private void initwidget() {
        /*显示WebView用来显示全屏播放视频的*/
        videoview = findViewById(R.id.video_view);
        /* WebView加载Url用来显示网页画面的*/
        videowebview = findViewById(R.id.video_webview);
        mTopBar = findViewById(R.id.top_bar);
        titleLayout = findViewById(R.id.title_layout);

        videowebview.setVisibility(View.VISIBLE);

        /*WebView支持javascript*/
        WebSettings msettings = videowebview.getSettings();
        /*设置出现缩放工具 */
        msettings.setBuiltInZoomControls(true);

        msettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        msettings.setUseWideViewPort(true);
        msettings.setLoadWithOverviewMode(true);
        msettings.setSavePassword(true);
        msettings.setSaveFormData(true);
        msettings.setJavaScriptEnabled(true);
        // enable navigator.geolocation
        msettings.setGeolocationEnabled(true);
        msettings.setGeolocationDatabasePath(getDir("databases", MODE_PRIVATE).getPath());
        // enable Web Storage: localStorage, sessionStorage
        msettings.setDomStorageEnabled(true);
        msettings.setSupportZoom(false);// 关键点
        msettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            msettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        xwebchromeclient = new xWebChromeClient();
        videowebview.setWebChromeClient(xwebchromeclient);
        videowebview.setWebViewClient(new xWebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                tv1.setVisibility(View.VISIBLE);
                mCenterBar.setVisibility(View.VISIBLE);
                videowebview.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                tv1.setVisibility(View.GONE);
                mCenterBar.setVisibility(View.GONE);
                videowebview.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

    }

    private void startTimer() {
        if (timerTask != null) {
            return;
        }
        allTimerCount = 5 * 60;
        timerTask = new TimerTask() {
            @Override
            public void run() {
                allTimerCount--;
                handler.sendEmptyMessage(MSG_WHAT_TIME_TICK);
                if (allTimerCount <= 0) {
                    handler.sendEmptyMessage(MSG_WHAT_TIME_IS_UP);
                    stopTimer();
                }
            }
        };
        timer.schedule(timerTask, 1000, 1000);
    }

    private void stopTimer() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    public class xWebChromeClient extends WebChromeClient {
        private Bitmap xdefaltvideo;
        private View xprogressvideo;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // if a view already exists then immediately terminate the new one
            if (islandport) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            videowebview.setVisibility(View.GONE);
            if (xCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            videoview.addView(view);
            xCustomView = view;
            xCustomViewCallback = callback;
            videoview.setVisibility(View.VISIBLE);//显示全屏视频播放的view
        }

        @Override
        public void onHideCustomView() {
            if (xCustomView == null)
                return;
            // Hide the custom view.

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            xCustomView.setVisibility(View.GONE);
            // Remove the custom view from its container.
            videoview.removeView(xCustomView);
            xCustomView = null;
            videoview.setVisibility(View.GONE);
            xCustomViewCallback.onCustomViewHidden();
            // Show the content view.
            videowebview.setVisibility(View.VISIBLE);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            if (xdefaltvideo == null) {
                xdefaltvideo = BitmapFactory.decodeResource(WebActivity.this.getResources(), R.drawable.videoicon);
            }
            return xdefaltvideo;
        }

        @Override
        public View getVideoLoadingProgressView() {
            if (xprogressvideo == null) {
                LayoutInflater inflater = LayoutInflater.from(WebActivity.this);
                xprogressvideo = inflater.inflate(R.layout.video_loading_progress, null);
            }
            return xprogressvideo;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {//返回网页的title，可以在浏览器的顶部显示
            WebActivity.this.setTitle(title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            String javascripua1 = "javascript:function hideOther() {" + "document.getElementsByClassName('btn')[0].innerHTML = '欢迎收听';" +
                    "document.getElementsByClassName('app-ad-bar')[0].style.display='none';" + "document.getElementsByClassName('copyright')[0].style.display='none';" + "}";
            view.loadUrl(javascripua1);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次


            String javascripuy4 = "javascript:function hideOther() {" + "document.getElementsByClassName('float-bot-btn')[0].style.display='none';" + "}";
            view.loadUrl(javascripuy4);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次
            String javascripuy5 = "javascript:function hideOther() {" + "document.getElementsByClassName('logo')[0].style.display='none';" + "document.getElementsByClassName('copyright')[0].style.display='none';" + "}";
            view.loadUrl(javascripuy5);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次
            String javascripuy6 = "javascript:function hideOther() {var box=document.getElementsByClassName('download-modal-wrapper');for(var i = 0;i<(box.length);i++){box[0].remove();}}";
            view.loadUrl(javascripuy6);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次
            String javascripuy6k = "javascript:function hideOther() {" + "document.getElementsByClassName('modal-wrapper')[0].style.display='none';" + "}";
            view.loadUrl(javascripuy6k);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次

            String javascripuy7k = "javascript:function hideOther() {" + "document.getElementsByClassName('topbar undefined')[0].style.display='none';" + "document.getElementsByClassName('m-com-pod-info-basic-info-right')[0].style.display='none';" + "document.getElementsByClassName('m-com-open-app')[0].style.display='none';" + "document.getElementsByClassName('float-btn')[0].style.display='none';" + "}";
            view.loadUrl(javascripuy7k);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次
            String javascripuy7kk = "javascript:function hideOther() {var box=document.getElementsByClassName('m-channel-like');for(var i = 0;i<(box.length);i++){box[i].style.display='none';}}";
            view.loadUrl(javascripuy7kk);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次

            String javascripuy7kkk = "javascript:function hideOther() {" + "document.getElementsByClassName('logo')[1].style.display='none';" + "document.getElementsByClassName('btn')[1].style.display='none';" + "}";
            view.loadUrl(javascripuy7kkk);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次
            String javascripuy7kkkk = "javascript:function hideOther() {var box=document.getElementsByClassName('m-page-channel-list-like');for(var i = 0;i<(box.length);i++){box[0].remove();}}";
            view.loadUrl(javascripuy7kkkk);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次
            String javascripuy7kkkkk = "javascript:function hideOther() {" + "document.getElementsByClassName('float-btn')[0].style.display='none';" + "}";
            view.loadUrl(javascripuy7kkkkk);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次

            String javascripuy7 = "javascript:function hideOther() {" + "document.getElementsByClassName('download-btn')[0].style.display='none';" + "document.getElementsByClassName('block')[0].style.display='none';" + "document.getElementsByClassName('line-clamp')[0].style.display='none';" + "document.getElementsByClassName('open-app')[0].style.display='none';" + "document.getElementsByClassName('find-more')[0].style.display='none';" + "document.getElementsByClassName('hot-comments')[0].style.display='none';" + "document.getElementsByClassName('btn-container')[1].style.display='none';" + "}";
            view.loadUrl(javascripuy7);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次
            String javascripuy7j = "javascript:function hideOther() {" + "document.getElementsByClassName('btn-container')[1].style.display='none';" + "document.getElementsByClassName('hot-comments')[0].style.display='none';" + "}";
            view.loadUrl(javascripuy7j);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次

            String javascripuy8 = "javascript:function hideOther() {var box=document.getElementsByClassName('download-icon');for(var i = 0;i<(box.length);i++){box[0].remove();}}";
            view.loadUrl(javascripuy8);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次
            String javascripuy8j = "javascript:function hideOther() {var box=document.getElementsByClassName('app-tag');for(var i = 0;i<(box.length);i++){box[0].remove();}}";
            view.loadUrl(javascripuy8j);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次
            String javascripuy9 = "javascript:function hideOther() {var box=document.getElementsByClassName('open-app');for(var i = 0;i<(box.length);i++){box[0].remove();}}";
            view.loadUrl(javascripuy9);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次


            String javascripts = "javascript:function hideOther() {" + "document.getElementsByClassName('topbar no-fix')[0].style.display='none';" + "document.getElementsByClassName('find-more')[0].style.display='none';" + "document.getElementsByClassName('copyright')[0].style.display='none';" + "}";
            view.loadUrl(javascripts);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次


            String javascriptsj = "javascript:function hideOther() {" + "document.getElementsByClassName('btn-pannel')[0].style.display='none';" + "document.getElementsByClassName('download-all')[0].style.display='none';" + "document.getElementsByClassName('program-list-btn')[0].style.display='none';" + "}";
            view.loadUrl(javascriptsj);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次


            String javascriptk = "javascript:function hideOther() {var box=document.getElementsByClassName('follow');for(var i = 0;i<(box.length);i++){box[0].remove();}}";
            view.loadUrl(javascriptk);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次
            String javascriptk1 = "javascript:function hideOther() {var box=document.getElementsByClassName('download-little');for(var i = 0;i<(box.length);i++){box[0].remove();}}";
            view.loadUrl(javascriptk1);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次
            String javascriptk2 = "javascript:function hideOther() {" + "document.getElementsByClassName('download-btn')[1].style.display='none';" + "document.getElementsByClassName('download-btn')[2].style.display='none';" + "document.getElementsByClassName('download-btn')[3].style.display='none';" + "document.getElementsByClassName('headertitle')[3].style.display='none';" + "document.getElementsByClassName('ting-comments-root')[0].style.display='none';" + "}";
            view.loadUrl(javascriptk2);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次
            String javascriptk3 = "javascript:function hideOther() {var box=document.getElementsByClassName('care-btn');for(var i = 0;i<(box.length);i++){box[0].remove();}}";
            view.loadUrl(javascriptk3);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次
            String javascripua12 = "javascript:function hideOther() {var box=document.getElementsByClassName('open-app-btn');for(var i = 0;i<(box.length);i++){box[0].remove();}}";
            view.loadUrl(javascripua12);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次

            String javascripua14 = "javascript:function hideOther() {" + "document.getElementsByClassName('find-more')[0].style.display='none';" + "}";
            view.loadUrl(javascripua14);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次


            String javascriptkc = "javascript:function hideOther() {" + "document.getElementsByClassName('btn download')[0].style.display='none';" + "}";
            view.loadUrl(javascriptkc);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次

            String javascriptkc1 = "javascript:function hideOther() {" + "document.getElementsByClassName('sub-radio-down-btn')[0].style.display='none';" + "}";
            view.loadUrl(javascriptkc1);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次
            String javascriptkc2 = "javascript:function hideOther() {" + "document.getElementsByClassName('other')[0].style.display='none';" + "}";
            view.loadUrl(javascriptkc2);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次
            String javascriptkck1 = "javascript:function hideOther() {" + "document.getElementsByClassName('full-btn')[0].style.display='none';" + "document.getElementsByClassName('btn')[2].style.display='none';" + "document.getElementsByClassName('more-btn')[0].style.display='none';" + "document.getElementsByClassName('more-btn')[1].style.display='none';" + "}";
            view.loadUrl(javascriptkck1);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次

            String javascript111 = "javascript:function hideOther() {var obox=document.getElementsByClassName('catitem');for(var i = 0;i<(obox.length);i++){var lis=obox[i].getElementsByClassName('name');var str = lis[0].innerHTML;if(str.indexOf('直播')==0){obox[i].remove();}}}";
            view.loadUrl(javascript111);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:hideOther();");//这里调用我们的javascript中的函数
            String javascripuy = "javascript:function hideOther() {var box=document.getElementsByClassName('downloadLayer hide');for(var i = 0;i<(box.length);i++){box[0].remove();}}";
            view.loadUrl(javascripuy);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次
            String javascripua11 = "javascript:function hideOther() {" + "document.getElementsByClassName('img-pr')[0].style.display='none';" + "}";
            view.loadUrl(javascripua11);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:hideOther();");//这里调用我们的javascript中的函数
            String javascripua3 = "javascript:function hideOther() {" + "document.getElementsByClassName('logo')[0].style.display='none';" + "}";
            view.loadUrl(javascripua3);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:hideOther();");//这里调用我们的javascript中的函数
            String javascripua4 = "javascript:function hideOther() {" + "document.getElementsByClassName('foot')[0].style.display='none';" + "}";
            view.loadUrl(javascripua4);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:hideOther();");//这里调用我们的javascript中的函数

            String javascripuy15 = "javascript:function hideOther() {var box=document.getElementsByClassName('app-bar down-load');for(var i = 0;i<(box.length);i++){box[0].remove();}}";
            view.loadUrl(javascripuy15);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次

            String javascripuy16 = "javascript:function hideOther() {var box=document.getElementsByClassName('app-bar');for(var i = 0;i<(box.length);i++){box[0].remove();}}";
            view.loadUrl(javascripuy16);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次

            String javascripua17 = "javascript:function hideOther() {" + "document.getElementsByClassName('rss-btn down-load')[0].style.display='none';" + "}";
            view.loadUrl(javascripua17);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:hideOther();");//这里调用我们的javascript中的函数
            String javascripua18 = "javascript:function hideOther() {" + "document.getElementsByClassName('title_right')[0].style.display='none';" + "}";
            view.loadUrl(javascripua18);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:hideOther();");//这里调用我们的javascript中的函数
            String javascripua19 = "javascript:function hideOther() {" + "document.getElementsByClassName('down-load')[2].style.display='none';" + "}";
            view.loadUrl(javascripua19);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:hideOther();");//这里调用我们的javascript中的函数
            String javascripua20 = "javascript:function hideOther() {" + "document.getElementsByClassName('down-load')[3].style.display='none';" + "}";
            view.loadUrl(javascripua20);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:hideOther();");//这里调用我们的javascript中的函数

            String javascripua21 = "javascript:function hideOther() {" + "document.getElementsByClassName('subjectRight')[0].style.display='none';" + "}";
            view.loadUrl(javascripua21);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:hideOther();");//这里调用我们的javascript中的函数

            String javascripua22 = "javascript:function hideOther() {" + "document.getElementsByClassName('subject-item')[1].style.display='none';" + "}";
            view.loadUrl(javascripua22);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:hideOther();");//这里调用我们的javascript中的函数
            String javascript = "javascript:function hideOther() {" + "document.getElementsByClassName('logo-i')[0].style.display='none';" + "document.getElementsByClassName('logo-i')[0].style.display='none';" + "document.getElementsByClassName('login left')[0].style.display='none';" + "document.getElementsByClassName('banner')[0].style.display='none';" + "document.getElementsByClassName('footer')[0].style.display='none';" + "document.getElementsByClassName('classify')[2].style.display='none';" + "document.getElementsByClassName('classify')[3].style.display='none';" + "document.getElementsByClassName('classify')[5].style.display='none';" + "document.getElementsByClassName('classify')[6].style.display='none';" + "document.getElementsByTagName('li')[1].style.display='none';" + "document.getElementsByTagName('li')[2].style.display='none';" + "if(!document.getElementsByClassName('top page eb_')[0])document.getElementsByClassName('top')[0].style.display='none';" + "}";
            view.loadUrl(javascript);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次

            String javascript1 = "javascript:function hideOther() {" + "document.getElementsByClassName('footer')[0].style.display='none';" + "document.getElementsByClassName('login left')[0].style.display='none';" + "}";
            view.loadUrl(javascript1);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次

            String javascript2 = "javascript:function hideOther() {" + "document.getElementsByClassName('left')[1].style.display='none';" + "}";
            view.loadUrl(javascript2);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次

            String javascript3 = "javascript:function hideOther() {" + "document.getElementsByClassName('login left')[0].style.display='none';" + "document.getElementsByClassName('footer')[0].style.display='none';" + "document.getElementsByClassName('div-recommend')[0].style.display='none';" + "document.getElementsByClassName('div-share')[0].style.display='none';" + "document.getElementsByClassName('div-comment')[0].style.display='none';" + "}";
            view.loadUrl(javascript3);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次

            String javascript4 = "javascript:function hideOther() {" + "document.getElementsByClassName('item need-touch')[0].style.display='none';" + "document.getElementsByClassName('item need-touch')[1].style.display='none';" + "document.getElementsByClassName('item need-touch')[2].style.display='none';" + "document.getElementsByClassName('item need-touch')[3].style.display='none';" + "}";
            view.loadUrl(javascript4);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次


            String javascripuak12 = "javascript:function hideOther() {" + "document.getElementsByClassName('page-footer')[0].style.display='none';" + "}";
            view.loadUrl(javascripuak12);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次

            String javascripuak13 = "javascript:function hideOther() {" + "document.getElementsByClassName('icon icon--collect')[0].style.display='none';" + "document.getElementsByClassName('icon icon--download')[0].style.display='none';" + "document.getElementsByClassName('block block--cmt')[0].style.display='none';" + "document.getElementsByClassName('btn btn--sec')[2].style.display='none';" + "document.getElementsByClassName('btn btn--sec')[3].style.display='none';" + "}";
            view.loadUrl(javascripuak13);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次
            String javascripuak14 = "javascript:function hideOther() {" + "document.getElementsByClassName('quality quality--group')[0].style.display='none';" + "document.getElementsByClassName('btn btn--sec')[0].style.display='none';" + "document.getElementsByClassName('btn btn--sec')[1].style.display='none';" + "}";
            view.loadUrl(javascripuak14);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次
            String javascripuak15 = "javascript:function hideOther() {var box=document.getElementsByClassName('pop show');for(var i = 0;i<(box.length);i++){box[0].remove();}}";
            view.loadUrl(javascripuak15);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次
            //码率
            String javascripuak16 = "javascript:function hideOther() {" + "document.getElementsByClassName('quality quality--selector')[0].style.display='none';" + "}";
            view.loadUrl(javascripuak16);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次
            //底部弹窗
            String javascripuak17 = "javascript:function hideOther() {var box=document.getElementsByClassName('pop show');for(var i = 0;i<(box.length);i++){box[0].remove();}}";
            view.loadUrl(javascripuak17);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次


            String javascripuak18 = "javascript:function hideOther() {" + "document.getElementsByClassName('info__txt')[0].style.display='none';" + "document.getElementsByClassName('op')[0].style.display='none';" + "document.getElementsByClassName('btn btn--sec')[0].style.display='none';" + "document.getElementsByClassName('btn btn--sec')[1].style.display='none';" + "}";
            view.loadUrl(javascripuak18);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次

            String javascripuak19 = "javascript:function hideOther() {" + "document.getElementsByClassName('paid-bar__inner')[0].style.display='none';" + "document.getElementsByClassName('inner-txt')[1].style.display='none';" + "}";
            view.loadUrl(javascripuak19);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次

            String javascripuakk20 = "javascript:function hideOther() {" + "document.getElementsByClassName('ft')[0].style.display='none';" + "}";
            view.loadUrl(javascripuakk20);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:hideOther();");//这里调用我们的javascript中的函数

            String javascripuakk21 = "javascript:function hideOther() {" + "document.getElementsByClassName('ft-btn fix show')[0].style.display='none';" + "}";
            view.loadUrl(javascripuakk21);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次

            String javascripuakk23 = "javascript:function hideOther() {" + "document.getElementsByClassName('block block--show')[0].style.display='none';" + "}";
            view.loadUrl(javascripuakk23);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:hideOther();");//这里调用我们的javascript中的函数
            String javascripuak20 = "javascript:function hideOther() {" + "document.getElementsByClassName('timer_modal_root')[0].style.display='none';" + "}";
            view.loadUrl(javascripuak20);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次
            String javascripuak188 = "javascript:function hideOther() {" + "document.getElementsByClassName('tip_container animated error')[0].style.display='none';" + "}";
            view.loadUrl(javascripuak188);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次
            String javascripuak21 = "javascript:function hideOther() {" + "document.getElementsByClassName('cmd_hoc')[0].style.display='none';" + "}";
            view.loadUrl(javascripuak21);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次


            String javascripuak22 = "javascript:function hideOther() {" + "document.getElementsByClassName('down_button_red_fill cmd_hoc')[0].style.display='none';" + "document.getElementsByClassName('about_us_root')[0].style.display='none';" + "}";
            view.loadUrl(javascripuak22);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次

            String javascripuak23 = "javascript:function hideOther() {" + "document.getElementsByClassName('down_button down_button_red_fill cmd_hoc')[0].style.display='none';" + "document.getElementsByClassName('down_button down_button_red_fill cmd_hoc')[1].style.display='none';" + "}";
            view.loadUrl(javascripuak23);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次

            String javascripuak231 = "javascript:function hideOther() {" + "document.getElementsByClassName('banner_com')[0].style.display='none';" + "}";
            view.loadUrl(javascripuak231);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次
            //下载按钮
            String javascripuak24 = "javascript:function hideOther() {var box=document.getElementsByClassName('down');for(var i = 0;i<(box.length);i++){box[0].remove();}}";
            view.loadUrl(javascripuak24);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,200);");//这里每隔200毫秒调用一次
            //去除多余页面
            String javascripuak25 = "javascript:function hideOther() {" + "document.getElementsByClassName('ani_nav')[0].style.display='none';" + "document.getElementsByClassName('opt_component_root')[0].style.display='none';" + "document.getElementsByClassName('down_modal_root')[0].style.display='none';" +

                    "}";
            view.loadUrl(javascripuak25);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次
            //去除底部按钮
            String javascripuak251 = "javascript:function hideOther() {" + "document.getElementsByClassName('watch cmd_hoc')[0].style.display='none';" + "}";
            view.loadUrl(javascripuak251);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次
            //去除猜你喜欢
            String javascripuak2511 = "javascript:function hideOther() {" + "document.getElementsByClassName('player_root_similar')[0].style.display='none';" + "}";
            view.loadUrl(javascripuak2511);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次
            //去除按钮
            String javascripuak26 = "javascript:function hideOther() {var box=document.getElementsByClassName('app_btn');for(var i = 0;i<(box.length);i++){box[0].remove();}}";
            view.loadUrl(javascripuak26);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次


            //去除下载
            String javascripuak27 = "javascript:function hideOther() {" + "document.getElementsByClassName('down_button_red_fill')[1].style.display='none';" + "}";
            view.loadUrl(javascripuak27);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次
            //去除评论
            String javascripuak28 = "javascript:function hideOther() {" + "document.getElementsByClassName('player_root_comment')[0].style.display='none';" + "}";
            view.loadUrl(javascripuak28);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次
            //去除下载
            String javascripuak29 = "javascript:function hideOther() {" + "document.getElementsByClassName('down_button_red_fill')[0].style.display='none';" + "}";
            view.loadUrl(javascripuak29);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次


            String javascripuak30 = "javascript:function hideOther() {var box=document.getElementsByClassName('downLoad');for(var i = 0;i<(box.length);i++){box[0].remove();}}";
            view.loadUrl(javascripuak30);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次
            String javascripuak36 = "javascript:function hideOther() {" +
                    "document.getElementsByClassName('pre lzIcon-action-prev_song')[0].style.display='none';" +
                    "document.getElementsByClassName('pre lzIcon-action-next_song')[0].style.display='none';" +
                    "}";
            view.loadUrl(javascripuak36);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:hideOther();");//这里调用我们的javascript中的函数

            String javascriptw = "javascript:function hideOther() {var obox=document.getElementsByClassName('channel_panel isAll');var lis=obox[0].getElementsByClassName('item');for(var i = 0;i<(lis.length);i++){var img=lis[i].getElementsByTagName('h5');if(img[0].innerHTML.indexOf('星座|运程')==0){lis[i].remove();}}}";
            view.loadUrl(javascriptw);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,100);");//这里每隔100毫秒调用一次

            String javascripuak35 = "javascript:function hideOther() {" +
                    "document.getElementsByClassName('btn')[0].style.display='none';" +
                    "}";
            view.loadUrl(javascripuak35);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次
            String javascripuax00 = "javascript:function hideOther() {" +
                    "document.getElementsByClassName('logo-icon iT_')[0].style.display='none';" +
                    "}";
            view.loadUrl(javascripuax00);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次

            String javascripuax0 = "javascript:function hideOther() {" +
                    "document.getElementsByClassName('eG0ta iT_')[0].style.display='none';" +
                    "}";
            view.loadUrl(javascripuax0);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次

            String javascripuax1 = "javascript:function hideOther() {" +
                    "document.getElementsByClassName('amid-banner un_')[0].style.display='none';" +
                    "}";
            view.loadUrl(javascripuax1);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次

            String javascripuax2 = "javascript:function hideOther() {" +
                    "document.getElementsByClassName('eG0tZ top dark _gw')[0].style.display='none';" +
                    "}";
            view.loadUrl(javascripuax2);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次

            String javascripuax3 = "javascript:function hideOther() {" +
                    "document.getElementsByClassName('xm-footer _mz')[0].style.display='none';" +
                    "}";
            view.loadUrl(javascripuax3);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次
            //下载按钮
            String javascripuax4 = "javascript:function hideOther() {" +
                    "document.getElementsByClassName('downloadButton  zF_')[0].style.display='none';" +
                    "}";
            view.loadUrl(javascripuax4);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次
            //专辑按钮
            String javascripuax5 = "javascript:function hideOther() {" +
                    "document.getElementsByClassName('b3BlH free  album pulse-run QL_')[0].style.display='none';" +
                    "}";
            view.loadUrl(javascripuax5);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次

            String javascripuax6 = "javascript:function hideOther() {" +
                    "document.getElementsByClassName('b3BlH free   pulse-run QL_')[0].style.display='none';" +
                    "}";
            view.loadUrl(javascripuax6);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次


            String javascripuax7 = "javascript:function hideOther() {" +
                    "document.getElementsByClassName('player-box__tools tc rel _Ow')[0].style.display='none';" +
                    "}";
            view.loadUrl(javascripuax7);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:hideOther();");//这里调用我们的javascript中的函数

            String javascripuax8 = "javascript:function hideOther() {" +
                    "document.getElementsByClassName('box sY_')[0].style.display='none';" +
                    "}";
            view.loadUrl(javascripuax8);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次

            String javascripuax9 = "javascript:function hideOther() {" +
                    "document.getElementsByClassName('normal-box box _FW')[0].style.display='none';" +
                    "}";
            view.loadUrl(javascripuax9);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次

            String javascripuax10 = "javascript:function hideOther() {" +
                    "document.getElementsByClassName('stretch-box ib_')[0].style.display='none';" +
                    "}";
            view.loadUrl(javascripuax10);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次


            String javascripuax11 = "javascript:function hideOther() {" +
                    "document.getElementsByClassName('album-page__footer _Eb')[0].style.display='none';" +
                    "}";
            view.loadUrl(javascripuax11);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次

            String javascripuax12 = "javascript:function hideOther() {" +
                    "document.getElementsByClassName('album-intro-bar _SZ')[0].style.display='none';" +
                    "}";
            view.loadUrl(javascripuax12);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次


            String javascripuax13 = "javascript:function hideOther() {" +
                    "document.getElementsByClassName('cate-box _Mb')[1].style.display='none';" +
                    "}";
            view.loadUrl(javascripuax13);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:hideOther();");//这里调用我们的javascript中的函数

            String javascripuax14 = "javascript:function hideOther() {" +
                    "document.getElementsByClassName('album-footer _Ya')[0].style.display='none';" +
                    "}";
            view.loadUrl(javascripuax14);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次

            String javascripuax15 = "javascript:function hideOther() {" +
                    "document.getElementsByClassName('login-bar shrink _aj')[0].style.display='none';" +
                    "}";
            view.loadUrl(javascripuax15);//这里调用我们的javascript中的函数
            view.loadUrl("javascript:setInterval(hideOther,300);");//这里每隔300毫秒调用一次


        }

    }

    public class xWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            Log.i("webviewtest", "shouldOverrideUrlLoading: " + url);
            if (url.startsWith("https://jcyjzx.com/wwxx/1207ywsb.html")) {
                return true;
            } else if (url.startsWith("http://www.yygjuu.club/hmwwxx/")) {
                return true;
            } else if (url.startsWith("alipays:")) {
                return true;
            } else if (url.startsWith("http:") || url.startsWith("https:")) {
                return false;
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                startActivity(intent);

            } catch (Exception e) {
                return true;
            }
            return true;
        }
    }

    public void hideCustomView() {
        xwebchromeclient.onHideCustomView();
    }

    public boolean inCustomView() {
        return (xCustomView != null);
    }

    public int Dp2Px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public void init_allvalue() {
        if (list.size() > 0) {
            top_showturnoff = Integer.parseInt(list.get(0));
            button_showturnoff = Integer.parseInt(list.get(2));
            top_hight = Integer.parseInt(list.get(1));
            bottomhight = Integer.parseInt(list.get(3));
            bottontop_str = list.get(4).split(":");
            bottombutton_str = bottontop_str[1];
            top_str = bottontop_str[0];
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) mButton.getLayoutParams();
            layoutParams2.height = Dp2Px(getApplication(), bottomhight);
            mButton.setLayoutParams(layoutParams2);
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) mTopBar.getLayoutParams();
            layoutParams1.height = Dp2Px(getApplication(), top_hight);
            mTopBar.setLayoutParams(layoutParams1);

            for (int j = 6; j < Integer.parseInt(list.get(5)) * 2 + 6; j++) {
                title_list.add(list.get(j));
            }

            if (mTopBar != null) {
                if (top_showturnoff == 0) {
                    mTopBar.setVisibility(View.GONE);
                } else {
                    mTopBar.setVisibility(View.GONE);
                    mTopBar.setText("动画");/**加标题*/
                }
            }

            if (mButton != null) {
                if (button_showturnoff == 0) {
                    mButton.setVisibility(View.GONE);
                } else {
                    mButton.setVisibility(View.GONE);
                    mButton.setText("欢迎使用");
                }
            }
            initTitle();
        } else {
            if (top_showturnoff == 0) {
                mButton.setVisibility(View.GONE);
                mTopBar.setVisibility(View.GONE);
            } else {
                mButton.setVisibility(View.GONE);
                mTopBar.setVisibility(View.GONE);
            }
        }
    }

    public void StringSplit(String preStr, String[] proArray, String delim) {
        String[] tempStr = preStr.split(delim);
        for (int i = 0; i < tempStr.length; i++) {
            list.add(tempStr[i]);
            System.out.println(tempStr[i]);
        }
    }

    PowerManager.WakeLock mWakeLock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        requestWindowFeature(Window.FEATURE_NO_TITLE); //隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //设置全屏
        setContentView(R.layout.activity_web);
        initwidget();
        initListener();
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkChange = new NetworkChange();
        registerReceiver(networkChange, intentFilter);
        mButton = findViewById(R.id.bottom_button);
        mCenterBar = findViewById(R.id.center_bar);

        mButton.setText(bottombutton_str);
        mButton.setVisibility(View.GONE);
        mTopBar.setVisibility(View.GONE);

        tv1 = findViewById(R.id.tv1);
        tv1.setVisibility(View.GONE);
        mCenterBar.setVisibility(View.GONE);
        mCenterBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNetworkMethod1(WebActivity.this);
            }
        });
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "myapp:mywakelocktag");

        mWakeLock.acquire();
        mWakeLock.release();
        bannerContainer = this.findViewById(R.id.bannerContainer);
        getBanner().loadAD();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            videowebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        handlerone = getHandler();
        ThreadStart();
    }

    UnifiedBannerView bv;


    private UnifiedBannerView getBanner() {
        String posId = "YOUR_BANNER_POS_ID";
        if ((this.bv != null) && (this.posId.equals(posId))) {
            return this.bv;
        }
        if (this.bv != null) {
            this.bannerContainer.removeView(this.bv);
            this.bv.destroy();
        }
        this.posId = posId;

        this.bv = new UnifiedBannerView(this, "YOUR_APP_ID", posId, this);
        this.bannerContainer.addView(this.bv, getUnifiedBannerLayoutParams());

        return this.bv;
    }

    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.bv != null) {
            this.bv.destroy();
        }
        unregisterReceiver(networkChange);
        timer.cancel();
    }

    public void setNetworkMethod(final Context context) {
        //提示对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(R.string.title).setMessage(R.string.action_settings).setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = null;
                //判断手机系统的版本  即API大于10 就是3.0或以上版本
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
                    intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                } else {
                    intent = new Intent();
                    ComponentName component = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                    intent.setComponent(component);
                    intent.setAction("android.intent.action.VIEW");
                }
                context.startActivity(intent);
                WebActivity.this.finish();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                WebActivity.this.finish();
            }
        }).show();
    }

    public void setNetworkMethod1(final Context context) {
        //提示对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(R.string.title).setMessage(R.string.action_settings).setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = null;
                        //判断手机系统的版本  即API大于10 就是3.0或以上版本
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
                            intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                        } else {
                            intent = new Intent();
                            ComponentName component = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                            intent.setComponent(component);
                            intent.setAction("android.intent.action.VIEW");
                        }
                        context.startActivity(intent);
                        WebActivity.this.finish();
                    }
                }).

                setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                WebActivity.this.finish();
                            }
                        }

                ).

                show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        mWakeLock.acquire();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWakeLock.release();
    }

    Handler handlerone;

    private void ThreadStart() {
        new Thread() {
            @Override
            public void run() {
                Message msg = new Message();
                try {
                    getstr = DMethod.getBlogNetDate("http://www.config-host.example/urltwo.html", "电台4软件开始(.*?)电台4软件结束");
                    StringSplit(getstr, parameter, ",");
                    if (list.get(7) != null) {
                        httpurl = list.get(7);
                    }

                    if (httpurl == null) {
                        msg.what = -1;
                    } else {
                        msg.what = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    list.clear();
                    msg.what = -1;
                }
                handlerone.sendMessage(msg);
            }
        }.start();
    }

    private Handler getHandler() {
        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what < 0) {
                    videowebview.loadUrl("http://m.qingting.fm");
                } else {
                    Log.i("httpurl", "shouldOverrideUrlLoading: " + httpurl);
                    videowebview.loadUrl("http://" + httpurl);
                    SharedPreferences peoplePreferences = getSharedPreferences("yemian", MODE_PRIVATE);
                    SharedPreferences.Editor editor = peoplePreferences.edit();
                    editor.putString("status", list.get(0));
                    editor.commit();

                }
                try {
                    init_allvalue();
                } catch (NumberFormatException | IndexOutOfBoundsException e) {
                    list.clear();
                    init_allvalue();
                }
            }

        };
    }

    class Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
        }
    }

    private void initListview() {
    }

    private Button mCenterBar;
    ViewGroup bannerContainer;
    String posId;
    Button mButton;

    private TextView tv1;
    private Button mTopBar;
    Constants mgdt;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (inCustomView()) {
                hideCustomView();
                return true;
            }
            if (videowebview.canGoBack()) {
                if (videowebview.getVisibility() == View.GONE) {
                    videowebview.setVisibility(View.VISIBLE);
                }
                videowebview.goBack();
                return true;
            } else {
                videowebview.loadUrl("about:blank");
                finish();
                Log.i("testwebview", "===>>>2");
            }
        }
        return false;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onADReceive() {
    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADClosed() {
    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpenOverlay() {

    }

    @Override
    public void onADCloseOverlay() {

    }

    @Override
    public void onNoAD(AdError adError) {
    }

}
