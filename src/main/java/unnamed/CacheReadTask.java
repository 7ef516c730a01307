/*
 * Waits for a cached response and a JSON object from two pending results, stores them with the
 * request's identifier and the queue as a new entry in a size-bounded cache, and returns the
 * response body as a UTF-8 byte stream. Both future reads block. A failed future ends the call
 * with ExecutionException before the cache is touched. The cache's entry deque holds the oldest
 * entry first and is guarded by the cache's own monitor.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class CacheReadTask implements Callable {
    public final ResponseCache cache;
    public final PendingResult requestState;
    public final PendingResult responseState;
    public final PackageInfoParcel request;
    public final RequestQueue queue;

    public CacheReadTask(ResponseCache responseCache, PendingResult pendingResult, PendingResult pendingResult2, PackageInfoParcel packageInfoParcel, RequestQueue requestQueue) {
        this.cache = responseCache;
        this.requestState = pendingResult;
        this.responseState = pendingResult2;
        this.request = packageInfoParcel;
        this.queue = requestQueue;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        ResponseCache cache = this.cache;
        PendingResult requestState = this.requestState;
        PendingResult responseState = this.responseState;
        PackageInfoParcel request = this.request;
        RequestQueue queue = this.queue;
        String body = ((CachedResponse) requestState.future.get()).body;
        JSONObject jSONObject = (JSONObject) responseState.future.get();
        String identifier = request.identifier;
        CacheEntry cacheEntry = new CacheEntry((CachedResponse) requestState.future.get(), jSONObject, identifier, queue);
        synchronized (cache) {
            synchronized (cache) {
                // The limit is read on every call, so a changed flag value applies from the next
                // insertion. Example: with a limit of 3 and 3 entries held, one entry is dropped
                // to leave 2, and the add below brings the count back to 3.
                int maxEntries = ((Long) CacheFlags.maxEntries.value()).intValue();
                // Drop the oldest entries until there is room for one more
                while (true) {
                    ArrayDeque entries = cache.entries;
                    if (entries.size() < maxEntries) {
                        break;
                    }
                    entries.removeFirst();
                }
            }
            // The add runs under the same lock as the eviction, so other tasks never see the deque
            // above the limit.
            cache.entries.addLast(cacheEntry);
        }
        return new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8));
    }
}
