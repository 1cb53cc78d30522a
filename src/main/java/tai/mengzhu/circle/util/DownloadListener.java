/*
 * Receives a download's result; onSuccess gets the saved file's path.
 */
package tai.mengzhu.circle.util;

public interface DownloadListener {
    void onSuccess(String path);

    void onFailure();
}
