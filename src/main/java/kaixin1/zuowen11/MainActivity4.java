/*
 * Shows web pages and HTML video in a full-screen WebView, with its top bar, bottom button and tab
 * row set from a comma-separated text fetched at start-up. onCreate checks the network first.
 * Without a network it offers a dialog that leads to the wireless settings. Otherwise a worker
 * thread fetches and splits the text into list, then posts to handlerone, which on the main thread
 * loads either the configured address or the default url and calls init_allvalue. init_allvalue
 * reads fixed positions of list and fills title_list, whose title/link pairs initTitle turns into
 * tabs and dialog rows. xWebChromeClient moves video into videoview for full screen, and the back
 * key leaves full screen first.
 */
package kaixin1.zuowen11;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextPaint;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gdtong.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The worker thread in ThreadStart writes getstr, list and httpurl, and the main thread reads them
 * only after the message that thread sends.
 */
public class MainActivity4 extends Activity {

	private AlertDialog alertDialog;

	private AlertDialog.Builder builder;
	private TextView button1; 
	private TextView button2;
	private TextView button3;
	private TextView button4;
	private TextView button5;

	//一个全屏的view,主要用户间视频的内容显示到当前这个view中。
	private FrameLayout videoview;

	//显示网页的webview
	private WebView videowebview;

	//凡是与video标签相关的，都会触发这个事件。
	//如点击网页上的播放按钮后，会触发这个事件里来。
	private xWebChromeClient xwebchromeclient;
	//当前全屏显示的view
	private View xCustomView;

	//全屏视图的回调，退出全屏时通知内核。
	private WebChromeClient.CustomViewCallback xCustomViewCallback;
	/**
	 * Filled by initTitle with matching indexes, so the dialog row at position p opens the link at
	 * the same p in listlianjie_dialog.
	 */
	private List<String> listlianjie_dialog = new ArrayList<String>();
	private List<String> listtitle_dialog = new ArrayList<String>();
	private List<String> list_dialog = new ArrayList<String>();
	/**
	 * Seconds left on the countdown: startTimer resets it to 300 and the timer task lowers it by
	 * one each second.
	 */
	private int allTimerCount = 300;// s
	String getstr;
	private String[] parameter;
	String httpurl=null;
	/**
	 * Config fields in fetched order: 0 top flag, 1 top height, 2 bottom flag, 3 bottom height, 4
	 * "top:bottom" texts, 5 tab count, then from 6 onward title/link pairs, so item 7 is the first
	 * tab's link.
	 */
	ArrayList<String> list= new ArrayList<String>();
	/**
	 * Even indexes hold tab titles and odd indexes hold the link after each title, copied from
	 * list starting at its item 6.
	 */
	ArrayList<String> title_list = new ArrayList<String>();
	/**
	 * These defaults stay in force when no config arrives; both heights are in dp and pass through
	 * Dp2Px before use.
	 */
	private int top_showturnoff=0;
	private int button_showturnoff=0;
	private int top_hight=70;
	private int bottomhight=0;
	private LinearLayout titleLayout = null;
	Button mButton;
	TextView speak;
	Constants mgdt;
	final String CSDNURL="http://blog.example/s/config_page.html";

	private String bottombutton_str="小公主苏菲亚全集";
	private String top_str="\u52a8\u753b\ufffd??";
	String[] bottontop_str=new String[2];

	private Button videolandport;

	private LinearLayout mTopBar;

