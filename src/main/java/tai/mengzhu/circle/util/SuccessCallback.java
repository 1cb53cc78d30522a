/*
 * Runnable that passes a stored path to a listener's onSuccess; ImageDownloader posts it when the
 * target file already exists.
 */
package tai.mengzhu.circle.util;

final class SuccessCallback implements Runnable {
    final DownloadListener listener;
    final String path;

    @Override
    public final void run() {
        listener.onSuccess(path);
    }

    SuccessCallback(DownloadListener listener, String path) {
        this.listener = listener;
        this.path = path;
    }
}
