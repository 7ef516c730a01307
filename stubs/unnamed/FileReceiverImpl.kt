// Stand-in: the FileReceiver that takes the written files' paths.
package unnamed

interface FileReceiverImpl : FileReceiver {
    fun addFiles(paths: List<*>)
}
