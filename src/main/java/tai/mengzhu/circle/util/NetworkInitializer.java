package tai.mengzhu.circle.util;

import android.app.Application;

import h.f.i.p;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Configures the shared HTTP setup once, with cookies and a cache under the external cache
 * directory.
 */
public class NetworkInitializer {
    static {
        new OkHttpClient.Builder().build();
    }

    public static void initialize(Application application) {
        File sdCache = new File(application.getExternalCacheDir(), "RxHttpCookie");
        // Every phase of a request gets a 10 second timeout.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new h.f.e.a(sdCache)).connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS);
        p.m(builder.build());
        p.p(true, true);
        // The cache is capped at 100000 bytes, and its mode is named for reading the cache when
        // the network request fails.
        h.e_2.h(new File(application.getExternalCacheDir(), "RxHttpCache"), 100000L, h.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE);
        h.e_2.j("time");
    }
}
