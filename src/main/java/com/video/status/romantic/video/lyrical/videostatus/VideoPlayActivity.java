/*
 * Shows one video from a remote list in a player, with a horizontal strip of the list's other
 * videos below it, and lets the user save the current video to a shared storage folder and hand
 * the saved file to other apps. The current video lives in AppConfig's static fields. onCreate
 * reads them to set up the player, and a tap on the strip overwrites them before the player, title
 * and download state are refreshed. loadVideos fills the static videoList from a JSON request
 * chosen by AppConfig.listType, and strip taps index into that list. Downloads go through a
 * DownloadManager whose callbacks reach DownloadProgressListener, which acts only on the task
 * whose id matches downloadId. Sharing needs a file that already exists in the save folder; an
 * interstitial ad is shown when a download reaches 100, and a native ad fills a placeholder.
 */
package com.video.status.romantic.video.lyrical.videostatus;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import com.bumptech.glide.Glide;

import fm.jiecao.jcvideoplayer_lib.JCUserAction;
import fm.jiecao.jcvideoplayer_lib.JCUserActionStandard;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.idik.lib.cipher.so.CipherClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdListener;
import unnamed.AdLoader;
import unnamed.AdRequest;
import unnamed.AppConfig;
import unnamed.BaseActivity;
import unnamed.DownloadConfig;
import unnamed.DownloadManager;
import unnamed.DownloadCallback;
import unnamed.DownloadTask;
import unnamed.InterstitialAd;
import com.android.volley.toolbox.JsonArrayRequest;
import unnamed.NativeAd;
import unnamed.NativeAdAsset;
import unnamed.RecyclerItemClickListener;
import com.android.volley.toolbox.Volley;
import com.android.volley.Response;
import unnamed.ThumbnailTitleAdapter;
import unnamed.VideoItem;
import com.android.volley.VolleyError;

/**
 * Every handler below reads AppConfig.videoTitle and AppConfig.videoUrl at the moment it runs, not
 * when it was attached, so a strip tap changes what all later taps act on.
 */
public class VideoPlayActivity extends BaseActivity {


    private DownloadConfig downloadConfig;
    private DownloadManager downloadManager;
    /**
     * One listener instance serves every enqueued download; its callbacks compare each task's id
     * with downloadId to decide whether to update this screen.
     */
    DownloadProgressListener downloadListener = new DownloadProgressListener();
    /**
     * Id of the download this screen follows; it is 0 before any enqueue and is set back to 0 when
     * another video is picked from the strip.
     */
    int downloadId;
    private CircleProgressBar downloadProgress;
    private ImageView whatsappButton,facebookButton,instagramButton,messengerButton,backButton, downloadedIcon;

