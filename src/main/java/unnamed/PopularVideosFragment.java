/*
 * Shows popular videos from a paged JSON feed fetched with Volley. onCreateView sets up the
 * RecyclerView with an EndlessScrollListener, clears the static list and calls loadFirstPage,
 * which parses page 1 into VideoItems, then creates a PopularAdapter over that list and attaches
 * it. Later pages go onLoadMore, loadMore, fetchNextPage, which appends to the same list and only
 * notifies the adapter, so the first page must have arrived before any later one. Every response
 * rewrites totalCount, currentPage and pageLimit, and onLoadMore compares these to decide whether
 * another page exists.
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

/**
 * Shows popular videos in pages. popularVideos is static, so it outlives this fragment; it is
 * cleared when the view is created, before the first page loads.
 */
public class PopularVideosFragment extends Fragment {
    private RecyclerView recyclerView;
    public static ArrayList<VideoItem> popularVideos = new ArrayList<VideoItem>();
    private ProgressBar progressBar;
    private PopularAdapter adapter;
    /**
     * The page number is appended to this as an &popularpage= parameter.
     */
    String baseUrl = CipherClient.popularurl();
    private String currentUrl;
    private boolean isLoading = false;
    /**
     * All start at 0, so until the first response arrives onLoadMore's test is 0 > 0 and no
     * further page is requested.
     */
    private int currentPage = 0,totalCount=0,pageLimit=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131427411, container, false);

        recyclerView = (RecyclerView) view.findViewById(2131230882);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        // The pageNumber the listener supplies is not used; the next page comes from the server's
        // own page field.
        recyclerView.setOnScrollListener(new EndlessScrollListener(manager) {

            @Override
            public void onLoadMore(int pageNumber) {
                // Only request another page while the server reports more items.
                if(totalCount > pageLimit*currentPage) {
                    // With totalCount 45, pageLimit 20 and currentPage 2, 45 > 40 requests page 3;
                    // after page 3 arrives, 45 > 60 fails and requests stop.
                    currentUrl = baseUrl + "&popularpage=" + (currentPage+1);
                    loadMore(currentUrl);
                }
            }

            @Override
            public void onScrolled(int i) {

            }
        });

        popularVideos.clear();
        // The first request always asks for page 1, whatever currentPage held before.
        currentUrl = baseUrl + "&popularpage=1";
        loadFirstPage(currentUrl);
        return view;
    }

    private void loadFirstPage(String url) {
        // The bar stays visible until either the success or the error listener hides it.
        progressBar.setVisibility(View.VISIBLE);
        Response.Listener<JSONArray> jsonArrayResponseSuccessListener = new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                progressBar.setVisibility(View.INVISIBLE);
                try {
                    // Each element of the array carries its own total, page, limit and data, and
                    // each one updates the paging fields in turn.
                    for (int i = 0; i < response.length(); i++) {
                        JSONObject json = (JSONObject) response.get(i);
                        JSONObject total = json.optJSONObject("total");
                        // Each element must hold total.count(id), page and limit as numeric
                        // strings for Integer.parseInt.
                        totalCount = Integer.parseInt(total.getString("count(id)"));
                        currentPage = Integer.parseInt(json.getString("page"));
                        pageLimit = Integer.parseInt(json.getString("limit"));
                        JSONArray jsonArray = json.getJSONArray("data");
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject innerJson = jsonArray.getJSONObject(j);
                            VideoItem item = new VideoItem();
                            // A missing key makes getString throw JSONException, which ends
                            // parsing; items added before it stay in popularVideos.
                            item.setName(innerJson.getString("name"));
                            item.setImage(innerJson.getString("imgurl"));
                            item.setVideoUrl(innerJson.getString("videourl"));
                            item.setViews(innerJson.getString("views"));
                            popularVideos.add(item);
                        }
                        // A new adapter is built for each element of the response, each over the
                        // same shared list, and the last one stays attached.
                        adapter = new PopularAdapter(popularVideos, getContext(), getActivity());
                        recyclerView.setAdapter(adapter);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // A failure hides the bar and says so; no retry follows.
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.INVISIBLE);
                Toast.makeText(getContext(), "Could Not Load Videos", Toast.LENGTH_SHORT).show();
            }
        };
        JsonArrayRequest request = new JsonArrayRequest(url, jsonArrayResponseSuccessListener, errorListener);
        Volley.newRequestQueue(getActivity()).add(request);
    }

    /**
     * Parses exactly as loadFirstPage does but appends to the existing list, shows no progress bar
     * and reuses the adapter loadFirstPage created.
     */
    private void fetchNextPage(String url) {
        Response.Listener<JSONArray> jsonArrayResponseSuccessListener = new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    for (int i = 0; i < response.length(); i++) {
                        JSONObject json = (JSONObject) response.get(i);
                        JSONObject total = json.optJSONObject("total");
                        totalCount = Integer.parseInt(total.getString("count(id)"));
                        currentPage = Integer.parseInt(json.getString("page"));
                        pageLimit = Integer.parseInt(json.getString("limit"));
                        JSONArray jsonArray = json.getJSONArray("data");
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject innerJson = jsonArray.getJSONObject(j);
                            VideoItem item = new VideoItem();
                            item.setName(innerJson.getString("name"));
                            item.setImage(innerJson.getString("imgurl"));
                            item.setVideoUrl(innerJson.getString("videourl"));
                            item.setViews(innerJson.getString("views"));
                            popularVideos.add(item);
                        }
                        // Notifying makes PopularAdapter recompute its row count, including the ad
                        // rows placed between items.
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // Failures are dropped, and since currentPage stays unchanged the next onLoadMore asks for
        // the same page again.
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        };
        JsonArrayRequest request = new JsonArrayRequest(url, jsonArrayResponseSuccessListener, errorListener);
        Volley.newRequestQueue(getActivity()).add(request);
    }

    public void loadMore(String url) {
        if(url != "") {
            fetchNextPage(url);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
