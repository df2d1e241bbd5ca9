// Stand-in for the download library's retry settings: the app only constructs one and hands it to
// its tasks; the stand-in DownloadManager makes one attempt per task, so it holds nothing.
package unnamed;

public class DownloadConfig {
}
