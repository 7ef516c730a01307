// Stand-in: Jetpack Glance for home-screen widgets (not served here). A GlanceAppWidget's
// provideGlance/provideContent composes its content with the served Compose runtime into the
// inspectable UiNode tree of the Compose UI stand-in (texts, images as placeholders, buttons that
// hold their WidgetAction), kept per widget id (GlanceTree); receivers update their widget for each
// id that AppWidgetManager names (through ContextSyncTask), and drop a deleted widget's content. Actions start the activity or service of their intent.
package unnamed

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.Composition
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.compositionLocalOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/** The id of one placed widget. */
class GlanceId(@JvmField val appWidgetId: Int) {
    override fun equals(other: Any?) = other is GlanceId && other.appWidgetId == appWidgetId

    override fun hashCode() = appWidgetId
}

typealias WidgetId = GlanceId

/** Where a widget keeps its state (its data store in Glance). */
interface GlanceStateDefinition<T>

/** How a widget is sized: one size for all its places. */
open class WidgetSizeMode

object SingleSizeMode : WidgetSizeMode()

abstract class GlanceAppWidget {
    open val stateDefinition: GlanceStateDefinition<*>? = null
    open val sizeMode: WidgetSizeMode = SingleSizeMode

    abstract suspend fun provideGlance(context: Context, id: GlanceId)

    /** Loads and composes the content of one placed widget. */
    suspend fun update(context: Context, id: GlanceId) {
        GlanceTree.current = id
        GlanceTree.context = context.applicationContext
        provideGlance(context, id)
    }

    /** Updates every placed widget of this kind. */
    suspend fun updateAll(context: Context) {
        for (id in GlanceAppWidgetManager(context).getGlanceIds(javaClass)) update(context, id)
    }
}

typealias Size = GlanceAppWidget

/** Composes the widget's content into its tree (see GlanceTree). */
suspend fun GlanceAppWidget.provideContent(content: @Composable () -> Unit) {
    val id = GlanceTree.current ?: GlanceId(AppWidgetManager.INVALID_APPWIDGET_ID)
    val context = GlanceTree.context
    val root = UiNode("root")
    val composition = Composition(UiApplier(root), Recomposer(Dispatchers.Unconfined))
    val options = AppWidgetManager.getInstance(context).getAppWidgetOptions(id.appWidgetId)
    val size = WidgetSize(DpValue(options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH).toFloat()),
        DpValue(options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT).toFloat()))
    composition.setContent {
        androidx.compose.runtime.CompositionLocalProvider(WidgetLocals.context provides context!!, WidgetLocals.size provides size) { content() }
    }
    // The previous content of this widget is disposed; this one stays for GlanceTree to read.
    GlanceTree.compositions.put(id.appWidgetId, composition)?.dispose()
    GlanceTree.trees[id.appWidgetId] = root
}

class GlanceAppWidgetManager(private val context: Context) {
    fun getAppWidgetId(id: GlanceId): Int = id.appWidgetId

    /** The placed widgets of the receivers in the manifest whose widget is of this class. */
    fun getGlanceIds(widgetClass: Class<out GlanceAppWidget>): List<GlanceId> {
        val manager = AppWidgetManager.getInstance(context)
        val receivers = context.packageManager.queryBroadcastReceivers(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName), 0)
        return receivers.mapNotNull { info ->
            val receiver = runCatching { Class.forName(info.activityInfo.name).getDeclaredConstructor().newInstance() }.getOrNull()
            if (receiver is GlanceAppWidgetReceiver && widgetClass.isInstance(receiver.glanceAppWidget)) {
                manager.getAppWidgetIds(ComponentName(context, info.activityInfo.name)).map { GlanceId(it) }
            } else null
        }.flatten()
    }
}

