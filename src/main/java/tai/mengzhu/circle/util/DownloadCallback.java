/*
 * OkHttp callback that writes a response body to a fixed file path. It reports the outcome to a
 * DownloadListener on the activity's UI thread. Any failure, whether network, HTTP status or
 * writing, ends in onFailure plus a toast. Both streams are closed in finally whatever happens.
 */
package tai.mengzhu.circle.util;

import android.app.Activity;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import tai.mengzhu.circle.App;

public final class DownloadCallback implements Callback {
    final DownloadListener listener;
    /**
     * Target file; FileOutputStream replaces any existing contents.
     */
    final String path;
    final Activity activity;

    @Override
    public void onFailure(Call call, IOException exception) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Posted to the UI thread like onResponse's outcomes, since OkHttp calls this on its own
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                listener.onFailure();
                Toast.makeText(App.getContext(), "下载失败", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Body is copied through this 2048-byte buffer.
        byte[] buf = new byte[2048];
        File file = new File(this.path);
        InputStream inputStream = null;
        FileOutputStream fos = null;
        try {
            // An error status such as 404 is a failure; its page is not saved.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            inputStream = response.body() != null ? response.body().byteStream() : null;
            fos = new FileOutputStream(file);
            while (true) {
                Integer num = inputStream != null ? inputStream.read(buf) : null;
                int len = num != null ? num.intValue() : 0;
                // read returns -1 at the end of the body, which ends the copy.
                if ((num != null) && (num.intValue() == -1)) {
                    break;
                }
                fos.write(buf, 0, len);
            }
            // Success is reported once the body has been copied.
            fos.flush();
            // onSuccess follows the flush, so the listener sees a complete file at path.
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    listener.onSuccess(path);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    listener.onFailure();
                    Toast.makeText(App.getContext(), "下载失败", Toast.LENGTH_LONG).show();
                }
            });
        } finally {
            // Each close has its own try, so a failure closing the input still lets the output
            // close.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Package-private; ImageDownloader builds one per enqueued request.
     */
    DownloadCallback(DownloadListener listener, String path, Activity activity) {
        this.listener = listener;
        this.path = path;
        this.activity = activity;
    }
}
