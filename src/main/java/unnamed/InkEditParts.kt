package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The parts of the ink and shape editor's drag (CameraFollowContinuation): what a dragged selection may be, and the
// saving of a moved or resized ink stroke and of a moved shape.

/** A shape that a drag may move: a note, which lies beside the text and not over it. */
val BookItem.isMovable: Boolean get() = isWavy()

/**
 * Saves an ink stroke's new path (kind 1 a move, 2 a resize): the stroke's row keeps it with its colour, stamped as
 * changed. Launched as a suspend block (scope, continuation).
 */
class SaveInkJob(
    @JvmField val viewModel: PdfViewModel,
    @JvmField val ink: BookItem,
    @JvmField val path: String,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val save: suspend () -> Any? = {
            viewModel.repository.database.pdfAnnotationDao().saveStyle(ink.id, ink.color, path, System.currentTimeMillis())
        }
        return save.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/**
 * The move of a dragged shape by (dx, dy): each of its rects moves, and the selection, while it still holds the
 * shape, shows the moved one.
 */
class ShapeMoveCallback(
    @JvmField val viewModel: PdfViewModel,
    @JvmField val selected: MapItem,
    @JvmField val dx: Float,
    @JvmField val dy: Float,
) : (BookItem) -> BookItem {
    override fun invoke(shape: BookItem): BookItem {
        val moved = shape.copy(rects = shape.getRegions().joinToString(";") { "${it.left + dx},${it.top + dy},${it.right + dx},${it.bottom + dy}" })
        val current = viewModel.getSelectedAnnotation()
        if (current != null && current.index == selected.index && current.book?.id == shape.id) {
            viewModel.selectedMark.setValue(MapItem(current.index, current.bounds, moved, null, null, current.appearance, current.page, 24))
        }
        return moved
    }
}

/**
 * Saves a dragged shape (selection id, its new box movedBounds): the shape moved by the callback, its row keeps the
 * new rects, stamped as changed. Launched as a suspend block (scope, continuation).
 */
class SaveShapeJob(
    @JvmField val viewModel: PdfViewModel,
    @JvmField val shape: BookItem,
    @JvmField val id: Int,
    @JvmField val move: ShapeMoveCallback,
    @JvmField val movedBounds: PageRect,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val save: suspend () -> Any? = {
            val moved = move(shape)
            viewModel.repository.database.pdfAnnotationDao().saveStyle(moved.id, moved.color, moved.rects, System.currentTimeMillis())
        }
        return save.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
