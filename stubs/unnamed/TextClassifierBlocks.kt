// Stand-in: Compose foundation's text classifier steps (renamed) that TextClassifierWatchdog runs: making a classifier
// for a TextSelectionModel, reading it from the timed wait, and handing it to a suspending listener; and the packing of
// a suggested range (TextRange(start, end)).
package unnamed

import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** TextRange(start, end), packed. */
fun packRange(start: Int, end: Int): Long = TextRange2.of(start, end)

/** Makes a classification session of the model's context (kind 13: for a text view) and keeps it as its classifier. */
class ClassifierCreateBlock(
    private val target: TextSelectionModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> TextClassifier? {
    override suspend fun invoke(scope: CoroutineScope): TextClassifier? {
        val context = target.context ?: return null
        val manager = context.getSystemService(TextClassificationManager::class.java) ?: return null
        val session = manager.createTextClassificationSession(
            TextClassificationContext.Builder(context.packageName, TextClassifier.WIDGET_TYPE_TEXTVIEW).build()
        )
        target.classifier = session
        return session
    }
}

object ClassifierResult {
    /** The classifier a timed wait gave (null when the time ran out). */
    @JvmStatic
    fun toClassifier(value: Any?): TextClassifier? = value as TextClassifier?
}

/** Runs the suspending listener with the classifier; nothing when there is none. */
class ClassifierCallbackBlock(
    private val classifier: TextClassifier?,
    private val listener: Function2<*, *, *>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val classifier = classifier ?: return null
        @Suppress("UNCHECKED_CAST")
        val block = listener as Function2<Any?, Any?, Any?>
        return suspendCoroutineUninterceptedOrReturn { continuation -> block.invoke(classifier, continuation) }
    }
}
