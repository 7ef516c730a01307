// Stand-in: Compose UI's and foundation's Android text input parts (not served) under the app's
// renamed names: the session a text field starts for its view (its request and the factory of the
// view's input connections), the holder of the running session, the legacy text field's session
// state with its text delegate and layout, the IME calls of a field (start, end) and the call that
// brings the caret into view.
package unnamed

import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The request of a session: makes the input connection of an editor. */
fun interface SessionRequest {
    fun createInputConnection(info: EditorInfo): InputConnection?
}

/** Adapts a request to the view's input method calls. */
class RequestAdapter(@JvmField val request: SessionRequest) {
    fun createInputConnection(info: EditorInfo): InputConnection? = request.createInputConnection(info)
}

/** Makes the input connections of a view and closes the ones it made. */
class ViewConnectionFactory(@JvmField val view: View) {
    private val open = ArrayList<InputConnection>()

    fun create(adapter: RequestAdapter, info: EditorInfo): InputConnection? {
        val connection = adapter.createInputConnection(info) ?: return null
        synchronized(open) { open.add(connection) }
        return connection
    }

    fun closeAll() {
        val closing = synchronized(open) { ArrayList(open).also { open.clear() } }
        closing.forEach { it.closeConnection() }
    }
}

/** A text input session of a view. */
class InputSession(@JvmField val view: View, @JvmField val request: RequestAdapter, @JvmField val connections: ViewConnectionFactory) {
    fun createInputConnection(info: EditorInfo): InputConnection? = connections.create(request, info)
}

/** The session that runs now, or null. */
class SessionHolder {
    @JvmField var current: InputSession? = null
}

/** Sets a session up before it starts. */
fun interface SessionInitializer {
    fun invoke(session: InputSession)
}

object InputFlags {
    /** Whether a watch task closes a session's input connections when the session ends. */
    @JvmField var enabled = true
}

/** kotlin's KotlinNothingValueException: a call typed to never return has returned. */
class NeverReturnsException(kind: Byte) : RuntimeException("A call that never returns has returned")

/** The view that runs text input sessions: it keeps the running one until the session is cancelled. */
class InputSessionHost(@JvmField val view: View) {
    @JvmField var session: InputSession? = null

    fun startSession(session: InputSession, completion: Continuation<*>): Any? = suspendCall(completion) {
        this.session = session
        try {
            awaitCancellation()
        } finally {
            if (this.session === session) this.session = null
        }
    }
}

/** Closes the input connections of a session when its scope ends. */
class SessionWatchTask(
    private val holder: SessionHolder,
    private val connections: ViewConnectionFactory,
    completion: Continuation<*>?,
    kind: Byte,
) : TaskLambda() {
    override suspend fun run(scope: Any?): Any? {
        try {
            awaitCancellation()
        } finally {
            connections.closeAll()
        }
    }
}

// ---- the legacy text field's session

typealias TextStyleRef = TextStyle
typealias DensityRef = Density

/** FontFamily.Resolver: no fonts are loaded by the node tree; a family resolves to the platform's typeface of its name, weight and style. */
interface FontResolver {
    fun resolve(fontFamily: FontFamilyRef?, fontWeight: FontWeightValue, fontStyle: Int, fontSynthesis: Int): FontResolveResult =
        ResolvedSuccess(android.graphics.Typeface.create(android.graphics.Typeface.create(fontFamily?.name, android.graphics.Typeface.NORMAL), fontWeight.weight, fontStyle == 1))
}

/** The text delegate of a field: the style, density and fonts its text is measured with. */
class FieldTextDelegate(@JvmField val style: TextStyle, @JvmField val density: Density, @JvmField val fontResolver: FontResolver?)

/** The text of a layout input. */
class LayoutText(@JvmField val content: String)

/** TextLayoutInput: the laid-out text. */
class LayoutInput(@JvmField val text: LayoutText)

/** A field's text layout: its input and the boxes of its characters (one line, fixed advance). */
class FieldLayout(@JvmField val input: LayoutInput, private val charWidth: Float, private val lineHeight: Float) {
    fun boundingBox(offset: Int): BoundsRect = BoundsRect(offset * charWidth, 0f, (offset + 1) * charWidth, lineHeight)
}

/** TextLayoutResultProxy: the field's current layout. */
class LayoutResultProxy(@JvmField val value: FieldLayout)

/** The IME's options of a field. */
class ImeSettings(@JvmField val singleLine: Boolean, @JvmField val imeAction: Int)

/** What the field does with the IME's edits and actions. */
interface FieldCallbacks {
    fun onValueChange(value: FieldValue)
    fun onImeAction(action: Int)
}

/** TextInputService: the IME of the view the fields sit in. */
interface TextInputBridge {
    fun startInput(value: FieldValue?, settings: ImeSettings, callbacks: FieldCallbacks): Any
    fun stopInput(session: Any)
}

/** LegacyTextFieldState: the field's text delegate, its value and the running IME session. */
class TextFieldSession(@JvmField val textDelegate: FieldTextDelegate) {
    @JvmField var value: FieldValue? = null
    @JvmField var inputSession: Any? = null
    @JvmField var bridge: TextInputBridge? = null
}

object FieldSessions {
    /** Starts the IME for the field, ending a session it still has. */
    @JvmStatic
    fun start(state: TextFieldSession, bridge: TextInputBridge, settings: ImeSettings, callbacks: FieldCallbacks) {
        end(state)
        state.bridge = bridge
        state.inputSession = bridge.startInput(state.value, settings, callbacks)
    }

    /** Ends the field's IME session, if one runs. */
    @JvmStatic
    fun end(state: TextFieldSession) {
        val session = state.inputSession ?: return
        state.inputSession = null
        state.bridge?.stopInput(session)
    }
}

/** Starts the field's IME while the collected flag is true and ends it when it turns false. */
class FieldCollector(
    private val state: TextFieldSession,
    private val bridge: TextInputBridge,
    private val settings: ImeSettings,
    private val callbacks: FieldCallbacks,
    kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value == true) FieldSessions.start(state, bridge, settings, callbacks) else FieldSessions.end(state)
    }
}

object SnapshotFlows {
    /** snapshotFlow: the values the producer reads, each time the states it read change. */
    @JvmStatic
    fun of(producer: Producer): Flow<Any?> = androidx.compose.runtime.snapshotFlow { producer.invoke() }
}

object TextSizing {
    /** The size of one line of default text: width in the high, height in the low 32 bits (px). */
    @JvmStatic
    fun defaultSize(style: TextStyle, density: Density, fontResolver: FontResolver?): Long {
        val fontPx = density.textUnitToPx(style.fontSize).takeIf { it > 0f } ?: density.toPx(14f)
        val height = Math.round(fontPx * 1.2f).toLong()
        return height and 0xffffffffL
    }
}

object RangeMath {
    /** The larger end of a TextRange (start in the high, end in the low 32 bits). */
    @JvmStatic
    fun max(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())
}

/** BringIntoViewRequester: asks the scrolling parents to show a rectangle. */
class BringIntoViewHandle {
    @JvmField var requested: BoundsRect? = null

    fun bringIntoView(bounds: BoundsRect, completion: Continuation<*>): Any? {
        requested = bounds
        return Unit
    }
}

/** OffsetMapping of a visual transformation: where an offset of the text stands in the shown text. */
interface OffsetMap {
    fun originalToTransformed(offset: Int): Int

    companion object {
        @JvmField val IDENTITY: OffsetMap = object : OffsetMap {
            override fun originalToTransformed(offset: Int): Int = offset
        }
    }
}
