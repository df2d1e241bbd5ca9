/*
 * Drives the app's start-up screens under Robolectric against the local server that StandIn
 * starts. Each test enters through StandIn.startApp, which goes through language choice and splash
 * and ends on MainActivity. The main screen's buttons swap fragments in one container, which
 * listShown reads back. More apps and the exit screen, which back opens, each show the same three
 * promoted apps; moreApps, exit and shownApps open these screens and wait for the apps. Going
 * offline means setting the shadow ConnectivityManager's active network to null, then putting the
 * saved one back.
 */
package com.video.status.romantic.video.lyrical.videostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTypeface;

import unnamed.CategoryFragment;
import unnamed.PopularVideosFragment;
import unnamed.VideoItem;
import unnamed.VideoListFragment;

@RunWith(RobolectricTestRunner.class)
public class StartUpScreensTest {

    /**
     * Titles of the three promoted apps, in the order every screen and the kept copy must show
     * them.
     */
    private static final List<String> APPS = Arrays.asList("Status Maker", "Photo Frames", "Ringtone Box");
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void mainScreenSwitchesListsAndOpensTheOtherScreens() throws Exception {
        // startApp ends on MainActivity with the all-videos fragment already in the container.
        MainActivity main = StandIn.startApp();
        assertTrue(listShown(main) instanceof VideoListFragment);
        main.findViewById(R.id.popular_button).performClick();
        // The fragment swap runs through the main looper, so the test idles until the container
        // holds the new type instead of asserting at once.
        StandIn.idleUntil(() -> listShown(main) instanceof PopularVideosFragment);
        main.findViewById(R.id.categories_button).performClick();
        StandIn.idleUntil(() -> listShown(main) instanceof CategoryFragment);
        main.findViewById(R.id.all_videos_button).performClick();
        // listFilled is awaited as well, because the fragment can be in place before its first
        // page has set the list's adapter.
        StandIn.idleUntil(() -> listShown(main) instanceof VideoListFragment && listFilled(main));
        main.findViewById(R.id.popular_button).performClick();
        StandIn.idleUntil(() -> listShown(main) instanceof PopularVideosFragment && listFilled(main));
        // Shown again, each list holds its first page once.
        assertEquals(10, VideoListFragment.videos.size());
        assertEquals(10, PopularVideosFragment.popularVideos.size());

        ((EditText) main.findViewById(R.id.search_field)).setText(" love song ");
        // The field holds " love song ", and the started intent must carry it trimmed with the
        // inner space turned into '+', so the extra reads love+song.
        main.findViewById(R.id.search_button).performClick();
        // getNextStartedActivity removes the intent it returns, so each later check sees only what
        // the next click starts.
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("love+song", search.getStringExtra("search"));
        // MyCreationActivity is checked by class name only and is never built.
        main.findViewById(R.id.my_creations_button).performClick();
        assertEquals(MyCreationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.more_apps_button).performClick();
        assertTrue(StandIn.follow(main) instanceof MoreAppActivity);
        // Back on the main screen starts ExitActivity, which follow then builds and shows.
        main.onBackPressed();
        assertTrue(StandIn.follow(main) instanceof ExitActivity);
    }

    @Test
    public void moreAppsListsPromotedAppsKeepsThemAndOpensTheLink() throws Exception {
        // moreApps has already waited for the three rows; loadApps then reads the copy kept under
        // the key "moreapplist".
        RecyclerView list = moreApps(StandIn.startApp());
        List<VideoItem> kept = MoreAppActivity.loadApps(app, "moreapplist");
        for (int i = 0; i < 3; i++) {
            assertEquals(APPS.get(i), kept.get(i).getName());
            // Icons are numbered from 1 while the loop starts at 0, so app i ends in
            // /icon/(i+1).png; for example Photo Frames at index 1 ends in /icon/2.png.
            assertTrue(kept.get(i).getImage().endsWith("/icon/" + (i + 1) + ".png"));
        }
        // The VIEW intent is read from the application's shadow, not the activity's.
        list.getChildAt(1).findViewById(R.id.play_button).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("https://example.org/apps/photo-frames"), open.getData());
        // A row bound after a later row was made shows its own app.
        assertEquals("Photo Frames", ((TextView) StandIn.bindEarlierRow(list, 1, 2).findViewById(R.id.cell_title)).getText().toString());