/** A widget's broadcast receiver: updates its widget for each id it is told of. */
abstract class GlanceAppWidgetReceiver : AppWidgetProvider() {
    abstract val glanceAppWidget: GlanceAppWidget

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        runBlocking { ContextSyncTask(this@GlanceAppWidgetReceiver, context, appWidgetIds, 0).run(this) }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        runBlocking { ContextSyncTask(this@GlanceAppWidgetReceiver, context, appWidgetIds, 1).run(this) }
    }

    /** An update's work: composes the widget of each id in turn (the current widget is one global here). */
    suspend fun syncContext(scope: CoroutineScope, context: Context, ids: IntArray) {
        for (id in ids) glanceAppWidget.update(context, GlanceId(id))
    }

    /** A deletion's work: drops the composed content of each id. */
    suspend fun syncContextAlt(scope: CoroutineScope, context: Context, ids: IntArray) {
        for (id in ids) {
            GlanceTree.compositions.remove(id)?.dispose()
            GlanceTree.trees.remove(id)
        }
    }
}

/** The composed trees of the widgets, by widget id. */
object GlanceTree {
    @JvmField
    val trees = HashMap<Int, UiNode>()

    internal val compositions = HashMap<Int, Composition>()

    @JvmStatic
    var current: GlanceId? = null

    @JvmStatic
    var context: Context? = null

    /** The widget's content as text: one line per text, button and image placeholder. */
    @JvmStatic
    fun text(appWidgetId: Int): String {
        val sb = StringBuilder()
        trees[appWidgetId]?.dump(sb, "")
        return sb.toString()
    }

    /** Taps the first button whose texts contain text; false when there is none. */
    @JvmStatic
    fun click(context: Context, appWidgetId: Int, text: String): Boolean {
        val node = trees[appWidgetId]?.findClickable(text) ?: return false
        (node.clickHandler() as WidgetAction).run(context)
        return true
    }
}

/** What a tap does. */
interface WidgetAction {
    fun run(context: Context)
}

