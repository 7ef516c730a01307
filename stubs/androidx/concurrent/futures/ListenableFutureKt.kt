// Stand-in: androidx.concurrent's ListenableFuture.await (an AAR, not served); hands on to
// kotlinx-coroutines-guava.
package androidx.concurrent.futures

import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.guava.await as guavaAwait

suspend fun <T> ListenableFuture<T>.await(): T = guavaAwait()
