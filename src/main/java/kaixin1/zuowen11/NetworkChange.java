/*
 * A broadcast receiver that, on any broadcast it gets, asks NetworkUtils and shows a toast only
 * when no connected network is available; regaining a connection shows nothing.
 */
package kaixin1.zuowen11;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import kaixin1.zuowen11.utils.NetworkUtils;

/**
 * Warns with a toast when the connection is lost.
 */
public class NetworkChange extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            Toast.makeText(context, "网络连接已断开", Toast.LENGTH_SHORT).show();
        }
    }
}
