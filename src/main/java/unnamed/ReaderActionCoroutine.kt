package unnamed

/**
 * Runs one of [controller]'s suspending operations, picked by [actionId].
 */
internal class ReaderActionCoroutine(private val controller: ReaderController2, private val actionId: Byte) : suspend (Any?) -> Unit {

    /** The launch block form its callers start: the continuation is the launch's own. */
    constructor(controller: ReaderController2, completion: kotlin.coroutines.Continuation<*>?, actionId: Byte) : this(controller, actionId)

    override suspend fun invoke(scope: Any?) = run()

    suspend fun run() {
        // Several ids share an operation; any id outside 0..6 falls back to refresh.
        when (actionId.toInt()) {
            0 -> controller.refresh()
            1 -> controller.load()
            2 -> controller.save()
            3 -> controller.load()
            4 -> controller.reset()
            5 -> controller.save()
            6 -> controller.reset()
            else -> controller.refresh()

        }
    }
}
