/*
 * Shows a vertical list of promotional apps. When AppConfig reports a network, it fetches JSON
 * from the remote data URL, refills the static moreApps list, saves that list as Gson JSON in the
 * default SharedPreferences under moreAppListKey, and binds a LinkAdapter to it. When AppConfig
 * reports no network, it binds a LinkAdapter to whatever loadApps reads back from that key. The
 * cache only changes when a fetch parses, so offline content is the list from the last successful
 * fetch.
 */
package com.video.status.romantic.video.lyrical.videostatus;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Type;
import java.util.ArrayList;

import net.idik.lib.cipher.so.CipherClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import unnamed.VideoItem;
import unnamed.AppConfig;
import unnamed.LinkAdapter;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

/**
 * MoreAppActivity - Promotional apps display
 * 
 * This activity displays a list of promotional apps/games.
 * Content is loaded from server API and cached locally for offline viewing.
 * Uses LinkAdapter for displaying app links in RecyclerView.
 */
public class MoreAppActivity extends Activity {

    private RecyclerView recyclerView;
    /**
     * Static, so the list outlives this activity and is shared by every instance; loadRemoteApps
     * clears and refills it on each response.
     */
    public static ArrayList<VideoItem> moreApps = new ArrayList<>();

    /**
     * SharedPreferences key that saveApps writes and loadApps reads; both paths must use the same
     * key for the offline list to appear.
     */
    public static String moreAppListKey = "moreapplist";

    private LinkAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);

        // Transparent system bars on Lollipop and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.gradient_drawable_bg);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            w.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            w.setBackgroundDrawable(background);
        }

        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(manager);
        
        // The source is chosen once in onCreate; nothing here fetches again on resume or when the
        // network returns.
        if (AppConfig.isNetworkAvailable(getApplicationContext())){
            loadRemoteApps();
        } else {
            // If nothing was ever cached under moreAppListKey, loadApps gives an empty list.
            adapter = new LinkAdapter(loadApps(this, moreAppListKey), getApplicationContext());
            recyclerView.setAdapter(adapter);
        }

    }

    /**
     * Load promotional apps data from server API
     * Fetches JSON data containing promotional apps and caches for offline use
     */
    private void loadRemoteApps() {

        StringRequest stringRequest = new StringRequest
                (Request.Method.GET, CipherClient.dataurl(), new Response.Listener<String>() {
                    public void onResponse(String response) {

                        try {
                            // The response must be an object whose "data" array holds entries with
                            // app_name, app_icon and app_link; a missing key throws JSONException,
                            // which ends parsing.
                            JSONObject jsonObj = new JSONObject(response);
                            JSONArray dataArray = jsonObj.getJSONArray("data");
                            // Cleared before parsing, so a second response replaces the list
                            // instead of appending duplicates.
                            moreApps.clear();
                            for (int j = 0; j < dataArray.length(); j++) {
                                JSONObject dataObject = dataArray.getJSONObject(j);
                                VideoItem item = new VideoItem();
                                item.setName(dataObject.getString("app_name"));
                                item.setImage(dataObject.getString("app_icon"));
                                // The app link is kept in the description field of VideoItem.
                                item.setDescription(dataObject.getString("app_link"));
                                moreApps.add(item);
                                // Runs inside the loop, so the whole list is saved after each
                                // item: with 3 items the key is written 3 times, the last write
                                // holding all 3. If item 2 throws, the cache keeps item 1 and no
                                // adapter is bound.
                                saveApps(getApplicationContext(), moreApps, moreAppListKey);
                            }
                            adapter = new LinkAdapter(moreApps, getApplicationContext());
                            recyclerView.setAdapter(adapter);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a failed request no adapter is set here and the cached list is not
                        // used, so the list stays empty.
                        Toast.makeText(MoreAppActivity.this.getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

        // add to queue for all the api when calling
        Volley.newRequestQueue(MoreAppActivity.this).add(stringRequest);

    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    void saveApps(Context context, ArrayList<VideoItem> appList, String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();

        String json = gson.toJson(appList);
        editor.putString(key, json);
        // commit writes to storage synchronously; here it runs on the thread that delivers the
        // Volley response.
        editor.commit();
    }

    /**
     * Returns the list last saved under key; with no saved value getString yields null, which
     * parses to null, and an empty list is returned.
     */
    public static ArrayList<VideoItem> loadApps(Context context, String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        // The anonymous TypeToken subclass captures the generic type ArrayList<VideoItem>, so Gson
        // builds VideoItem elements instead of generic maps.
        Type type = new TypeToken<ArrayList<VideoItem>>() {
        }.getType();
        ArrayList<VideoItem> arrayList = gson.fromJson(json, type);
        return arrayList == null ? new ArrayList<VideoItem>() : arrayList;
    }

}
