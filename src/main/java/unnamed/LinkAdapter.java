/*
 * Binds a list of VideoItem rows to a RecyclerView: each row shows the item's image through Glide,
 * its name in a font built from the cb.otf asset, and a play button. onCreateViewHolder inflates
 * one row layout, LinkViewHolder looks its three views up once, and onBindViewHolder copies them
 * into the adapter's own fields before filling them. Tapping play, when
 * AppConfig.isNetworkAvailable reports a connection, opens the item's description string as a URL
 * with ACTION_VIEW; otherwise a toast reports no connection. getItemViewType returns the position,
 * so every row is its own view type.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.List;

public class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.LinkViewHolder> {
    /**
     * These view fields belong to the adapter. Binding points them at the views of the holder
     * passed in before filling them.
     */
    private TextView titleText;
    private ImageView playButton, thumbnail;
    private List<VideoItem> items;
    private Context context;

    /**
     * Keeps the list reference it is given, not a copy, so getItemCount and every bind read the
     * caller's list as it is at that moment.
     */
    public LinkAdapter(List<VideoItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public LinkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(2131427391, parent, false);
        return new LinkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LinkViewHolder holder, final int position) {
        thumbnail = holder.thumbnail;
        titleText = holder.titleText;
        playButton = holder.playButton;
        // Glide loads the image asynchronously and sets it on this holder's thumbnail when ready.
        Glide.with(context)
                .load(items.get(position).getImage())
                .into(thumbnail);
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // throwing.
        titleText.setText(items.get(position).getName() + "");

        // The typeface is rebuilt from the asset on every bind.
        Typeface custom_font = Typeface.createFromAsset(context.getAssets(),"cb.otf");
        titleText.setTypeface(custom_font);

        // The listener captures position at bind time but reads items.get(position) only on click,
        // so it opens whatever item then sits at that index.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConfig.isNetworkAvailable(context)) {
                    String url = items.get(position).getDescription();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // NEW_TASK lets the view intent start even when context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        // The retry sends the same URL without NEW_TASK. If that fails too, a
                        // message says so instead of the exception leaving the click listener.
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (RuntimeException again) {
                            Toast.makeText(context, "No App Found To Open This Link", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(context, "No Internet Conection Available", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the list size; an empty list shows no rows.
        return items.size();
    }

    public class LinkViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        ImageView playButton, thumbnail;

        public LinkViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(2131230764);
            titleText = (TextView) itemView.findViewById(2131230765);
            playButton = (ImageView) itemView.findViewById(2131230824);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // viewType reaches onCreateViewHolder as the position, and that method ignores it,
        // inflating the same layout for every row.
        return position;
    }
}
