// Stand-in: androidx.activity's BackHandler for Compose (an AAR, not served): while enabled, a "back"
// node of the inspectable tree whose click runs onBack (as ListsExt.backHandler does).
package androidx.activity.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import unnamed.Callback0
import unnamed.Composer
import unnamed.ListsExt

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    ListsExt.backHandler(enabled, Callback0 { onBack() }, Composer.of(currentComposer), 0, 0)
}
