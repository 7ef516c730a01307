// Part of the Compose UI stand-in (Android's Compose UI is not served here): hosts a composition
// of the served Compose runtime per activity over a tree of UiNode, runs its recomposer on the
// main thread, and gives the tree as text (UiTree.text) and clicks by text (UiTree.click).
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composition
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import java.util.ArrayDeque
import java.util.WeakHashMap
import kotlin.coroutines.CoroutineContext

class UiApplier(root: UiNode) : AbstractApplier<UiNode>(root) {
    override fun insertTopDown(index: Int, instance: UiNode) {
    }

    override fun insertBottomUp(index: Int, instance: UiNode) {
        instance.parent = current
        current.children.add(index, instance)
    }

    override fun remove(index: Int, count: Int) {
        repeat(count) { current.children.removeAt(index).parent = null }
    }

    override fun move(from: Int, to: Int, count: Int) {
        val moved = ArrayList<UiNode>()
        repeat(count) { moved.add(current.children.removeAt(from)) }
        val dest = if (from < to) to - count else to
        current.children.addAll(dest, moved)
    }

    override fun onClear() {
        root.children.clear()
    }
}

/** Runs the recomposer's work on the main thread: posted to the main looper, or drained by flush. */
object UiDispatcher : CoroutineDispatcher() {
    private val queue = ArrayDeque<Runnable>()
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        synchronized(queue) { queue.add(block) }
        handler.post { drain() }
    }

    fun drain(): Boolean {
        var ran = false
        while (true) {
            val next = synchronized(queue) { queue.poll() } ?: return ran
            next.run()
            ran = true
        }
    }
}

class UiHost {
    val root = UiNode("root")
    private val clock = BroadcastFrameClock { UiDispatcher.dispatch(kotlin.coroutines.EmptyCoroutineContext, Runnable { frame() }) }
    private val context = UiDispatcher + clock
    private val recomposer = Recomposer(context)
    private val composition = Composition(UiApplier(root), recomposer)

    init {
        CoroutineScope(context).launch(start = CoroutineStart.UNDISPATCHED) { recomposer.runRecomposeAndApplyChanges() }
    }

    private fun frame() {
        if (clock.hasAwaiters) clock.sendFrame(System.nanoTime())
    }

    fun setContent(content: Any, activity: Activity? = null) {
        composition.setContent {
            // LocalContext is the activity and LocalView a view of its window, as under Compose UI's setContent.
            val view = listOfNotNull(activity?.let { vc.f provides it.window.decorView }).toTypedArray()
            androidx.compose.runtime.CompositionLocalProvider(Locals.context provides (activity ?: UiTree.context), *view) {
                Fn.call(content, Composer.of(androidx.compose.runtime.currentComposer), 0)
            }
        }
        flush()
    }

    /** Applies pending state changes and runs recomposition until nothing is left to do. */
    fun flush() {
        repeat(100) {
            Snapshot.sendApplyNotifications()
            val ran = UiDispatcher.drain()
            val framed = clock.hasAwaiters
            frame()
            if (!ran && !framed && !UiDispatcher.drain()) return
        }
    }

    fun dispose() {
        composition.dispose()
        recomposer.cancel()
    }
}

object UiTree {
    private val hosts = WeakHashMap<Activity, UiHost>()
    private var observing = false

    /** The application context of the content composed last (for resources). */
    @JvmStatic
    var context: android.content.Context? = null

    @JvmStatic
    fun setContent(activity: Activity, content: Any) {
        if (!observing) {
            observing = true
            Snapshot.registerGlobalWriteObserver { UiDispatcher.dispatch(kotlin.coroutines.EmptyCoroutineContext, Runnable { Snapshot.sendApplyNotifications() }) }
        }
        context = activity.applicationContext
        hosts.remove(activity)?.dispose()
        val host = UiHost()
        hosts[activity] = host
        host.setContent(content, activity)
    }

    /** Ends the activity's composition, as Compose UI does when a destroyed activity's view leaves its window. */
    @JvmStatic
    fun dispose(activity: Activity) {
        hosts.remove(activity)?.dispose()
    }

    /** The composed tree of the activity's content (null when it has none). */
    @JvmStatic
    fun root(activity: Activity): UiNode? = hosts[activity]?.also { it.flush() }?.root

    /** The activity's screen as text: one line per text, button and image placeholder. */
    @JvmStatic
    fun text(activity: Activity): String {
        val root = root(activity) ?: return "(no content set)\n"
        val sb = StringBuilder()
        root.dump(sb, "")
        return sb.toString()
    }

    /** Clicks the first button whose texts contain text and recomposes; false when there is none. */
    @JvmStatic
    fun click(activity: Activity, text: String): Boolean {
        val root = root(activity) ?: return false
        val node = root.findClickable(text) ?: return false
        Fn.call(node.clickHandler())
        hosts[activity]?.flush()
        return true
    }
}
