package unnamed

/**
 * One running transfer of the cloud shelf (CloudShelfRepository.transfers): its kind, how many of
 * total files are done, a message, and the current file's progress (0 to 1).
 */
data class Transfer(
    @JvmField val kind: TransferKind,
    @JvmField val position: Int,
    @JvmField val total: Int,
    @JvmField val message: String? = null,
    @JvmField val progress: Float = 0f,
) {
    /** The form with the defaults' mask: bit 3 gives message its default, bit 4 progress. */
    constructor(kind: TransferKind, position: Int, total: Int, message: String?, mask: Int) :
        this(kind, position, total, if (mask and 8 != 0) null else message, 0f)

    /** The names the Drive shelf's status line (DriveBrowser.ProgressHeader) reads them under. */
    val index: Int get() = position
    val name: String? get() = message
    val fraction: Float get() = progress
}
