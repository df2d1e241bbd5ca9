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
 * Adapter over VideoItem rows that also places native ad rows in the same list. getItemViewType
 * returns the position, so each position picks its own layout, and ad rows sit between the items.
 */
public class TrendingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<VideoItem> items;
    private Context context;
    Activity activity;
    public TrendingAdapter(List<VideoItem> items, Context context, Activity activity) {
        this.items = items;
        this.context = context;
        this.activity = activity;
    }

    /**
     * viewType here is the adapter position. Positions 0-4 and 6-9 get the video layout, while 5,
     * 10 and 15 get the ad layout. With 12 items there are 14 rows, and rows 5 and 10 are ads.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every fifth position after the first holds a native ad.
        if (viewType == 0 || viewType % 5 != 0) {
            return new VideoViewHolder(inflater.inflate(2131427357, parent, false));
        } else {
            return new AdViewHolder(inflater.inflate(2131427362, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The ad rows above this row hold no item, so the item index is the position less them.
        final int index = position - position / 5;
        if (holder instanceof VideoViewHolder) {
            final VideoViewHolder videoHolder = (VideoViewHolder) holder;
            Glide.with(context)
                    .load(items.get(index).getImage())
                    .into(videoHolder.thumbnail);
            videoHolder.viewsText.setText(items.get(index).getViews() + "");
            // Capitalize the first letter of every word of the title.
            String[] split = items.get(index).getName().split(" ");
            StringBuilder formattedTitle = new StringBuilder();
            for (String s : split) {
                // Empty pieces from repeated spaces are passed through, because substring(0, 1) on
                // an empty string would throw. Example: "love  song" becomes "Love  Song " with
                // the double space and a trailing space kept.
                String nameCapital = s.isEmpty() ? s : s.substring(0, 1).toUpperCase() + s.substring(1);
                formattedTitle.append(nameCapital).append(" ");
            }
            videoHolder.titleText.setText(formattedTitle.toString());
            // The font is read from assets on every bind of a video row.
            Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "cr.otf");
            videoHolder.titleText.setTypeface(custom_font);
            videoHolder.viewsText.setTypeface(custom_font);
            videoHolder.thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The playback screen reads the chosen video from these static AppConfig
                    // fields, so all of them are set before the activity starts. "all" marks this
                    // list as the source.
                    AppConfig.videoTitle = items.get(index).getName();
                    AppConfig.videoUrl = items.get(index).getVideoUrl();
                    AppConfig.videoViews = items.get(index).getViews();
                    AppConfig.thumbnailUrl = items.get(index).getImage();
                    AppConfig.listType = "all";
                    AppConfig.selectedPosition = position;
                    Intent intent = new Intent(context, VideoPlayActivity.class);
                    // NEW_TASK lets startActivity work when context is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        }
        if (holder instanceof AdViewHolder) {
            // Every bind of an ad row sends a new ad request, including rebinds after scrolling or
            // a data change.
            loadNativeAd(((AdViewHolder) holder).adContainer);
        }
    }

    @Override
    public int getItemCount() {
        // One ad row after every four items past the first five: 5 items give 6 rows, 9 give 11.
        return items.size() + (items.size() - 1) / 4;
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        TextView titleText, viewsText;
        ImageView thumbnail;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(2131230860);
            titleText = itemView.findViewById(2131231054);
            viewsText = itemView.findViewById(2131231043);
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        FrameLayout adContainer;

        public AdViewHolder(View itemView) {
            super(itemView);
            // Each ad row keeps its own container, which its ad request is handed.
            adContainer = (FrameLayout) itemView.findViewById(2131230842);
        }
    }

    /**
     * Requests one native ad for AppConfig.adUnitId. On success it inflates the ad layout, fills
     * it and swaps it into the given adContainer. The failure callback does nothing, so the row
     * keeps whatever it showed before.
     */
    public void loadNativeAd(final FrameLayout adContainer) {
        AdLoader.AdLoaderBuilder builder = new AdLoader.AdLoaderBuilder(context, AppConfig.adUnitId);
        builder.forNativeAd(new NativeAd.NativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Show the ad.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(2131427364, null);
                populateAdView(nativeAd, adView);
                // Clearing first keeps a single ad view in the container when several loads finish
                // for the same row.
                adContainer.removeAllViews();
                adContainer.addView(adView);
            }

        });

        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        }).build().loadAd(new AdRequest.AdRequestBuilder().build());
    }

    /**
     * Registers every asset view on adView and fills it from nativeAd. setNativeAd stays last so
     * it sees all registered views.
     */
    private void populateAdView(NativeAd nativeAd, UnifiedNativeAdView adView) {
        VideoController vc = nativeAd.getVideoController();

        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        MediaView mv = adView.findViewById(2131230756);
        ImageView mainImageView = adView.findViewById(2131230755);

        // Only one of the MediaView and the plain ImageView is registered and visible, chosen by
        // vc.hasVideoContent().
        if (vc.hasVideoContent()) {
            adView.setMediaView(mv);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mv.setVisibility(View.GONE);

            List<NativeAdAsset.NativeAdImage> images = nativeAd.getImages();

            // Only the first image is shown. An empty or null list throws here, the exception is
            // swallowed, and the image view stays blank.
            try {
                mainImageView.setImageDrawable(images.get(0).getDrawable());
            } catch (Exception e) {
            }
        }

        adView.setHeadlineView(adView.findViewById(2131230754));
        adView.setBodyView(adView.findViewById(2131230752));
        adView.setCallToActionView(adView.findViewById(2131230753));
        adView.setIconView(adView.findViewById(2131230751));
        adView.setPriceView(adView.findViewById(2131230757));
        adView.setStoreView(adView.findViewById(2131230759));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // These assets aren't guaranteed to be in every ad, so it's important to
        // check before trying to display them.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Price and store use INVISIBLE and keep their space in the layout. The icon uses GONE and
        // collapses.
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

        // Hands the populated view its native ad.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Returning the position gives every row its own view type, which onCreateViewHolder relies on
     * to tell ad rows from video rows. Holders are therefore never reused across positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
