// Stand-in for RxHttp (not served): the cache mode this app selects.
package rxhttp.wrapper.cahce;

/**
 * RxHttp defines more modes; this stub only one.
 */
public enum CacheMode {
    REQUEST_NETWORK_FAILED_READ_CACHE
}
