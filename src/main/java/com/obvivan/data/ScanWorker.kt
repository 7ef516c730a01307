/*
 * Runs one library scan as background work: Storage is set up with the application context, then
 * LibraryScanner.runScan scans into the shared repository instance, and the work reports success
 * once the scan returns.
 */
package com.obvivan.data

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.BookRepository2
import unnamed.LibraryScanner
import unnamed.Storage

/** The "library-scan" work: scans the library folders. */
class ScanWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        Storage.init(applicationContext)
        LibraryScanner.runScan(BookRepository2.getInstance())
        return Result.success()
    }
}
