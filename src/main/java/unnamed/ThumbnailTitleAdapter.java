/*
 * Shows each item's thumbnail and name in a RecyclerView, with no click handling.
 * onCreateViewHolder and onBindViewHolder hand off to createThumbnailTitleViewHolder and bindItem.
 * bindItem loads the image with Glide, sets the name and applies a font from the assets.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

public class ThumbnailTitleAdapter extends RecyclerView.Adapter {

    private List<VideoItem> items;
    private ImageView thumbnail;
    private TextView title;
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ThumbnailTitleViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createThumbnailTitleViewHolder(parent, viewType);
    }

    public ThumbnailTitleAdapter(List<VideoItem> items, Context context) {
        this.items = items;
        this.context = context;
    }


    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ThumbnailTitleViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView title;

        public ThumbnailTitleViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(2131230764);
            title = (TextView)itemView.findViewById(2131230765);

        }
    }

    public ThumbnailTitleViewHolder createThumbnailTitleViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        return new ThumbnailTitleViewHolder(layoutInflater.inflate(2131427384, parent, false));
    }

    public void bindItem(ThumbnailTitleViewHolder holder, final int position) {
        // The thumbnail and title fields are repointed at each bound holder's views, so they
        // always refer to the latest bound row.
        thumbnail = holder.thumbnail;
        title = holder.title;

        Glide.with(context).load(items.get(position).getImage()).into(thumbnail);
        // Appending "" makes a null name show as the text "null".
        title.setText(items.get(position).getName()+"");

        // The "cb.otf" font is loaded from the assets on every bind.
        Typeface type = Typeface.createFromAsset(context.getAssets(),"cb.otf");
        title.setTypeface(type);



    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
