/*
 * Lists Notifications in Android's two-line list layout, with the title over the content. A tapped
 * row is reported to the OnItemClickListener given at construction, which receives that row's
 * Notifications object. The caller's list is kept by reference.
 */
package com.app.makeupartistpro.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.makeupartistpro.Models.Notifications;

import java.util.ArrayList;

public class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Notifications> items;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(Notifications item);
    }

    public NotificationsAdapter(ArrayList<Notifications> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false)) {};
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Declared final so that the anonymous click listener below can capture it.
        final Notifications item = items.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.getTitle());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(item.getContent());
        // The click listener is set again on every bind. A recycled row view therefore always
        // reports the item it currently shows, not the item it was first bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                listener.onItemClick(item);
            }
        });
    }

    @Override public int getItemCount() {
        return items.size();
    }
}
