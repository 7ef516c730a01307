/*
 * Asks Android's TextClassifier to suggest a selection inside a text, starting from a range packed
 * in a Long. TextRange2 unpacks the start and end, and packRange repacks the suggested bounds. The
 * suggestion, and a classification when one comes with it, go on to textSuggester.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.sync.withLock

internal class TextSelectionSuggestion(
    private val range: Long,
    private val textSuggester: TextSelectionModel,
    private val text: CharSequence
) {

    /**
     * Asks [classifier] for a suggested selection around [range] in [text] and returns the
     * suggested range; a classification delivered with it is stored in [textSuggester].
     */
    suspend fun suggest(classifier: TextClassifier): TextRange2 {
        val start = TextRange2(range).start
        val end = TextRange2(range).end

        val request = TextSelection.Request.Builder(text, start, end)
            .setDefaultLocales(textSuggester.d())
            .apply {
                // A classification can be bundled with the selection only from Android 12 (S).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    setIncludeTextClassification(true)
                }
            }.build()
        val result = classifier.suggestSelection(request)

        val packedRange = packRange(result.selectionStartIndex, result.selectionEndIndex)
        // With no classification bundled, the repacked range and the classifier go to
        // textSuggester.b instead.
        if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.S || result.textClassification == null) {
            textSuggester.b(text, packedRange, classifier)
            return TextRange2(packedRange)
        }
        val classification = result.textClassification!!
        val actions = textSuggester.c(text, packedRange, classification)
        // The actions are written to g while holding lock e.
        textSuggester.e.withLock { textSuggester.g.value = actions }
        return TextRange2(packedRange)
    }

}
