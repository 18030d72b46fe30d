/*
 * Hosts the app's main screen: a navigation drawer whose five entries are built in code from Const
 * labels and icons. The entries swap fragments into R.id.container, or open an about dialog or a
 * share chooser. onCreate also schedules a repeating alarm that broadcasts to
 * NotificationDataReceiver. Back presses are routed into any WebView handed over through
 * setWebView. As NotificationsFragment.NotListListener, the activity shows a selected notification
 * in a dialog.
 */
package com.app.makeupartistpro.App;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ImageView;

import com.app.makeupartistpro.Fragment.ContactFragment;
import com.app.makeupartistpro.Fragment.MainFragment;
import com.app.makeupartistpro.Fragment.NotificationsFragment;
import com.app.makeupartistpro.Models.Notifications;
import com.app.makeupartistpro.R;
import com.app.makeupartistpro.Receiver.NotificationDataReceiver;
import com.app.makeupartistpro.Utils.Const;

public class MainActivity extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener, NotificationsFragment.NotListListener {

    private DrawerLayout drawer;
    private ActionBarDrawerToggle toggle;
    private WebView mWebView;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        toggle = new ActionBarDrawerToggle(this, drawer,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        ImageView header = new ImageView(this);
        header.setImageResource(Const.logo_drawer);
        header.setBackgroundResource(Const.Header_drawer);
        navigationView.addHeaderView(header);
        String[] items = {Const.Item1, Const.Item2, Const.Item3, Const.Item4, Const.Item5};
        int[] icons = {Const.Icon1, Const.Icon2, Const.Icon3, Const.Icon4, Const.Icon5};
        Menu menu = navigationView.getMenu();
        // Each entry gets its array index as both its item id and its order, and
        // onNavigationItemSelected switches on those ids. The items and icons arrays must
        // therefore keep the same length and the same order as the cases there.
        for (int i = 0; i < items.length; i++) {
            menu.add(Menu.NONE, i, i, items[i]).setIcon(icons[i]);
        }
        navigationView.setNavigationItemSelectedListener(this);

        // On recreation the FragmentManager restores the fragment already in the container, so the
        // home screen is added only on a fresh start.
        if (savedInstanceState == null) {
            showFragment(new MainFragment());
        }

        // Request code 0 and an identical Intent yield the same PendingIntent on every onCreate.
        // AlarmManager replaces an alarm set with a matching PendingIntent, so reopening the
        // activity reschedules one alarm instead of stacking several. The first broadcast comes
        // about fifteen minutes from now, then roughly every fifteen minutes, waking the device if
        // it is asleep.
        PendingIntent checkIntent = PendingIntent.getBroadcast(this, 0,
                new Intent(this, NotificationDataReceiver.class), 0);
        ((AlarmManager) getSystemService(ALARM_SERVICE)).setInexactRepeating(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_FIFTEEN_MINUTES,
                AlarmManager.INTERVAL_FIFTEEN_MINUTES, checkIntent);
    }

    /**
     * The toggle handles the home button by opening or closing the drawer. Any other item falls
     * through to the default handling.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        return toggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 0:
                showFragment(new MainFragment());
                break;
            case 1:
                showFragment(new NotificationsFragment());
                break;
            case 2:
                new AlertDialog.Builder(this)
                        .setIcon(Const.About_As_Logo)
                        .setTitle(Const.COMPANY_NAME)
                        .setMessage(Const.ABOUT_CONTENT + "\n\n" + Const.COPYRIGHT)
                        .show();
                break;
            case 3:
                showFragment(new ContactFragment());
                break;
            case 4:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, Const.WEBSITE_LINK);
                startActivity(Intent.createChooser(share, Const.Item5));
                break;
        }
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * replace drops whatever fragment is in the container without adding to the back stack, so
     * back never returns to an earlier screen. commit runs the transaction later on the main
     * thread, not at once.
     */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    public void setWebView(WebView webView) {
        mWebView = webView;
    }

    /**
     * Back steps through the WebView's history only while that view is on screen and has a page to
     * return to. Otherwise, including when setWebView was never called, the default handling
     * finishes the activity.
     */
    @Override public void onBackPressed() {
        if (mWebView != null && mWebView.isShown() && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override public void onNotSelected(Notifications not) {
        new AlertDialog.Builder(this)
                .setTitle(not.getTitle())
                .setMessage(not.getContent())
                .show();
    }
}
