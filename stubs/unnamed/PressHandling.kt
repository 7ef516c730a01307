// Stand-in: Compose foundation's press handling of a clickable node (renamed; foundation is not served): a press
// starts at a position and ends released or not, each told to the node with its interaction settings
// (ReaderStateCollector).
package unnamed

/** The position of a press. */
typealias PointerPosition = androidx.compose.ui.geometry.Offset

/** What a press is shown through (the node's interaction source). */
interface RenderSettings

/** The node that shows a press: reset when it starts, finish when it ends (released, or cancelled). */
interface BackgroundRenderer {
    suspend fun reset(position: PointerPosition, settings: RenderSettings)

    suspend fun finish(released: Boolean, settings: RenderSettings)
}
