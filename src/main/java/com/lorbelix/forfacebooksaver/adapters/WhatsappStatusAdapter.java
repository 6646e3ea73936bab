/*
 * Feeds a RecyclerView grid with a mixed list of status media entries and native ads, and saves a
 * tapped entry into a folder under the public Downloads directory. The constructor may start an
 * interstitial load and, when the list is non-empty, requests native ads that are spliced into the
 * shared list at a fixed spacing once they arrive. View type, stable id and grid span are each
 * decided by checking whether the list element at a position is a NativeAd. Tapping a thumbnail
 * opens a video or image viewer, while tapping the surrounding layout creates the folder, may show
 * the interstitial, then saves the file.
 */
package com.lorbelix.forfacebooksaver.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.lorbelix.forfacebooksaver.R;
import com.lorbelix.forfacebooksaver.activities.FullImageActivity;
import com.lorbelix.forfacebooksaver.activities.VideoPlayerActivity;
import com.lorbelix.forfacebooksaver.holder.AdViewHolder;
import com.lorbelix.forfacebooksaver.model.WAStoryModel;
import com.lorbelix.forfacebooksaver.utils.AdsGate;
import com.lorbelix.forfacebooksaver.utils.FilePathUtility;
import com.lorbelix.forfacebooksaver.utils.GlideApp;
import com.lorbelix.forfacebooksaver.utils.NativeAdProvider;
import com.lorbelix.forfacebooksaver.utils.SharePrefs;
import com.lorbelix.forfacebooksaver.utils.SharedPrefsForPurchased;
import com.lorbelix.forfacebooksaver.utils.event.AdShowStatusEvent;

