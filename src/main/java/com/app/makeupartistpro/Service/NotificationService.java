/*
 * Runs on IntentService's worker thread and downloads the JSON at Const.NOTIFICATION_URL, turning
 * it into a list with JSONParser. When that list has grown past the count in
 * NotificationsFragment.mNotNum, it posts a system notification for the first entry and raises the
 * count to the new size.
 */
package com.app.makeupartistpro.Service;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.app.makeupartistpro.App.MainActivity;
import com.app.makeupartistpro.Fragment.NotificationsFragment;
import com.app.makeupartistpro.Models.Notifications;
import com.app.makeupartistpro.R;
import com.app.makeupartistpro.Utils.Const;
import com.app.makeupartistpro.Utils.JSONParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.Scanner;

public class NotificationService extends IntentService {

    public NotificationService() {
        super("NotificationService");
    }

    @Override protected void onHandleIntent(Intent intent) {
        ArrayList<Notifications> notList;
        // The \A delimiter makes the whole response one token, so next() reads the entire body. An
        // empty body throws NoSuchElementException; like a failed download or bad JSON, this
        // leaves notList null and nothing is posted.
        try (Scanner scanner = new Scanner(new URL(Const.NOTIFICATION_URL).openStream(), "UTF-8")) {
            notList = JSONParser.parseNotifications(new JSONObject(scanner.useDelimiter("\\A").next()));
        } catch (IOException | JSONException | NoSuchElementException e) {
            notList = null;
        }
        // mNotNum changes only when a notification is posted. With mNotNum at 2, a list of 2 posts
        // nothing, while a list of 3 posts its first entry and sets mNotNum to 3.
        if (notList != null && notList.size() > NotificationsFragment.mNotNum) {
            // Posting under id 0 replaces any earlier notification from this service. Tapping the
            // notification opens MainActivity and removes it.
            Notifications not = notList.get(0);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                    new Intent(this, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(0,
                    new NotificationCompat.Builder(this)
                            .setSmallIcon(R.drawable.ic_menu_notification)
                            .setContentTitle(not.getTitle())
                            .setContentText(not.getContent())
                            .setContentIntent(pendingIntent)
                            .setAutoCancel(true)
                            .build());
            NotificationsFragment.mNotNum = notList.size();
        }
        // Runs on every path, failures included. It releases the wake lock that
        // WakefulBroadcastReceiver.startWakefulService took for this intent, if the service was
        // started that way.
        WakefulBroadcastReceiver.completeWakefulIntent(intent);
    }
}
