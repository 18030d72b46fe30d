/*
 * Robolectric tests of the notification path from alarm to posted notification, fed by a
 * NotificationServer on loopback. Robolectric only records started services, so runService takes
 * the intent the receiver started and checks that it targets NotificationService. It then calls
 * onHandleIntent directly on the test thread, and the results are read through the
 * NotificationManager shadow.
 */
package com.app.makeupartistpro.Service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.app.makeupartistpro.App.MainActivity;
import com.app.makeupartistpro.Fragment.NotificationsFragment;
import com.app.makeupartistpro.Receiver.NotificationDataReceiver;
import com.app.makeupartistpro.Utils.Const;
import com.app.makeupartistpro.Utils.JSONParser;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import stubs.NotificationServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    private Application app = RuntimeEnvironment.getApplication();
    private NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    private ShadowNotificationManager posted = shadowOf(manager);
    private NotificationServer server;

    /**
     * Port 0 lets the system pick a free port. mNotNum is static, so it is reset here to keep a
     * count from an earlier test from holding back notifications.
     */
    @Before public void setUp() throws Exception {
        server = new NotificationServer(0);
        Const.NOTIFICATION_URL = server.getUrl();
        NotificationsFragment.mNotNum = 0;
    }

    @After public void tearDown() {
        server.stop();
    }

    private void runService() {
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(NotificationService.class, started).create().get().onHandleIntent(started);
    }

    private String postedTitle() {
        return shadowOf(posted.getAllNotifications().get(0)).getContentTitle().toString();
    }

    @Test public void alarmPostsNewestNotificationOnce() throws Exception {
        server.post("First", "Old news");
        server.post("Second", "New video");
        // Creating MainActivity schedules the repeating alarm. Sending its PendingIntent and
        // idling the looper delivers the broadcast to NotificationDataReceiver, which is expected
        // to start the service.
        Robolectric.setupActivity(MainActivity.class);
        shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        runService();
        assertEquals(1, posted.size());
        // The server lists the newest entry first, so "Second" is entry 0 and is the one posted;
        // mNotNum becomes 2.
        assertEquals("Second", postedTitle());
        Notification notification = posted.getAllNotifications().get(0);
        assertEquals("New video", shadowOf(notification).getContentText());
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // With the same two entries, 2 is not more than mNotNum 2, so nothing is posted. A third
        // entry raises the size to 3 and posts "Third".
        manager.cancelAll();
        new NotificationDataReceiver().onReceive(app, new Intent());
        runService();
        assertEquals(0, posted.size());

        server.post("Third", "Newest");
        new NotificationDataReceiver().onReceive(app, new Intent());
        runService();
        assertEquals("Third", postedTitle());
    }

    @Test public void receiverStartsNothingWhenNotificationsAreOff() {
        // The receiver is expected to read the NotKey flag in the NotPref preferences and start no
        // service when that flag is false.
        app.getSharedPreferences("NotPref", Context.MODE_PRIVATE).edit().putBoolean("NotKey", false).commit();
        new NotificationDataReceiver().onReceive(app, new Intent());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test public void badJsonOrFailedDownloadPostsNothing() throws Exception {
        assertNull(JSONParser.parseNotifications(new JSONObject("{\"posts\":[]}")));
        // With the server stopped, the download fails with an IOException, so notList stays null
        // and nothing is posted.
        server.stop();
        new NotificationDataReceiver().onReceive(app, new Intent());
        runService();
        assertEquals(0, posted.size());
    }
}
