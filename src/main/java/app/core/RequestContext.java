/*
 * A fixed bundle of what one request needs: its tag and label, parameters, decoder, cache, network
 * and device info, and a ReentrantLock supplied by the caller. Every field is final and set once
 * in the constructor; the class only holds them and does no locking itself.
 */
package app.core;

import java.util.concurrent.locks.ReentrantLock;

public final class RequestContext {

    public final String tag;
    public final RequestParams request;
    public final ImageDecoder responder;
    public final String label;
    public final CacheStore cache;
    public final NetworkInfo networkInfo;
    public final DeviceInfo deviceInfo;
    public final ReentrantLock lock;

    public RequestContext(
            String tag,
            RequestParams request,
            ImageDecoder responder,
            String label,
            CacheStore cache,
            NetworkInfo networkInfo,
            DeviceInfo deviceInfo,
            ReentrantLock lock) {
        this.tag = tag;
        this.request = request;
        this.responder = responder;
        this.cache = cache;
        this.networkInfo = networkInfo;
        this.deviceInfo = deviceInfo;
        this.lock = lock;
        this.label = label;
    }

}
