// Part of the Compose UI stand-in (Compose UI is not served): a vector image, known by the name of its
// drawable (the node tree shows images as placeholders).
package androidx.compose.ui.graphics.vector

class ImageVector(val name: String)
