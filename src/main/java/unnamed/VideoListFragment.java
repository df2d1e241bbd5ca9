/*
 * Loads videos page by page with Volley and lists them in a vertical RecyclerView through
 * TrendingAdapter. onCreateView clears the static videos list and requests page 1 from the base
 * URL given by CipherClient.allurl(). loadFirstPage parses the response, records the page number,
 * total and page size, and installs the adapter. The scroll listener's onLoadMore requests the
 * next page while the recorded total exceeds the items already paged, and appendPage parses that
 * page into the same list and notifies the adapter. Both loaders share the page counters, and
 * appendPage relies on the adapter set by loadFirstPage.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.video.status.romantic.video.lyrical.videostatus.R;

import java.util.ArrayList;

import net.idik.lib.cipher.so.CipherClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoListFragment extends Fragment {

    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TrendingAdapter adapter;
    /**
     * Static, so it outlives the view. It is cleared when the view is created, so a recreated view
     * does not list page 1 twice.
     */
    public static ArrayList<VideoItem> videos = new ArrayList<>();
    /**
     * All three start at zero, so onLoadMore requests nothing until the first response sets them.
     * Each response overwrites all three from its "page", "total" and "limit_1" keys.
     */
    private int currentPage = 0, totalCount = 0, pageLimit = 0;
    String baseUrl = CipherClient.allurl();
    /**
     * The most recently requested URL, including its "?page=" suffix.
     */
    private String currentUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(2131427356, container, false);

        recyclerView = (RecyclerView) view.findViewById(2131230882);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {

                // Only request the next page while more items remain on the server.
                if (totalCount > (pageLimit * currentPage)) {
                    // The page argument is not used; the next page number comes from currentPage.
                    // Example: total 45, limit 20 and page 2 give 45 > 40, so page 3 is requested.
                    // After page 3, 45 > 60 fails and loading stops.
                    currentUrl = baseUrl + "?page=" + (currentPage + 1);
                    loadMore(currentUrl);
                }
            }

            @Override
            public void onScrolled(int dy) {
            }
        });
        videos.clear();
        // The first request always asks for page 1. Later pages are built in onLoadMore.
        currentUrl = baseUrl + "?page=" + 1;
        loadFirstPage(currentUrl);
        return view;

    }

    public void loadMore(final String url) {

        // Called from onLoadMore with the next page's URL.
        if (url != "") {
            appendPage(url);
        }
    }

    private void loadFirstPage(String url) {

        progressBar.setVisibility(View.VISIBLE);

        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {

                        // Hidden before parsing starts, so it goes away even when parsing stops on
                        // an exception.
                        progressBar.setVisibility(View.INVISIBLE);

                        try {
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject object = (JSONObject) response.get(i);

                                // These keys hold numbers as strings. Integer.parseInt turns them
                                // into the counters that onLoadMore compares.
                                currentPage = Integer.parseInt(object.getString("page"));
                                totalCount = Integer.parseInt(object.getString("total"));
                                pageLimit = Integer.parseInt(object.getString("limit_1"));

                                JSONArray jsonArray = object.getJSONArray("data");

                                for (int j = 0; j < jsonArray.length(); j++) {

                                    JSONObject jsonObject = jsonArray.getJSONObject(j);

                                    VideoItem item = new VideoItem();
                                    item.setName(jsonObject.getString("name"));
                                    item.setImage(jsonObject.getString("imgurl"));
                                    item.setVideoUrl(jsonObject.getString("videourl"));
                                    item.setViews(jsonObject.getString("views"));
                                    videos.add(item);
                                }
                                // The adapter is created over the static list, so later pages
                                // appended to videos appear through notifyDataSetChanged without a
                                // new adapter.
                                adapter = new TrendingAdapter(videos, getContext(), getActivity());
                                recyclerView.setAdapter(adapter);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.INVISIBLE);
                // On failure the counters stay as they were. A fresh fragment keeps them at zero,
                // so onLoadMore requests no further pages.
                Toast.makeText(getContext(), "Could Not Load Videos", Toast.LENGTH_SHORT).show();
            }
        });
        // Queue the request
        Volley.newRequestQueue(getActivity()).add(jsonArrayRequest);

    }

    private void appendPage(String url) {

        // No progress bar is shown for later pages. A failed request is ignored, which leaves the
        // list and counters unchanged, so any later onLoadMore call asks for the same page again.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {

                        try {
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject object = (JSONObject) response.get(i);

                                currentPage = Integer.parseInt(object.getString("page"));
                                totalCount = Integer.parseInt(object.getString("total"));
                                pageLimit = Integer.parseInt(object.getString("limit_1"));

                                JSONArray jsonArray = object.getJSONArray("data");

                                for (int j = 0; j < jsonArray.length(); j++) {

                                    JSONObject jsonObject = jsonArray.getJSONObject(j);

                                    VideoItem item = new VideoItem();
                                    item.setName(jsonObject.getString("name"));
                                    item.setImage(jsonObject.getString("imgurl"));
                                    item.setVideoUrl(jsonObject.getString("videourl"));
                                    item.setViews(jsonObject.getString("views"));
                                    videos.add(item);
                                }
                                // Uses the adapter installed by loadFirstPage, and redraws the
                                // whole list rather than only the appended range.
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
        // Queue the request
        Volley.newRequestQueue(getActivity()).add(jsonArrayRequest);

    }


    @Override
    public void onResume() {
        super.onResume();

    }
}
