// Stand-in: the gesture callback a transform detector is handed (Compose foundation's onGesture of
// detectTransformGestures, without rotation): the centroid and pan as boxed offsets, and the zoom.
package unnamed

fun interface Emitter {
    fun emit(centroid: mn4, pan: mn4, zoom: Float)
}
