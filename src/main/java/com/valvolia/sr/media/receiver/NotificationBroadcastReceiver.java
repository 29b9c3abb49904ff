/*
 * Turns notification actions into app broadcasts: the notification click action is re-sent as an
 * app click broadcast and the notification exit action as an app exit broadcast, each with the
 * same raw flag added, while other or missing actions are ignored.
 */
package com.valvolia.sr.media.receiver;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 通知点击
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @SuppressLint("WrongConstant")
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction() != null) {
            if (intent.getAction().equals("sr_notification_clicked_")) {
                Intent i = new Intent("sr_app_clicked_");
                i.addFlags(0x01000000);
                context.sendBroadcast(i);
            } else if (intent.getAction().equals("sr_notification_exit_")) {
                Intent i = new Intent("sr_app_exit_");
                i.addFlags(0x01000000);
                context.sendBroadcast(i);
            }
        }
    }
}
