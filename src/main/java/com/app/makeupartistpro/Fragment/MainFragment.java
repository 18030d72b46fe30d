/*
 * Shows a WebView inside a pull-to-refresh layout, with a progress bar while a page loads.
 * setWebView configures the WebView and starts loading Const.URL_TO_LOAD. It runs once when the
 * view is created and again on every swipe refresh. When a page finishes, the inner client hides
 * the progress bar, stops the refresh spinner and stores the finished URL back into
 * Const.URL_TO_LOAD, so later loads reopen the last finished page. onStart hands the WebView to
 * the host, which must be a MainActivity.
 */
package com.app.makeupartistpro.Fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.app.makeupartistpro.App.MainActivity;
import com.app.makeupartistpro.R;
import com.app.makeupartistpro.Utils.Const;

public class MainFragment extends Fragment {
    private WebView MainWebView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ProgressBar pb;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.main_fragment, container, false);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        pb = (ProgressBar) rootView.findViewById(R.id.progress_Loading);
        MainWebView = (WebView) rootView.findViewById(R.id.main_WebView);
        // Needs pb and MainWebView assigned first, since setWebView uses both immediately.
        setWebView();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                // A refresh reruns the whole setup, which installs a new client, reapplies the
                // settings and reloads the stored URL.
                setWebView();
            }

        });
        return rootView;
    }

    /**
     * The cast throws ClassCastException if the host activity is not a MainActivity.
     */
    @Override public void onStart() {
        super.onStart();
        ((MainActivity)getActivity()).setWebView(MainWebView);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setWebView() {
        pb.setVisibility(ProgressBar.VISIBLE);
        // The client is what clears the progress bar and the refresh spinner, so it has to be
        // installed before loadUrl.
        MainWebView.setWebViewClient(new MyWebViewClient());
        // Render priority is applied only on API level 18 and below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            MainWebView.getSettings().setRenderPriority (WebSettings.RenderPriority.HIGH);
        }
        // LOAD_NO_CACHE makes every load go to the network and bypass cached copies.
        MainWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        MainWebView.getSettings().setDomStorageEnabled(true);
        MainWebView.getSettings().setJavaScriptEnabled(true);
        MainWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        MainWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        MainWebView.setVerticalScrollBarEnabled(true);
        MainWebView.setHorizontalScrollBarEnabled(false);
        // For example, if the user followed a link to page B and B finished loading,
        // Const.URL_TO_LOAD now holds B, so a swipe reloads B rather than the start address.
        MainWebView.loadUrl(Const.URL_TO_LOAD);
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            mSwipeRefreshLayout.setRefreshing(false); // STOP SWIPE REFRESHING HERE...
            pb.setVisibility(ProgressBar.GONE);
            // URL_TO_LOAD is a static field, so this value also applies to any later MainFragment
            // in the same process.
            Const.URL_TO_LOAD = url;
            super.onPageFinished(view, url);
        }
    }
}
