package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The collector a walk or a producer emits its values into (ValueEmitter kinds 0 and 2). */
typealias EmitScope = FlowCollector<Any?>

/** A file or folder a walk starts at. */
typealias SpanSpec = BookFile2

object SpanUtils {
    /** Compose UI's Rect.contains(Offset): left and top inclusive, right and bottom exclusive. */
    @JvmStatic
    fun containsPoint(rect: FloatRect, x: Float, y: Float): Boolean =
        x >= rect.left && x < rect.right && y >= rect.top && y < rect.bottom

    /** Play services' setResultOrApiException: the result on a successful status, else the status as an ApiException. */
    @JvmStatic
    fun G(status: com.google.android.gms.common.api.Status, result: Any?, source: com.google.android.gms.tasks.TaskCompletionSource<Any?>) {
        if (status.isSuccess) source.setResult(result) else source.setException(com.google.android.gms.common.api.ApiException(status))
    }

    /** invalidateDraw of a text node (EditorStateAction). */
    @JvmStatic
    fun update(host: EditorHost) {
        host.invalidations[2]++
    }

    /**
     * Emits the file and, for a folder, everything below it, depth first: with postorder each
     * folder comes after its contents (the order a recursive delete needs), else before them.
     * stack holds the folders being walked, so a link back to one of them is not followed again.
     */
    @JvmStatic
    suspend fun build(scope: EmitScope, file: SpanSpec, stack: ArrayDeque<SpanSpec>, fileSystem: FileSystem, postorder: Boolean) {
        if (!postorder) scope.emit(file)
        val children = fileSystem.listFiles(file).orEmpty()
        if (children.isNotEmpty() && file !in stack) {
            stack.addLast(file)
            try {
                for (child in children) build(scope, child, stack, fileSystem, postorder)
            } finally {
                stack.removeLast()
            }
        }
        if (postorder) scope.emit(file)
    }
}
