/*
 * Starts NotificationService under a wake lock each time a broadcast arrives, unless the "NotKey"
 * boolean in the private "NotPref" preferences is false. A missing key counts as true, so the
 * service starts by default.
 */
package com.app.makeupartistpro.Receiver;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.app.makeupartistpro.Service.NotificationService;

public class NotificationDataReceiver extends WakefulBroadcastReceiver {

    // Shared preferences
    protected static final String NotificationKey = "NotKey";
    protected Boolean RequestNotification;


    @Override public void onReceive(Context context, Intent intent) {
        String MyPREFERENCES = "NotPref";
        SharedPreferences sharedPref = context.getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        RequestNotification = sharedPref.getBoolean(NotificationKey, true);
        if (RequestNotification) {
            Intent service = new Intent(context, NotificationService.class);
            startWakefulService(context, service);
        }
    }
}
