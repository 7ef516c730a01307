// Stand-in: pdfium-android's LockManager (an AAR, not served): runs a block while holding the lock
// that serialises native pdfium calls.
package io.legere.pdfiumandroid.api

interface LockManager {
    fun <T> withLockBlocking(block: () -> T): T
}
