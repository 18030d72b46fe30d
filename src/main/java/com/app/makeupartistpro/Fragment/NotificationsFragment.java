/*
 * Shows notifications from the shared static notList in a RecyclerView with pull-to-refresh, and
 * passes taps to the host activity through NotListListener. onAttach requires the host to
 * implement that listener. onCreate reads optional arguments and loads two typefaces from assets,
 * and onCreateView builds the list views and the adapter. onActivityCreated then calls
 * loadFirstPage, which loads data only when notList is empty. Because notList is static, it
 * persists across fragment instances. loadNotifications replaces its contents with one fixed entry
 * and stops both loading indicators.
 */
package com.app.makeupartistpro.Fragment;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.app.makeupartistpro.Adapter.NotificationsAdapter;
import com.app.makeupartistpro.Models.Notifications;
import com.app.makeupartistpro.R;

import java.util.ArrayList;

public class NotificationsFragment extends Fragment implements
        SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "PageFragment";
    Activity activity;
    /**
     * Assigned in onAttach and used by every item click, so clicks rely on the host implementing
     * NotListListener.
     */
    private NotListListener mListener;
    // Notifications list
    public static ArrayList<Notifications> notList = new ArrayList<>();
    // Fragments parameters
    protected static final String CAT_ID = "id";
    protected static final String QUERY = "query";
    Typeface RL;
    Typeface RM;
    public static int mNotNum;
    private boolean isLoading = false;
    private int mPastVisibleItems;
    private LinearLayoutManager mLayoutManager;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private NotificationsAdapter mAdapter;
    private ProgressBar mProgressLoading;
    private int mVisibleItemCount;
    private int mCatId;
    private String mQuery = "";



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If the bundle has no entry under that key, mCatId falls back to -1.
            mCatId = getArguments().getInt(CAT_ID, -1);
            mQuery = getArguments().getString(QUERY, "");
        }
        activity = getActivity();
        // getActivity is non-null here because onCreate runs after the fragment is attached.
        RL = Typeface.createFromAsset(activity.getAssets(), "fonts/Roboto-Light.ttf");
        RM = Typeface.createFromAsset(activity.getAssets(), "fonts/Roboto-Medium.ttf");
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so mProgressLoading and mSwipeRefreshLayout already exist when
        // loadFirstPage touches them.
        loadFirstPage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.notification_fragment, container, false);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView
                .findViewById(R.id.swipe_refresh_layout_not);
        mProgressLoading = (ProgressBar) rootView.findViewById(R.id.progressBar_loading_not);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_not);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // The adapter receives notList itself, not a copy, and forwards each tapped item to
        // mListener.
        mAdapter = new NotificationsAdapter(notList, new NotificationsAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(Notifications item) {
                mListener.onNotSelected(item);
            }
        });
        mProgressLoading.setVisibility(View.INVISIBLE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Records the visible child count and the first visible position on every scroll.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                mVisibleItemCount = mLayoutManager.getChildCount();
                mPastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();
            }
        });
        return rootView;
    }



    /**
     * Runs synchronously: isLoading is true only while the list is being replaced, and both the
     * refresh spinner and the progress bar are cleared before returning.
     */
    private void loadNotifications() {
        isLoading = true;
        // Clearing first means repeated refreshes never accumulate entries; after three swipes the
        // list still holds one item.
        notList.clear();
        notList.add(new Notifications(1, "Unavailable","Available in next version!"));
        isLoading = false;
        mSwipeRefreshLayout.setRefreshing(false);
        mProgressLoading.setVisibility(View.INVISIBLE);
    }

    public void loadFirstPage() {
        // A list already filled by an earlier instance is reused as-is, and only the progress bar
        // is hidden.
        if (notList.isEmpty()) {
            mProgressLoading.setVisibility(View.VISIBLE);
            loadNotifications();
        } else {
            mProgressLoading.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        loadNotifications();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast at attach time instead of at the first item click.
        try {
            mListener = (NotListListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()+"must implement PostListListener");
        }
    }

    /**
     * Implemented by the host activity to receive the Notifications item that was tapped.
     */
    public interface NotListListener {
        void onNotSelected(Notifications not);
    }
}
