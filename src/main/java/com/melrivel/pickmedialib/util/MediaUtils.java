package com.melrivel.pickmedialib.util;

import android.content.Context;
import android.media.MediaScannerConnection;

public final class MediaUtils {

    /**
     * Asks the media scanner to index the file, so galleries show it.
     */
    public static void scanMediaFile(Context context, String path) {
        // No MIME type and no callback are passed, so this returns without waiting for the scan.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
