// Part of the Compose UI stand-in (Compose UI is not served): nested scrolling. A connection gets the
// scroll before its child; the node tree does not scroll, so it is only recorded on the chain.
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.geometry.Offset

interface NestedScrollConnection {
    /** The scroll the child is about to make; gives what this parent consumes of it. */
    fun onPreScroll(available: Offset, source: Int): Offset = Offset.Zero
}

fun unnamed.Modifier.nestedScroll(connection: NestedScrollConnection): unnamed.Modifier = with("nestedScroll", connection)
