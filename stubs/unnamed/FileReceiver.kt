// Stand-in: a renamed receiver (from the DI container) of files written for it.
package unnamed

interface FileReceiver