	private int showAd_timer=5;
	final String REGEX="\u52a8\u753b1\u8f6f\u4ef6\ufffd??\ufffd??(.*?)\u52a8\u753b1\u8f6f\u4ef6\u7ed3\u675f";
	String[] arrayOfString=new String[1];
	private static final int MSG_WHAT_TIME_IS_UP = 1;
	private static final int MSG_WHAT_TIME_TICK = 2;
	private Timer timer = new Timer();
	private TimerTask timerTask = null;
	/**
	 * Receives the countdown messages that the Timer thread posts, so this code runs on the main
	 * thread.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_WHAT_TIME_IS_UP:
				// 记时器到时

				break;
			// Formats the seconds left as minutes and zero-padded seconds, e.g. 125 gives 2 and
			// 05, so "2:05"; the minutes wrap at 60.
			case MSG_WHAT_TIME_TICK:
				// 记时器计时
				String timerString = ""
						+ ((allTimerCount / 60) % 60)
						+ ":"
						+ ((allTimerCount % 60) < 10 ? "0" + (allTimerCount % 60)
								: (allTimerCount % 60));
				
				break;
			}
		}
	};

	Handler handlerone;

	private Boolean islandport=true;

	/**
	 * MyTask is handed this handler, and a message with what 0 carries the fetched page text in
	 * obj for handleStr.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				Log.e("----------------", msg.obj.toString());
				handleStr(msg.obj.toString());
			}
		}
	};

	/**
	 * Starts an asynchronous fetch of the source page; its result comes back through mHandler to
	 * handleStr.
	 */
	private void getHtmlSource() {
		MyTask task = new MyTask(mHandler);
		String[] urls = {"http://blog.example/s/source_page.html"};
		task.execute(urls);
	}

	// 提取和解析url的方法
	private void handleStr(String string) {
		try {
			String str = string.substring(
					string.indexOf("\u947e\u85c9\u5d32\u95b3\u30e6\u25e4\u986d\u5a4e\u57bd\u93b7\ufffd??????1\u941a\ue0a6\u6ab0\u9410\u590c\u6d38\u7ec2\u52ef\u6e76\u947c\u509e\u2510?????????????????????????????????\u947c\u509e\ufffd??????????????????????????????????????")
							+ "\u947e\u85c9\u5d32\u95b3\u30e6\u25e4\u986d\u5a4e\u57bd\u93b7\ufffd??????1\u941a\ue0a6\u6ab0\u9410\u590c\u6d38\u7ec2\u52ef\u6e76\u947c\u509e\u2510?????????????????????????????????\u947c\u509e\ufffd??????????????????????????????????????".length(),
					string.indexOf("\u947e\u85c9\u5d32\u95b3\u30e6\u25e4\u986d\u5a4e\u57bd\u93b7\ufffd??????1\u941a\ue0a6\u6ab0\u9410\u590c\u6d38\u7ec2\u52ef\u6e76\u947e\u754c\ue6e9\u95b3\u30e6\u7c2b\u5c3e\u5a75\u64b4\ufffd??????"));
			videowebview.loadUrl("http://" + str);
		} catch (Exception e) {
			videowebview.loadUrl(url);
		}

	}

	private void handleStr2(String string) {
		string.indexOf("\u947e\u85c9\u5d32\u95b3\u30e6\u25e4\u986d\u5a4e\u57bd\u93b7\ufffd??????1\u947a\u6397\ufffd?????\u9852\u5a43\ufffd??????\u95bf\u71ba\u716b\u9855\u5cf0\u5c05\u93b7\ufffd???");
	}

	private void initListener() {
	}

