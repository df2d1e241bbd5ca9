/*
 * Checks My Creations through MainActivity's button. With read permission, it shows an empty
 * message until videos exist in LyricalVideoStatus, then lists them newest first and plays the
 * tapped one in VideoViewActivity. Without permission, it asks with request code 5, does not ask
 * again after a denial that offers no rationale, and lists the videos once the permission is
 * granted.
 */
package com.video.status.romantic.video.lyrical.videostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class MyCreationActivityTest {

    private static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;

    @Before
    public void freshProcess() {
        // savedVideos is static and scanVideos only appends to it, so paths left by an earlier
        // test in the same process would otherwise show up as extra rows.
        AppConfig.savedVideos.clear();
    }

    @Test
    public void listsTheSavedVideosNewestFirstAndPlaysTheTappedOne() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
        MainActivity main = StandIn.startApp();
        // Opened before any file exists: the empty message is visible and the grid is gone.
        MyCreationActivity none = open(main);
        assertEquals(View.VISIBLE, none.findViewById(R.id.empty_message).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.my_creations_grid).getVisibility());

        saved("Perfect.mp4");
        // Written after Perfect.mp4, so it is the newer file and is expected in row 0.
        File newest = saved("raabta.mp4");
        // A second visit builds a new activity, which has to find both files itself.
        MyCreationActivity creations = open(main);
        RecyclerView grid = creations.findViewById(R.id.my_creations_grid);
        // Rows are read only once the grid has laid out both children.
        StandIn.idleUntil(() -> grid.getChildCount() == 2);
        assertEquals(View.GONE, creations.findViewById(R.id.empty_message).getVisibility());
        assertEquals("raabta.mp4", title(grid, 0));
        assertEquals("Perfect.mp4", title(grid, 1));

        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.saved_thumbnail).performClick();
        VideoViewActivity viewer = (VideoViewActivity) StandIn.follow(creations);
        JCVideoPlayerStandard video = viewer.findViewById(R.id.videoplayer);
        // The player gets the file's absolute path as its address and the bare file name as its
        // title.
        assertEquals(newest.getAbsolutePath(), video.url);
        assertEquals("raabta.mp4", video.titleTextView.getText().toString());
    }

    @Test
    public void withoutThePermissionItAsksAndListsOnceGranted() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(READ);
        saved("raabta.mp4");
        MyCreationActivity creations = open(StandIn.startApp());
        ShadowActivity.PermissionsRequest asked = shadowOf(creations).getLastRequestedPermission();
        // The same code, 5, is passed back in the onRequestPermissionsResult calls below.
        assertEquals(5, asked.requestCode);
        assertEquals(READ, asked.requestedPermissions[0]);
        assertEquals(View.VISIBLE, creations.findViewById(R.id.empty_message).getVisibility());
        // Denied with "don't ask again" (no rationale to show): it does not ask once more.
        shadowOf(creations.getPackageManager()).setShouldShowRequestPermissionRationale(READ, false);
        creations.onRequestPermissionsResult(5, new String[]{READ}, new int[]{PackageManager.PERMISSION_DENIED});
        // assertSame shows that no new request was made after the denial.
        assertSame(asked, shadowOf(creations).getLastRequestedPermission());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
        // A granted result with code 5 lists the video without reopening the screen.
        creations.onRequestPermissionsResult(5, new String[]{READ}, new int[]{PackageManager.PERMISSION_GRANTED});
        RecyclerView grid = creations.findViewById(R.id.my_creations_grid);
        StandIn.idleUntil(() -> grid.getChildCount() == 1);
        assertEquals(View.GONE, creations.findViewById(R.id.empty_message).getVisibility());
        assertEquals("raabta.mp4", title(grid, 0));
    }

    private static MyCreationActivity open(MainActivity main) throws Exception {
        main.findViewById(R.id.my_creations_button).performClick();
        return (MyCreationActivity) StandIn.follow(main);
    }

    private static String title(RecyclerView grid, int row) {
        return ((TextView) grid.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.title)).getText().toString();
    }

    /** A video the player saved earlier. */
    private static File saved(String name) throws Exception {
        // This is the folder StoragePaths.creationsDir points to. Only the name and its .mp4
        // ending are checked here, not the bytes.
        File file = new File(Environment.getExternalStorageDirectory(), "LyricalVideoStatus/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[3]);
        return file;
    }
}
