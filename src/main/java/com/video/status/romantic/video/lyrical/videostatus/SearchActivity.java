/*
 * Shows search results for the query passed in the "search" intent extra. Results arrive as JSON
 * arrays fetched with Volley and are shown in a RecyclerView. onCreate builds the base search URL
 * in AppConfig.searchUrl and fetches page 1 through loadFirstPage, which creates the adapter.
 * After that, the scroll listener asks for further pages through loadPage and appendPage, which
 * add rows to the same static searchResults list and refresh that adapter. Paging state comes from
 * the "page", "total" and "limit" fields of each response, so the first response must arrive
 * before any further page can be requested.
 */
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

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import net.idik.lib.cipher.so.CipherClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.BaseActivity;
import unnamed.EndlessScrollListener;
import unnamed.VideoAdapter;
import unnamed.VideoItem;

public class SearchActivity extends BaseActivity {

    private TextView titleText;
    private RecyclerView resultsView;
    private VideoAdapter resultsAdapter;
    private ImageView backButton;

    /* Scroll paging */
    private int currentPage = 0;
    /**
     * currentPage, totalCount and pageLimit all start at 0 and are overwritten by each response.
     * With these zeros, onLoadMore's check is 0 > 0 and no extra page is requested before page 1
     * has loaded.
     */
    private int totalCount = 0;
    private int pageLimit = 0;
    private String currentUrl;

    /**
     * Static and shared with the adapter, which is built over this same list. It is cleared at the
     * start of every onCreate, so rows from an earlier search do not carry over.
     */
    public static ArrayList<VideoItem> searchResults = new ArrayList<>();
    private boolean isLoading = false;

    /**
     * Sets up the window, views and font, builds the search URL, attaches the endless-scroll
     * listener, then starts the first-page fetch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427415);

        // The status and navigation bar colour setters exist only from API 21, so older devices
        // keep the default window look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Drawable background = getResources().getDrawable(2131165300);
            // The window must draw the system bar backgrounds itself for the transparent bar
            // colours below to have any effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }

        /* Views */
        titleText = (TextView) findViewById(2131230771);
        backButton = (ImageView) findViewById(2131230774);

        /* Fonts */
        Typeface roboto = Typeface.createFromAsset(getApplicationContext().getAssets(), "cr.otf");
        titleText.setTypeface(roboto);

        /* Load search results */
        searchResults.clear();
        // The search term is appended as given to the base URL from CipherClient. The result is
        // kept in static AppConfig.searchUrl because onLoadMore reads it again for every later
        // page.
        AppConfig.searchUrl = CipherClient.searchurl() + getIntent().getStringExtra("search");
        //Extract results into recyclerview
        resultsView = (RecyclerView) findViewById(2131230882);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        resultsView.setLayoutManager(layoutManager);
        /* Setup scroll listener */
        EndlessScrollListener scrollEndListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onScrolled(int position) {
            }