        // No app opens links: it says so.
        shadowOf(app).checkActivities(true);
        // With checkActivities(true), Robolectric throws when no activity resolves a started
        // intent, and the screen must turn that into this toast.
        list.getChildAt(1).findViewById(R.id.play_button).performClick();
        assertEquals("No App Found To Open This Link", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitShowsPromotedAppsInThreeColumnsOpensLinkAndCloses() throws Exception {
        // exit presses back on the main screen and waits for the exit grid's three cells.
        RecyclerView grid = exit(StandIn.startApp());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // With three columns, the first and third cells share one row, so their tops are equal.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(2).getTop());
        // The exit screen keeps the fetched list as a string in default shared preferences under
        // appListKey; if the key is missing the default is "", and the check fails.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getString(ExitActivity.appListKey, "").contains("Ringtone Box"));
        Activity exit = (Activity) grid.getContext();
        // tapRow sends a real down/up touch pair instead of performClick, so the grid's item touch
        // listener is what handles the tap.
        StandIn.tapRow(grid, 2);
        assertEquals(Uri.parse("https://example.org/apps/ringtone-box"), shadowOf(exit).getNextStartedActivity().getData());

        // Close must finish the screen and send ACTION_CLOSE, which is checked as the first
        // broadcast the application sent.
        exit.findViewById(R.id.close_button).performClick();
        assertTrue(exit.isFinishing());
        assertEquals("ACTION_CLOSE", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void offlineMoreAppsAndExitShowWhatWasKeptAndSaySo() throws Exception {
        MainActivity main = StandIn.startApp();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The real active network was saved just above so it can be put back; null makes the app
        // see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Nothing kept yet: both screens open empty.
        main.findViewById(R.id.more_apps_button).performClick();
        // Nothing has been fetched yet, so More apps opens with no rows.
        assertOpensEmpty(StandIn.follow(main));
        main.onBackPressed();
        assertOpensEmpty(StandIn.follow(main));

        // Back online, one visit to each screen fetches and keeps the three apps.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        moreApps(main);
        exit(main);
        // Offline again, so the next visits can only show what was kept.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        RecyclerView list = moreApps(main);
        list.getChildAt(0).findViewById(R.id.play_button).performClick();
        assertEquals("No Internet Conection Available", ShadowToast.getTextOfLatestToast());
        RecyclerView grid = exit(main);
        StandIn.tapRow(grid, 0);
        assertEquals("Start Internet Connection", ShadowToast.getTextOfLatestToast());
        // Neither offline tap queued an intent on the application's shadow.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private static void assertOpensEmpty(Activity screen) throws Exception {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The wait is for no pending layout, so a child count of zero means nothing was bound, not
        // that layout has yet to run.
        StandIn.idleUntil(() -> !list.isLayoutRequested());
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void myTextViewDrawsLabelsWithTheBoldAppFont() throws Exception {
        MainActivity main = StandIn.startApp();
        main.onBackPressed();
        List<TextView> labels = new ArrayList<>();
        // Back opens the exit screen; its content tree is walked for MyTextView instances, and
        // exactly three are expected.
        collectMyTextViews(StandIn.follow(main).findViewById(android.R.id.content), labels);
        assertEquals(3, labels.size());
        for (TextView label : labels) {
            // ShadowTypeface records the family and style a typeface was made with; each label
            // must use cr.otf in bold.
            ShadowTypeface.FontDesc font = ((ShadowTypeface) Shadow.extract(label.getTypeface())).getFontDescription();
            assertEquals("cr.otf", font.getFamilyName());
            assertEquals(android.graphics.Typeface.BOLD, font.getStyle());
        }
    }

    /** The shown list has its adapter, set when its first page arrived. */
    private static boolean listFilled(MainActivity main) {
        View shown = ((Fragment) listShown(main)).getView();
        // getView is null until the fragment has made its view, so that check comes before the
        // lookup.
        return shown != null && ((RecyclerView) shown.findViewById(2131230882)).getAdapter() != null;
    }

    /**
     * The return type is Object, so callers can test it against any fragment type with instanceof.
     */
    private static Object listShown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Opens More apps from the main screen; returns its list once the three apps show. */
    private RecyclerView moreApps(MainActivity main) throws Exception {
        main.findViewById(R.id.more_apps_button).performClick();
        return shownApps(StandIn.follow(main));
    }

    /** Opens the exit screen with back; returns its grid once the three apps show. */
    private RecyclerView exit(MainActivity main) throws Exception {
        main.onBackPressed();
        return shownApps(StandIn.follow(main));
    }

    private static RecyclerView shownApps(Activity screen) throws Exception {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Titles are checked by child index, which follows adapter order here because all three
        // rows are laid out from the top.
        StandIn.idleUntil(() -> list.getChildCount() == 3);
        for (int i = 0; i < 3; i++) {
            assertEquals(APPS.get(i), ((TextView) list.getChildAt(i).findViewById(R.id.cell_title)).getText().toString());
        }
        return list;
    }

    private static void collectMyTextViews(View view, List<TextView> into) {
        // Depth-first search; a MyTextView is added and its children are not searched.
        if (view instanceof MyTextView) {
            into.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectMyTextViews(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
