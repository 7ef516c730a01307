// Part of the Compose UI stand-in (Compose UI is not served): how text that does not fit ends.
package androidx.compose.ui.text.style

enum class TextOverflow { Clip, Ellipsis }
