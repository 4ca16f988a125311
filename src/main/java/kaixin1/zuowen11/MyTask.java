package kaixin1.zuowen11;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

/**
 * Fetches urls[0] in the background and hands the page to the handler as what = 0, obj = page.
 */
public class MyTask extends AsyncTask<String, Void, String> {
    private final Handler mHandler;

    public MyTask(Handler handler) {
        mHandler = handler;
    }

    @Override
    protected String doInBackground(String... urls) {
        try {
            return DMethod.getPage(urls[0]);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure gives null, and onPostExecute then sends nothing, so the handler never
            // sees a failed fetch.
            return null;
        }
    }

    @Override
    protected void onPostExecute(String page) {
        if (page != null) {
            // Runs on the main thread.
            mHandler.sendMessage(mHandler.obtainMessage(0, page));
        }
    }
}
