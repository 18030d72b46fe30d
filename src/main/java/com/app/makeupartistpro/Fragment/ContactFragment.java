/*
 * Builds a fixed contact list from the values in Const and shows it in a vertical RecyclerView
 * separated by divider lines. onCreate keeps the host activity, and onCreateView inflates the
 * layout, finds the RecyclerView and then calls initContact. initContact creates six ContactItem
 * rows in a fixed order and attaches the adapter, divider decoration and layout manager. It must
 * run after the RecyclerView field is assigned, because it uses that field directly.
 */
package com.app.makeupartistpro.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.makeupartistpro.Adapter.ContactAdapter;
import com.app.makeupartistpro.Models.ContactItem;
import com.app.makeupartistpro.R;
import com.app.makeupartistpro.Utils.Const;
import com.app.makeupartistpro.Utils.DividerItemDecoration;

import java.util.ArrayList;

public class ContactFragment extends Fragment {

    private RecyclerView ContactRecyclerView;
    /**
     * Set in onCreate, which runs before onCreateView, so it is available when initContact builds
     * the layout manager.
     */
    private Activity activity;
    private ArrayList<ContactItem> ContactItemList;


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.contact_fragment, container, false);
        ContactRecyclerView = (RecyclerView) rootView.findViewById(R.id.Contact_RecyclerView);
        // Must follow the findViewById call above, since initContact configures
        // ContactRecyclerView.
        initContact();
        return rootView;
    }

    private void initContact() {
        // A fresh list on every call, so recreating the view rebuilds the rows instead of
        // appending duplicates to an old list.
        ContactItemList = new ArrayList<>();
        ContactItem item = new ContactItem();
        item.setIcon(Const.Contact_Us_Icon1);
        item.setTitle(Const.Contact_Us_Title1);
        item.setContent(Const.Contact_Us_Content1);
        ContactItemList.add(item);

        ContactItem item1 = new ContactItem();
        item1.setIcon(Const.Contact_Us_Icon2);
        item1.setTitle(Const.Contact_Us_Title2);
        item1.setContent(Const.Contact_Us_Content2);
        ContactItemList.add(item1);

        ContactItem item2 = new ContactItem();
        item2.setIcon(Const.Contact_Us_Icon3);
        item2.setTitle(Const.Contact_Us_Title3);
        item2.setContent(Const.Contact_Us_Content3);
        ContactItemList.add(item2);

        ContactItem item3 = new ContactItem();
        item3.setIcon(Const.Contact_Us_Icon4);
        item3.setTitle(Const.Contact_Us_Title4);
        item3.setContent(Const.Contact_Us_Content4);
        ContactItemList.add(item3);

        ContactItem item4 = new ContactItem();
        item4.setIcon(Const.Contact_Us_Icon5);
        item4.setTitle(Const.Contact_Us_Title5);
        item4.setContent(Const.Contact_Us_Content5);
        ContactItemList.add(item4);

        // This sixth row sets only a title and content; no icon is assigned, matching Const, which
        // declares no sixth icon.
        ContactItem item5 = new ContactItem();
        item5.setTitle(Const.Contact_Us_Title6);
        item5.setContent(Const.Contact_Us_Content6);
        ContactItemList.add(item5);

        ContactAdapter adapter = new ContactAdapter(ContactItemList);
        // Each inflate yields a new RecyclerView, so each view gets exactly one divider decoration
        // even when the fragment's view is recreated.
        ContactRecyclerView.addItemDecoration(
                new DividerItemDecoration(getResources().getDrawable(R.drawable.divider)));
        // LinearLayoutManager lays rows out vertically by default, one contact per row in
        // insertion order.
        ContactRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        ContactRecyclerView.setAdapter(adapter);
    }
}
