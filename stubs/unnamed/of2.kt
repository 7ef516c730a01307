// Stand-in: Compose UI's Rect under one of the app's renamed names (the page views keep it as PageRect): a, b, c, d
// its left, top, right and bottom edges, d() its width and c() its height.
package unnamed

typealias of2 = PageRect

val PageRect.a: Float get() = left
val PageRect.b: Float get() = top
val PageRect.c: Float get() = right
val PageRect.d: Float get() = bottom

fun PageRect.d(): Float = width()

fun PageRect.c(): Float = height()
