// Stand-in: androidx.activity's rememberLauncherForActivityResult(OpenDocumentTree) under the file
// browser's renamed name (an AAR, not served here): calling the launcher opens the system folder
// picker through ResultLauncher (input: a start folder or null) and hands the picked tree uri, or
// null when cancelled, to onResult.
package unnamed

import android.net.Uri
import kotlinx.coroutines.launch

object ResultLaunchers {
    @JvmStatic
    fun rememberLauncher(onResult: Callback1, composer: Composer, changed: Int): Callback1 {
        var remembered = composer.rememberedValue()
        if (remembered === CoroutineMarkers.EMPTY) {
            remembered = ComposableLambda.rememberCoroutineScope(composer)
            composer.updateRememberedValue(remembered)
        }
        val scope = remembered as kotlinx.coroutines.CoroutineScope
        return object : Callback1 {
            override fun invoke(arg: Any?): Any? {
                scope.launch { onResult.invoke(ResultLauncher.launch(PickerContract<Any?, Uri?>(7), arg)) }
                return Unit
            }
        }
    }
}
