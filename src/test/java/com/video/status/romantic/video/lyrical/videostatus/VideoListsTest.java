/*
 * Checks that each list screen fetches pages from the local server as the user scrolls, stops at
 * the reported total, puts ad rows into the lists that have them, and hands the tapped video to
 * the player through AppConfig's static fields. The item lists are static fields on the fragments
 * and activities, and AppConfig is static as well. For that reason clearSharedState empties them
 * before each test and notes the size of the server's request log, and asked reads only the
 * requests made after that point. Pages arrive asynchronously, so the helpers idle the main looper
 * through StandIn until rows, layouts or toasts appear.
 */
package com.video.status.romantic.video.lyrical.videostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;
import unnamed.AppConfig;
import unnamed.CategoryFragment;
import unnamed.PopularVideosFragment;
import unnamed.VideoAdapter;
import unnamed.VideoItem;
import unnamed.VideoListFragment;

/** The video lists, categories and search, page by page against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class VideoListsTest {

    /**
     * Numeric view ids used as given. LIST is the list in the all, popular and search screens, and
     * GRID is the category grid. THUMBNAIL is tapped to open a video, TITLE and VIEWS are read as
     * text, and AD_HEADLINE exists only in ad rows.
     */
    private static final int LIST = 2131230882, GRID = 2131230794, THUMBNAIL = 2131230860, TITLE = 2131231054,
            VIEWS = 2131231043, AD_HEADLINE = 2131230754;

    /**
     * Index into the server's request log at the start of the test; asked skips the entries before
     * it.
     */
    private int requestsBefore;

    @Before
    public void clearSharedState() {
        // These lists are static and survive from one test to the next in the same process.
        // Without clearing them, new pages would be appended to an earlier test's items and the
        // size checks would fail.
        VideoListFragment.videos.clear();
        PopularVideosFragment.popularVideos.clear();
        AppConfig.videoTitle = AppConfig.videoUrl = AppConfig.videoViews = AppConfig.thumbnailUrl = null;
        AppConfig.listType = AppConfig.categoryId = null;
        requestsBefore = StandInServer.requests().size();
    }

    @Test
    public void allVideosComePageByPageUpToTheTotalWithAdsAndOpenThePlayer() throws Exception {
        MainActivity main = StandIn.startApp();
        RecyclerView list = shownList(main, VideoListFragment.class, LIST);
        List<VideoItem> items = VideoListFragment.videos;
        // The first page holds ten items, from "tum hi ho" to "Photograph".
        assertPage(items, 0, 10, "tum hi ho", "Photograph");
        View first = row(list, 0);
        // The row shows the name with each word capitalised and a trailing space, so "tum hi ho"
        // reads "Tum Hi Ho ".
        assertEquals("Tum Hi Ho ", text(first, TITLE));
        assertEquals("98000", text(first, VIEWS));
        assertThumbnailLoads(first);
        // Ad rows sit at positions 5, 10, 15 and so on: five videos come first, then one ad after
        // every four.
        assertAd(row(list, 5));
        // The ad rows sit between the videos: the sixth video is on row 6.
        assertEquals(items.get(5).getName().toLowerCase(), text(row(list, 6), TITLE).trim().toLowerCase());
        // Each ad row gets its own ad, also when another ad row was made after it.
        assertAd(StandIn.bindEarlierRow(list, 5, 10));

        // 24 rows are the 20 videos of two pages plus ads at 5, 10, 15 and 20; waiting on that
        // count is how the test knows the second page has arrived.
        scrollToEnd(list, 24);
        assertPage(items, 10, 20, "tera ban jaunga", "badtameez dil");
        assertAd(row(list, 10));
        // 31 rows are the 25 videos plus ads at 5, 10, 15, 20, 25 and 30; the third page holds
        // only five videos.
        scrollToEnd(list, 31);
        assertPage(items, 20, 25, "Dance Monkey", "Morning Prayer");
        assertRowsShow(list, items);

        // The paging rule: at the total, scrolling on asks for no further page.
        scrollToEnd(list, 31);
        idleForASecond();
        // Pages are numbered from 1 and each one is requested exactly once.
        assertEquals(Arrays.asList("/videos?page=1", "/videos?page=2", "/videos?page=3"), asked("/videos?"));

        // Position 29 maps to item 29 - 29/5 = 24, the last of the 25 videos, "Morning Prayer".
        tap(row(list, 29));
        // The player check covers the title, the url and thumbnail by video id, the views, and the
        // list type "all".
        assertPlayerOpened(main, "Morning Prayer", "404", "5500", "all");
    }

    @Test
    public void popularVideosComeMostViewedFirstPageByPage() throws Exception {
        MainActivity main = StandIn.startApp();
        main.findViewById(R.id.popular_button).performClick();
        RecyclerView list = shownList(main, PopularVideosFragment.class, LIST);
        List<VideoItem> items = PopularVideosFragment.popularVideos;
        assertPage(items, 0, 10, "Shape Of You", "channa mereya");
        // The second and third names fix the order beyond the two ends of the page.
        assertEquals("kesariya", items.get(1).getName());
        assertEquals("Hanuman Chalisa", items.get(2).getName());
        assertThumbnailLoads(row(list, 0));
        assertAd(row(list, 5));
        assertAd(StandIn.bindEarlierRow(list, 5, 10));

        // The row counts are the same as in the all list: 24 after two pages and 31 after three.
        scrollToEnd(list, 24);
        assertRowsShow(list, items);
        scrollToEnd(list, 31);
        // Across all three pages the views never rise, so the order still holds after pages are
        // appended.
        assertMostViewedFirst(items);
        assertRowsShow(list, items);

        // As in the all list, position 29 maps to item 24, which here is "alone".
        tap(row(list, 29));
        assertPlayerOpened(main, "alone", "204", "1200", "popular");
    }

    @Test
    public void aCategoryListsItsVideosMostViewedFirstPageByPage() throws Exception {
        MainActivity main = StandIn.startApp();
        main.findViewById(R.id.categories_button).performClick();
        RecyclerView grid = shownList(main, CategoryFragment.class, GRID);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Four categories, from "Love" to "Devotional", held in CategoryFragment's static list.
        assertPage(CategoryFragment.categories, 0, 4, "Love", "Devotional");
        assertThumbnailLoads(row(grid, 0));

        // Tapping the first cell starts CategoryActivity with id "1" and name "Love" as extras.
        tap(row(grid, 0));
        CategoryActivity category = (CategoryActivity) StandIn.follow(main);
        assertEquals("1", category.getIntent().getStringExtra("categoryid"));
        assertEquals("Love", category.getIntent().getStringExtra("categoryname"));
        RecyclerView list = shownList(category, R.id.categoryRecyclerView);
        List<VideoItem> items = CategoryActivity.categoryVideos;
        assertPage(items, 0, 10, "Shape Of You", "Until I Found You");
        assertEquals("150000", text(row(list, 0), VIEWS));
        assertAd(StandIn.bindEarlierRow(list, 5, 10));

        // 14 rows are 12 videos plus ads at 5 and 10; the second page holds only two.
        scrollToEnd(list, 14);
        assertPage(items, 10, 12, "pehla nasha", "Moonlight Kiss");
        assertMostViewedFirst(items);
        assertRowsShow(list, items);

        // Position 13 maps to item 13 - 2 = 11, the last video, "Moonlight Kiss".
        tap(row(list, 13));
        assertPlayerOpened(category, "Moonlight Kiss", "112", "2100", "category");
        // A video opened from a category also leaves that category's id in AppConfig.
        assertEquals("1", AppConfig.categoryId);
    }

    @Test
    public void searchResultsComePageByPageAndOpenThePlayer() throws Exception {
        MainActivity main = StandIn.startApp();
        // "love" has nothing to trim or join, so the search helper can expect the extra to match
        // the query exactly.
        Activity search = search(main, "love");
        RecyclerView list = shownList(search, LIST);
        List<VideoItem> items = SearchActivity.searchResults;
        assertPage(items, 0, 10, "tum hi ho", "Moonlight Kiss");
        assertEquals("98000", text(row(list, 0), VIEWS));

        // 11 rows for 11 results, because the search list has no ad rows.
        scrollToEnd(list, 11);
        // The second page holds a single item, so its first and last name are the same.
        assertPage(items, 10, 11, "agar tum saath ho", "agar tum saath ho");
        assertRowsShow(list, items);

        // With no ads, row 10 is item 10.
        tap(row(list, 10));
        assertPlayerOpened(search, "agar tum saath ho", "203", "45000", "search");
    }

    @Test
    public void aCategorySmallerThanAPageAsksForNoSecondPage() throws Exception {
        MainActivity main = StandIn.startApp();
        main.findViewById(R.id.categories_button).performClick();
        // The cell is bound after a later cell was made, and still opens its own category.
        tap(StandIn.bindEarlierRow(shownList(main, CategoryFragment.class, GRID), 1, 2));
        // bindEarlierRow bound position 1, so the tapped cell opens the second category.
        CategoryActivity category = (CategoryActivity) StandIn.follow(main);
        RecyclerView list = shownList(category, R.id.categoryRecyclerView);
        // The wait gives any second-page request time to reach the server log before the log is
        // checked.
        idleForASecond();
        assertPage(CategoryActivity.categoryVideos, 0, 4, "channa mereya", "alone");
        assertMostViewedFirst(CategoryActivity.categoryVideos);
        assertRowsShow(list, CategoryActivity.categoryVideos);
        // Four videos are fewer than a page, so the log holds the one request for category 2 and
        // nothing after it.
        assertEquals(Arrays.asList("/category?id=2&category_views&pagecategory_id=1"), asked("/category?"));
    }

    @Test
    public void aSearchWithNoMatchShowsAnEmptyList() throws Exception {
        Activity search = search(StandIn.startApp(), "zzz");
        final RecyclerView list = search.findViewById(LIST);
        // The adapter is set even when there are no results, so the test waits for it before
        // counting.
        StandIn.idleUntil(() -> list.getAdapter() != null);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, list.getChildCount());
        assertEquals(View.INVISIBLE, search.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void aFailedFirstPageStopsTheSpinnerAndSaysSo() throws Exception {
        MainActivity main = StandIn.startApp();
        main.findViewById(R.id.categories_button).performClick();
        RecyclerView grid = shownList(main, CategoryFragment.class, GRID);
        // From here the server answers every address with 404.
        System.setProperty("videostatus.api", System.getProperty("videostatus.api") + "missing/");

        // The grid was filled before the address changed, so its cell can still be tapped; each
        // screen opened from here has its first page fail.
        View row = row(grid, 0);
        assertFailureSaid(() -> {
            tap(row);
            return StandIn.follow(main).findViewById(android.R.id.content);
        }, "Could Not Load Videos");
        assertFailureSaid(() -> search(main, "love").findViewById(android.R.id.content), "Could Not Load Videos");
        assertFailureSaid(() -> shown(main, R.id.popular_button), "Could Not Load Videos");
        assertFailureSaid(() -> shown(main, R.id.all_videos_button), "Could Not Load Videos");
        // The categories fragment shows its own message, which differs from that of the video
        // lists.
        assertFailureSaid(() -> shown(main, R.id.categories_button), "Could Not Load Categories");
    }

    // ---- helpers ----

    /** Opens a screen; waits until its spinner is gone and the message was shown. */
    private static void assertFailureSaid(Callable<View> open, String message) throws Exception {
        // The reset stops an earlier toast with the same text from satisfying the wait.
        ShadowToast.reset();
        View screen = open.call();
        // Any state other than VISIBLE passes, so both GONE and INVISIBLE count as a stopped
        // spinner.
        StandIn.idleUntil(() -> screen.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE
                && message.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps a main screen button; returns the place its list is shown in. */
    private static View shown(MainActivity main, int button) {
        main.findViewById(button).performClick();
        // The container is returned instead of a fragment's view, so the spinner lookup finds
        // whichever fragment the container holds when the wait runs.
        return main.findViewById(R.id.fragment_container);
    }

    private static Activity search(MainActivity main, String query) throws Exception {
        ((EditText) main.findViewById(R.id.search_field)).setText(query);
        main.findViewById(R.id.search_button).performClick();
        Activity search = StandIn.follow(main);
        assertEquals(SearchActivity.class, search.getClass());
        assertEquals(query, search.getIntent().getStringExtra("search"));
        return search;
    }

    /** The list of the main screen's fragment of that type, once it shows rows. */
    private static RecyclerView shownList(MainActivity main, Class<? extends Fragment> type, int id) throws Exception {
        // The fragment is looked up again on each pass, because the swap happens asynchronously
        // and an older fragment may still be in the container.
        StandIn.idleUntil(() -> {
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            return type.isInstance(shown) && shown.getView() != null
                    && ((RecyclerView) shown.getView().findViewById(id)).getChildCount() > 0;
        });
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView().findViewById(id);
    }

    private static RecyclerView shownList(Activity activity, int id) throws Exception {
        RecyclerView list = activity.findViewById(id);
        StandIn.idleUntil(() -> list.getChildCount() > 0);
        return list;
    }

    /** Scrolls to the last row, then waits until the list holds count items and is laid out. */
    private static void scrollToEnd(RecyclerView list, int count) throws Exception {
        // Scrolling to the last current item is what makes the list ask for the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        StandIn.idleUntil(() -> list.getAdapter().getItemCount() == count && !list.isLayoutRequested());
    }

    /** The row at position, scrolled into the laid-out rows. */
    private static View row(RecyclerView list, int position) throws Exception {
        StandIn.idleUntil(() -> {
            if (list.getLayoutManager().findViewByPosition(position) == null) {
                // Scrolling is repeated only while the position has no view; once layout is no
                // longer requested, the scroll has been applied.
                list.scrollToPosition(position);
            }
            return list.getLayoutManager().findViewByPosition(position) != null && !list.isLayoutRequested();
        });
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static void tap(View row) {
        // Rows open on a click of the thumbnail view, not of the whole row.
        row.findViewById(THUMBNAIL).performClick();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The list holds size items, and the page that begins at from begins with first; last ends it. */
    private static void assertPage(List<VideoItem> items, int from, int size, String first, String last) {
        // last is checked at index size - 1, the end of the whole list, which is also the end of
        // the page starting at from when that page is the latest one.
        assertEquals(size, items.size());
        assertEquals(first, items.get(from).getName());
        assertEquals(last, items.get(size - 1).getName());
    }

    private static void assertMostViewedFirst(List<VideoItem> items) {
        for (int i = 1; i < items.size(); i++) {
            // Views are strings parsed as long, so a value that is not a number throws. Equal
            // neighbours pass.
            assertTrue(items.get(i).getName(), Long.parseLong(items.get(i - 1).getViews()) >= Long.parseLong(items.get(i).getViews()));
        }
    }

    /**
     * Every laid-out video row shows the name of its item: the item at its position, less the ad
     * rows (every fifth after the first) above it where the list has ads.
     */
    private static void assertRowsShow(RecyclerView list, List<VideoItem> items) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Ad rows have no TITLE view, so they are skipped.
            if (row.findViewById(TITLE) != null) {
                int position = list.getChildAdapterPosition(row);
                // Lists with a VideoAdapter have no ads. Elsewhere, for example, position 6 maps
                // to item 6 - 1 = 5 and position 11 maps to item 11 - 2 = 9.
                int ads = list.getAdapter() instanceof VideoAdapter ? 0 : position / 5;
                String name = items.get(position - ads).getName();
                assertEquals(name.toLowerCase(), text(row, TITLE).trim().toLowerCase());
            }
        }
    }

    private static void assertThumbnailLoads(View row) throws Exception {
        ImageView thumbnail = row.findViewById(THUMBNAIL);
        // The image arrives asynchronously, so the check waits for any drawable at all.
        StandIn.idleUntil(() -> thumbnail.getDrawable() != null);
    }

    private static void assertAd(View row) throws Exception {
        // The ad is bound into the row later, so the test waits until the headline view exists.
        StandIn.idleUntil(() -> row.findViewById(AD_HEADLINE) != null);
        assertEquals("Sponsored app", text(row, AD_HEADLINE));
    }

    private static void assertPlayerOpened(Activity from, String name, String id, String views, String listType) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(name, AppConfig.videoTitle);
        // The url and thumbnail are checked by suffix only, because their prefix is the server
        // address taken from the system property.
        assertTrue(AppConfig.videoUrl, AppConfig.videoUrl.endsWith("/video/" + id + ".mp4"));
        assertEquals(views, AppConfig.videoViews);
        assertTrue(AppConfig.thumbnailUrl, AppConfig.thumbnailUrl.endsWith("/img/" + id + ".png"));
        assertEquals(listType, AppConfig.listType);
    }

    /** The paths and queries the app asked the server for since the test began, that start so. */
    private List<String> asked(String prefix) {
        List<String> asked = new ArrayList<>();
        List<String> all = StandInServer.requests();
        // Entries before requestsBefore belong to earlier tests; this relies on the log only ever
        // growing.
        for (String request : all.subList(requestsBefore, all.size())) {
            if (request.startsWith(prefix)) {
                asked.add(request);
            }
        }
        return asked;
    }

    /** Lets any request the app would still make reach the server (only a late one could slip by). */
    private static void idleForASecond() throws Exception {
        long end = System.currentTimeMillis() + 1000;
        StandIn.idleUntil(() -> System.currentTimeMillis() >= end);
    }
}
