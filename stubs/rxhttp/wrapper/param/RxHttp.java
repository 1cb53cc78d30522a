// Stand-in for RxHttp (not served): keeps the client and debug flags handed over at start-up.
package rxhttp.wrapper.param;

import okhttp3.OkHttpClient;

public final class RxHttp {
    static OkHttpClient client;
    static boolean debug;
    static boolean segmentPrint;

    private RxHttp() {
    }

    public static void init(OkHttpClient client) {
        RxHttp.client = client;
    }

    public static void setDebug(boolean debug, boolean segmentPrint) {
        RxHttp.debug = debug;
        RxHttp.segmentPrint = segmentPrint;
    }
}
