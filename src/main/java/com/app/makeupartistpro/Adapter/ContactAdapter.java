/*
 * Shows ContactItem rows in Android's built-in two-line list layout, with the title and its icon
 * above and the content below. The adapter keeps the caller's list itself, not a copy.
 */
package com.app.makeupartistpro.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.makeupartistpro.Models.ContactItem;

import java.util.ArrayList;

public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<ContactItem> items;

    public ContactAdapter(ArrayList<ContactItem> items) {
        this.items = items;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // row. Each view is then looked up again by id in onBindViewHolder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false)) {};
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContactItem item = items.get(position);
        TextView title = (TextView) holder.itemView.findViewById(android.R.id.text1);
        title.setText(item.getTitle());
        // The icon goes to the left of the title; an icon id of 0 leaves the title with no
        // drawable.
        title.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(item.getContent());
    }

    @Override public int getItemCount() {
        return items.size();
    }
}
