// Stand-in: a renamed bottom-sheet state whose offset animates (CoroutineStage kind 16).
package unnamed

interface SheetState {
    val offset: Any?
}
