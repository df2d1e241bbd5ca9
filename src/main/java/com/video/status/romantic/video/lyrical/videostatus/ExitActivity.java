package com.video.status.romantic.video.lyrical.videostatus;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
import unnamed.ThumbnailTitleAdapter;
import unnamed.AppConfig;
import unnamed.RecyclerItemClickListener;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

/**
 * ExitActivity - Promotional exit dialog
 * 
 * This activity displays a grid of promotional apps/games when user exits the app.
 * Falls back to local cached content when network is unavailable.
 * Features: Exit button, promotional app grid, tap-to-open links.
 */
public class ExitActivity extends Activity {

    /**
     * Static list shared with the item click handler, which reads each tapped app's link from it
     * by position.
     */
    public static ArrayList<VideoItem> apps = new ArrayList<>();
    // SharedPreferences key for caching promotional app data
    public static String appListKey = "applistmainappexit1";
    private RecyclerView recyclerView;
    private ThumbnailTitleAdapter adapter;
    private ImageView closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_screen);
        closeButton = (ImageView) findViewById(R.id.close_button);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Three columns per row.
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 3);
        recyclerView.setLayoutManager(manager);


        // Online, the list is fetched and cached; offline, the grid shows the cache from the last
        // successful fetch. If nothing was ever cached, loadApps gives an empty list.
        if (AppConfig.isNetworkAvailable(getApplicationContext())){
            loadRemoteApps();
        } else {
            // The cached list also fills apps, which the item click reads once back online.
            apps = loadApps(this, appListKey);
            adapter = new ThumbnailTitleAdapter(apps, getApplicationContext());
            recyclerView.setAdapter(adapter);
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                try {
                    // finishAffinity closes this activity and those below it in the same task; the
                    // "ACTION_CLOSE" broadcast reaches any receiver of that action. The lint
                    // suppression covers finishAffinity being an API 16 call.
                    finishAffinity();
                    ExitActivity.this.sendBroadcast(new Intent("ACTION_CLOSE"));
                    finish();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                // Links open only while online. A position with no matching entry in apps throws,
                // and the exception is caught below and ignored.
                if (AppConfig.isNetworkAvailable(getApplication())) {
                    try {
                        // The description field carries the app_link URL set in loadRemoteApps.
                        String url = ExitActivity.this.apps.get(position).getDescription();
                        Uri webpage = Uri.parse(url);
                        Intent in = new Intent(Intent.ACTION_VIEW, webpage);
                        startActivity(in);
                    } catch (Exception e){
                    }
                } else {
                    Toast.makeText(ExitActivity.this, "Start Internet Connection" , Toast.LENGTH_SHORT).show();
                }
            }
        }));

    }

    /**
     * Load promotional exit app data from server
     * Fetches JSON data containing promotional apps and caches for offline use
     */
    private void loadRemoteApps() {
        StringRequest stringRequest = new StringRequest
                (Request.Method.GET, CipherClient.dataurl(), new Response.Listener<String>() {
                    public void onResponse(String response) {

                        try {
                            JSONObject jsonObj = new JSONObject(response);
                            JSONArray dataArray = jsonObj.getJSONArray("data");
                            // Cleared before refilling so repeated fetches do not duplicate
                            // entries.
                            apps.clear();
                            for (int j = 0; j < dataArray.length(); j++) {
                                JSONObject dataObject = dataArray.getJSONObject(j);
                                VideoItem item = new VideoItem();
                                item.setName(dataObject.getString("app_name"));
                                item.setImage(dataObject.getString("app_icon"));
                                item.setDescription(dataObject.getString("app_link"));
                                apps.add(item);
                                // The whole list is saved after every item, so if parsing stops
                                // midway the cache holds the items read so far. An empty data
                                // array saves nothing and keeps the previous cache.
                                saveApps(getApplicationContext(), apps, appListKey);
                            }
                            adapter = new ThumbnailTitleAdapter(apps, getApplicationContext());
                            recyclerView.setAdapter(adapter);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(ExitActivity.this.getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

        // add to queue for all the api when calling
        Volley.newRequestQueue(ExitActivity.this).add(stringRequest);

    }
    
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Stores the list as one JSON string under key; commit() writes synchronously and returns only
     * after the write finishes.
     */
    void saveApps(Context context, ArrayList<VideoItem> appList, String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();

        String json = gson.toJson(appList);
        editor.putString(key, json);
        editor.commit();
    }

    /**
     * Static so it can be called without an instance. Returns the list last saved under key; when
     * none was saved, getString yields null, which parses to null, and an empty list is returned.
     */
    public static ArrayList<VideoItem> loadApps(Context context, String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        Type type = new TypeToken<ArrayList<VideoItem>>() {
        }.getType();
        ArrayList<VideoItem> arrayList = gson.fromJson(json, type);
        return arrayList == null ? new ArrayList<VideoItem>() : arrayList;
    }

}
