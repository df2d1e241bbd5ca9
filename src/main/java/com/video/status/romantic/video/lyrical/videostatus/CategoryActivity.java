package com.video.status.romantic.video.lyrical.videostatus;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import net.idik.lib.cipher.so.CipherClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseActivity;
import unnamed.VideoItem;
import unnamed.MixedVideoAdapter;
import unnamed.EndlessScrollListener;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

/**
 * CategoryActivity - Browse videos by category
 * 
 * This activity displays a list of videos filtered by their category.
 * Implements infinite scrolling with pagination to load more content as user scrolls.
 * Requests category-specific video data from the server API.
 */
public class CategoryActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private TextView titleView;
    private ImageView backButton;

    // List to store video items for the current category
    public static ArrayList<VideoItem> categoryVideos = new ArrayList<>();
    private MixedVideoAdapter adapter;

    // Pagination variables for infinite scrolling
    private int currentPage = 0;    // Current page number being loaded
    private int totalCount = 0;     // Total number of items available
    private int pageLimit = 0;      // Number of items per page from server
    private String currentUrl;      // Current API endpoint URL
    private boolean isLoading = false;

    // Base API URL for fetching category data
    String baseUrl = CipherClient.categoryurl();
    /**
     * Static, so it holds the name from the most recently created CategoryActivity and is
     * overwritten on every onCreate.
     */
    public static String categoryName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category_screen);

        // Transparent system bars on Lollipop and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.gradient_drawable_bg);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            w.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            w.setBackgroundDrawable(background);
        }

        titleView = findViewById(R.id.title);
        backButton = findViewById(R.id.back_button);

        Typeface myTypeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "cr.otf");
        titleView.setTypeface(myTypeface);
        // The list is static and shared across instances, so it is emptied before the first page
        // loads; otherwise items from a previously opened category would stay at the top.
        categoryVideos.clear();
        // The category id is appended to this instance's baseUrl once per onCreate; if the extra
        // is missing, string concatenation appends the text "null".
        baseUrl += getIntent().getStringExtra("categoryid");
        categoryName = getIntent().getStringExtra("categoryname");

        recyclerView = (RecyclerView) findViewById(R.id.categoryRecyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setOnScrollListener(new EndlessScrollListener(manager) {
            @Override
            public void onLoadMore(int current_page) {
                // Requests another page only while more items exist than the pages already
                // received can hold. Example: totalCount 45, pageLimit 20, currentPage 2 gives 45
                // > 40, so page 3 is fetched; after it arrives 45 > 60 fails and loading stops.
                // Before the first response all three are 0, so no extra page is requested.
                if (totalCount > pageLimit * currentPage) {
                    // The next page number comes from the server-reported currentPage, not from
                    // the listener's current_page argument.
                    currentUrl = baseUrl + "&category_views" + "&page" + "category_id=" + (currentPage + 1);
                    loadMore(currentUrl);
                }
            }
            @Override
            public void onLoadPrevious(int previous_page) {
            }
        });

        // The first request always asks for page 1, using the same query layout as onLoadMore.
        currentUrl = baseUrl + "&category_views" + "&page" + "category_id=1";
        fetchFirstPage(currentUrl);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Load category videos from the server - Initial load
     * Fetches video data and parses JSON response to populate the video list
     * 
     * @param url API endpoint URL with category parameters
     */
    private void fetchFirstPage(String url) {

        // Only the first page shows the progress bar; later pages load without one.
        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);

        JsonArrayRequest arrayRequest = new JsonArrayRequest
                (url, new Response.Listener<JSONArray>() {
                    public void onResponse(JSONArray response) {
                        // Hide progress bar when data loads
                        progressBar.setVisibility(View.INVISIBLE);
                        try {
                            // Each element of the response array carries pagination values and its
                            // own data array; values from a later element overwrite those from
                            // earlier ones.
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject jsonObj = (JSONObject) response.get(i);

                                // Get pagination info from server response
                                JSONObject array = jsonObj.optJSONObject("total");
                                // The server sends count, page and limit as strings, hence the
                                // parseInt calls.
                                totalCount = Integer.parseInt(array.getString("count(id)"));
                                currentPage = Integer.parseInt(jsonObj.getString("page"));
                                pageLimit = Integer.parseInt(jsonObj.getString("limit_1"));

                                // Parse array of video data from server response
                                JSONArray dataArray = jsonObj.getJSONArray("data");
                                for (int j = 0; j < dataArray.length(); j++) {
                                    JSONObject dataObject = dataArray.getJSONObject(j);

                                    // Create VideoItem object with all video metadata
                                    VideoItem item = new VideoItem();
                                    item.setName(dataObject.getString("name"));
                                    item.setImage(dataObject.getString("imgurl"));
                                    item.setVideoUrl(dataObject.getString("videourl"));
                                    item.setViews(dataObject.getString("views"));
                                    categoryVideos.add(item);
                                }

                                // Create adapter and set to RecyclerView for display
                                adapter = new MixedVideoAdapter(categoryVideos, getApplicationContext(), CategoryActivity.this);
                                recyclerView.setAdapter(adapter);
                            }
                        } catch (JSONException e) {
                            // A parse failure keeps whatever items were already added to the list.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.setVisibility(View.INVISIBLE);
                        Toast.makeText(CategoryActivity.this, "Could Not Load Videos", Toast.LENGTH_SHORT).show();
                    }
                });
        // add data to Queue for all Api calling
        Volley.newRequestQueue(this).add(arrayRequest);

    }

    /**
     * Load more category videos - Pagination (nextpage)
     * Fetches next page of videos when user scrolls to bottom
     * 
     * @param url API endpoint URL for the next page
     */
    private void fetchNextPage(String url) {

        // Results are appended to the same static list the adapter already holds, so no new
        // adapter is set.
        JsonArrayRequest arrayRequest = new JsonArrayRequest(url, new Response.Listener<JSONArray>() {

            public void onResponse(JSONArray response) {
                try {
                    for (int i = 0; i < response.length(); i++) {
                        JSONObject jsonObj = (JSONObject) response.get(i);
                        JSONObject array = jsonObj.optJSONObject("total");

                        // Updating pagination info for next load
                        totalCount = Integer.parseInt(array.getString("count(id)"));
                        currentPage = Integer.parseInt(jsonObj.getString("page"));
                        pageLimit = Integer.parseInt(jsonObj.getString("limit_1"));

                        // Parsing video data from response
                        JSONArray dataArray = jsonObj.getJSONArray("data");
                        for (int j = 0; j < dataArray.length(); j++) {
                            JSONObject dataObject = dataArray.getJSONObject(j);

                            VideoItem item = new VideoItem();
                            item.setName(dataObject.getString("name"));
                            item.setImage(dataObject.getString("imgurl"));
                            item.setVideoUrl(dataObject.getString("videourl"));
                            item.setViews(dataObject.getString("views"));

                            categoryVideos.add(item);
                        }
                        // Notify adapter of data changes to update UI
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        // Each call creates a new request queue for this single request.
        Volley.newRequestQueue(this).add(arrayRequest);
    }

    /**
     * Loads the next page unless the URL is empty
     * Called when user scrolls to bottom of the list
     * 
     * @param url API endpoint URL for loading more data
     */
    public void loadMore(String url) {

        // URLs built in onLoadMore are never empty, so this check only matters for other callers.
        if (!"".equals(url)) {

            fetchNextPage(url);
        }

    }
    
    @Override
    public void onBackPressed() {
        // Finishes directly without calling super.onBackPressed.
        finish();
    }

}
