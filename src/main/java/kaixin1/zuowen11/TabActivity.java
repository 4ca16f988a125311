/*
 * Runs the main screen, a full-screen, screen-on activity whose tab pages and banner ad both
 * depend on the status string from Keys.getcsjorgdtstatus(). onCreate builds the tabs through
 * init, registers a connectivity receiver that onDestroy unregisters, loads one banner, and dims
 * the window behind a consent dialog until the stored "name" preference equals "0". The wake lock
 * is acquired in onResume and released in onPause. Key presses go first to the fragment for the
 * current page, and the unified banner callbacks show or hide bannerContainer.
 */
package kaixin1.zuowen11;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import chuanshanjia.CsjConstants;

import com.google.android.material.tabs.TabLayout;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import gdtong.Constants;

import java.util.ArrayList;

import kaixin1.zuowen11.utils.Keys;

public class TabActivity extends FragmentActivity implements View.OnClickListener, UnifiedBannerADListener {
    /**
     * Kept in a field so the dialog's own button listener can cancel it.
     */
    XYinsiDialog mMyDialog;
    // 代码位Id
    String posId;
    // banner2.0广告对象
    UnifiedBannerView bv;
    /**
     * Parent view for the unified banner that getBanner adds; the ad callbacks below toggle its
     * visibility.
     */
    ViewGroup bannerContainer;
    private FrameLayout mExpressContainer;
    CsjConstants mCsjConstants;

    /**
     * Status read in onCreate: "1" selects the express ad from CsjConstants, any other number
     * selects the banner from Constants. Integer.parseInt throws NumberFormatException on a
     * non-numeric value.
     */
    private String csjorgdt = "";
    private int dialog_on = 1;
    /**
     * Pages in tab order. init fills this list and onKeyDown casts its entries by index, so the
     * order must match the titles in morentopics or topics.
     */
    public ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private DraggingButton mDraggingButton = null;
    public TabLayout tabLayout;//标题
    public MyViewPager viewPager;
    private NetworkChange networkChange;
    private IntentFilter intentFilter;

