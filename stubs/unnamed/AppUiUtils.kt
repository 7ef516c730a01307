// Stand-in: renamed kotlinx.coroutines helpers under the AppUiUtils name: CompletableDeferred()
// (createEmptyDeferred), handed on to the served library; createDefaultSpring is AnimationSpecs.defaultSpring;
// codeBlockToken is a markdown block kind; emitWithRetry is Room's DBUtil.performSuspending (see DatabaseCalls).
package unnamed

import kotlin.coroutines.Continuation

object AppUiUtils {
    /** CompositionLocalProvider(values) { content } of a provider holder. */
    @JvmStatic
    fun renderLocalProvider(owner: yl2, composer: gj2, changed: Int) = LayoutModifiers.ProvideValues(owner.a, owner.b, composer, changed)

    /** The markdown code block kind (the info a block searcher starts from; see StateFactory). */
    @JvmField
    val codeBlockToken: StateFactory = StateFactory("CODE_BLOCK")

    /** A new, not yet completed deferred. */
    @JvmStatic
    fun createEmptyDeferred(): RendererDeferred = RendererDeferred()

    /** spring() with the defaults the mask picks (see AnimationSpecs.defaultSpring). */
    @JvmStatic
    fun createDefaultSpring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): AnimationSpecs =
        AnimationSpecs.defaultSpring(dampingRatio, stiffness, visibilityThreshold, mask)

    /** LazyVerticalGrid(cells, modifier, state, contentPadding, …arrangements…) { content } under this name (see IdentityUtils.lazyGrid). */
    @JvmStatic
    fun renderDrawerContent(
        cells: CellSpec?, modifier: Modifier?, state: Any?, contentPadding: Any?, verticalArrangement: Any?,
        horizontalArrangement: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, overscroll: Any?, content: Callback1?, composer: Composer?,
        changed: Int, defaults: Int,
    ) {
        IdentityUtils.lazyGrid(cells, modifier, content, composer, changed)
    }

    /** Whether the reader bar's menu button takes taps: the menu can always open. */
    @JvmStatic
    fun isToggleEnabled(): Boolean = true

    /** Splits size less the spacing between count cells into count widths, the first ones a pixel wider for the rest. */
    @JvmStatic
    fun splitIntoParts(size: Int, count: Int, spacing: Int): java.util.ArrayList<Any?> {
        val free = size - spacing * (count - 1)
        val parts = java.util.ArrayList<Any?>(count)
        for (i in 0 until count) parts.add(free / count + if (i < free % count) 1 else 0)
        return parts
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) as the app's SpringSpec; bit 4 of mask leaves the threshold out. */
    @JvmStatic
    fun S(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): ImageSizeProvider =
        ImageSizeProvider(dampingRatio, stiffness, if (mask and 4 != 0) null else visibilityThreshold)

    /** Runs a state task on the database's connection (in a transaction when asked). */
    @JvmStatic
    internal suspend fun emitWithRetry(db: e66, isReadOnly: Boolean, inTransaction: Boolean, task: BookStateTask) {
        DatabaseCalls.performSuspending(db, isReadOnly, inTransaction) { task.run(it) }
    }

    /** The compiled form: a generated body run on the database's connection (it finishes without suspending). */
    @JvmStatic
    fun emitWithRetry(db: e66, isReadOnly: Boolean, inTransaction: Boolean, block: Function2<Any?, Any?, Any?>, completion: Continuation<*>?): Any? =
        DatabaseCalls.performSuspending(db, isReadOnly, inTransaction, block)

    /** Draws image at the given scale and alpha with defaults (the stand-in keeps no drawing). */
    @JvmStatic
    fun v(scope: pr1, image: BitmapHolder2, scale: Float, alpha: Float, defaults: Int) {
    }
}
