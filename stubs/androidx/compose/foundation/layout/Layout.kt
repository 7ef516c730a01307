// Part of the Compose UI stand-in (Compose UI is not served): foundation's Box, Column and Row emit
// layout nodes of the inspectable tree; sizes, paddings, weights and alignments are recorded on the
// modifier chain (the tree does no layout).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import unnamed.Modifier
import unnamed.emitNode

class Arrangement(val name: String) {
    companion object {
        val Center = Arrangement("Center")
        val Top = Arrangement("Top")
        val Start = Arrangement("Start")
    }
}

data class PaddingValues(val start: Dp = Dp(0f), val top: Dp = Dp(0f), val end: Dp = Dp(0f), val bottom: Dp = Dp(0f))

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = with("align", alignment)

    companion object : BoxScope
}

interface ColumnScope {
    fun Modifier.weight(weight: Float): Modifier = with("weight", weight)

    companion object : ColumnScope
}

interface RowScope {
    fun Modifier.weight(weight: Float): Modifier = with("weight", weight)

    companion object : RowScope
}

@Composable
fun Box(modifier: Modifier = Modifier.b, content: @Composable BoxScope.() -> Unit = {}) {
    emitNode("layout", null, modifier) { BoxScope.content() }
}

/**
 * Unlike Compose's Column, this stub ignores verticalArrangement and horizontalAlignment, so its
 * children are not arranged.
 */
@Composable
fun Column(
    modifier: Modifier = Modifier.b,
    verticalArrangement: Arrangement = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    emitNode("layout", null, modifier) { ColumnScope.content() }
}

/**
 * Unlike Compose's Row, this stub ignores verticalAlignment.
 */
@Composable
fun Row(
    modifier: Modifier = Modifier.b,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    emitNode("layout", null, modifier.with("role", "row")) { RowScope.content() }
}

fun Modifier.fillMaxSize(): Modifier = with("fillMaxSize", 1f)

fun Modifier.fillMaxWidth(): Modifier = with("fillMaxWidth", 1f)

fun Modifier.size(size: Dp): Modifier = with("size", size)

fun Modifier.padding(all: Dp): Modifier = with("padding", PaddingValues(all, all, all, all))

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    with("padding", PaddingValues(horizontal, vertical, horizontal, vertical))

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    with("padding", PaddingValues(start, top, end, bottom))
