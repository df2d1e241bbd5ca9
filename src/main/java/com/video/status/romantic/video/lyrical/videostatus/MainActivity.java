/*
 * Sets up the main screen's buttons: three swap a list fragment into one container, one passes the
 * trimmed search text to SearchActivity, and two start other screens. Every list swap goes through
 * showList, so one list fragment fills the container at a time. Back never reaches the default
 * handler, so it starts ExitActivity and leaves this screen open beneath it.
 */
package com.video.status.romantic.video.lyrical.videostatus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import unnamed.BaseActivity;
import unnamed.CategoryFragment;
import unnamed.PopularVideosFragment;
import unnamed.VideoListFragment;

/**
 * The main screen: the three lists behind three buttons, the search field, and the way to My
 * Creations and More apps. Back opens the exit screen.
 */
public class MainActivity extends BaseActivity {

    /**
     * Read only when the search button is tapped; the text is trimmed before use.
     */
    private EditText searchField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        searchField = findViewById(R.id.search_field);

        findViewById(R.id.all_videos_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showList(new VideoListFragment());
            }
        });
        findViewById(R.id.popular_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showList(new PopularVideosFragment());
            }
        });
        findViewById(R.id.categories_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showList(new CategoryFragment());
            }
        });
        findViewById(R.id.search_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(searchField.getText().toString().trim());
            }
        });
        findViewById(R.id.my_creations_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, MyCreationActivity.class));
            }
        });
        findViewById(R.id.more_apps_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, MoreAppActivity.class));
            }
        });

        // Only on first creation: after a recreation, the fragment manager restores the list that
        // was showing, and adding one here would replace the user's choice with all videos.
        if (savedInstanceState == null) {
            showList(new VideoListFragment());
        }
    }

    private void showList(Fragment fragment) {
        // replace drops the fragment already in fragment_container, so tapping the same button
        // again builds a fresh list. Nothing is added to the back stack, so Back never returns to
        // an earlier list.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    /** Opens SearchActivity with the URL-encoded query in the extra "search". */
    private void search(String query) {
        // Text that was empty or all spaces before trimming opens nothing.
        if (query.isEmpty()) {
            return;
        }
        try {
            // Spaces become '+' and other non-ASCII or reserved characters become %XX bytes, so
            // "tum hi ho" is passed as "tum+hi+ho".
            startActivity(new Intent(this, SearchActivity.class).putExtra("search", URLEncoder.encode(query, "UTF-8")));
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected; it is
            // rethrown unchecked rather than ignored.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, ExitActivity.class));
    }
}