    /**
     * Static, so the list outlives this activity instance. loadVideos appends to it, so onCreate
     * empties it before loading, and onBackPressed empties it on leaving.
     */
    public static ArrayList<VideoItem> videoList = new ArrayList<>();
    private JCVideoPlayerStandard videoPlayer;
    private ImageView downloadButton,shareButton;
    private RecyclerView recyclerView;
    private TextView titleText, viewsText,subtitleText;
    /**
     * Folder a download is written into; onCreate creates it if it is absent.
     */
    private File statusFolder;
    /**
     * Path of the public storage folder used to test whether the current title is already saved;
     * every existence check builds title.mp4 under it.
     */
    private String saveDirectoryPath;
    private ThumbnailTitleAdapter videoAdapter;
    private InterstitialAd interstitialAd;
    /**
     * URL of the list last requested, built from AppConfig.listType in onCreate.
     */
    public String videoListUrl;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_play);


        // The interstitial is loaded up front so it may be ready when a download finishes;
        // onProgress shows it only if isLoaded reports true.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AppConfig.interstitialAdUnitId);
        interstitialAd.loadAd(new AdRequest.AdRequestBuilder().build());

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requests a fresh ad after each close, so a new one can be ready for the next
                // finished download.
                interstitialAd.loadAd(new AdRequest.AdRequestBuilder().build());
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }
        });



        // From API 21 the window draws its own bar backgrounds, the status and navigation bars are
        // made transparent, and the gradient drawable becomes the window background, so the
        // gradient shows behind both bars.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.gradient_color);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }

        videoPlayer = (JCVideoPlayerStandard) findViewById(R.id.videoplayer);

        downloadManager = new DownloadManager(4);
        downloadConfig = new DownloadConfig();
        downloadProgress = (CircleProgressBar) findViewById(R.id.downloadprogress);
        whatsappButton = (ImageView) findViewById(R.id.whatsapp_button);
        facebookButton = (ImageView) findViewById(R.id.facebook_button);
        instagramButton = (ImageView) findViewById(R.id.instagram_button);
        shareButton = (ImageView) findViewById(R.id.share_button);
        messengerButton = (ImageView) findViewById(R.id.messenger_button);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        downloadButton = (ImageView) findViewById(R.id.videoplay_downloadbtn);
        downloadedIcon = (ImageView) findViewById(R.id.videoplay_downloaded);
        backButton = (ImageView) findViewById(R.id.back);
        titleText = (TextView) findViewById(R.id.title_name);
        viewsText = (TextView) findViewById(R.id.view_count);
        subtitleText = (TextView) findViewById(R.id.subtitle_name);
        // One font loaded from assets is shared by the title, view count and subtitle.
        Typeface fonts = Typeface.createFromAsset(getApplicationContext().getAssets(), "cr.otf");
        titleText.setTypeface(fonts);
        viewsText.setTypeface(fonts);
        subtitleText.setTypeface(fonts);



        // With 10 items left from an earlier visit and 12 fetched now, the strip would otherwise
        // hold 22 and tap positions would point at stale entries.
        videoList.clear();
        // The checks run in order and the first substring match wins, so a listType containing
        // both "all" and "category" loads the full list. A value matching none requests nothing
        // and leaves the strip empty.
        if(AppConfig.listType.contains("all")){
            videoListUrl = CipherClient.mainview();
            loadVideos(videoListUrl);
        }else if(AppConfig.listType.contains("category")){
            // The category id is appended directly to the base URL, followed by a fixed
            // category_views parameter.
            videoListUrl = CipherClient.categoryurl()+AppConfig.categoryId+"&category_views";
            loadVideos(videoListUrl);

        }else if(AppConfig.listType.contains("popular")){
            videoListUrl = CipherClient.popularview();
            loadVideos(videoListUrl);

        }else if(AppConfig.listType.contains("search")){

            // The search URL comes prebuilt from AppConfig; only the tag_views parameter is added
            // here.
            videoListUrl = AppConfig.searchUrl+"&tag_views";

            loadVideos(videoListUrl);
        }




        // Names the LyricalVideoStatus folder under external storage, the same folder that
        // statusFolder and the share handlers build by hand.
        saveDirectoryPath = Environment.getExternalStoragePublicDirectory("LyricalVideoStatus").toString();


        // Player and thumbnail come from AppConfig, which must be filled before this activity
        // starts; onItemClick repeats these three steps for a newly picked video.
        videoPlayer.setUp(AppConfig.videoUrl, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, AppConfig.videoTitle);
        videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(getApplicationContext()).load(AppConfig.thumbnailUrl).into(videoPlayer.thumbImageView);

        // The logger is registered through a static method of the player library, so it applies to
        // all players, not only this view.
        JCVideoPlayer.setJcUserAction(new VideoPlayActivity.UserActionLogger());

        loadNativeAd();



        titleText.setText(""+ AppConfig.videoTitle);

        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(VideoPlayActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(horizontalLayoutManager);

        viewsText.setText(""+ AppConfig.videoViews);
        // Created here if absent so the download has a folder to write into.
        statusFolder = new File(Environment.getExternalStorageDirectory().toString()+"/LyricalVideoStatus");
        if (!statusFolder.exists()) {
            statusFolder.mkdirs();
        }




        // Builds <save folder>/<title>.mp4, so a title of Song gives
        // .../LyricalVideoStatus/Song.mp4. The download, share and strip handlers repeat this
        // naming rule, so any change must be made in all of them.
        String filename = AppConfig.videoTitle + ".mp4";
        File file = new File(filename);
        File myFile = new File(saveDirectoryPath+"/"+file);

        // Shows the saved icon when that file exists and the download button otherwise; the
        // progress ring is hidden in both cases.
        if(myFile.exists()) {
            downloadButton.setVisibility(View.GONE);
            downloadedIcon.setVisibility(View.VISIBLE);
            downloadProgress.setVisibility(View.GONE);
        }else{
            downloadButton.setVisibility(View.VISIBLE);
            downloadedIcon.setVisibility(View.GONE);
            downloadProgress.setVisibility(View.GONE);
        }

        downloadButton.setOnClickListener(new View.OnClickListener() {

            @TargetApi(Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View view) {

                // The ring is shown before any check so the tap gets feedback at once; the early
                // exit below puts the button back.
                downloadButton.setVisibility(View.GONE);
                downloadedIcon.setVisibility(View.GONE);
                downloadProgress.setVisibility(View.VISIBLE);

                Uri videoUri = Uri.parse(AppConfig.videoUrl);

                String videoName = AppConfig.videoTitle;

                // Refuses a title whose resolved path leaves the folder. A title of ../x resolves
                // to a sibling of the folder, so the tap ends with the button restored and nothing
                // enqueued.
                if (!isInsideFolder(statusFolder, new File(statusFolder, videoName + ".mp4"))) {
                    downloadButton.setVisibility(View.VISIBLE);
                    downloadProgress.setVisibility(View.GONE);
                    return;
                }

                // The destination joins the folder path and the title as a plain string, matching
                // the file tested by isInsideFolder just above.
                Uri destinationUri = Uri.parse(statusFolder + "/" + videoName + ".mp4");

                // The download is built before the already-saved check, so it is dropped unused
                // when the file exists.
                DownloadTask downloadTask = new DownloadTask(videoUri)
                        .setDestination(destinationUri)
                        .setPriority(DownloadTask.DownloadPriority.LOW)
                        .setConfig(downloadConfig)
                        .setTag("Download1")
                        .setCallback(downloadListener);


                String filename = AppConfig.videoTitle + ".mp4";
                File file = new File(filename);

                File myFile = new File(saveDirectoryPath+"/"+file);

                // If the file exists, only the saved icon is shown; the download button stays
                // hidden from the first step of this handler.
                if(myFile.exists()){

                    Toast.makeText(VideoPlayActivity.this, "Already Downloaded", Toast.LENGTH_SHORT).show();
                    downloadedIcon.setVisibility(View.VISIBLE);
                    downloadProgress.setVisibility(View.GONE);

                }else {
                    downloadProgress.setVisibility(View.VISIBLE);
                    // A new task is enqueued only when the manager reports STATUS_NOT_FOUND for the
                    // last stored id. Choosing another video resets that id, so a
                    // download still running for an earlier video does not block this one.
                    if (downloadManager.getStatus(downloadId) == DownloadManager.STATUS_NOT_FOUND) {
                        downloadId = downloadManager.enqueue(downloadTask);
                    }
                }
            }
        });

        // Each app button passes a fixed package name to shareToPackage, which sends the saved
        // file straight to that one app.
        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                shareToPackage("com.whatsapp");

            }
        });

        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareToPackage("com.facebook.katana");

            }
        });

        instagramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                shareToPackage("com.instagram.android");


            }
        });

        messengerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                shareToPackage("com.facebook.orca");


            }
        });

        // Unlike the app buttons, this sends the file through shareVideo, which lets the user pick
        // any app from a chooser.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

             File sdCard = Environment.getExternalStorageDirectory();
                File dir = new File(sdCard.toString() + "/LyricalVideoStatus");


                String filename = AppConfig.videoTitle + ".mp4";
                File file = new File(filename);
                File myFile = new File(saveDirectoryPath+"/"+file);

               // When the folder is missing, the tap does nothing and shows no message.
               if(dir.exists()) {

                   if (myFile.exists() && isInsideFolder(new File(saveDirectoryPath), myFile)) {
                       shareVideo(getApplicationContext(), String.valueOf(myFile));
                   } else {
                       Toast.makeText(VideoPlayActivity.this, "Please Download Video first...", Toast.LENGTH_SHORT).show();

                   }
               }



            }
        });



        // A tap makes the tapped item the current video by writing it into AppConfig, then
        // refreshes the player, title and download state from those values.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(VideoPlayActivity.this, new RecyclerItemClickListener.OnItemClickCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(View view, int position) {

                // The position indexes the static videoList, so the adapter must show that same
                // list for these fields to match the tapped thumbnail.
                AppConfig.selectedPosition = position;
                AppConfig.videoTitle = videoList.get(position).getName();
                AppConfig.videoUrl = videoList.get(position).getVideoUrl();
                AppConfig.videoViews = videoList.get(position).getViews();
                AppConfig.thumbnailUrl = videoList.get(position).getImage();
                // A download still running is for the video shown before, so its callbacks must
                // no longer drive this video's ring and buttons.
                downloadId = 0;

                // Same three player steps as in onCreate, now fed from the new AppConfig values.
                videoPlayer.setUp(AppConfig.videoUrl, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, AppConfig.videoTitle);
                videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(getApplicationContext()).load(AppConfig.thumbnailUrl).into(videoPlayer.thumbImageView);


                titleText.setText(""+ AppConfig.videoTitle);

                String filename = AppConfig.videoTitle + ".mp4";
                File file = new File(filename);
                File myFile = new File(saveDirectoryPath+"/"+file);

                // Same saved-file check as in onCreate, so the icons reflect the newly picked
                // title.
                if(myFile.exists()) {
                    downloadButton.setVisibility(View.GONE);
                    downloadedIcon.setVisibility(View.VISIBLE);
                    downloadProgress.setVisibility(View.GONE);
                }else{
                    downloadButton.setVisibility(View.VISIBLE);
                    downloadedIcon.setVisibility(View.GONE);
                    downloadProgress.setVisibility(View.GONE);
                }



            }
        }));




      // Routes through onBackPressed so the player gets the first chance to handle the press and
      // the static list is emptied on leaving.
      backButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {

              onBackPressed();

          }
      });



    }

    /**
     * Resolves both paths to canonical form, which removes .. segments and symbolic links, then
     * tests that the target lies beneath the folder. The separator is appended so that a sibling
     * such as /x/LyricalVideoStatusOld does not pass as being inside /x/LyricalVideoStatus. If
     * resolving throws IOException the result is false, so callers treat the file as outside.
     */
    private boolean isInsideFolder(File folder, File target) {
        try {
            String base = folder.getCanonicalPath() + File.separator;
            return target.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

   /**
    * Asks the media scanner to index the file and builds the share only in the scan callback,
    * because the attached stream URI is the one the scanner returns for that path. The Intent
    * carries a fixed text line next to the video, and the chooser title is empty.
    */
   void shareVideo(Context context, String path) {

        MediaScannerConnection.scanFile(context, new String[]{path}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.putExtra(Intent.EXTRA_TEXT, "Video Status : "+"https://play.google.com/store/apps/details?id=com.video.status.romantic.video.lyrical.videostatus");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                // This runs from the scanner's callback, after the tap handler has already
                // returned.
                startActivity(Intent.createChooser(intent, ""));
            }
        });
    }


   /**
    * Sends the saved video for the current title to the single app named by packagename. It does
    * nothing when the save folder is missing, and it asks the user to download first when the file
    * is absent or fails the folder check.
    */
   void shareToPackage(String packagename){

        File sdCard = Environment.getExternalStorageDirectory();
        File dir = new File(sdCard.toString() + "/LyricalVideoStatus");


        String filename = AppConfig.videoTitle + ".mp4";
        File file = new File(filename);
        File myFile = new File(saveDirectoryPath+"/"+file);



        if(dir.exists()) {

            if (myFile.exists() && isInsideFolder(new File(saveDirectoryPath), myFile)) {

               Uri videoUri=null;

                // SDK_INT > LOLLIPOP means API 22 and up get a content URI from the FileProvider
                // registered under <package>.fileprovider; API 21 and below get a plain file URI.
                if(Build.VERSION.SDK_INT>Build.VERSION_CODES.LOLLIPOP) {

                    videoUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", myFile);

                }else{
                    videoUri = Uri.fromFile(myFile);
                }

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // setPackage limits the Intent to that one app, so no chooser appears.
                shareIntent.setPackage(packagename);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Video Status : "+"https://play.google.com/store/apps/details?id=com.video.status.romantic.video.lyrical.videostatus");
                shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                shareIntent.setType("video/*");
                // Grants the receiving app read access to the content URI; without it the target
                // could not open a FileProvider URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION );
                // If the named app is not installed, startActivity throws, and the catch turns
                // that into a message instead of a crash.
                try {
                    startActivity(shareIntent);
                }catch (Exception ex){
                    Toast.makeText(VideoPlayActivity.this, "Sharing App Not Installed", Toast.LENGTH_SHORT).show();

                }

            } else {

                Toast.makeText(VideoPlayActivity.this, "Please Download Video first...", Toast.LENGTH_SHORT).show();

            }
        }






    }

    @Override
    public void onBackPressed() {
        // When the player reports that it handled the press, the activity stays open and the list
        // is kept.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
        videoList.clear();
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every player when the screen leaves the foreground, so playback does not
        // continue behind other screens.
        JCVideoPlayer.releaseAllVideos();
    }


    @Override
    public void onStop() {
        super.onStop();
    }



    // All Videos List


    private void loadVideos(String listUrl) {


        // Fetches the URL as a JSON array of groups, each holding a data array of videos, and
        // appends one VideoItem per video in group order. The keys name, imgurl, videourl and
        // views are required; a missing key throws JSONException, which stops parsing there and
        // keeps the items already added.
        JsonArrayRequest arrayRequest = new JsonArrayRequest(listUrl, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {

                try {
                    for(int i=0; i<response.length(); i++){
                        JSONObject jsonObject = (JSONObject) response.get(i);



                        JSONArray dataArray = jsonObject.getJSONArray("data");

                        for(int j=0; j<dataArray.length(); j++){
                            JSONObject dataObject = dataArray.getJSONObject(j);


                            VideoItem item = new VideoItem();
                            item.setName(dataObject.getString("name"));
                            item.setImage(dataObject.getString("imgurl"));
                            item.setVideoUrl(dataObject.getString("videourl"));
                            item.setViews(dataObject.getString("views"));
                            videoList.add(item);
                        }

                        // A new adapter over the whole list is set after each group, so with three
                        // groups the strip is rebuilt three times and ends up showing every item.
                        videoAdapter = new ThumbnailTitleAdapter(videoList, getApplicationContext());
                        recyclerView.setAdapter(videoAdapter);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        }, new Response.ErrorListener() {
            // Network and server failures are ignored, leaving the strip as it was.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });


        // A new request queue is created for each call; Volley delivers the response on the main
        // thread, so the listener can touch the views directly.
        Volley.newRequestQueue(getApplicationContext()).add(arrayRequest);
    }




    /**
     * Logs every player event under the USER_EVENT tag with its name, the URL, the screen mode,
     * and a title taken from the first extra argument (an empty string when none is passed).
     * Unlisted event codes log a fixed fallback line.
     */
    static class UserActionLogger implements JCUserAction {

        @Override
        public void onEvent(int type, String url, int screen, Object... other) {
            switch (type) {
                case ON_CLICK_START_ICON: Log.i("USER_EVENT", "ON_CLICK_START_ICON title is : " + (other.length == 0 ? "" : other[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case ON_CLICK_START_ERROR: Log.i("USER_EVENT", "ON_CLICK_START_ERROR title is : " + (other.length == 0 ? "" : other[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case ON_CLICK_START_AUTO_COMPLETE: Log.i("USER_EVENT", "ON_CLICK_START_AUTO_COMPLETE title is : " + (other.length == 0 ? "" : other[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case ON_CLICK_PAUSE: Log.i("USER_EVENT", "ON_CLICK_PAUSE title is : " + (other.length == 0 ? "" : other[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case ON_CLICK_RESUME: Log.i("USER_EVENT", "ON_CLICK_RESUME title is : " + (other.length == 0 ? "" : other[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case ON_SEEK_POSITION: Log.i("USER_EVENT", "ON_SEEK_POSITION title is : " + (other.length == 0 ? "" : other[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case ON_AUTO_COMPLETE: Log.i("USER_EVENT", "ON_AUTO_COMPLETE title is : " + (other.length == 0 ? "" : other[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case ON_ENTER_FULLSCREEN: Log.i("USER_EVENT", "ON_ENTER_FULLSCREEN title is : " + (other.length == 0 ? "" : other[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case ON_QUIT_FULLSCREEN: Log.i("USER_EVENT", "ON_QUIT_FULLSCREEN title is : " + (other.length == 0 ? "" : other[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case ON_ENTER_TINYSCREEN: Log.i("USER_EVENT", "ON_ENTER_TINYSCREEN title is : " + (other.length == 0 ? "" : other[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case ON_QUIT_TINYSCREEN: Log.i("USER_EVENT", "ON_QUIT_TINYSCREEN title is : " + (other.length == 0 ? "" : other[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case ON_TOUCH_SCREEN_SEEK_VOLUME: Log.i("USER_EVENT", "ON_TOUCH_SCREEN_SEEK_VOLUME title is : " + (other.length == 0 ? "" : other[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case ON_TOUCH_SCREEN_SEEK_POSITION: Log.i("USER_EVENT", "ON_TOUCH_SCREEN_SEEK_POSITION title is : " + (other.length == 0 ? "" : other[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case JCUserActionStandard.ON_CLICK_START_THUMB: Log.i("USER_EVENT", "ON_CLICK_START_THUMB title is : " + (other.length == 0 ? "" : other[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case JCUserActionStandard.ON_CLICK_BLANK: Log.i("USER_EVENT", "ON_CLICK_BLANK title is : " + (other.length == 0 ? "" : other[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                default: Log.i("USER_EVENT", "unknow");
                    break;
            }
        }
    }




    /**
     * Callbacks can arrive for a download started for a previous video; each one first compares
     * the task id with downloadId and ignores any other task.
     */
    class DownloadProgressListener implements DownloadCallback {


        @Override
        public void onDownloadStarted(DownloadTask task) {
            // Nothing happens on start; the ring is already visible from the tap handler.
            if (task.getId() == downloadId) {
            }
        }


        @Override
        public void onDownloadFailed(DownloadTask task, int errorCode, String errorMessage) {
            if (task.getId() == downloadId) {
                // Resets the ring to zero and hides it, and brings the download button back for a
                // retry.
                downloadProgress.setProgress(0);
                downloadProgress.setVisibility(View.GONE);
                downloadButton.setVisibility(View.VISIBLE);
            }
        }


        @Override
        public void onProgress(DownloadTask task, long length, long fileSize, int progress) {
            // progress is written straight to the ring as a value from 0 to 100.
            if (task.getId() == downloadId) {
                downloadProgress.setProgress(progress);
                // Completion is read from progress reaching exactly 100: the saved icon replaces
                // the ring, and an interstitial is shown if one is loaded.
                if (progress == 100) {


                    downloadButton.setVisibility(View.GONE);
                    downloadedIcon.setVisibility(View.VISIBLE);
                    downloadProgress.setVisibility(View.GONE);


                    // Shown only when already loaded; otherwise nothing is shown and the code does
                    // not wait.
                    if (interstitialAd != null) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                    }



                }
            }
        }


    }



    /**
     * Requests one native ad for AppConfig.nativeAdUnitId. On success it inflates the app-install
     * layout, fills it through populateAdView and replaces whatever the placeholder held; a failed
     * load is ignored and the placeholder keeps its content.
     */
    public void loadNativeAd(){
        AdLoader.AdLoaderBuilder builder = new AdLoader.AdLoaderBuilder(VideoPlayActivity.this, AppConfig.nativeAdUnitId);
        builder.forNativeAd(
                new NativeAd.NativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {

                        FrameLayout frameLayout =
                                (FrameLayout) findViewById(R.id.fl_adplaceholder);

                         NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                                .inflate(R.layout.ad_app_install, null);
                        populateAdView(nativeAd, adView);
                        // Clearing first keeps only one ad in the placeholder if this callback
                        // runs more than once.
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);


                    }
                });

        AdLoader adLoader = builder.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {


                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.AdRequestBuilder().build());
    }


    /**
     * Binds the layout's asset views to the ad view before filling them, because the getters below
     * return what was bound. Headline, body, call to action and icon are always set, while the
     * large image comes from the first of the ad's images and is set only when that list is
     * non-empty.
     */
    private void populateAdView(NativeAd nativeAd, NativeAppInstallAdView adView) {
        // Set the ad asset views.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setImageView(adView.findViewById(R.id.appinstall_image));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());

        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        ((ImageView) adView.getIconView()).setImageDrawable(
                nativeAd.getIcon().getDrawable());

        List<NativeAdAsset.NativeAdImage> images = nativeAd.getImages();
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }
        // Bind the native ad to its view.
        adView.setNativeAd(nativeAd);
    }


}
