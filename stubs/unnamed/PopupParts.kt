// Stand-in: Compose UI's Popup internals (not served for Android here) under their renamed names:
// eb4 PopupProperties, wj PopupPositionProvider, ra4 the popup's host with its PopupLayout (J),
// py3 (kind 6: a fresh popup id), u8 (kind 3: the content wrapper), lo3 (kind 3: disposes the
// popup when it leaves), fb4 (hands the host its changed parameters). A PopupLayout composes its
// content in a child composition of the screen's into its own UiNode, listed in PopupLayout.open
// while shown (the stand-in has no windows).
package unnamed

import android.view.View
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.currentComposer
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

class eb4(@JvmField val focusable: Boolean = false, @JvmField val dismissOnBackPress: Boolean = true)

/** Places a popup relative to its anchor (the stand-in tree keeps no positions). */
interface wj

class py3(@JvmField val kind: Byte) : Producer {
    override fun invoke(): Any = UUID.randomUUID()
}

class PopupLayout(@JvmField val popupId: UUID) {
    /** The content to compose (a composable function). */
    @JvmField
    val L = StateHolder2(null)

    /** Whether the content was set, so the composition may be made. */
    @JvmField
    var M = false

    @JvmField
    val root = UiNode("popup")

    private var parent: CompositionContext? = null
    private var composition: Composition? = null

    fun setParentCompositionContext(parent: CompositionContext) {
        this.parent = parent
    }

    /** Composes the content under the parent composition. */
    fun d() {
        val parent = parent ?: return
        if (!M) return
        composition?.dispose()
        composition = Composition(UiApplier(root), parent).also {
            it.setContent { Fn.call(L.getValue(), Composer.of(currentComposer), 0) }
        }
        synchronized(open) { if (this !in open) open.add(this) }
    }

    fun dispose() {
        composition?.dispose()
        composition = null
        synchronized(open) { open.remove(this) }
    }

    companion object {
        /** The popups shown now. */
        @JvmField
        val open = ArrayList<PopupLayout>()
    }
}

class ra4(
    @JvmField var onDismissRequest: Producer?,
    @JvmField var properties: eb4,
    @JvmField var offset: Long,
    @JvmField val view: View,
    @JvmField var layoutDirection: ig3,
    @JvmField val density: bj1,
    popupId: UUID,
    @JvmField val positionProvider: wj,
    @JvmField val scope: CoroutineScope,
) {
    @JvmField
    val J = PopupLayout(popupId)

    fun update(onDismissRequest: Producer?, properties: eb4, offset: Long, layoutDirection: ig3) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.offset = offset
        this.layoutDirection = layoutDirection
    }
}

/** The popup's content: whatever content the remembered state holds now. */
class u8(@JvmField val content: StateHolder2, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Fn.call(content.getValue(), composer, 0)
}

/** DisposableEffect of the host: the popup goes when it leaves. */
class lo3(@JvmField val host: ra4, @JvmField val kind: Byte) : Callback1 {
    override fun invoke(arg: Any?): Any? = object : androidx.compose.runtime.DisposableEffectResult {
        override fun dispose() = host.J.dispose()
    }
}

class fb4(
    private val host: ra4,
    private val onDismissRequest: Producer?,
    private val properties: eb4,
    private val offset: Long,
    private val layoutDirection: ig3,
) : Producer {
    override fun invoke(): Any {
        host.update(onDismissRequest, properties, offset, layoutDirection)
        return Unit
    }
}
