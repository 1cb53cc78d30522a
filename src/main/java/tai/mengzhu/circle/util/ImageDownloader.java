/*
 * Starts an asynchronous image download into the app's image folder, naming the file from the
 * current time in milliseconds with a .png suffix. If that file already exists, success is
 * reported at once through SuccessCallback on the UI thread. Otherwise an OkHttp request is
 * enqueued and DownloadCallback handles the reply.
 */
package tai.mengzhu.circle.util;

import android.app.Activity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import tai.mengzhu.circle.App;

public final class ImageDownloader {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public final void download(Activity activity, String sourceUrl, DownloadListener listener) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
            Intrinsics.checkNotNullParameter(listener, "listener");
            App app = App.getContext();
            Intrinsics.checkNotNullExpressionValue(app, "App.getContext()");
            String imageDirPath = app.getImagePath();
            File imageDir = new File(imageDirPath);
            // mkdirs also creates any missing parent folders.
            if (!imageDir.exists()) imageDir.mkdirs();
            // For example, 123 milliseconds gives "/123.png", appended to the folder path below.
            String imagePath = "/" + System.currentTimeMillis() + ".png";
            String path = imageDir.getPath() + imagePath;
            File file = new File(path);
            // The name comes from the clock, so a file exists here only if a download started in
            // the same millisecond.
            if (file.exists()) {
                activity.runOnUiThread(new SuccessCallback(listener, path));
                return;
            }
            Request request = new Request.Builder().url(sourceUrl).build();
            OkHttpClient client = new OkHttpClient();
            // enqueue returns at once; DownloadCallback runs on an OkHttp thread.
            client.newCall(request).enqueue(new DownloadCallback(listener, path, activity));
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ImageDownloader() {
    }
}