class StartActivityAction(@JvmField val intent: Intent) : WidgetAction {
    override fun run(context: Context) {
        context.startActivity(Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

class ServiceIntentAction(@JvmField val intent: Intent) : WidgetAction {
    override fun run(context: Context) {
        context.startService(intent)
    }
}

object WidgetActions {
    @JvmStatic
    fun startActivity(intent: Intent): WidgetAction = StartActivityAction(intent)
}

object WidgetLocals {
    @JvmField
    val context = compositionLocalOf<Context> { error("no widget context") }

    /** The placed widget's size (its minimum width and height from the launcher's options). */
    @JvmField
    val size = compositionLocalOf { WidgetSize(DpValue(0f), DpValue(0f)) }
}

/** A widget's size in dp. */
class WidgetSize(@JvmField val width: DpValue, @JvmField val height: DpValue)

/** Glance's Dimension.Dp: a fixed size in dp. */
class DpDimension(@JvmField val dp: Float) : SizeDimension()

/** A widget element's size (width by height, dp) or filling its parent; its corner radius. */
class WidgetSizeModifier(@JvmField val base: WidgetModifier, @JvmField val width: SizeDimension?, @JvmField val height: SizeDimension?) : WidgetModifier {
    override val action: WidgetAction? get() = base.action
}

class CornerModifier(@JvmField val base: WidgetModifier, @JvmField val radius: Float) : WidgetModifier {
    override val action: WidgetAction? get() = base.action
}

class BackgroundModifier(@JvmField val base: WidgetModifier, @JvmField val color: Int) : WidgetModifier {
    override val action: WidgetAction? get() = base.action
}

/** Glance's size modifiers and units: fillMaxSize, width(..).height(..), sp. */
object LayoutUnits {
    @JvmStatic
    fun fill(modifier: WidgetModifier): WidgetModifier = WidgetSizeModifier(modifier, FillDimension.INSTANCE, FillDimension.INSTANCE)

    @JvmStatic
    fun height(width: WidthModifier, height: Float): WidgetModifier = WidgetSizeModifier(WidgetModifier, width.dimension, DpDimension(height))

    @JvmStatic
    fun sp(value: Int): Float = value.toFloat()
}

/** Glance's cornerRadius. */
object ModifierCorners {
    @JvmStatic
    fun rounded(modifier: WidgetModifier, radius: Float): WidgetModifier = CornerModifier(modifier, radius)
}

/** GlanceTheme: its content with the default colours. */
object Themes {
    @Composable
    fun theme(colors: Any?, content: @Composable () -> Unit) {
        content()
    }
}

/** Where an image comes from: a drawable resource or a bitmap (Glance's ImageProvider). */
open class WidgetImage(@JvmField val resId: Int, @JvmField val bitmap: Bitmap?)

class IconProvider(resId: Int) : WidgetImage(resId, null)

class BitmapProvider(bitmap: Bitmap) : WidgetImage(0, bitmap)

/** A modifier of a widget element: the action its tap runs. */
interface WidgetModifier {
    val action: WidgetAction? get() = null

    /** Glance's then: this modifier, then [other]. */
    fun d(other: WidgetModifier): WidgetModifier = if (other === WidgetModifier) this else if (this === WidgetModifier) other else ChainedModifier(this, other)

    /** Glance's foldIn: [operation] over the chain, outer first. */
    fun a(initial: Any?, operation: (Any?, Any?) -> Any?): Any? = if (this === WidgetModifier) initial else operation(initial, this)

    companion object : WidgetModifier
}

class ChainedModifier(@JvmField val outer: WidgetModifier, @JvmField val inner: WidgetModifier) : WidgetModifier {
    override val action: WidgetAction? get() = inner.action ?: outer.action

    override fun a(initial: Any?, operation: (Any?, Any?) -> Any?): Any? = inner.a(outer.a(initial, operation), operation)
}

class ClickModifier(@JvmField val base: WidgetModifier, override val action: WidgetAction) : WidgetModifier

object WidgetBoxes {
    @JvmStatic
    fun clickable(modifier: WidgetModifier, action: WidgetAction): WidgetModifier = ClickModifier(modifier, action)

    /** A box whose content sits at the alignment (the stand-in's tree keeps no positions). */
    @Composable
    fun box(modifier: WidgetModifier, alignment: Alignment, content: @Composable () -> Unit) = box(modifier, content)

    @Composable
    fun box(modifier: WidgetModifier, content: @Composable () -> Unit) {
        ComposeNode<UiNode, UiApplier>({ UiNode("layout") }, { set(modifier.action) { onClick = it } }, content)
    }
}

/** A row (kind 1) or column (kind 0) of elements. */
object Containers {
    @Composable
    fun container(modifier: WidgetModifier, kind: Int, content: @Composable () -> Unit) {
        ComposeNode<UiNode, UiApplier>({ UiNode("layout") }, { set(modifier.action) { onClick = it } }, content)
    }
}

object WidgetTexts {
    @Composable
    fun text(text: String, action: WidgetAction?, maxLines: Int) {
        ComposeNode<UiNode, UiApplier>({ UiNode("text") }, {
            set(text) { this.text = it }
            set(action) { onClick = it }
        })
    }

    /** A text of the given size in sp. */
    @Composable
    fun text(text: String, action: WidgetAction?, size: Float, maxLines: Int) = text(text, action, maxLines)
}

object Images {
    /** Coil's AsyncImage under the name the tag picker calls: the image at url, loaded by ImageLoads. */
    @JvmStatic
    fun asyncImage(url: String?, modifier: Modifier, crossfade: Boolean, placeholder: Any?, composer: Composer, changed: Int, defaults: Int) =
        ImageLoads.image(composer, url, url, modifier)

    /** A placeholder of the bitmap, named by its description. */
    @Composable
    fun image(bitmap: Bitmap?, description: String?, modifier: WidgetModifier) {
        ComposeNode<UiNode, UiApplier>({ UiNode("image") }, {
            set(description) { text = it }
            set(modifier.action) { onClick = it }
        })
    }

    /** A placeholder of the image, named by its description, else by its drawable's name. */
    @Composable
    fun image(source: WidgetImage, description: String?, modifier: WidgetModifier, contentScale: Int) {
        val context = WidgetLocals.context.current
        val name = description ?: if (source.resId != 0) context.resources.getResourceEntryName(source.resId) else null
        image(source.bitmap, name, modifier)
    }
}
