/*
 * Translates the notification's click and exit actions into the app-wide sr_app_clicked_ and
 * sr_app_exit_ broadcasts; any other action is ignored.
 */
package gp;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationReceiver extends BroadcastReceiver
{

    @SuppressLint("WrongConstant")
    @Override
    public void onReceive( Context context,  Intent intent)
    {
        String action = intent.getAction();

        // An intent without an action matches neither branch, so it is dropped here.
        if ( action == null)
        {
            return;
        }

        if (action.equals("sr_notification_clicked_"))
        {
            // A fresh intent is built, so extras of the incoming one are not forwarded.
            intent = new Intent("sr_app_clicked_");

            // 0x01000000: also deliver to receivers of apps in the background
            intent.addFlags(16777216);

            context.sendBroadcast(intent);
        }
        else if (action.equals("sr_notification_exit_"))
        {
            intent = new Intent("sr_app_exit_");

            intent.addFlags(16777216);
            context.sendBroadcast(intent);
        }
    }
}
