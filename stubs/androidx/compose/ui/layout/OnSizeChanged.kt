// Part of the Compose UI stand-in (Compose UI is not served): onSizeChanged is recorded on the chain;
// the node tree does no layout, so no size is ever reported.
package androidx.compose.ui.layout

import androidx.compose.ui.unit.IntSize

fun unnamed.Modifier.onSizeChanged(onSizeChanged: (IntSize) -> Unit): unnamed.Modifier = with("sizeChanged", onSizeChanged)
