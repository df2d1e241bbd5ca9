package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
 * Adapter for the popular list. It places native ads at positions 5, 10 and 15 in the same way,
 * using position as the view type, between the items.
 */
public class PopularAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<VideoItem> items;
    private Context context;
    /**
     * Shared across all rows. Binding points them at the views of the holder passed in before
     * filling them.
     */
    TextView titleText;
    ImageView thumbnail;
    Activity activity;

    public PopularAdapter(List<VideoItem> items, Context context, Activity activity) {
        this.items = items;
        this.context = context;
        this.activity = activity;
    }

    /**
     * viewType is the position. Position 0 and positions not divisible by 5 get the video layout,
     * and 5, 10 and 15 get the ad layout.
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
            titleText = ((VideoViewHolder) holder).titleText;
            thumbnail = ((VideoViewHolder) holder).thumbnail;
            // A null name is shown as "null" because of the appended "".
            titleText.setText(items.get(index).getName() + "");
            Glide.with(context).load(items.get(index).getImage()).into(thumbnail);
            thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The playback screen reads these static fields. "popular" marks this list as
                    // the source of position.
                    AppConfig.videoTitle = items.get(index).getName();
                    AppConfig.videoUrl = items.get(index).getVideoUrl();
                    AppConfig.videoViews = items.get(index).getViews();
                    AppConfig.thumbnailUrl = items.get(index).getImage();
                    AppConfig.selectedPosition = position;
                    AppConfig.listType = "popular";
                    Intent intent = new Intent(context, VideoPlayActivity.class);
                    // NEW_TASK lets the start work from a non-Activity context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        }
        if (holder instanceof AdViewHolder) {
            // Each bind of an ad row issues a fresh ad request.
            loadNativeAd(((AdViewHolder) holder).adContainer);
        }
    }

    @Override
    public int getItemCount() {
        // One ad row after every four items past the first five: 5 items give 6 rows, 9 give 11.
        return items.size() + (items.size() - 1) / 4;
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        ImageView thumbnail;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(2131230860);
            titleText = (TextView) itemView.findViewById(2131231054);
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

    @Override
    public int getItemViewType(int position) {
        // A unique view type per position is what lets onCreateViewHolder choose ad rows by index.
        return position;
    }

    /**
     * Loads one native ad and swaps it into the given adContainer. Load errors are ignored, so the
     * row keeps its earlier content.
     */
    private void loadNativeAd(final FrameLayout adContainer) {
        AdLoader.AdLoaderBuilder builder = new AdLoader.AdLoaderBuilder(context, AppConfig.adUnitId);
        builder.forNativeAd(new NativeAd.NativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Show the ad.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(2131427364, null);
                populateAdView(nativeAd, adView);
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
     * Registers the asset views, fills them from nativeAd, and hands the ad over last.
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

        // Exactly one of the MediaView and the image view is registered and visible, chosen by
        // vc.hasVideoContent().
        if (vc.hasVideoContent()) {
            adView.setMediaView(mv);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mv.setVisibility(View.GONE);

            List<NativeAdAsset.NativeAdImage> images = nativeAd.getImages();

            // An empty or null image list throws, the exception is swallowed, and the image view
            // is left blank.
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

        // Missing price or store text hides the view with INVISIBLE, so the layout keeps its
        // space.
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
}