import io.github.muddz.styleabletoast.StyleableToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class WhatsappStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity context;
    /**
     * Holds both WAStoryModel and NativeAd objects; ads are inserted into this same list object
     * the caller passed in, so the caller's list grows too.
     */
    private final ArrayList<Object> filesList;
    /**
     * Stays null until a load callback succeeds, and is set back to null after each show or failed
     * load.
     */
    private InterstitialAd mInterstitialAd;

    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_AD = 1;
    /**
     * Ads land at indexes 6, 13, 20 and so on, leaving six status entries before each ad.
     */
    private static final int AD_INTERVAL = 6;
    private static final String TAG = "WhatsappStoryAdapter";

    public WhatsappStatusAdapter(Activity context, ArrayList<Object> filesList) {
        this.context = context;
        this.filesList = filesList;
        setHasStableIds(true);
        // The interstitial is only requested when the user has not purchased and the stored
        // preferences allow ads.
        if (!SharedPrefsForPurchased.getInstance(context).getIsPurchased() && SharePrefs.getInstance(context).canLoadAd()) {
            loadInterstitialAd();
        }
        loadAndInsertNativeAds();
    }

    /**
     * The ad count is the list size divided by the interval, at least 1 and at most 5: 3 entries
     * ask for 1 ad, 20 ask for 3, 40 ask for 6 capped to 5.
     */
    private void loadAndInsertNativeAds() {
        if (filesList == null || filesList.isEmpty()) return;

        int estAds = Math.max(1, filesList.size() / AD_INTERVAL);
        int toLoad = Math.min(estAds, 5);

        NativeAdProvider.load(context, toLoad, ads -> {
            if (ads == null || ads.isEmpty()) return;

            int insertPos = AD_INTERVAL;
            for (NativeAd ad : ads) {
                // The bound is the current size, which grows with each insert, so an ad is never
                // appended past the last entry; with 20 entries and 3 ads they go to 6, 13 and 20,
                // and the list ends at 23.
                if (insertPos < filesList.size()) {
                    filesList.add(insertPos, ad);
                    notifyItemInserted(insertPos);
                    // Each insert shifts later entries by one, so the next slot is seven further,
                    // not six.
                    insertPos += (AD_INTERVAL + 1);
                } else {
                    break;
                }
            }
        });
    }

    /**
     * No retry happens on failure; a new load only starts after an ad has been shown.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, context.getString(R.string.AdmobInterstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView playIcon;
        ImageView savedImage;
        LinearLayout linlayoutclick;

        public ViewHolder(View itemView) {
            super(itemView);
            savedImage = itemView.findViewById(R.id.mainImageView);
            playIcon = itemView.findViewById(R.id.playButtonImage);
            linlayoutclick = itemView.findViewById(R.id.linlayoutclick);
        }
    }

    /**
     * Ad rows use the native ad template layout, and every other row uses the status item layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_AD) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.native_template_view, parent, false);
            return new AdViewHolder(v);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_d_status, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return filesList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ads are keyed by object identity and statuses by their URI hash, giving the stable ids
        // promised by setHasStableIds(true) so rows keep their identity when ads are inserted.
        Object o = filesList.get(position);
        if (o instanceof NativeAd) return System.identityHashCode(o);
        if (o instanceof WAStoryModel) return ((WAStoryModel) o).getUri().hashCode();
        return RecyclerView.NO_ID;
    }

    @Override
    public int getItemViewType(int position) {
        Object o = filesList.get(position);
        return (o instanceof NativeAd) ? VIEW_TYPE_AD : VIEW_TYPE_ITEM;
    }

    /**
     * The bounds check makes the span lookup return a single column for an out-of-range position
     * instead of throwing.
     */
    public boolean isAd(int position) {
        return position >= 0 && position < filesList.size() && filesList.get(position) instanceof NativeAd;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a grid layout gets the lookup; with a span count of 3 an ad fills all 3 columns
        // while each status takes 1.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) recyclerView.getLayoutManager();
            final int spanCount = glm.getSpanCount();
            glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override public int getSpanSize(int pos) {
                    return isAd(pos) ? spanCount : 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Object item = filesList.get(position);

        // An ad holder is only created for NativeAd elements, so the cast here matches
        // getItemViewType.
        if (holder instanceof AdViewHolder) {
            AdViewHolder ah = (AdViewHolder) holder;
            ah.bind((NativeAd) item);
            return;
        }

        ViewHolder vh = (ViewHolder) holder;
        // Any exception while binding, such as an unexpected element type, is printed and leaves
        // the row unbound rather than crashing.
        try {
            final WAStoryModel model = (WAStoryModel) item;

            // Video is detected only by the URI string ending in .mp4; anything else is treated as
            // an image.
            if (model.getUri().toString().endsWith(".mp4")) {
                vh.playIcon.setVisibility(View.VISIBLE);
            } else {
                vh.playIcon.setVisibility(View.INVISIBLE);
            }

            GlideApp.with(context)
                    .load(model.getUri())
                    .centerCrop()
                    .thumbnail(0.2f)
                    .into(vh.savedImage);

            vh.savedImage.setOnClickListener(view -> {
                if (model.getUri().toString().endsWith(".mp4")) {
                    // A URI that ends in .mp4 but also contains .gif gets the
                    // preview-not-available toast instead of the player.
                    if (!model.getUri().toString().contains(".gif")) {
                        String PathVideo = model.getPath();
                        Intent intent = new Intent(context, VideoPlayerActivity.class);
                        // The player receives the model's path string under the "PathVideo" extra,
                        // and the image viewer gets it under "PathImage".
                        intent.putExtra("PathVideo", PathVideo);
                        Log.d(TAG, "PathVideo: " + PathVideo);
                        context.startActivity(intent);
                    } else {
                        StyleableToast.makeText(context,
                                context.getResources().getString(R.string.preview_not),
                                Toast.LENGTH_LONG, R.style.myCustomToast).show();
                    }
                } else {
                    try {
                        Intent intent = new Intent(context, FullImageActivity.class);
                        intent.putExtra("PathImage", model.getPath());
                        context.startActivity(intent);
                    } catch (Exception e) {
                        StyleableToast.makeText(context,
                                context.getResources().getString(R.string.somth_video_wrong),
                                Toast.LENGTH_LONG, R.style.myCustomToast).show();
                        Log.e("Errorisnewis", e.getMessage());
                    }
                }
            });

            // The folder is created first, then the interstitial is shown if ready, and the save
            // runs whether or not an ad was shown.
            vh.linlayoutclick.setOnClickListener(view -> {
                checkFolder();
                // Both a loaded ad and the AdsGate check are required before showing.
                if (mInterstitialAd != null && AdsGate.canShow(context)) {
                    mInterstitialAd.show(context);
                    // An ad shows once; the next tap waits for a fresh one.
                    mInterstitialAd = null;
                    loadInterstitialAd();
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                FilesDownload(model);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts AdShowStatusEvent before saving, then writes to Downloads/<app name>/WhatsApp. From
     * Android 10 on, the source is handed to FilePathUtility.moveFile as a URI string; below that
     * it is copied byte by byte with file streams. The success toast only appears when no
     * exception was thrown.
     */
    private void FilesDownload(WAStoryModel model) {
        EventBus.getDefault().post(new AdShowStatusEvent());
        String path = model.getPath();
        System.out.println("mypath is 0 " + path);

        String destPath;
        String name = context.getResources().getString(R.string.app_name);
        File moviedir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File dir = new File(moviedir, name);
        File wdir = new File(dir, "WhatsApp");

        if (!wdir.exists()) {
            wdir.mkdirs();
        }

        destPath = wdir.getAbsolutePath();

        // Check if on Android 10 or above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The stored path is parsed as a URI; if DocumentFile yields one, its URI string
            // replaces the path, otherwise the raw path is passed on.
            DocumentFile sourceDocument = DocumentFile.fromSingleUri(context, Uri.parse(path));
            try {
                if (sourceDocument != null && sourceDocument.getUri() != null) {
                    path = sourceDocument.getUri().toString();
                }
                FilePathUtility.moveFile(context, path, destPath);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            // The toast is posted to the UI thread so it still works if this method is reached
            // from another thread.
            context.runOnUiThread(() -> {
                StyleableToast.makeText(context,
                        context.getString(R.string.Saved_Successful),
                        Toast.LENGTH_SHORT, R.style.myCustomToast).show();
            });
        } else {
            File src = new File(path);
            File dir1 = new File(destPath);

            if (!dir1.exists()) {
                dir1.mkdirs();
            }

            // The copy keeps the source file name, and FileOutputStream truncates any existing
            // file with that name in the folder.
            File dst = new File(dir1, src.getName());

            try (FileInputStream inputStream = new FileInputStream(src);
                 FileOutputStream outputStream = new FileOutputStream(dst)) {

                byte[] buffer = new byte[8192];
                int length;

                // read returns -1 at end of stream, which ends the loop; each pass writes only the
                // bytes actually read, up to 8192.
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

            context.runOnUiThread(() -> {
                StyleableToast.makeText(context,
                        context.getString(R.string.Saved_Successful),
                        Toast.LENGTH_SHORT, R.style.myCustomToast).show();
            });
        }
    }

    /**
     * Creates Downloads/<app name> and its WhatsApp subfolder if missing. isDirectoryCreated is
     * true when the parent already existed or mkdirs succeeded, and the log line is written in
     * both cases.
     */
    public void checkFolder() {
        String name = context.getResources().getString(R.string.app_name);
        File moviedir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File dir = new File(moviedir, name);
        File wdir = new File(dir, "WhatsApp");

        boolean isDirectoryCreated = dir.exists();

        if (!isDirectoryCreated) {
            isDirectoryCreated = dir.mkdirs();
        }

        if (!wdir.exists()) {
            wdir.mkdirs();
        }

        if (isDirectoryCreated) {
            Log.d("Folder", "Already Created");
        }
    }
}
