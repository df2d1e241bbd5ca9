package com.video.status.romantic.video.lyrical.videostatus;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.Collections;

import unnamed.BaseActivity;
import unnamed.StoragePaths;
import unnamed.AppConfig;
import unnamed.SavedVideoAdapter;

/**
 * MyCreationActivity - User's created videos gallery
 * 
 * This activity displays all videos created by the user using the editor.
 * Scans the creations directory for edited videos and displays them in a list.
 * Handles storage permissions and shows empty state when no creations exist.
 */
public class MyCreationActivity extends BaseActivity {

    private RecyclerView creationsGrid;
    private TextView titleView;
    private TextView emptyMessage;
    private ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_creations);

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

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        populateList();
    }
    
    /**
     * Populate the creations list with videos from the creations directory
     * Shows the empty state message when there are none
     */
    private void populateList() {
        // The emptiness check below reads AppConfig.savedVideos right after ensureStorageAccess,
        // which fills it only when permission is already held; while a request is pending the list
        // still holds its earlier content.
        emptyMessage = findViewById(R.id.empty_message);
        creationsGrid = findViewById(R.id.my_creations_grid);

        // Ensure storage permission is granted and videos are loaded
        ensureStorageAccess();

        // Check results and update UI accordingly
        if (AppConfig.savedVideos.size() <= 0) {
            // Show empty state when no creations exist
            emptyMessage.setVisibility(View.VISIBLE);
            creationsGrid.setVisibility(View.GONE);
        } else {
            // Display the list of created videos
            Log.e("size", AppConfig.savedVideos.size() + "1.3");
            emptyMessage.setVisibility(View.GONE);
            creationsGrid.setVisibility(View.VISIBLE);
        }

        // Sort videos and show newest first
        Collections.sort(AppConfig.savedVideos);
        // Reversing the ascending sort gives descending natural order of the elements.
        Collections.reverse(AppConfig.savedVideos);

        // The adapter gets the shared AppConfig.savedVideos list in its sorted order.
        SavedVideoAdapter adapter = new SavedVideoAdapter(this, AppConfig.savedVideos);
        creationsGrid.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        creationsGrid.setAdapter(adapter);
    }

    
    /**
     * Load video files from the creations directory
     * Clears existing list and scans the app's creations folder for edited videos
     */
    private void loadCreations() {
        // Clear existing list and scan for new videos
        AppConfig.savedVideos.clear();
        // Clearing first keeps rescans from duplicating entries in the shared static list.
        AppConfig.scanVideos(new File(StoragePaths.creationsDir.getAbsolutePath()));
    }
    
    /**
     * Ensure storage permission is granted before accessing video files
     * Handles Android 6.0+ runtime permissions and loads videos if permission exists
     */
    private void ensureStorageAccess() {

        // Below API 23 storage permission is granted at install time.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below Marshmallow no runtime permission is needed
            loadCreations();
        } else {

            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {

                loadCreations();
            } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 5 must match the case in onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        5);

            }
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Matches the request code used in ensureStorageAccess.
            case 5: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length == 0) {
                    return;
                }
                // Only the first result is checked, since exactly one permission is requested.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission was granted

                    populateList();
                } else if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                    // A denial asks again with the same code, unless the user chose not to be
                    // asked again: then the system would deny at once, and asking would loop.
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);

                }
                return;
            }

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
