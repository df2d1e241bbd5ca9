/*
 * Binds search-result VideoItems to rows: a Glide-loaded thumbnail, the title and the view count.
 * Tapping a thumbnail copies that item's fields into AppConfig statics and then starts
 * VideoPlayActivity. The statics are set before the start because they are the only way the item
 * reaches the player. The adapter keeps the caller's list object, so the list and getItemCount
 * change together.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.video.status.romantic.video.lyrical.videostatus.VideoPlayActivity;

import java.util.List;

/** Search results: video rows whose tap opens the player with listType "search". */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

    private final List<VideoItem> items;
    private final Context context;
    private final Activity activity;

    public VideoAdapter(List<VideoItem> items, Context context, Activity activity) {
        this.items = items;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131427357, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, final int position) {
        // Each field is read at bind time, so a row shows the item that was at this position when
        // it was last bound.
        final VideoItem item = items.get(position);
        Glide.with(context).load(item.getImage()).into(holder.thumbnail);
        holder.titleText.setText(item.getName());
        holder.viewsText.setText(item.getViews());
        // The listener is set on the thumbnail only, so taps on the title or view count do
        // nothing. It is replaced at each bind, so a recycled row opens its current item and not
        // the one it showed before.
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConfig.videoTitle = item.getName();
                AppConfig.videoUrl = item.getVideoUrl();
                AppConfig.videoViews = item.getViews();
                AppConfig.thumbnailUrl = item.getImage();
                AppConfig.listType = "search";
                // Together with listType "search", this records which row of the search results
                // was chosen.
                AppConfig.selectedPosition = position;
                activity.startActivity(new Intent(activity, VideoPlayActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class VideoViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final TextView titleText, viewsText;

        VideoViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(2131230860);
            titleText = itemView.findViewById(2131231054);
            viewsText = itemView.findViewById(2131231043);
        }
    }
}
