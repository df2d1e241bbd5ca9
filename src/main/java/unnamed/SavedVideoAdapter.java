/*
 * Lists saved video files from a list of file paths: each row shows the file name in the cr.otf
 * font and a Glide thumbnail loaded from the path. Tapping the thumbnail stores the path in
 * AppConfig.videoUrl and the name in AppConfig.videoTitle, then starts VideoViewActivity with no
 * extras, so the choice travels only through those static fields. The holder looks up its views
 * once when onCreateViewHolder inflates the row.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.video.status.romantic.video.lyrical.videostatus.R;
import com.video.status.romantic.video.lyrical.videostatus.VideoViewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SavedVideoAdapter extends RecyclerView.Adapter<SavedVideoAdapter.SavedVideoViewHolder> {

    private Context context;
    private List<String> filePaths;

    /**
     * Stores the caller's list itself, so later changes to it show once the adapter is notified.
     */
    public SavedVideoAdapter(Context context, ArrayList<String> filePaths) {
        this.context = context;
        this.filePaths = filePaths;
    }

    @Override
    public SavedVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(2131427368, parent, false);
        return new SavedVideoViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(final SavedVideoViewHolder holder, final int position) {
        final String filePath = filePaths.get(position);
        Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "cr.otf");
        holder.titleText.setTypeface(custom_font);
        // File.getName keeps the part after the last separator: "/sdcard/a/b.mp4" shows as
        // "b.mp4".
        holder.titleText.setText(new File(filePath).getName());
        Glide.with(context).load(filePath).into(holder.thumbnail);
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is read again at click time, while filePath was captured at bind time.
                AppConfig.videoUrl = filePaths.get(position);
                // lastIndexOf returns -1 when there is no slash, so +1 gives 0 and the whole path
                // becomes the title.
                AppConfig.videoTitle = filePath.substring(filePath.lastIndexOf('/') + 1);
                // The intent sets no FLAG_ACTIVITY_NEW_TASK, so the context passed in must be able
                // to start activities on its own, as an Activity can.
                context.startActivity(new Intent(context, VideoViewActivity.class));
            }
        });
    }


    @Override
    public int getItemCount() {
        return filePaths.size();
    }

    public class SavedVideoViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public ImageView thumbnail, shareButton, moreButton;
        final SavedVideoAdapter adapter;

        public SavedVideoViewHolder(SavedVideoAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            titleText = view.findViewById(R.id.title);
            thumbnail = view.findViewById(2131231018);
            shareButton = view.findViewById(2131230907);
            moreButton = view.findViewById(2131230915);
        }
    }
}
