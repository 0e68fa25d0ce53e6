/*
 * Turns "main.broadcast" intents into badge visibility on MainFunctionActivity and on the
 * MineFragment held at fragments[4]. Counts arrive as the extras "id" and "ms" and are kept in the
 * activity's static pendingId and pendingMessages, so a broadcast carrying only one extra still
 * shows the other badge from its stored value.
 */
package com.lannevio.poster_zd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.lannevio.order.MineFragment;
import com.lannevio.util.MediaUtils;

class MainBroadcastReceiver extends BroadcastReceiver {
    final MainFunctionActivity activity;

    MainBroadcastReceiver(MainFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("testXin", "广播1号");
        // All three badge views must be present; until then the broadcast is dropped, counts
        // included.
        if (!MediaUtils.isEmptyObject(activity.pendingBadge) && !MediaUtils.isEmptyObject(activity.messageBadge) && !MediaUtils.isEmptyObject(((MineFragment) activity.fragments[4]).messageBadge)) {
            Log.i("testXin", "广播2号");
            if (intent.getAction().equals("main.broadcast")) {
                int id = intent.getIntExtra("id", 0);
                int messages = intent.getIntExtra("ms", 0);
                // A zero extra, also the default when it is absent, leaves the stored count as it
                // was, so this receiver never lowers a count to zero.
                if (messages != 0) {
                    MainFunctionActivity.pendingMessages = messages;
                }
                if (id != 0) {
                    MainFunctionActivity.pendingId = id;
                }
                // pendingId drives both the activity's pendingBadge and the MineFragment's
                // messageBadge, while pendingMessages drives only the activity's messageBadge.
                if (MainFunctionActivity.pendingId > 0) {
                    activity.pendingBadge.setVisibility(View.VISIBLE);
                    ((MineFragment) activity.fragments[4]).messageBadge.setVisibility(View.VISIBLE);
                } else {
                    activity.pendingBadge.setVisibility(View.GONE);
                    ((MineFragment) activity.fragments[4]).messageBadge.setVisibility(View.GONE);
                }
                if (MainFunctionActivity.pendingMessages > 0) {
                    activity.messageBadge.setVisibility(View.VISIBLE);
                } else {
                    activity.messageBadge.setVisibility(View.GONE);
                }
            }
        }
    }
}
