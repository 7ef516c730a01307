// Stand-in: Compose's rememberSaveable (runtime-saveable is not served here). The stand-in host never
// recreates an activity's composition, so the value is remembered as remember does.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun <T : Any> rememberSaveable(vararg inputs: Any?, init: () -> T): T = remember(*inputs) { init() }
