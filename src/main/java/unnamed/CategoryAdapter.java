/*
 * Shows category thumbnails in a RecyclerView and opens CategoryActivity for the category that is
 * tapped. onCreateViewHolder hands off to createCategoryViewHolder, and onBindViewHolder hands off
 * to bindCategory, which loads the image with Glide and sets the click listener. Every bind and
 * every click reads the list passed to the constructor by reference. A tap copies the item's
 * fields into static AppConfig fields before the activity starts.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.video.status.romantic.video.lyrical.videostatus.CategoryActivity;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {

    private List<VideoItem> items;
    ImageView thumbnail;
    private Context context;
    String categoryId, categoryName;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCategory((CategoryViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCategoryViewHolder(parent, viewType);
    }

    public CategoryAdapter(List<VideoItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(2131230860);

        }
    }

    public CategoryViewHolder createCategoryViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        return new CategoryViewHolder(layoutInflater.inflate(2131427366, parent, false));
    }

    public void bindCategory(CategoryViewHolder holder, final int position) {
        // The adapter-wide thumbnail field is pointed at this holder's view, so it always refers
        // to the most recently bound row.
        thumbnail = holder.thumbnail;

        Glide.with(context).load(items.get(position).getImage()).into(thumbnail);

        // The listener keeps the position from bind time but reads the item from the list at tap
        // time, so the list must still hold an entry at that index.
        thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.videoTitle = items.get(position).getName();
                AppConfig.videoUrl = items.get(position).getVideoUrl();
                AppConfig.videoViews = items.get(position).getViews();
                AppConfig.categoryId = items.get(position).getCategoryId();

                // The extras carry the item's id and name under "categoryid" and "categoryname".
                // The categoryId and categoryName fields keep the values from the last tap.
                Intent intent = new Intent(context, CategoryActivity.class);
                categoryId = items.get(position).getCategoryId();
                categoryName = items.get(position).getName();
                intent.putExtra("categoryid", categoryId);
                intent.putExtra("categoryname", categoryName);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