	class Listener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch(v.getId()){
			}
		}

	}

	/**
	 * Every call appends to the dialog lists without clearing them. Only size()/2 whole pairs are
	 * used, so with 5 elements indexes 0 and 2 become titles, 1 and 3 links, and index 4 is
	 * dropped.
	 */
	private void initTitle() {
		// title_list中偶数位是标题，奇数位是对应的链接
		ArrayList<String> tablename = new ArrayList<String>();
		int j=0;
		for(int i=0;i<title_list.size()/2;i++){
			tablename.add(title_list.get(j));
			j=j+2;
		}
		j=0;
		for(int i=0;i<title_list.size()/2;i++){
			listtitle_dialog.add(title_list.get(j));
			j=j+2;
		}
		j=1;
		for(int i=0;i<title_list.size()/2;i++){
			listlianjie_dialog.add(title_list.get(j));
			j=j+2;
		}
		Log.d("InterstitialAd", "InterstitialAd" + tablename.size());

		// Each tab's index equals its pair number, which titleClick and changeTitleState rely on;
		// the first tab starts selected.
		for (int i = 0; i < tablename.size(); i++) {
			TitleView tv = new TitleView(this);
			tv.setText(tablename.get(i));
			tv.setTextSize(17);
			TextPaint tp = tv.getPaint();
			tp.setFakeBoldText(true);
			tv.setIndex(i);
			if (i == 0) {
				tv.setSelectedState(1);
			}
			tv.setOnClickListener(titleClick);
			titleLayout.addView(tv);
		}
	}

	View.OnClickListener titleClick = new View.OnClickListener() {
		public void onClick(View v) {
			TitleView tv = (TitleView) v;
			changeTitleState(tv.getIndex());
			videowebview.loadUrl("http://"+title_list.get(tv.getIndex()*2+1));
			Log.d("InterstitialAd", "InterstitialAd" + tv.getIndex());
		}

	};

	/**
	 * Selects only the tab whose index matches and clears all the others; every child of
	 * titleLayout must be a TitleView or the cast fails.
	 */
	private void changeTitleState(int currentState) {
		for (int i = 0; i < titleLayout.getChildCount(); i++) {
			TitleView tv = (TitleView) titleLayout.getChildAt(i);
			if (currentState == tv.getIndex()) {
				tv.setSelectedState(1);
			} else {
				tv.setSelectedState(0);
			}
		}
	}
	/**
	 * Each call builds a new dialog, and alertDialog keeps the latest so the item click can close
	 * it after loading the chosen link.
	 */
	public void ShowDialog(){
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View convertView = inflater.inflate(R.layout.formcommonlist, null);//View xml文件
		ListView myListView = convertView.findViewById(R.id.formcustomspinner_list);
		MyAdapter adapter = new MyAdapter(MainActivity4.this, listtitle_dialog);
		myListView.setAdapter(adapter);

		myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				videowebview.loadUrl("http://"+listlianjie_dialog.get(position));
				if(alertDialog != null){
					alertDialog.dismiss();
				}
			}
		});
		builder = new AlertDialog.Builder(MainActivity4.this);
		builder.setView(convertView);

		alertDialog = builder.create();
		alertDialog.show();

	}


	/**
	 * Recycles row views through the ViewHolder stored as the view tag, so findViewById runs only
	 * when a row is first inflated.
	 */
	class MyAdapter extends BaseAdapter {
		private Context mContext;
		private List<String> mlist;
		public MyAdapter(Context ctx, List<String> list){
			mContext = ctx;
			mlist = list;
		}
		@Override
		public int getCount() {
			return mlist.size();
		}

		@Override
		public Object getItem(int position) {
			return mlist.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder=null;
			if(convertView == null){
				convertView = LayoutInflater.from(mContext).inflate(R.layout.rtu_item, null);
				holder= new ViewHolder();
				holder.name = convertView.findViewById(R.id.tv_name);
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder)convertView.getTag();
			}

			// Reads the text from listtitle_dialog by position; ShowDialog passes this same list
			// in as mlist.
			holder.name.setText(listtitle_dialog.get(position));

			return convertView;
		}
		// 类似结构体

		class ViewHolder{
			TextView name;
		}
	}

	/**
	 * Must run after setContentView because it looks up views from activity_main; it also sets up
	 * the WebView settings and clients.
	 */
	private void initwidget() {
		videoview = findViewById(R.id.video_view);   //全屏视频的容器
		videowebview = findViewById(R.id.video_webview);  //显示文章
		mTopBar =findViewById(R.id.top_bar);
		videolandport = findViewById(R.id.videolandport);
		speak = findViewById(R.id.speak);
		titleLayout = findViewById(R.id.title_layout);

		WebSettings mWebSettings = videowebview.getSettings();  
		mWebSettings.setBuiltInZoomControls(true); // 显示放大缩小 controler  
		mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		mWebSettings.setUseWideViewPort(true); //打开页面时， 自适应屏幕  
		mWebSettings.setLoadWithOverviewMode(true); // 最大视图  
		mWebSettings.setSavePassword(true); //保存密码  
		mWebSettings.setSaveFormData(true); //保存表单数据  
		mWebSettings.setJavaScriptEnabled(true);  
		mWebSettings.setGeolocationEnabled(true);  
		mWebSettings.setGeolocationDatabasePath(getDir("databases", MODE_PRIVATE).getPath());  
		mWebSettings.setDomStorageEnabled(true);  
		//暴露一个视频上全屏事件的接口       
		xwebchromeclient = new xWebChromeClient();
		videowebview.setWebChromeClient(xwebchromeclient);
		// On a load error the failing page is replaced by the bundled asset error page.
		videowebview.setWebViewClient(new xWebViewClient(){
			@Override
			public void onReceivedError(WebView view, int errorCode,String description, String failingUrl) 
			{
				videowebview.loadUrl("file:///android_asset/error.html");

			}

		});
	}

	/**
	 * 启动计时器
	 */
	private void startTimer() {
		// The null check keeps to one scheduled task at a time. The first tick comes after one
		// second and then every second, on the Timer's own thread.
		if (timerTask == null) {
			allTimerCount = 300;

			timerTask = new TimerTask() {
				@Override
				public void run() {
					allTimerCount--;
					handler.sendEmptyMessage(MSG_WHAT_TIME_TICK);

					// At zero the task sends the time-up message and cancels itself, so the count
					// does not go below zero through this task.
					if (allTimerCount <= 0) {
						handler.sendEmptyMessage(MSG_WHAT_TIME_IS_UP);
						stopTimer();
					}

				}
			};
			timer.schedule(timerTask, 1000, 1000);
		}
	}

	/**
	 * 取消计时器
	 */
	private void stopTimer() {
		// Clearing timerTask lets a later startTimer schedule a new task on the same Timer.
		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
	}

	public class xWebChromeClient extends WebChromeClient
	{
		private Bitmap xdefaltvideo;
		private View xprogressvideo;

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			MainActivity4.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);  
			videowebview.setVisibility(View.GONE);
			//如果已经有全屏视图，立即结束这次请求
			if(xCustomView != null){
				callback.onCustomViewHidden();
				return;
			}
			videoview.addView(view);
			xCustomView = view;
			xCustomViewCallback = callback;
			videoview.setVisibility(View.VISIBLE);
		}

		@Override
		public void onHideCustomView() {
			if(xCustomView == null)
				return;
			MainActivity4.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
			xCustomView.setVisibility(View.GONE);

			videoview.removeView(xCustomView);
			xCustomView = null;
			videoview.setVisibility(View.GONE);
			xCustomViewCallback.onCustomViewHidden();


			videowebview.setVisibility(View.VISIBLE);
		}

		@Override
		//视频加载时的默认图标
		public Bitmap getDefaultVideoPoster() {
			// The poster bitmap is decoded once and reused for later calls.
			if(xdefaltvideo == null)
				xdefaltvideo = BitmapFactory.decodeResource(getResources(), R.drawable.videoicon);
			return xdefaltvideo;
		}



		@Override
		public View getVideoLoadingProgressView() {
			// The progress view is inflated once and the same instance is returned afterwards.
			if(xprogressvideo == null)
				xprogressvideo = LayoutInflater.from(MainActivity4.this).inflate
				(R.layout.video_loading_progress, null);
			return xprogressvideo;
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {  
			MainActivity4.this.setTitle(title);  
		}  
	}


	public void hideCustomView()
	{
		xwebchromeclient.onHideCustomView();
	}


	/**
	 * True from onShowCustomView until onHideCustomView, which is how onKeyDown knows to leave
	 * full screen first.
	 */
	public boolean inCustomView()
	{
		return (xCustomView != null);
	}

	/**
	 * Returning false lets the WebView load every clicked link itself instead of handing it to
	 * another app; each link is only logged.
	 */
	public class xWebViewClient extends WebViewClient
	{
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			Log.i("webviewtest" , "shouldOverrideUrlLoading: " + url);
			return false;
		}
	}

	/**
	 * Rounds to the nearest pixel, e.g. 70 dp at density 1.75 gives 122.5 + 0.5 = 123.
	 */
	public int Dp2Px(Context context, float dp) 
	{
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dp * scale + 0.5f); 
	} 

	// 此方法完成对全局变量的初始化
	public void init_allvalue() {// 初始化全局变量方法

		// Items 0 to 5 must exist and the numeric ones must parse. A bad number, or item 4 lacking
		// a colon (so index 1 is out of bounds), throws to the handler, which clears list and
		// calls this method again.
		if (list.size() >0) {
			top_showturnoff=Integer.parseInt(list.get(0));
			button_showturnoff=Integer.parseInt(list.get(2));
			top_hight=Integer.parseInt(list.get(1));
			bottomhight=Integer.parseInt(list.get(3));
			bottontop_str=list.get(4).split(":");
			bottombutton_str=bottontop_str[1];
			top_str=bottontop_str[0];

			// mButton and both top views must already have RelativeLayout parameters; each height
			// is converted from dp before being set.
			RelativeLayout.LayoutParams mLayoutParams=(RelativeLayout.LayoutParams) mButton.getLayoutParams(); 
			mLayoutParams.height=Dp2Px(getApplication(), bottomhight);
			mButton.setLayoutParams(mLayoutParams);

			RelativeLayout.LayoutParams  layout = (RelativeLayout.LayoutParams) videolandport.getLayoutParams();
			layout.height=Dp2Px(getApplication(), top_hight);
			videolandport.setLayoutParams(layout);

			RelativeLayout.LayoutParams  layout2 = (RelativeLayout.LayoutParams) mTopBar.getLayoutParams();
			layout2.height=Dp2Px(getApplication(), top_hight);
			mTopBar.setLayoutParams(layout2);






			// Copies at most count*2 items from index 6, capped by the list size, e.g. a count of
			// 3 copies items 6 to 11 as three title/link pairs.
			int titleEnd=Math.min(Integer.parseInt(list.get(5))*2+6, list.size());
			for(int i =6;i<titleEnd;i++){
				title_list.add(list.get(i));

			}



			// mTopBar stays hidden in both branches; the top flag only switches speak and
			// videolandport between hidden and shown.
			if(mTopBar!=null){
				if(top_showturnoff==0){
					mTopBar.setVisibility(View.GONE);//头部是否显示。
					speak.setVisibility(View.GONE);
					videolandport.setVisibility(View.GONE);
			
					videolandport.setText(top_str);
				}else{
					speak.setVisibility(View.VISIBLE);
					mTopBar.setVisibility(View.GONE);
					videolandport.setVisibility(View.VISIBLE);
				}
			}
			if(mButton!=null){
				if(button_showturnoff==0){
					mButton.setVisibility(View.GONE);
				}else{
					mButton.setVisibility(View.VISIBLE);
					mButton.setText(bottombutton_str);
				}
			}

			initTitle();
		}
		else{

			// With no config, top_showturnoff is whatever it already holds (0 unless set earlier),
			// and here it controls the bottom button as well as the top views.
			if(top_showturnoff==0){
				mButton.setVisibility(View.GONE);
				mTopBar.setVisibility(View.GONE);//头部是否显示。
				videolandport.setVisibility(View.GONE);
			}else{
				mButton.setVisibility(View.VISIBLE);
				mTopBar.setVisibility(View.GONE);
				videolandport.setVisibility(View.VISIBLE);
			}
		}
	}

	public void StringSplit(String s, String[] parameter,
			String regex) {
		parameter = s.split(regex);
		for (int j = 0; j < parameter.length; j++) {

			list.add(parameter[j]);
			System.out.println(parameter[j]);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		//以下两行代码，实现全屏
		super.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);  

		this.setContentView(R.layout.activity_main);

		initwidget();
		initListener(); 

		// mButton is found here, after initwidget; init_allvalue runs later from handlerone and
		// needs it to be set.
		mButton=findViewById(R.id.bottom_button);
		mButton.setText(bottombutton_str);
		videolandport.setText(top_str);
		mButton.setVisibility(View.GONE);
		mTopBar.setVisibility(View.GONE);

		videolandport.setVisibility(View.GONE);

		final PowerManager pm = (PowerManager)this.getSystemService(Context.POWER_SERVICE);
		mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK,"My Tag");
		mWakeLock.acquire();
		mWakeLock.release();
		// Only with a network is the handler created and the fetch started; otherwise the settings
		// dialog is shown.
		if (!Constants.isNetworkAvailable(MainActivity4.this)) {
			setNetworkMethod(MainActivity4.this);
		}else{
			// handlerone must exist before ThreadStart, because the worker thread posts to it. It
			// is created on the main thread, so its handleMessage runs there.
			handlerone = getHandler();
			ThreadStart();
		}
	}

	private PowerManager.WakeLock mWakeLock;

	private String url="http://m.4399dmw.com/category/rexue";

	/** 当网络不可用时，设置网络的提示信息 */
	public void setNetworkMethod(final Context context) {
		// 提示对话框 
		AlertDialog.Builder builder = new AlertDialog.Builder(context); 
		// Above API 10 it opens the system wireless settings action; older builds use an explicit
		// settings component. The activity then finishes either way.
		DialogInterface.OnClickListener listener=new DialogInterface.OnClickListener() {
			@Override 
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = null; 
				// 判断手机系统的版本 即API大于10 就是3.0或以上版本 
				if(Build.VERSION.SDK_INT>Build.VERSION_CODES.GINGERBREAD_MR1){ 
					intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS); 
				}else{ 
					intent = new Intent(); 
					ComponentName component = new ComponentName( 

							"com.android.settings", 

							"com.android.settings.WirelessSettings"); 

					intent.setComponent(component); 

					intent.setAction("android.intent.action.VIEW"); 
				}

				context.startActivity(intent);
				finish(); 
			} 

		};
		DialogInterface.OnClickListener listener2=new DialogInterface.OnClickListener(){
			@Override 
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				finish();
			} 
		};
		builder.setTitle("网络设置提示").setMessage("\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\ufffd?????,\u662f\u5426\u8fdb\u884c\u8bbe\u7f6e?") 
		.setPositiveButton("设置", listener) 
		.setNegativeButton("取消", listener2) 
		.show();  
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Paired with the release in onPause, so the dim wake lock is held only while the activity
		// is in the foreground.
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
		// Cancelling the Timer ends its thread and any scheduled countdown.
		timer.cancel();
	}
    /**
     * If the fetch or split throws, or list has fewer than 8 items so get(7) throws, the catch
     * clears list and sends what -1. That makes the handler load the default url and init_allvalue
     * take its no-config branch.
     */
    private void ThreadStart(){
    	new Thread() {
    		@Override
    		public void run() {
    			Message msg = new Message();
    			try {
    				getstr = DMethod
    						.getBlogNetDate(
    								"http://blog.example/s/config_page.html",
    								"\u52a8\u753b1\u8f6f\u4ef6\ufffd??\ufffd??(.*?)\u52a8\u753b1\u8f6f\u4ef6\u7ed3\u675f");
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

    /**
     * A negative what loads the default url; otherwise it loads the configured address and saves
     * item 0 under "status" in the "yemian" preferences. Both paths then apply the config through
     * init_allvalue.
     */
    private Handler getHandler() {
    	return new Handler() {
    		@Override
    		public void handleMessage(Message msg) {
    			if (msg.what < 0) {
    				videowebview.loadUrl(url);
    			} else {
    				Log.i("httpurl", "shouldOverrideUrlLoading: " + httpurl);

    				videowebview.loadUrl("http://" + httpurl);
    				SharedPreferences share = getSharedPreferences("yemian", MODE_PRIVATE);
    				SharedPreferences.Editor editor = share.edit();// 生成编辑器
    				editor.putString("status", list.get(0));// 向编辑器中存值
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

    private void initListview() {
    }

    /**
     * Back first leaves full-screen video, then steps back in the WebView history, and only then
     * blanks the page and finishes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if (keyCode == KeyEvent.KEYCODE_BACK) {
    		if (inCustomView()) {
    			hideCustomView();
    			return true;
    		}
    		if (videowebview.canGoBack()) {
    			videowebview.goBack();
    			return true;
    		}
    		videowebview.loadUrl("about:blank");
    		finish();
    		Log.i("testwebview", "===>>>2");
    	}
    	return false;
    }

    /**
     * islandport follows the new orientation: false in landscape and true in portrait; other
     * orientations leave it unchanged.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	Log.i("testwebview", "=====<<<  onConfigurationChanged  >>>=====");
    	super.onConfigurationChanged(newConfig);
    	if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
    		Log.i("webview", "   \u947e\u82a5\u83e0\u93ba\u866b\u76b3\u9479\u6b11\u762c\u8e47\u6b12\u68ff\u9410\u590a\u7e56\u7ee1\u64bb\u6ab5\u947c\u509e\ufffd??????????????????????????????????????1");
    		islandport = false;
    	} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
    		Log.i("webview", "   \u947e\u82a5\u83e0\u93ba\u866b\u76b3\u9479\u6b11\u762c\u8e47\u6b12\u68ff\u9410\u590e\u5e57\u947a\ufe42\u57be\u93be\u4f87\u57bd\u93b7\ufffd???????????????????????????????????????1");
    		islandport = true;
    	}
    }

}
