/*
 * Shows Instagram users with stories in item_in_stories rows and filters them by a typed query.
 * Two lists are kept: trayArrayList, the full list that the filter reads, and
 * trayArrayListFiltered, which every bind, count and click uses. The filter builds a new matching
 * list off the main thread, then publishResults swaps it in and redraws; both fields start on the
 * same list passed in.
 */
package com.lorbelix.forfacebooksaver.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorbelix.forfacebooksaver.Interface.UserListInStoryListner;
import com.lorbelix.forfacebooksaver.R;
import com.lorbelix.forfacebooksaver.model.INStoryModel.ModelUsrTray;

import java.util.ArrayList;

/**
 * Lists the Instagram users who have stories and filters them by username or full name. Clicks
 * report the item from the filtered list.
 */
public class StoryUsersListAdapter extends RecyclerView.Adapter<StoryUsersListAdapter.ViewHolder> implements Filterable {
    /**
     * One Filter for the adapter's lifetime; getFilter always returns this same instance.
     */
    Filter filter = new Filter() {

        // An empty query restores the full list. Any other query keeps the users whose username
        // or full name contains it, ignoring case. This runs off the main thread, so the shown
        // list is swapped only in publishResults.
        public FilterResults performFiltering(CharSequence charSequence) {
            // Lower-casing the query here and each name in holds makes matching ignore case: for
            // the query "ann", both "Anna" and "JOANNE" match.
            String query = charSequence.toString().toLowerCase();
            ArrayList<ModelUsrTray> result;
            if (query.isEmpty()) {
                // The full list itself is published, not a copy, so after the query is cleared
                // both fields point to the same list again.
                result = StoryUsersListAdapter.this.trayArrayList;
            } else {
                ArrayList<ModelUsrTray> filteredList = new ArrayList<>();
                // Always searches the full list, so each query starts from all users rather than
                // from the previous result: typing "an" and then deleting back to "a" widens the
                // list again.
                for (ModelUsrTray modelUsrTray : StoryUsersListAdapter.this.trayArrayList) {
                    if (holds(modelUsrTray.getUser().getUsername(), query) || holds(modelUsrTray.getUser().getFull_name(), query)) {
                        filteredList.add(modelUsrTray);
                    }
                }
                result = filteredList;
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = result;
            return filterResults;
        }

        @SuppressLint({"NotifyDataSetChanged"})
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Raw cast: values holds whatever performFiltering stored, which here is always an
            // ArrayList of ModelUsrTray.
            StoryUsersListAdapter.this.trayArrayListFiltered = (ArrayList) filterResults.values;
            // Refreshes the whole list, since the new filtered list can differ anywhere from the
            // previous one.
            StoryUsersListAdapter.this.notifyDataSetChanged();
        }
    };
    private final Context context;
    private final UserListInStoryListner userListInStoryListner;
    private final ArrayList<ModelUsrTray> trayArrayList;
    private ArrayList<ModelUsrTray> trayArrayListFiltered;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout linearLayoutContent;
        public ImageView imageViewCover;
        public TextView textViewUsername;
        public TextView textViewFullname;

        public ViewHolder(View view) {
            super(view);
            this.linearLayoutContent = view.findViewById(R.id.recItemRelativelativeLayot);
            this.imageViewCover = view.findViewById(R.id.story_item_imgview);
            this.textViewUsername = view.findViewById(R.id.rec_item_username);
            this.textViewFullname = view.findViewById(R.id.rec_user_fullname);
        }
    }

    public StoryUsersListAdapter(Context context, ArrayList<ModelUsrTray> arrayList, UserListInStoryListner userListInStoryListner) {
        this.context = context;
        this.userListInStoryListner = userListInStoryListner;
        this.trayArrayList = arrayList;
        // Starting both fields on the same list shows every user until the first filter runs.
        this.trayArrayListFiltered = arrayList;
    }

    /** A missing name never matches. */
    private static boolean holds(String name, String query) {
        // contains also matches inside a name: the query "ohn" matches "john_doe". An empty query
        // never reaches this point.
        return name != null && name.toLowerCase().contains(query);
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_in_stories, viewGroup, false));
    }

    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The position indexes the filtered list, which is also the list getItemCount sizes.
        ModelUsrTray modelUsrTray = this.trayArrayListFiltered.get(position);
        viewHolder.textViewUsername.setText(modelUsrTray.getUser().getUsername());
        viewHolder.textViewFullname.setText(modelUsrTray.getUser().getFull_name());
        Glide.with(this.context).load(modelUsrTray.getUser().getProfile_pic_url()).thumbnail(0.2f).into(viewHolder.imageViewCover);
        // The position and the item both refer to the filtered list, not the full one.
        viewHolder.linearLayoutContent.setOnClickListener(view -> userListInStoryListner.onclickUserStoryListeItem(position, trayArrayListFiltered.get(position)));
    }

    public Filter getFilter() {
        return filter;
    }

    /**
     * A null filtered list counts as empty.
     */
    public int getItemCount() {
        if (this.trayArrayListFiltered == null) {
            return 0;
        }
        return this.trayArrayListFiltered.size();
    }
}
