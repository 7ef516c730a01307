// Part of the Compose UI stand-in (Android's Compose UI is not served): the modifiers, composables and
// Glance action parameters the PDF page view (ComposeUtils3.PdfPageView, createIntentRequest) calls,
// under the app's renamed names; each records on the node tree as the other stand-ins do.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

object CompositionLocalProviders {
    /** Modifier.onGloballyPositioned(onPositioned), recorded on the chain. */
    @JvmStatic
    fun onGloballyPositioned(modifier: Modifier2?, onPositioned: Any?): Modifier =
        ((modifier ?: Modifier.b) as Modifier).with("onGloballyPositioned", onPositioned)
}

object CanvasComposables {
    /** Canvas(modifier, onDraw): a "canvas" node holding its draw block. */
    @JvmStatic
    fun canvas(modifier: Modifier2?, onDraw: Any?, composer: Composer, changed: Int) {
        UiKit.node(composer, "canvas", null, ((modifier ?: Modifier.b) as Modifier).with("draw", onDraw), null)
    }
}

object ImageComposables {
    /** Image(bitmap, contentDescription, modifier, contentScale, alpha): an image node of the bitmap. */
    @JvmStatic
    fun image(bitmap: PageBitmap?, description: String?, modifier: Modifier2?, contentScale: ContentScales?, alpha: Float,
              composer: Composer, changed: Int, defaults: Int) {
        UiKit.image(composer, description, ((modifier ?: Modifier.b) as Modifier).with("bitmap", bitmap).with("contentScale", contentScale))
    }
}

object IconComposables {
    /** Icon(painter, contentDescription, modifier, tint) (see IconViews). */
    @JvmStatic
    fun icon(painter: Painter?, description: String?, modifier: Modifier2?, tint: Long, composer: Composer, changed: Int) {
        IconViews.icon(painter, description, modifier as Modifier?, tint, composer, changed)
    }
}

object ComposeLookups {
    /** stringResource(resource) in the composition. */
    @JvmStatic
    fun stringResource(resource: StringResource, composer: Composer, changed: Int): String =
        ComposeSupport.getLocalizedString(resource, composer, changed)
}

/** Modifier.pointerInput(key1, key2, handler) as an element (keys: the further keys, if any). */
class PointerInputElement(
    @JvmField val key1: Any?,
    @JvmField val key2: Any?,
    @JvmField val keys: Array<Any?>?,
    @JvmField val handler: PointerInputEventHandler,
    defaults: Int,
) : Modifier {
    override fun find(kind: String): Modifier.Element? = if (kind == "pointerInput") Modifier.Element(kind, handler) else null
}

/** Glance's ActionParameters.Pair: one key and its value. */
class ResultOption(@JvmField val key: Any?, @JvmField val value: Any?)

/** Glance's ActionParameters (actionParametersOf): the values of an action by key. */
class ActionOptions(@JvmField val values: Map<Any?, Any?>) : IntentCallback

/** Compose UI's ImageBitmap under the page view's name (ImageHandle is one). */
interface PageBitmap

/** Compose UI's Brush under the page view's name (a shader brush, ShaderSource, is one). */
interface BrushBase