            @Override
            public void onLoadMore(int requestCount) {
                // If we have more items than current count, we will load next page
                if (totalCount > (pageLimit * currentPage)) {
                    int nextPage = currentPage + 1;
                    // Next-page URLs follow the pattern base + "&tag_views&tagpage=" + n.
                    // currentUrl only records the most recent one.
                    currentUrl = AppConfig.searchUrl + "&tag_views&tagpage=" + nextPage;
                    SearchActivity.this.loadPage(currentUrl);
                }
            }
        };
        /* Set scroll listener */
        resultsView.setOnScrollListener(scrollEndListener);

        // The first fetch uses the same URL pattern with page 1.
        currentUrl = AppConfig.searchUrl + "&tag_views&tagpage=1";
        loadFirstPage(currentUrl);

        // back press event
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Shows the progress bar, then queues a GET for the first page. On success, the parsed rows go
     * into searchResults and the list gets its adapter. On failure, a toast is shown. Either way
     * the bar is hidden.
     */
    private void loadFirstPage(String search_url) {
        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);

        JsonArrayRequest request = new JsonArrayRequest(search_url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray jsonArrayResponse) {

                        progressBar.setVisibility(View.INVISIBLE);

                        try {
                            // The response is an array of objects, each carrying paging fields and
                            // a "data" array of videos. If there are several objects, the paging
                            // values of the last one are kept.
                            for (int i = 0; i < jsonArrayResponse.length(); i++) {
                                JSONObject object = (JSONObject) jsonArrayResponse.get(i);

                                // Pagination things
                                currentPage = Integer.parseInt(object.getString("page"));
                                // The paging values arrive as strings and are parsed to int.
                                totalCount = Integer.parseInt(object.getString("total"));
                                pageLimit = Integer.parseInt(object.getString("limit"));

                                JSONArray jsonArray = object.getJSONArray("data");

                                for (int j = 0; j < jsonArray.length(); j++) {

                                    JSONObject jsonObject = jsonArray.getJSONObject(j);
                                    VideoItem videoItem = new VideoItem();

                                    videoItem.setName(jsonObject.getString("name"));
                                    videoItem.setImage(jsonObject.getString("imgurl"));
                                    videoItem.setVideoUrl(jsonObject.getString("videourl"));
                                    videoItem.setViews(jsonObject.getString("views"));

                                    searchResults.add(videoItem);
                                }

                                // Set recyclerview adapter and set items
                                resultsAdapter = new VideoAdapter(searchResults, getApplicationContext(), SearchActivity.this);

                                // A new adapter over the shared list is attached for each response
                                // object. appendPage later only calls notifyDataSetChanged on the
                                // most recent one.
                                resultsView.setAdapter(resultsAdapter);
                            }
                        } catch (JSONException e) {
                            // A missing key or wrongly typed value stops the parse at that point.
                            // Items already added stay in searchResults.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Hides the progress bar so it does not stay spinning after a failed request.
                progressBar.setVisibility(View.INVISIBLE);
                Toast.makeText(SearchActivity.this, "Could Not Load Videos", Toast.LENGTH_SHORT).show();
            }
        });

        // Add the request to the request queue
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    /* Next url array request */
    private void appendPage(String nextPageUrl) {
        // Repeats loadFirstPage's parsing but appends to the existing list and shows no progress
        // bar. It needs resultsAdapter to have been set by a successful first page.
        JsonArrayRequest request = new JsonArrayRequest(nextPageUrl,
                new Response.Listener<JSONArray>() {

                    @Override
                    public void onResponse(JSONArray jsonArrayResponse) {

                        try {
                            for (int i = 0; i < jsonArrayResponse.length(); i++) {
                                JSONObject object = (JSONObject) jsonArrayResponse.get(i);

                                // Pagination things
                                currentPage = Integer.parseInt(object.getString("page"));
                                totalCount = Integer.parseInt(object.getString("total"));
                                pageLimit = Integer.parseInt(object.getString("limit"));

                                JSONArray jsonArray = object.getJSONArray("data");

                                for (int j = 0; j < jsonArray.length(); j++) {

                                    JSONObject jsonObject = jsonArray.getJSONObject(j);
                                    VideoItem videoItem = new VideoItem();

                                    videoItem.setName(jsonObject.getString("name"));
                                    videoItem.setImage(jsonObject.getString("imgurl"));
                                    videoItem.setVideoUrl(jsonObject.getString("videourl"));
                                    videoItem.setViews(jsonObject.getString("views"));

                                    // Rows go into the list the adapter already shows, so the
                                    // notify call that follows redraws the list including the new
                                    // items.
                                    searchResults.add(videoItem);
                                }

                                // Refresh the list with the appended items
                                resultsAdapter.notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            // A failed next-page request is dropped with no message. The paging fields stay as
            // they were, so a later scroll can retry the same page.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        // Add the request to the queue
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    /* Loads a further page of results */
    public void loadPage(String next_url) {
        // Called by onLoadMore. An empty URL is skipped, and any other value is fetched and
        // appended.
        if (!"".equals(next_url))
            appendPage(next_url);
    }

    @Override
    public void onBackPressed() {
        // finish() runs after the default back handling, closing this screen.
        super.onBackPressed();
        finish();
    }
}
