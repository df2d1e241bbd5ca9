/*
 * Lists video items in a RecyclerView with a native ad row at positions 5, 10, 15 and so on, and
 * starts VideoPlayActivity when a thumbnail is tapped. getItemViewType passes each row's position
 * to onCreateViewHolder, which picks the video or ad layout from it. onBindViewHolder maps the
 * position back to an item index and fills a video row with the Glide image, view count, a
 * capitalized title and a font from the assets. For ad rows it calls loadNativeAd, whose loaded
 * listener inflates an ad view, fills it through populateAdView and swaps it into the row's
 * container. A tap copies the item into static AppConfig fields before starting the player.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.video.status.romantic.video.lyrical.videostatus.VideoPlayActivity;

import java.util.List;

/**
 * Adapter that mixes video rows with native ad rows. Binding points the thumbnail, title and
 * views fields at the views of the holder passed in, then writes to them.
 */
public class MixedVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read by reference. Indexes into it come from row positions through the ad-offset mapping in
     * onBindViewHolder.
     */
    private List<VideoItem> items;
    ImageView thumbnail;
    TextView title, views;
    private Context context;
    /**
     * Used only for its layout inflater when an ad view is built.
     */
    Activity activity;

    public MixedVideoAdapter(List<VideoItem> items, Context context, Activity activity) {
        this.items = items;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the row position here, because getItemViewType returns it. The ad rule below
        // depends on that.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // Every fifth position (except the first) shows a native ad.
        if (viewType == 0 || viewType % 5 != 0) {
            return new VideoViewHolder(layoutInflater.inflate(2131427357, parent, false));
        } else {

            return new AdViewHolder(layoutInflater.inflate(2131427362, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The ad rows above this row hold no item, so the item index is the position less them.
        final int i = position - position / 5;

        // Example: row 7 has one ad row (row 5) above it, so it shows item 6. Row 11 has two ad
        // rows above it and shows item 9.
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder row = (VideoViewHolder) holder;
            thumbnail = row.thumbnail; title = row.title; views = row.views;
            Glide.with(context).load(items.get(i).getImage()).into(thumbnail);
            views.setText(items.get(i).getViews() + "");

            String name = items.get(i).getName();
            // Splitting on single spaces keeps empty words wherever spaces are doubled. Each word
            // gets its first letter upper-cased and a trailing space, so "love song" becomes "Love
            // Song " with a space at the end.
            String[] words = name.split(" ");
            StringBuilder formattedTitle = new StringBuilder();
            for (int index = 0; index < words.length; index++) {
                String word = words[index];
                String capitalized = word.isEmpty() ? word : word.substring(0, 1).toUpperCase() + word.substring(1);
                formattedTitle.append(capitalized + " ");
            }

            title.setText(formattedTitle.toString());
            // The font is loaded from the "cr.otf" asset on every bind and applied to both the
            // title and the view count.
            Typeface face = Typeface.createFromAsset(context.getAssets(),
                    "cr.otf");
            title.setTypeface(face);
            views.setTypeface(face);

            // The listener keeps i and position from bind time and reads the item from the list at
            // tap time.
            thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConfig.videoTitle = items.get(i).getName();
                    AppConfig.videoUrl = items.get(i).getVideoUrl();
                    AppConfig.videoViews = items.get(i).getViews();
                    AppConfig.thumbnailUrl = items.get(i).getImage();
                    AppConfig.listType = "category";
                    // This stores the row position with ad rows counted, while the other fields
                    // use the item index. Tapping row 7 stores 7 together with item 6's data.
                    AppConfig.selectedPosition = position;
                    Intent intent = new Intent(context, VideoPlayActivity.class);
                    // The new-task flag lets startActivity run from a context that is not an
                    // Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        }

        // Every call to onBindViewHolder for an ad row starts a new ad request for that row's
        // container.
        if (holder instanceof AdViewHolder) {
            loadNativeAd(((AdViewHolder) holder).adContainer);
        }
    }

    @Override
    public int getItemCount() {
        // One ad row after every four items past the first five: 5 items give 6 rows, 9 give 11.
        return items.size() + (items.size() - 1) / 4;
    }

    /**
     * Loads one ad for AppConfig.adUnitId and shows it in the given adContainer. Load errors are
     * ignored, which leaves the container as it was.
     */
    private void loadNativeAd(final FrameLayout adContainer) {

        // The builder takes the adapter's context and the static AppConfig.adUnitId. The loaded
        // listener and the ad listener are both attached before build.
        AdLoader.AdLoaderBuilder builder = new AdLoader.AdLoaderBuilder(context, AppConfig.adUnitId);
        builder.forNativeAd(
                new NativeAd.NativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        // Show the ad.

                        UnifiedNativeAdView adView =
                                (UnifiedNativeAdView) activity.getLayoutInflater()
                                        .inflate(2131427364, null);
                        // The ad view is inflated without a parent and filled before it is added,
                        // so the container only ever receives a completed view.
                        populateAdView(unifiedNativeAd, adView);
                        // Clearing the row's container first keeps a single ad view inside.
                        adContainer.removeAllViews();
                        adContainer.addView(adView);
                    }
                });

        AdLoader adLoader = builder.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {

                    }
                }).build();


        // Sends one request per call. The result comes back later through the loaded listener, not
        // from this call.
        adLoader.loadAd(new AdRequest.AdRequestBuilder().build());

    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        /** Assigned by the constructor; each ad row has its own. */
        FrameLayout adContainer;

        public AdViewHolder(View itemView) {
            super(itemView);

            adContainer = (FrameLayout) itemView.findViewById(2131230842);

        }
    }

    /**
     * Holds the three views of a video row, looked up once when the row is inflated.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView title, views;

        public VideoViewHolder(View itemView) {
            super(itemView);

            thumbnail = (ImageView) itemView.findViewById(2131230860);
            title = (TextView) itemView.findViewById(2131231054);
            views = (TextView) itemView.findViewById(2131231043);

        }
    }

    private void populateAdView(NativeAd nativeAd, UnifiedNativeAdView adView) {
        // Whether the ad has video content decides which of the media view and the image view is
        // shown and which is hidden.
        VideoController vc = nativeAd.getVideoController();

        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                // The callback only defers to the default end handling.
                super.onVideoEnd();
            }
        });

        // Set other ad assets.

        MediaView mediaView = (MediaView) adView.findViewById(2131230756);
        ImageView imageView = (ImageView) adView.findViewById(2131230755);
        // Use the MediaView when the ad has video content, otherwise show the first image.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);


            List<NativeAdAsset.NativeAdImage> images = nativeAd.getImages();
            try {
                // If the ad has no images, get(0) throws, and the empty catch leaves the image
                // view without a drawable.
                imageView.setImageDrawable(images.get(0).getDrawable());
            } catch (Exception e) {
            }
        }
        // Each asset view is registered with the ad view before any text is set, because the casts
        // below read the views back through the ad view's getters.
        adView.setHeadlineView(adView.findViewById(2131230754));
        adView.setBodyView(adView.findViewById(2131230752));
        adView.setCallToActionView(adView.findViewById(2131230753));
        adView.setIconView(adView.findViewById(2131230751));
        adView.setPriceView(adView.findViewById(2131230757));
        adView.setStoreView(adView.findViewById(2131230759));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());


        // A missing icon hides its view with GONE, which frees its space. A missing price or store
        // below uses INVISIBLE, which keeps the space.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // Called last, once every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type. onCreateViewHolder reads it as
        // the row index to choose between the video and ad layouts.
        return position;
    }
}
