// Part of the Compose UI stand-in (Compose UI is not served): Compose's geometry Rect, which the stand-in keeps as
// PageRect (left, top, right, bottom; width and height).
package androidx.compose.ui.geometry

typealias Rect = unnamed.PageRect
