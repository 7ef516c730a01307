// Part of the Compose UI stand-in (Compose UI is not served): emits one node of the inspectable tree
// (UiNode, applied by UiApplier) from Kotlin composables, as UiKit does for the decompiled screens.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode

@Composable
fun emitNode(kind: String, text: String?, modifier: Modifier, content: @Composable () -> Unit = {}) {
    ComposeNode<UiNode, UiApplier>(
        factory = { UiNode() },
        update = {
            set(kind) { this.kind = it }
            set(text) { this.text = it }
            set(modifier) { this.modifier = it }
        },
        content = content,
    )
}
