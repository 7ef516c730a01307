/*
 * Wraps a BufferedSource, copies bytes from the delegate's buffer into its own buffer, and tracks
 * how many bytes are consumed.
 */
package unnamed

internal class CountingBufferedSource(
    private val delegate: BufferedSource
) : BufferedSource {

    /**
     * Bytes held in the local buffer at the last sync, plus anything added since then.
     */
    private var totalBytes = 0L
    private var lastBufferSize = 0L
    private val buffer = Buffer2()

    override suspend fun request(byteCount: Int): Boolean {
        accumulateBytes()
        // If the local buffer already holds enough bytes, the delegate is not asked.
        if (buffer.size >= byteCount) return true

        return if (delegate.request(byteCount)) {
            accumulateBytes()
            true
        } else false
    }

    private fun accumulateBytes() {
        syncCounters()
        val source = delegate.buffer()
        val addedCount = buffer.writeAllFrom(source)
        totalBytes += addedCount
    }

    // Bytes taken out of the local buffer since the last sync are added to lastBufferSize.
    private fun syncCounters() {
        // For example, totalBytes 100 with buffer.size 40 adds 60 to lastBufferSize. A later copy
        // of 30 bytes leaves totalBytes at 70.
        lastBufferSize = totalBytes - buffer.size + lastBufferSize
        totalBytes = buffer.size
    }

    override fun buffer(): Buffer2 {
        accumulateBytes()
        return buffer
    }

    override fun isExhausted(): Boolean {
        // It is exhausted only when both the local buffer and the delegate are empty.
        return buffer.exhausted() && delegate.isExhausted()
    }

    override fun pendingError(): Throwable? = delegate.pendingError()

    override fun abort(error: Throwable?) = delegate.abort(error)

}
