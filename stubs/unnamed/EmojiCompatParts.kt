// Stand-in: emoji2's EmojiCompat parts as TextFilterRefresher (its InitCallbackImpl) names them (renamed; emoji2 is an
// AAR and its emoji font is not here): `an` the text view, `aw1` the init callback (b: initialized), `lw1` the input
// filter, `cw1` EmojiCompat (a: the instance; g: process, which has no emoji font to draw with and gives the text back).
package unnamed

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.widget.TextView

open class an(context: Context) : TextView(context)

abstract class aw1 {
    open fun b() {}
}

/** Takes every edit as it is: there are no emoji to replace without the font. */
class lw1 : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? = null
}

class cw1 private constructor() {
    fun g(text: CharSequence?, start: Int, end: Int, maxEmojiCount: Int): CharSequence? = text

    companion object {
        private val instance = cw1()

        @JvmStatic
        fun a(): cw1 = instance
    }
}
