// Part of the Compose UI stand-in (Compose UI is not served): material3's Text and Icon emit a text
// node and an image placeholder of the inspectable tree; colours and text styles are not drawn.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import unnamed.Modifier
import unnamed.emitNode

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier.b,
    color: Color? = null,
    fontSize: TextUnit? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
) {
    emitNode("text", text, modifier)
}

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier.b, tint: Color? = null) {
    emitNode("image", null, modifier.with("description", contentDescription ?: imageVector.name))
}
