package unnamed;

import okhttp3.OkHttpClient;

/**
 * The OkHttp engine of the HTTP client: its configuration (callbackHolder's callback sets up each
 * client's builder) and the one prototype client that every engine's client is built from.
 */
public final class OkHttpEngineHolder {
    public static final LazyHolder<OkHttpClient> clientLazy = new LazyHolder<>(OkHttpClient::new);

    public final CallbackHolder callbackHolder;

    public OkHttpEngineHolder(CallbackHolder callbackHolder) {
        this.callbackHolder = callbackHolder;
    }
}
