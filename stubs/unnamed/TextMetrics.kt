// Stand-in: androidx.core's PrecomputedTextCompat.Params (an AAR, not served): the text paint,
// direction heuristic, break strategy and hyphenation frequency that text is measured with; from
// API 28 the platform's PrecomputedText.Params gives them.
package unnamed

import android.text.PrecomputedText
import android.text.TextDirectionHeuristic
import android.text.TextPaint

class TextMetrics(
    @JvmField val textPaint: TextPaint,
    @JvmField val textDirection: TextDirectionHeuristic,
    @JvmField val breakStrategy: Int,
    @JvmField val hyphenationFrequency: Int,
) {
    constructor(params: PrecomputedText.Params) :
        this(params.textPaint, params.textDirection, params.breakStrategy, params.hyphenationFrequency)
}
