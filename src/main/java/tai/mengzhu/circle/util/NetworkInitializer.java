/*
 * Sets up RxHttp's OkHttp client with a cookie store kept in the external cache folder and
 * ten-second connect, read and write timeouts, and turns on RxHttp debug output. It then sets a
 * 100000-byte response cache, read only when the network request fails, whose keys leave out the
 * "time" parameter.
 */
package tai.mengzhu.circle.util;

import android.app.Application;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NetworkInitializer {
    public static void initialize(Application application) {
        File sdCache = new File(application.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(sdCache)).connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS);
        RxHttp.init(builder.build());
        RxHttp.setDebug(true, true);
        RxHttpPlugins.setCache(new File(application.getExternalCacheDir(), "RxHttpCache"), 100000L, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        // Requests that differ only in "time" map to the same cache entry.
        RxHttpPlugins.setExcludeCacheKeys("time");
    }
}
