package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A flag read as snapshot state, one per kind (AppInitCoroutine state 16 waits until kind 20 is
 * raised): invoking it reads the flag, so a snapshot flow of it emits each change.
 */
class FlowProducer(private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = flag(kind).value

    companion object {
        private val flags = HashMap<Int, MutableState<Boolean>>()

        /** The flag of a kind; it starts lowered. */
        @JvmStatic
        fun flag(kind: Int): MutableState<Boolean> = synchronized(flags) { flags.getOrPut(kind) { mutableStateOf(false) } }
    }
}
