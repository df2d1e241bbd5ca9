/*
 * Fetches the category list over HTTP with Volley and shows it in a three-column grid of
 * CategoryAdapter rows. onCreateView inflates the layout, empties the static categories list and
 * starts loadCategories. The URL comes from CipherClient.maincategory() when the fragment is
 * constructed. The response listener parses each entry into a VideoItem with id, name and image,
 * appends it to categories and installs an adapter over that list. The error listener hides the
 * progress bar and shows a toast.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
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

public class CategoryFragment extends Fragment {

    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private CategoryAdapter adapter;

    /**
     * Static and shared by every instance of this fragment. The adapter holds this same list
     * rather than a copy.
     */
    public static ArrayList<VideoItem> categories = new ArrayList<>();
    String categoryUrl = CipherClient.maincategory();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(2131427385, container, false);

        // The static list outlives the view, so clearing it before the load keeps a recreated view
        // from listing the categories twice.
        categories.clear();

        recyclerView = (RecyclerView) view.findViewById(2131230794);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);

        recyclerView.setLayoutManager(layoutManager);

        loadCategories(categoryUrl);

        return view;

    }

    private void loadCategories(String url) {

        progressBar.setVisibility(View.VISIBLE);

        // The response is an array of objects, each holding a "data" array. A missing key throws
        // JSONException, which stops parsing but keeps items already added. A failed request hides
        // the progress bar and says so.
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

                                JSONArray jsonArray = object.getJSONArray("data");

                                for (int j = 0; j < jsonArray.length(); j++) {

                                    JSONObject jsonObject = jsonArray.getJSONObject(j);

                                    VideoItem item = new VideoItem();
                                    item.setCategoryId(jsonObject.getString("category_id"));
                                    item.setName(jsonObject.getString("category_name"));
                                    item.setImage(jsonObject.getString("category_image"));
                                    categories.add(item);
                                }
                                // A new adapter is set after each outer entry, always over the
                                // same growing list. With two entries of 3 and 4 items, the grid
                                // first shows 3 and then all 7.
                                adapter = new CategoryAdapter(categories, getContext());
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
                Toast.makeText(getContext(), "Could Not Load Categories", Toast.LENGTH_SHORT).show();
            }
        });
        // Queue the request
        Volley.newRequestQueue(getActivity()).add(jsonArrayRequest);
    }
}
