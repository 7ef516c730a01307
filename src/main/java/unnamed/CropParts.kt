package unnamed

/** The crop sensitivity NormalizeRectJob reads when its wait is over (PdfViewModel.autoCropLevel). */
typealias SizeSource = x15

fun SizeSource.size(): Int = h()

/**
 * This rect, given as fractions of outer, as fractions of what outer is itself a part of: inside
 * outer (0.1,0.2)-(0.5,0.6), the whole (0,0)-(1,1) is (0.1,0.2)-(0.5,0.6).
 */
fun BoundsRect.combinedWith(outer: BoundsRect): BoundsRect = BoundsRect(
    outer.left + left * outer.width(),
    outer.top + top * outer.height(),
    outer.left + right * outer.width(),
    outer.top + bottom * outer.height(),
)
