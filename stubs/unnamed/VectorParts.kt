// Stand-in: Compose UI's vector graphics under the names UiUtils gives them: the image model
// (ImageVector as VectorSpec, VectorGroup as VectorNodes, VectorPath as PathNodeData, VNode as VNode)
// and the render tree rememberVectorPainter builds from it (GroupComponent, PathComponent,
// VectorPainter). Properties are kept; nothing is drawn (the painter shows as an image placeholder).
package unnamed


/** A node of an image's vector model. */
abstract class VNode

/** VectorGroup: a transformed, clipped group of nodes. */
class VectorNodes(
    val name: String = "",
    val rotation: Float = 0f,
    val pivotX: Float = 0f,
    val pivotY: Float = 0f,
    val scaleX: Float = 1f,
    val scaleY: Float = 1f,
    val translationX: Float = 0f,
    val translationY: Float = 0f,
    val clipPathData: List<Any?> = emptyList(),
    val children: List<VNode> = emptyList(),
) : VNode()

/** VectorPath: a path with its fill and stroke. */
class PathNodeData(
    val name: String = "",
    val pathData: List<Any?> = emptyList(),
    val evenOddFill: Boolean = false,
    val fill: Brush? = null,
    val fillAlpha: Float = 1f,
    val stroke: Brush? = null,
    val strokeAlpha: Float = 1f,
    val strokeLineWidth: Float = 0f,
    val strokeLineCap: Int = 0,
    val strokeLineJoin: Int = 0,
    val strokeLineMiter: Float = 4f,
    val trimPathStart: Float = 0f,
    val trimPathEnd: Float = 1f,
    val trimPathOffset: Float = 0f,
) : VNode()

/** ImageVector: sizes in dp, the viewport, the root group, the tint and its cache key. */
class VectorSpec(
    val name: String,
    val defaultWidth: Float,
    val defaultHeight: Float,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val root: VectorNodes,
    val tintColor: Long,
    val tintBlendMode: Int,
    val autoMirror: Boolean,
    val cacheKey: Float,
)

/** A node of the render tree; invalidate marks it for redrawing. */
abstract class VectorComponent {
    var invalidateCount = 0
        private set

    fun invalidate() {
        invalidateCount++
    }
}

/** GroupComponent: a group's transform and clip, and its children. */
class GroupComponent : VectorComponent() {
    val children = ArrayList<VectorComponent>()
    var name = ""
    var rotation = 0f
    var pivotX = 0f
    var pivotY = 0f
    var scaleX = 1f
    var scaleY = 1f
    var translationX = 0f
    var translationY = 0f
    var clipPathData: List<Any?> = emptyList()
    var isMatrixDirty = true
    var isClipPathDirty = true

    fun insertAt(index: Int, instance: VectorComponent) {
        if (index < children.size) children[index] = instance else children.add(instance)
        invalidate()
    }
}

/** PathComponent: a path's data, fill, stroke and trim. */
class PathComponent : VectorComponent() {
    val path = PathWrapper(android.graphics.Path())
    var pathData: List<Any?> = emptyList()
    var isPathDirty = true
    var fill: Brush? = null
    var fillAlpha = 1f
    var stroke: Brush? = null
    var strokeAlpha = 1f
    var strokeLineWidth = 0f
    var strokeLineCap = 0
    var strokeLineJoin = 0
    var strokeLineMiter = 4f
    var trimPathStart = 0f
    var trimPathEnd = 1f
    var trimPathOffset = 0f
    var isStrokeDirty = true
    var isTrimPathDirty = true
}

/** VectorPainter: the render tree with its size, mirroring and render state. */
class VectorPainter2(val root: GroupComponent) : Painter(root) {
    val size = SnapshotCell(null)
    val autoMirror = SnapshotCell(false)
    val renderState = RenderState()

    class RenderState {
        val tintFilter = SnapshotCell(null)
        val viewportSize = SnapshotCell(null)
        var name = ""
    }

    override fun describe(): String = renderState.name
}

/** A snapshot state the painter's properties are held in (set and read through functions). */
class SnapshotCell(initial: Any?) {
    private val state = androidx.compose.runtime.mutableStateOf(initial)

    fun setValue(value: Any?) {
        state.value = value
    }

    fun getValue(): Any? = state.value
}
