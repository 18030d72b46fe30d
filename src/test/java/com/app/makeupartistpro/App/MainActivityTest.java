/*
 * Robolectric tests that start the real MainActivity and drive it through its navigation menu.
 * They check the splash hand-off, the drawer header and entries against Const, the home WebView's
 * refresh and back handling, the notification and contact lists, the about dialog and the share
 * chooser. setUp builds a fresh activity before each test and keeps its drawer menu for select.
 */
package com.app.makeupartistpro.App;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.makeupartistpro.Fragment.ContactFragment;
import com.app.makeupartistpro.Fragment.MainFragment;
import com.app.makeupartistpro.Fragment.NotificationsFragment;
import com.app.makeupartistpro.R;
import com.app.makeupartistpro.Utils.Const;

import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/**
 * The 1000dp-high screen lets the lists lay out every row checked below, since
 * findViewHolderForAdapterPosition returns null for a row that is not laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MainActivityTest {

    private MainActivity activity;
    private Menu menu;

    @Before public void setUp() {
        activity = Robolectric.setupActivity(MainActivity.class);
        menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
    }

    /**
     * performIdentifierAction reaches onNavigationItemSelected. The replace it triggers is
     * committed later, so the main looper is idled before the container is read.
     */
    private Fragment select(int index) {
        menu.performIdentifierAction(menu.getItem(index).getItemId(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Reads a Const static field by name, so loops can compare the numbered fields such as Item1
     * to Item5.
     */
    private static Object constant(String name) {
        return ReflectionHelpers.getStaticField(Const.class, name);
    }

    /**
     * Robolectric's drawable shadow remembers the resource id a drawable was loaded from, which
     * lets a drawable be compared with a Const id.
     */
    private static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static TextView text(RecyclerView list, int position, int id) {
        return (TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test public void launcherShowsSplashThenMainScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.app.makeupartistpro");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ImageView logo = (ImageView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(Const.logo_Splash, resId(logo.getDrawable()));
        // Two seconds matches the splash's 2000 ms delay, so the posted Runnable has run and
        // started MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The started intent is launched in turn, to confirm that it opens a screen holding the
        // home WebView.
        assertNotNull(Robolectric.buildActivity(MainActivity.class, next).setup().get().findViewById(R.id.main_WebView));
    }

    @Test public void drawerShowsHeaderItemsAndScreens() {
        ImageView header = (ImageView) ((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals(Const.logo_drawer, resId(header.getDrawable()));
        assertEquals(Const.Header_drawer, resId(header.getBackground()));
        assertEquals(5, menu.size());
        for (int i = 1; i <= 5; i++) {
            assertEquals(constant("Item" + i), menu.getItem(i - 1).getTitle());
            assertEquals(constant("Icon" + i), resId(menu.getItem(i - 1).getIcon()));
        }
        // ActionBarDrawerToggle handles the home button, so this returns true without reaching the
        // default handling.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MainFragment);
        // Entries 2 and 4 open a dialog and a chooser rather than a fragment; their own tests
        // below cover them.
        assertTrue(select(1) instanceof NotificationsFragment);
        assertTrue(select(3) instanceof ContactFragment);
        assertTrue(select(0) instanceof MainFragment);
    }

    @Test public void homeLoadsRefreshesKeepsUrlAndGoesBack() {
        String home = Const.URL_TO_LOAD;
        WebView webView = (WebView) activity.findViewById(R.id.main_WebView);
        ShadowWebView page = shadowOf(webView);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) activity.findViewById(R.id.swipe_refresh_layout);
        assertEquals(home, page.getLastLoadedUrl());

        String next = home + "page.html";
        page.pushEntryToHistory(home);
        page.pushEntryToHistory(next);
        swipe.setRefreshing(true);
        // Calling the page client's onPageFinished by hand marks a load as ended. The test expects
        // this to stop the refresh spinner, hide the progress view and store the address in
        // Const.URL_TO_LOAD.
        page.getWebViewClient().onPageFinished(webView, next);
        assertFalse(swipe.isRefreshing());
        assertEquals(View.GONE, activity.findViewById(R.id.progress_Loading).getVisibility());
        assertEquals(next, Const.URL_TO_LOAD);
        // The refresh listener is read from the SwipeRefreshLayout's private mListener field. A
        // refresh is expected to reload the stored address, not the starting one.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        assertEquals(next, page.getLastLoadedUrl());

        // The first back press is expected to go back inside the WebView and keep the activity
        // open. The second is expected to fall through and finish it.
        activity.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test public void notificationsListItemOpensItAndRefreshes() {
        NotificationsFragment fragment = (NotificationsFragment) select(1);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view_not);
        // These strings are the row the test expects the notifications screen to show first.
        // Tapping that row should end in the dialog that MainActivity.onNotSelected builds.
        String title = "Unavailable", content = "Available in next version!";
        assertEquals(title, text(list, 0, android.R.id.text1).getText().toString());
        assertEquals(content, text(list, 0, android.R.id.text2).getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle());
        assertEquals(content, shadowOf(dialog).getMessage());
        // After a refresh, the fragment's static notList is expected to hold one entry.
        fragment.onRefresh();
        assertEquals(1, NotificationsFragment.notList.size());
    }

    @Test public void contactUsListsRowsInOrder() {
        select(3);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.Contact_RecyclerView);
        // Six rows are counted, but only the first five are compared with the numbered Const
        // fields.
        assertEquals(6, list.getAdapter().getItemCount());
        for (int i = 1; i <= 5; i++) {
            TextView title = text(list, i - 1, android.R.id.text1);
            assertEquals(constant("Contact_Us_Title" + i), title.getText().toString());
            assertEquals(constant("Contact_Us_Icon" + i), resId(title.getCompoundDrawables()[0]));
            assertEquals(constant("Contact_Us_Content" + i), text(list, i - 1, android.R.id.text2).getText().toString());
        }
        assertEquals(1, list.getItemDecorationCount());
    }

    @Test public void aboutUsShowsCompanyDialog() {
        select(2);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(Const.COMPANY_NAME, shadowOf(dialog).getTitle());
        assertEquals(Const.ABOUT_CONTENT + "\n\n" + Const.COPYRIGHT, shadowOf(dialog).getMessage());
        assertEquals(Const.About_As_Logo, resId(((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable()));
    }

    @Test public void shareOpensChooserWithWebsiteLink() {
        select(4);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // createChooser wraps the share intent as the chooser's EXTRA_INTENT, so the ACTION_SEND
        // intent is read back from there.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Const.WEBSITE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
