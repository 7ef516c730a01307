/*
 * Obtains a text classifier under the model's mutex, then runs a callback with it, each step
 * bounded by a timeout.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

class TextClassifierWatchdog(
    private val target: TextSelectionModel,
    private val listener: Function2<*, *, *>
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Reuse the live classifier, otherwise create a new one within the time limit.
        val classifier: TextClassifier? = target.mutex.withLock {
            val current = target.classifier
            if (current != null && !current.isDestroyed) {
                current
            } else {
                ClassifierResult.toClassifier(
                    withTimeoutOrNull(300.milliseconds, ClassifierCreateBlock(target, null, 13))
                )
            }
        }
        // Runs outside the lock; yields null if the callback exceeds 200 ms.
        return withTimeoutOrNull(200.milliseconds, ClassifierCallbackBlock(classifier, listener, null))
    }
}
