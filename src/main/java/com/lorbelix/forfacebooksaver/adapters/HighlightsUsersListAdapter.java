/*
 * Binds highlight trays to the item_in_stories rows that the story user list also uses, reusing
 * the username line for the title and hiding the full-name line. Each row's cover is loaded
 * through Glide, and a tap on the row hands its position and highlight to the listener supplied by
 * the caller.
 */
package com.lorbelix.forfacebooksaver.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorbelix.forfacebooksaver.Interface.HighlightsListInStoryListner;
import com.lorbelix.forfacebooksaver.R;
import com.lorbelix.forfacebooksaver.model.INStoryModel.ModelHighlightsUsrTray;

import java.util.ArrayList;

/**
 * Lists one Instagram user's highlights: title and cover. A tap reports the highlight.
 */
public class HighlightsUsersListAdapter extends RecyclerView.Adapter<HighlightsUsersListAdapter.ViewHolder> {
    private final Context context;
    private final HighlightsListInStoryListner highlightsListInStoryListner;
    /**
     * Held as given, not copied; the adapter only reads it, so whoever owns the list has to notify
     * the adapter after changing it.
     */
    private final ArrayList<ModelHighlightsUsrTray> highlightsArrayList;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout linearLayoutContent;
        public ImageView imageViewCover;
        public TextView textViewTitle;
        public TextView textViewFullname;

        public ViewHolder(View view) {
            super(view);
            // The row container is looked up as a LinearLayout, so the layout's view with this id
            // has to be one.
            this.linearLayoutContent = view.findViewById(R.id.recItemRelativelativeLayot);
            this.imageViewCover = view.findViewById(R.id.story_item_imgview);
            this.textViewTitle = view.findViewById(R.id.rec_item_username);
            this.textViewFullname = view.findViewById(R.id.rec_user_fullname);
        }
    }

    public HighlightsUsersListAdapter(Context context, ArrayList<ModelHighlightsUsrTray> arrayList, HighlightsListInStoryListner highlightsListInStoryListner) {
        this.context = context;
        this.highlightsListInStoryListner = highlightsListInStoryListner;
        this.highlightsArrayList = arrayList;
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_in_stories, viewGroup, false));
    }

    /**
     * The title takes the username line; a highlight has no second line. The cover comes from
     * cover_media.cropped_image_version.url.
     */
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ModelHighlightsUsrTray modelHighlightsUsrTray = this.highlightsArrayList.get(position);
        viewHolder.textViewTitle.setText(modelHighlightsUsrTray.getTitle());
        viewHolder.textViewFullname.setVisibility(View.GONE);
        // Throws if cover_media has no cropped_image_version object or that object has no url;
        // thumbnail(0.2f) first shows a copy at a fifth of full size while the full image loads.
        Glide.with(this.context).load(modelHighlightsUsrTray.getCover_media().getAsJsonObject("cropped_image_version").get("url").getAsString()).thumbnail(0.2f).into(viewHolder.imageViewCover);
        // The position is captured at bind time, so after any list change the adapter has to be
        // notified for taps to keep matching their rows.
        viewHolder.linearLayoutContent.setOnClickListener(view -> highlightsListInStoryListner.onclickUserHighlightsListItem(position, highlightsArrayList.get(position)));
    }

    /**
     * A null list counts as empty.
     */
    public int getItemCount() {
        if (this.highlightsArrayList == null) {
            return 0;
        }
        return this.highlightsArrayList.size();
    }
}