    PowerManager.WakeLock mWakeLock;
    /**
     * Titles for the two-tab layout, used when the status is 2.
     */
    String[] morentopics = {
            "首页", "我的"
    };
    /**
     * Titles for the four-tab layout. Its length of 4 also sets the offscreen page limit in both
     * layouts.
     */
    String[] topics = {
            "首页", "经典分类", "经典节目", "我的"
    };
    private Button mCenterBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content is added, so this comes before
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_tab);
        mDraggingButton = findViewById(R.id.tv_dragging);
        mDraggingButton.setOnClickListener(this);

        // Builds the pager and tabs before the receiver, wake lock and ads are set up.
        init();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The receiver registered here is unregistered in onDestroy, so the two calls must stay
        // paired.
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkChange = new NetworkChange();
        registerReceiver(networkChange, intentFilter);

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "myapp:mywakelocktag");
        //点亮背光
        mWakeLock.acquire();
        //释放锁
        mWakeLock.release();
        csjorgdt = Keys.getcsjorgdtstatus();
        if (Integer.parseInt(csjorgdt) == 1) {
            mExpressContainer = findViewById(R.id.kbannerContainer);
            mCsjConstants = new CsjConstants(TabActivity.this, mExpressContainer);
            mCsjConstants.initTTSDKConfig();
            // Requests an express ad sized 600 by 50 into kbannerContainer, after the SDK config
            // is initialised on the line above.
            mCsjConstants.loadExpressAd("YOUR_CSJ_CODE_ID", 600, 50);

        } else {
            // 横幅广告
            final RelativeLayout bannercontainer = findViewById(R.id.showBannerButton);
            Constants mLConstants = new Constants(TabActivity.this, bannercontainer);
            mLConstants.showBannerAD(bannercontainer);
        }
        // 未同意隐私政策时变暗窗口并弹出同意对话框
        if (!"0".equals(getSharedPreferences("SamSarah", MODE_PRIVATE).getString("name", ""))) {
            // Dims the window first; both dialog buttons restore it through closePopupWindow.
            initPopuptWindow();
            getdialog();
        }
    }

    /**
     * Builds the consent dialog from yinsidialog_layout. Cancel only restores the window and shows
     * a toast, so the dialog returns on the next launch. OK also stores consent.
     */
    private void getdialog() {
        View v = getLayoutInflater().inflate(R.layout.yinsidialog_layout, null);
        mMyDialog = new XYinsiDialog(TabActivity.this, 0, 0, v,
                R.style.MyUsualDialog, new XYinsiDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.textView_canel:
                        mMyDialog.cancel();
                        closePopupWindow();
                        Toast.makeText(getApplicationContext(), "不同意会影响部分功能使用", Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.textview_ok:
                        mMyDialog.cancel();
                        closePopupWindow();
                        cunchu_shuju();
                        break;
                }
            }
        });
        // Back presses and outside touches cannot dismiss it, so only the two buttons close it and
        // undo the dimming.
        mMyDialog.setCancelable(false);
        mMyDialog.show();
    }

    /**
     * Sets alpha back to 1; the FLAG_DIM_BEHIND added in initPopuptWindow stays set on the window.
     */
    private void closePopupWindow() {
        WindowManager.LayoutParams lp = TabActivity.this.getWindow().getAttributes();
        lp.alpha = 1f;
        TabActivity.this.getWindow().setAttributes(lp);
    }

    /**
     * Makes the whole window 60 percent opaque while the consent dialog is up.
     */
    protected void initPopuptWindow() {
        WindowManager.LayoutParams lp = TabActivity.this.getWindow().getAttributes();
        lp.alpha = 0.6f;
        TabActivity.this.getWindow().setAttributes(lp);
        TabActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Stores "0" under "name" in the SamSarah preferences, which is the value onCreate checks.
     * commit writes synchronously and returns before the method ends.
     */
    public void cunchu_shuju() {
        // 存储数据
        SharedPreferences sp = getSharedPreferences("SamSarah", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();//获取编辑器

        editor.putString("name", "0");
        editor.commit();//提交修改
    }


    /**
     * 创建联盟广告并加入容器
     */
    private UnifiedBannerView getBanner() {
        String posId = "YOUR_GDT_POS_ID";
        // The same position id reuses the current view. A different id removes and destroys the
        // old view before building a new one, so the container holds at most one banner.
        if (this.bv != null && this.posId.equals(posId)) {
            return this.bv;
        }
        if (this.bv != null) {
            bannerContainer.removeView(this.bv);
            this.bv.destroy();
        }
        this.posId = posId;
        this.bv = new UnifiedBannerView(this, "YOUR_GDT_APP_ID", posId, this);
        bannerContainer.addView(this.bv, getUnifiedBannerLayoutParams());
        return this.bv;
    }

    /**
     * Full screen width, with height = width / 6.4 rounded; a 1080 px wide screen gives
     * round(168.75) = 169 px.
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x,
                Math.round(screenSize.x / 6.4f));
    }

    /**
     * 初始化
     */
    private void init() {
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tablayout);
        mCenterBar = findViewById(R.id.center_bar);

        mCenterBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The centre button opens the network dialog, and both of its buttons finish this
                // activity.
                setNetworkMethod1(TabActivity.this);
            }
        });
        //设置预加载页面
        viewPager.setOffscreenPageLimit(topics.length);
        //根据配置是否为广点通添加二级Tab 如果是CSJ显示，如果是广点通默认不显示
        if (Integer.parseInt(Keys.getcsjorgdtstatus()) == 2) {
            // Page 0 is a SubFragment and the remaining page is a WebMyTabFragment.
            for (int i = 0; i < morentopics.length; i++) {
                tabLayout.addTab(tabLayout.newTab());
                if (i == 0) {
                    fragments.add(new SubFragment());
                }else{
                    fragments.add(new WebMyTabFragment());
                }
            }
            FmPagerAdapter adapter = new FmPagerAdapter(fragments, getSupportFragmentManager());
            viewPager.setAdapter(adapter);

            // setupWithViewPager rebuilds the tabs from the adapter, so the titles are set
            // afterwards by index.
            tabLayout.setupWithViewPager(viewPager);

            for (int i = 0; i < morentopics.length; i++) {
                // getTabAt returns null past the tab count; here the count equals
                // morentopics.length because one fragment was added per title.
                tabLayout.getTabAt(i).setText(morentopics[i]);
            }
        } else {
            // Pages 0 to 3 are SubFragment, KRQTJFragment, KJDJMFragment and WebMyTabFragment, in
            // the order that onKeyDown casts them.
            for (int i = 0; i < topics.length; i++) {
                tabLayout.addTab(tabLayout.newTab());
                if (i == 0) {
                    fragments.add(new SubFragment());
                } else if (i == 1) {
                    fragments.add(new KRQTJFragment());
                } else if (i == 2) {
                    fragments.add(new KJDJMFragment());
                } else {
                    fragments.add(new WebMyTabFragment());
                }
            }
            FmPagerAdapter adapter = new FmPagerAdapter(fragments, getSupportFragmentManager());
            viewPager.setAdapter(adapter);

            tabLayout.setupWithViewPager(viewPager);

            for (int i = 0; i < topics.length; i++) {
                tabLayout.getTabAt(i).setText(topics[i]);
            }
        }
        viewPager.setCurrentItem(0);
    }

    /**
     * Shows a non-cancelable dialog. "设置" opens the wireless settings screen and "取消" dismisses
     * the dialog; either button then finishes this activity.
     */
    public void setNetworkMethod1(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);

        builder.setTitle(R.string.title).setMessage(R.string.action_settings)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = null;
                        // Above API 10 the public settings action is used; otherwise the intent
                        // targets the settings component directly.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
                            intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                        } else {
                            intent = new Intent();
                            ComponentName component = new ComponentName("com.android.settings",
                                    "com.android.settings.WirelessSettings");
                            intent.setComponent(component);
                            intent.setAction("android.intent.action.VIEW");
                        }
                        context.startActivity(intent);
                        finish();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        }).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Stays false unless the chosen fragment consumes the key, in which case the activity
        // skips its own handling.
        boolean mevent = false;
        if (fragments != null && fragments.size() >= 1) {
            // With two tabs (status 2), pages 1 and 2 pass the key to fragments.get(0). With four
            // tabs, page 1 or 2 passes it to the fragment at that index. Every other page, 0 and 3
            // included, goes to the first page.
            if (viewPager.getCurrentItem() == 1) {
                if (Integer.parseInt(Keys.getcsjorgdtstatus()) == 2) {
                    SubFragment fragment = (SubFragment) fragments.get(0);
                    mevent = fragment.onKeyDown(keyCode, event);
                }else{
                    KRQTJFragment fragment = (KRQTJFragment) fragments.get(1);
                    mevent = fragment.onKeyDown(keyCode, event);
                }
            } else if (viewPager.getCurrentItem() == 2) {
                if (Integer.parseInt(Keys.getcsjorgdtstatus()) == 2) {
                    SubFragment fragment = (SubFragment) fragments.get(0);
                    mevent = fragment.onKeyDown(keyCode, event);
                }else{
                    KJDJMFragment fragment = (KJDJMFragment) fragments.get(2);
                    mevent = fragment.onKeyDown(keyCode, event);
                }
            }  else {
                SubFragment fragment = (SubFragment) fragments.get(0);
                mevent = fragment.onKeyDown(keyCode, event);
            }
        }
        if (mevent) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The lock is reference-counted by default, so each acquire here must be matched by the
        // release in onPause; releasing an unheld lock throws.
        mWakeLock.acquire();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWakeLock.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bv is non-null only after getBanner has created a banner.
        if (this.bv != null) {
            this.bv.destroy();
        }
        // Pairs with registerReceiver in onCreate; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(networkChange);
    }

    @Override
    public void onNoAD(AdError adError) {
        // With no ad, or once the ad is closed, the container is hidden; on receive or exposure it
        // is shown again.
        bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onADReceive() {
        bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onADExposure() {
        bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onADClosed() {
        bannerContainer.setVisibility(View.GONE);
    }

    /**
     * Clicks and overlay events need no layout change.
     */
    @Override
    public void onADClicked() {
    }

    /**
     * Listener for the dragging button set in onCreate; clicks on it do nothing.
     */
    @Override
    public void onClick(View v) {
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
}
