package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The file browser cell's actions and book loader (ConfigurableItem): the row's click, the selection
// presses of a folder (mode 6) and of a book (mode 7), a book's press by its path, a book cell's
// unused menu action, and the load of the library's book for a file.

/** A folder row's click: hands the entry to the callback. */
class EntryAction(private val callback: Callback1, private val entry: FileEntry2, private val kind: Byte) : Producer {
    override fun invoke(): Any? = callback.invoke(entry)
}

/**
 * A cell's selection press over the selected keys. Mode 7 (a book's click): with no book selected the
 * entry goes to [first] (its single tap), else its path to [second] (the selection toggle). Mode 6 (a
 * folder's long press): with no folder checked the entry goes to [second] (the long-press action), else to
 * the select callback [extra]; [first] is the row's click, kept as captured.
 */
class EntrySelectAction(
    private val keys: Set<*>, private val first: Callback1, private val entry: FileEntry2,
    private val second: Callback1, private val extra: Any?, private val mode: Byte,
) : Producer {
    override fun invoke(): Any? = when (mode.toInt()) {
        7 -> if (keys.isEmpty()) first.invoke(entry) else second.invoke(extra as String)
        else -> if (keys.isEmpty()) second.invoke(entry) else (extra as Callback1).invoke(entry)
    }
}

/** A press that hands a path to the callback (a book cell's long press toggles its selection). */
class PathAction(private val callback: Callback1, private val path: String, private val kind: Byte) : Producer {
    override fun invoke(): Any? = callback.invoke(path)
}

/** An action that does nothing (a chip's menu, which this cell does not offer). */
class StatelessAction(private val kind: Byte) : Producer {
    override fun invoke(): Any? = kotlin.Unit
}

/** produceState's producer of a book cell: the library's book at [path], once read, in place of the one made from the file. */
class LoadBookAction(private val repository: BookRepository2, completion: Continuation<*>?, private val path: String) :
    SuspendFunction2<Any?, Any?, Any?> {
    override fun invoke(state: Any?, continuation: Any?): Any? {
        val load: suspend () -> Unit = {
            repository.getBook(path)?.let { (state as StateHolder2).value = it }
        }
        @Suppress("UNCHECKED_CAST")
        return load.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
