/*
 * Lists story owners, one row per node showing the owner's name and profile picture, and narrows
 * the list with a name filter. Two lists are kept: the full list and the filtered list currently
 * shown, which begin as the same reference. The filter reads the full list and, in publishResults,
 * replaces the shown list and refreshes all rows. Binding, item count and clicks all read the
 * shown list, and a tap reports the position and node within it to UserListInterface.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorbelix.forfacebooksaver.R;
import com.lorbelix.forfacebooksaver.listener.UserListInterface;
import com.lorbelix.forfacebooksaver.model.FBStoryModel.NodeModel;

import java.util.ArrayList;

public class FbStoryUserListAdapter extends RecyclerView.Adapter<FbStoryUserListAdapter.ViewHolder> implements Filterable {
    /**
     * One Filter object is created per adapter and returned by each getFilter call.
     */
    Filter filter = new Filter() {

        // An empty query restores the full list by sharing the same reference. Any other query
        // keeps nodes whose story_bucket_owner name contains it, ignoring case. For example, "an"
        // matches "Anna" and "Dan". This runs off the main thread, so the shown list is swapped
        // only in publishResults.
        public FilterResults performFiltering(CharSequence charSequence) {
            String query = charSequence.toString();
            ArrayList<NodeModel> result;
            if (query.isEmpty()) {
                result = FbStoryUserListAdapter.this.trayModelArrayList;
            } else {
                ArrayList<NodeModel> filteredList = new ArrayList<>();
                for (NodeModel nodeModel : FbStoryUserListAdapter.this.trayModelArrayList) {
                    // Both sides are lowercased with the default locale before the substring
                    // check, so matching ignores case.
                    if (nodeModel.getNodeDataModel().getStory_bucket_owner().get("name").getAsString().toLowerCase().contains(query.toLowerCase())) {
                        filteredList.add(nodeModel);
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
            // The cast is unchecked, but performFiltering always puts an ArrayList of NodeModel
            // into values.
            FbStoryUserListAdapter.this.trayModelArrayListFiltered = (ArrayList) filterResults.values;
            // A full refresh is used because a new query can change the list's length and order
            // arbitrarily.
            FbStoryUserListAdapter.this.notifyDataSetChanged();
        }
    };
    private final Context context;
    private final UserListInterface userListInterface;
    /**
     * Never replaced after construction; it is the source every query filters from.
     */
    private final ArrayList<NodeModel> trayModelArrayList;
    /**
     * Points at either the full list or a new filtered copy, depending on the last query
     * published.
     */
    private ArrayList<NodeModel> trayModelArrayListFiltered;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout relativeLayoutContent;
        public ImageView imageViewCover;
        public TextView textViewName;

        public ViewHolder(View view) {
            super(view);
            this.relativeLayoutContent = view.findViewById(R.id.relativeLayoutContent);
            this.imageViewCover = view.findViewById(R.id.imageViewStory);
            this.textViewName = view.findViewById(R.id.textViewName);
        }
    }

    public FbStoryUserListAdapter(Context context, ArrayList<NodeModel> arrayList, UserListInterface userListInterface) {
        this.context = context;
        this.userListInterface = userListInterface;
        this.trayModelArrayList = arrayList;
        this.trayModelArrayListFiltered = arrayList;
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_fb_stories, viewGroup, false));
    }

    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        NodeModel nodeModel = this.trayModelArrayListFiltered.get(position);
        viewHolder.textViewName.setText(nodeModel.getNodeDataModel().getStory_bucket_owner().get("name").getAsString());
        // The picture comes from the owner's profile_picture object, while the row's name comes
        // from story_bucket_owner.
        String profilePictureUri = nodeModel.getNodeDataModel().getOwner().getAsJsonObject("profile_picture").get("uri").getAsString();
        Glide.with(this.context).load(profilePictureUri).thumbnail(0.2f).into(viewHolder.imageViewCover);
        // The position is captured at bind time, while the node is looked up in whichever filtered
        // list is current when the tap happens.
        viewHolder.relativeLayoutContent.setOnClickListener(view -> userListInterface.fbUserListClick(position, trayModelArrayListFiltered.get(position)));
    }

    public Filter getFilter() {
        return filter;
    }

    /**
     * Counts the shown list, so after a filter only matching owners are counted.
     */
    public int getItemCount() {
        if (this.trayModelArrayListFiltered == null) {
            return 0;
        }
        return this.trayModelArrayListFiltered.size();
    }
}
