// Stand-in: Compose UI's TextRange (Compose UI is not served): a selection packed in a long, start in
// the high and end in the low 32 bits, as the app's renamed TextFieldValue keeps it.
package androidx.compose.ui.text

fun TextRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
