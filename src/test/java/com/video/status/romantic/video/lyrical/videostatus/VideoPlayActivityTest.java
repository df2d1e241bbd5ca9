/*
 * Exercises VideoPlayActivity as opened by a tap on the all-videos list: what it shows, the strip
 * of related videos, downloads into the LyricalVideoStatus folder on external storage, sharing the
 * saved file, and the native ad. Each test starts the app through StandIn, then tapVideo clicks a
 * row's thumbnail and builds the player from the intent the main screen started. The player's
 * state sits in static fields, AppConfig's video fields and VideoPlayActivity.videoList. For that
 * reason freshProcess fixes external storage to one folder, deletes the files left in the app
 * folder and clears the list before each test. saved writes a small file under a video's name so
 * the player sees that video as downloaded.
 */
package com.video.status.romantic.video.lyrical.videostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;
import unnamed.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

    /**
     * APPS and APP_BUTTONS run in parallel: the button at index i must send to the package at
     * index i.
     */
    private static final String[] APPS = {"com.whatsapp", "com.facebook.katana", "com.instagram.android", "com.facebook.orca"};
    private static final int[] APP_BUTTONS = {R.id.whatsapp_button, R.id.facebook_button, R.id.instagram_button, R.id.messenger_button};

    /**
     * External storage as a device has it: one folder for the whole run (FileProvider keeps the
     * root it first sees), holding the public folders too (Robolectric keeps them apart).
     */
    private static final File STORAGE = new File("target", "external-storage").getAbsoluteFile();

    @Before
    public void freshProcess() throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(STORAGE.toPath());
        // Both paths are set to the same folder, so public folders resolve inside the one tree.
        ShadowEnvironment.setExternalStoragePublicDirectory(STORAGE.toPath());
        // listFiles returns null while the folder does not yet exist, which the loop's guard
        // allows; only entries directly inside the folder are deleted.
        File[] old = folder("").listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            Files.delete(old[i].toPath());
        }
        // The list is static, so anything left in it would double the strip of related videos.
        VideoPlayActivity.videoList.clear();
    }

    @Test
    public void showsTheTappedVideoAndSwitchesToATappedRelatedOne() throws Exception {
        // The related video's file is saved in advance, so switching to it shows it as downloaded.
        saved("Love Me Like You Do.mp4");
        VideoPlayActivity player = tapVideo(StandIn.startApp(), 0);
        JCVideoPlayerStandard video = player.findViewById(R.id.videoplayer);
        RecyclerView strip = player.findViewById(R.id.recyclerview);
        assertEquals("tum hi ho", text(player.findViewById(R.id.title_name)));
        assertEquals("98000", text(player.findViewById(R.id.view_count)));
        // The first video has id 101, and its url is the server address plus video/101.mp4.
        assertEquals(server() + "video/101.mp4", video.url);
        assertEquals("tum hi ho", video.titleTextView.getText().toString());
        assertEquals(View.VISIBLE, player.findViewById(R.id.videoplay_downloadbtn).getVisibility());
        // The thumbnail, the adapter and the second cell all arrive asynchronously.
        StandIn.idleUntil(() -> video.thumbImageView.getDrawable() != null
                && strip.getAdapter() != null && strip.findViewHolderForAdapterPosition(1) != null);
        assertEquals(10, strip.getAdapter().getItemCount());
        assertEquals("Love Me Like You Do", ((TextView) strip.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.cell_title)).getText().toString());
        // A cell bound after a later cell was made shows its own title.
        assertEquals("Love Me Like You Do", text(StandIn.bindEarlierRow(strip, 1, 2).findViewById(R.id.cell_title)));

        // Tapping the second cell switches the same player in place. Title, url and buttons follow
        // the new video, and since its file exists, the download button is hidden and the
        // downloaded mark shows.
        StandIn.tapRow(strip, 1);
        assertEquals("Love Me Like You Do", text(player.findViewById(R.id.title_name)));
        assertEquals(server() + "video/102.mp4", video.url);
        assertEquals("Love Me Like You Do", video.titleTextView.getText().toString());
        assertEquals(View.GONE, player.findViewById(R.id.videoplay_downloadbtn).getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.videoplay_downloaded).getVisibility());
    }

    @Test
    public void downloadSavesIntoTheFolderShowsAnAdAndOpeningAgainShowsItSaved() throws Exception {
        // shownCount is static and other tests may raise it, so the check compares against its
        // value before this test.
        int shown = InterstitialAd.shownCount;
        MainActivity main = StandIn.startApp();
        VideoPlayActivity player = tapVideo(main, 0);
        ProgressBar ring = player.findViewById(R.id.downloadprogress);
        player.findViewById(R.id.videoplay_downloadbtn).performClick();
        assertEquals(View.VISIBLE, ring.getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.videoplay_downloadbtn).getVisibility());

        StandIn.idleUntil(() -> player.findViewById(R.id.videoplay_downloaded).getVisibility() == View.VISIBLE);
        // The saved file takes the title plus .mp4 and must hold 20 * 1024 = 20480 bytes.
        assertEquals(20 * 1024, folder("tum hi ho.mp4").length());
        assertEquals(100, ring.getProgress());
        assertEquals(View.GONE, ring.getVisibility());
        assertEquals(shown + 1, InterstitialAd.shownCount);

        player.findViewById(R.id.back).performClick();
        // Reopening the same row finds the saved file, so the player opens in the downloaded
        // state.
        VideoPlayActivity again = tapVideo(main, 0);
        assertEquals(View.VISIBLE, again.findViewById(R.id.videoplay_downloaded).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.videoplay_downloadbtn).getVisibility());
    }

    @Test
    public void downloadButtonsFollowTheVideoShownWhileAnEarlierDownloadRuns() throws Exception {
        VideoPlayActivity player = tapVideo(StandIn.startApp(), 0);
        RecyclerView strip = player.findViewById(R.id.recyclerview);
        StandIn.idleUntil(() -> strip.findViewHolderForAdapterPosition(2) != null);
        player.findViewById(R.id.videoplay_downloadbtn).performClick();
        // Switches to the third cell while the first video's download is still running.
        StandIn.tapRow(strip, 2);
        String other = AppConfig.videoTitle;
        // The test waits for both the complete first file and at least half a second, so any late
        // update from the finished download has had time to appear.
        long end = System.currentTimeMillis() + 500;
        StandIn.idleUntil(() -> folder("tum hi ho.mp4").length() == 20 * 1024 && System.currentTimeMillis() > end);
        // The finished download belonged to the earlier video, so the buttons stay as they are for
        // the current, unsaved video.
        assertEquals(View.VISIBLE, player.findViewById(R.id.videoplay_downloadbtn).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.videoplay_downloaded).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.downloadprogress).getVisibility());

        // Saved meanwhile: the tap says so and shows it saved.
        saved(other + ".mp4");
        // The download tap finds the file saved under the current title and only says so.
        player.findViewById(R.id.videoplay_downloadbtn).performClick();
        assertEquals("Already Downloaded", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, player.findViewById(R.id.videoplay_downloaded).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.downloadprogress).getVisibility());
    }

    @Test
    public void aRecreatedPlayerListsEachRelatedVideoOnce() throws Exception {
        MainActivity main = StandIn.startApp();
        clickVideo(main, 0);
        ActivityController<VideoPlayActivity> player = Robolectric.buildActivity(VideoPlayActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        // recreate runs the whole lifecycle again with the same intent while the static list
        // already holds ten videos, and the recreated strip must still show ten, not twenty.
        StandIn.idleUntil(() -> VideoPlayActivity.videoList.size() == 10);
        player.recreate();
        RecyclerView strip = player.get().findViewById(R.id.recyclerview);
        StandIn.idleUntil(() -> strip.getAdapter() != null);
        assertEquals(10, strip.getAdapter().getItemCount());
    }

    @Test
    public void downloadRefusesATitleOutsideTheFolderAndAFailureResetsTheRing() throws Exception {
        VideoPlayActivity player = tapVideo(StandIn.startApp(), 0);
        ProgressBar ring = player.findViewById(R.id.downloadprogress);
        // This title would place the file outside the folder. After the tap the button stays, the
        // ring stays hidden and downloadId stays 0.
        AppConfig.videoTitle = "../x";
        player.findViewById(R.id.videoplay_downloadbtn).performClick();
        assertEquals(View.VISIBLE, player.findViewById(R.id.videoplay_downloadbtn).getVisibility());
        assertEquals(View.GONE, ring.getVisibility());
        assertEquals(0, player.downloadId);

        // A video the server does not have; the ring still shows where a transfer had got to.
        AppConfig.videoTitle = "gone";
        AppConfig.videoUrl = server() + "video/999.mp4";
        // The ring is set to 40 as a partial transfer, and the failed download must bring it back
        // to 0.
        ring.setProgress(40);
        player.findViewById(R.id.videoplay_downloadbtn).performClick();
        StandIn.idleUntil(() -> ring.getProgress() == 0);
        // downloadId becomes 1 once this download has started, and no file is left behind
        // afterwards.
        assertEquals(1, player.downloadId);
        assertFalse(folder("gone.mp4").exists());
    }

    @Test
    @Config(shadows = ScannerThatAnswers.class)
    public void sharesTheSavedFileToEachAppAndThroughTheChooser() throws Exception {
        File file = saved("tum hi ho.mp4");
        VideoPlayActivity player = tapVideo(StandIn.startApp(), 0);
        for (int i = 0; i < APPS.length; i++) {
            player.findViewById(APP_BUTTONS[i]).performClick();
            Intent sent = shadowOf(player).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(APPS[i], sent.getPackage());
            Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
            // The FileProvider uri uses the authority package + ".fileprovider", the root
            // saved_videos, and %20 for the space in the name.
            assertEquals("content://" + player.getPackageName() + ".fileprovider/saved_videos/tum%20hi%20ho.mp4", uri.toString());
        }

        player.findViewById(R.id.share_button).performClick();
        // The share button first scans the saved file, then sends the media store uri the scanner
        // answers, wrapped in a chooser.
        assertEquals(file.getPath(), ScannerThatAnswers.scanned);
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(ScannerThatAnswers.MEDIA_URI, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareAsksForTheDownloadFirstAndSaysWhenTheAppIsMissing() throws Exception {
        // Starting an intent that no activity matches now throws; the messenger share must turn
        // that into a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        VideoPlayActivity player = tapVideo(StandIn.startApp(), 0);
        player.findViewById(R.id.whatsapp_button).performClick();
        assertEquals("Please Download Video first...", ShadowToast.getTextOfLatestToast());
        // The reset ensures the second toast is read and not the one left by the first tap.
        ShadowToast.reset();
        player.findViewById(R.id.share_button).performClick();
        assertEquals("Please Download Video first...", ShadowToast.getTextOfLatestToast());

        saved("tum hi ho.mp4");
        player.findViewById(R.id.messenger_button).performClick();
        assertEquals("Sharing App Not Installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nativeAdFillsItsPlaceAndBackLeavesEmptyingTheList() throws Exception {
        VideoPlayActivity player = tapVideo(StandIn.startApp(), 0);
        FrameLayout place = player.findViewById(R.id.fl_adplaceholder);
        // Waits for the ad view in its placeholder and for the related list to load.
        StandIn.idleUntil(() -> place.getChildCount() == 1 && !VideoPlayActivity.videoList.isEmpty());
        NativeAppInstallAdView ad = (NativeAppInstallAdView) place.getChildAt(0);
        assertNotNull(ad.getNativeAd());
        assertEquals("Sponsored app", ((TextView) ad.getHeadlineView()).getText().toString());
        assertEquals("Install", text(ad.findViewById(R.id.appinstall_call_to_action)));

        player.findViewById(R.id.back).performClick();
        assertTrue(player.isFinishing());
        // Back must finish the player and empty the static list.
        assertTrue(VideoPlayActivity.videoList.isEmpty());
    }

    /** Taps the thumbnail of a row of the all-videos list and opens the player it starts. */
    private static VideoPlayActivity tapVideo(MainActivity main, int row) throws Exception {
        clickVideo(main, row);
        return (VideoPlayActivity) StandIn.follow(main);
    }

    private static void clickVideo(MainActivity main, int row) throws Exception {
        // row is an adapter position in the all-videos list, so ad rows count toward it; the
        // holder is awaited before the view with the second id inside it is clicked.
        RecyclerView list = main.findViewById(2131230882);
        StandIn.idleUntil(() -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(2131230860).performClick();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String server() {
        return System.getProperty("videostatus.api");
    }

    private static File folder(String name) {
        // The path is built from the current external storage directory, which freshProcess sets.
        return new File(Environment.getExternalStorageDirectory(), "LyricalVideoStatus/" + name);
    }

    /** A video saved earlier. */
    private static File saved(String name) throws Exception {
        File file = folder(name);
        // The folder may not exist yet, so it is made first; the file gets three zero bytes.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[3]);
        return file;
    }

    /** The media scanner as on a device: it answers the scanned file's media store address. */
    @Implements(MediaScannerConnection.class)
    public static class ScannerThatAnswers {
        /**
         * A fixed uri the shadow hands back as the scan result.
         */
        static final Uri MEDIA_URI = Uri.parse("content://media/external/video/media/7");
        /**
         * Static, so the test can read the scanned path after the share.
         */
        static String scanned;

        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener callback) {
            // Records only the first path and calls back at once, so the share goes on within the
            // same click.
            scanned = paths[0];
            callback.onScanCompleted(paths[0], MEDIA_URI);
        }
    }
}
