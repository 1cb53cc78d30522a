// Stand-in for RxHttp (not served): keeps the cache settings handed over at start-up.
package rxhttp;

import java.io.File;

import rxhttp.wrapper.cahce.CacheMode;

public final class RxHttpPlugins {
    static File cacheDir;
    static long cacheMaxSize;
    static CacheMode cacheMode;
    static String[] excludeCacheKeys = new String[0];

    private RxHttpPlugins() {
    }

    public static void setCache(File cacheDir, long maxSize, CacheMode cacheMode) {
        RxHttpPlugins.cacheDir = cacheDir;
        RxHttpPlugins.cacheMaxSize = maxSize;
        RxHttpPlugins.cacheMode = cacheMode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludeCacheKeys = keys;
    }
}
