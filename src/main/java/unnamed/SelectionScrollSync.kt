/*
 * Keeps a list's scroll position and the selection in step: it first scrolls to the entry matching
 * the selected kind and name, then writes each newly current entry back to the selection.
 */
package unnamed

class SelectionScrollSync(
    private val entries: ArrayList<SelectionEntry>,
    private val listState: ListPositionState,
    private val selectedKind: MutableValue<EntryKind>,
    private val selectedName: MutableValue<String>,
) {

    suspend fun run() {
        // Bring the currently selected entry into view first
        val index = entries.indexOf(SelectionEntry(selectedKind.value, selectedName.value))
        if (index >= 0 && listState.currentIndex() != index) {
            scrollToIndex(listState, index)
        }
        observeChanges { listState.currentIndex() }
            .collect { current ->
                val entry = entries.getOrNull(current) ?: return@collect
                val (kind, name) = entry
                selectedKind.value = kind
                selectedName.value = name
            }
    }
}
