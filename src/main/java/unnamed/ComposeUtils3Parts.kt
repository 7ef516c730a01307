package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

// Small parts of ComposeUtils3's functions.

/** runWithScope's collector: each value goes to callback; value and initialValue are what it was built from. */
class CollectCallback(
    @JvmField val value: Producer,
    private val callback: SuspendCallback,
    @JvmField val initialValue: Producer,
    completion: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { callback.invoke(value, it) }
    }
}

/** A default variant holder (kind 29), as KeyFormat holds its variant. */
class HsvKt(@JvmField val variant: Byte) {
    companion object {
        /** The JSON path's marker of a map key not read yet (ValuePathBuilder). */
        @JvmField
        val UNSET = Any()

        /** Runs action on the main thread, after the current event. */
        @JvmStatic
        fun dispatch(action: Producer) {
            android.os.Handler(android.os.Looper.getMainLooper()).post { action.invoke() }
        }

        /**
         * Material 3's text field colours (focused text, unfocused text, cursor, focused border,
         * unfocused border, two left at their defaults): the text keeps the focused and unfocused
         * colours, a disabled field shows the unfocused one.
         */
        @JvmStatic
        fun fieldColors(
            focusedText: Long, unfocusedText: Long, cursor: Long, focusedBorder: Long, unfocusedBorder: Long,
            focusedLabel: Long, placeholder: Long, composer: Composer, changed: Int,
        ): FieldColors = FieldColors(focusedText, unfocusedText, unfocusedText, null)
    }
}

/**
 * The completion and receiver of a coroutine that newScopedJob creates: delegate is the created
 * coroutine (resuming it runs the block's next step); the block's result or failure is kept.
 */
class ScopedJobHolder : kotlin.coroutines.Continuation<Any?> {
    @JvmField var delegate: kotlin.coroutines.Continuation<*>? = null
    @JvmField var result: Result<Any?>? = null

    override val context: kotlin.coroutines.CoroutineContext get() = kotlin.coroutines.EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        this.result = result
    }
}

/** What a format badge shows besides the extension: a title and a subtitle. */
class BookFormatInfo(@JvmField val title: String?, private val subtitle: String?) {
    fun getSubtitle(): String? = subtitle
}

/**
 * Kind 6: BookFormatBadge's produceState body: without info, the badge's format information is its
 * extension's label with the kind of file it is (BadgeFormat) as subtitle.
 */
class FormatLoader(private val info: BookFormatInfo?, private val extension: String, completion: kotlin.coroutines.Continuation<*>?, private val kind: Byte) :
    SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    private var scope: Any? = null

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>?): kotlin.coroutines.Continuation<*> =
        FormatLoader(info, extension, completion, kind).also { it.scope = value }

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (create(scope, continuation as kotlin.coroutines.Continuation<*>) as FormatLoader).invokeSuspend(Unit)

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        if (info == null) {
            val kind = BadgeFormat.values().firstOrNull { FormatUtils.normalize(extension).startsWith(it.name.lowercase()) }
            (scope as androidx.compose.runtime.MutableState<Any?>).value = BookFormatInfo(FormatUtils.label(extension), kind?.name)
        }
        return Unit
    }
}

/** Kind 0: the format badge's labels: the shown name, then the title and subtitle when there are labels. */
class FormatLabelContent(private val displayName: String, private val labels: Pair2<*, *>?, kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        UiKit.text(composer as Composer, displayName, null)
        if (labels != null) {
            UiKit.text(composer, labels.first as String?, null)
            UiKit.text(composer, labels.second as String?, null)
        }
        return Unit
    }
}

/** What ComposeUtils3.createNodeFor builds a node from (one input and output pair), and the node it builds. */
interface NodeInput

interface NodeOutput

interface CreatedNode
