// Stand-in: kotlinx.coroutines' sync Mutex under the name PdfiumDocument's page loader (PdfPageLoaderContinuation) gives it.
package unnamed;

public interface PageLock extends kotlinx.coroutines.sync.Mutex {
}
