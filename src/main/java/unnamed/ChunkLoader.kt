package unnamed

private suspend fun ViewModelHolder.loadChunkForIndex(index: Int) {
    val s = size()
    // Indices from size to size + 5 load nothing.
    if (index >= s) {
        if (index < s + 6) return
    }
    // Rounds down to a multiple of 3, e.g. 7 becomes 6.
    val alignedIndex = index / 3 * 3
    val value = if (alignedIndex >= 0) alignedIndex else 0
    DefaultColors.loadChunk(this, value)
}
