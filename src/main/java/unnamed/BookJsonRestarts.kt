// The restart lambdas of BookJson's composables (each calls its composable again with the same
// arguments) and FlingStep, the frame block of BookJson's fling animations.
package unnamed

/**
 * Every restart class below passes its stored changed mask through here with bit 1 set before
 * NodeUpdater.updateChangedFlags sees it, so a mask of 4 goes in as 5 and a mask of 5 stays 5.
 */
private fun restartFlags(changed: Int): Int = NodeUpdater.updateChangedFlags(changed or 1)

/**
 * The defaults mask is kept as it was and passed on as it was; only the first changed mask goes
 * through restartFlags.
 */
class DrawWithDefaultsRestart(
    private val source: DrawSource, private val description: String?, private val modifier: ElementModifier,
    private val quality: Int, private val tint: TintFilter?, private val changed: Int, private val defaults: Int
) : (Any?, Any?) -> Any? {
    // The first argument must be a Composer or the cast throws; the second argument is never read.
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        renderWithDefaults(source, description, modifier, quality, tint, composer as Composer, restartFlags(changed), defaults)
        return Unit
    }
}

class DrawLabeledRestart(
    private val source: DrawSource, private val description: String?, private val modifier: ElementModifier,
    private val quality: Int, private val tint: TintFilter?, private val changed: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        renderLabeled(source, description, modifier, quality, tint, composer as Composer, restartFlags(changed))
        return Unit
    }
}

/**
 * The kind field is stored but invoke never reads it, so every instance calls provideThemeContent.
 */
class ThemeContentRestart(private val host: HostState, private val effects: Callback1, private val changed: Int, @JvmField val kind: Byte) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        provideThemeContent(host, effects, composer as Composer, restartFlags(changed))
        return Unit
    }
}

/** Kind 13 restarts contentWithState, kind 12 contentWithMetrics. */
class StateContentRestart(
    @JvmField val kind: Byte, private val changed: Int, private val host: HostState, private val scope: Any, private val effects: Callback1
) : (Any?, Any?) -> Any? {
    /**
     * Only kind 13 calls contentWithState; any other kind calls contentWithMetrics, so scope must
     * be a ContentState for kind 13 and a MetricsState otherwise, or the cast throws.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        if (kind.toInt() == 13) {
            contentWithState(host, scope as ContentState, effects, composer as Composer, restartFlags(changed))
        } else {
            contentWithMetrics(host, scope as MetricsState, effects, composer as Composer, restartFlags(changed))
        }
        return Unit
    }
}

class FieldRestart(
    private val value: FieldValue, private val onValueChange: Callback1, private val modifier: Modifier, private val enabled: Boolean,
    private val style: TextLook, private val label: TrackedLambda?, private val placeholder: TrackedLambda?, private val transform: ValueTransform,
    private val keyboard: KeyboardConfig, private val actions: ActionConfig, private val singleLine: Boolean, private val maxLines: Int,
    private val minLines: Int, private val shape: FieldShape, private val colors: FieldColors, private val changed: Int,
    private val changed1: Int, private val defaults: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // The second mask, changed1, goes through updateChangedFlags without bit 1 set; only the
        // first mask gets it.
        drawCard(value, onValueChange, modifier, enabled, style, label, placeholder, transform, keyboard, actions, singleLine, maxLines,
            minLines, shape, colors, composer as Composer, restartFlags(changed), NodeUpdater.updateChangedFlags(changed1), defaults)
        return Unit
    }
}

class TextFieldRestart(
    private val value: String, private val onValueChange: Callback1, private val modifier: Modifier, private val singleLine: Boolean,
    private val style: TextLook, private val label: TrackedLambda?, private val placeholder: TrackedLambda?, private val leading: Callback2?,
    private val options: TextTransform?, private val keyboard: KeyboardConfig?, private val actions: ActionConfig?, private val isError: Boolean,
    private val maxLines: Int, private val minLines: Int, private val shape: FieldShape, private val colors: FieldColors,
    private val changed: Int, private val changed1: Int, private val defaults: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        textFieldComposable(value, onValueChange, modifier, singleLine, style, label, placeholder, leading, options, keyboard, actions,
            isError, maxLines, minLines, shape, colors, composer as Composer, restartFlags(changed), NodeUpdater.updateChangedFlags(changed1), defaults)
        return Unit
    }
}

class FieldLayoutRestart(
    private val textField: Callback2, private val placeholder: TrackedLambda?, private val label: TrackedLambda?,
    private val leading: TrackedLambda?, private val trailing: TrackedLambda?, private val prefix: TrackedLambda?,
    private val suffix: TrackedLambda?, private val singleLine: Boolean, private val labelPosition: LabelPosition,
    private val labelProgress: LabelProgress, private val container: Callback1, private val border: TrackedLambda,
    private val supporting: TrackedLambda?, private val padding: InsetValues, private val changed: Int, private val changed1: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        outlinedFieldLayout(textField, placeholder, label, leading, trailing, prefix, suffix, singleLine, labelPosition, labelProgress,
            container, border, supporting, padding, composer as Composer, restartFlags(changed), NodeUpdater.updateChangedFlags(changed1))
        return Unit
    }
}

class RootViewRestart(private val changed: Int, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        installRootView(restartFlags(changed), composer as Composer)
        return Unit
    }
}

/**
 * The frame block of a fling (kind 0: a decay, whose callback hears each consumed delta; kind 1: an
 * animation to a target, clamped at it). consumed holds what the frames consumed so far; a frame
 * passes on only the change since the last one.
 */
class FlingStep(
    private val target: Float, private val consumed: FloatBox, private val scroll: ScrollHandle, private val onValue: Callback1,
    @JvmField val kind: Byte
) : (AnimationScope) -> Unit {
    override fun invoke(frame: AnimationScope) {
        // The animation's value counts from the start of the fling, so what a frame passes on is
        // always this value minus what consumed already holds.
        val current = frame.valueState.value as Float
        if (kind.toInt() == 0) {
            // The decay is stopped once its value reaches the target's size in either direction;
            // comparing magnitudes makes this work for negative flings too.
            if (Math.abs(current) >= Math.abs(target)) {
                val clamped = clampToLimit(current, target)
                // Only the part up to the clamped value is sent: if consumed is 90 and clamped is
                // 100, the callback hears 10, and consumed is then set to 100 so nothing is
                // counted twice.
                animateAndCancel(frame, scroll, onValue as FloatCallback, clamped - consumed.value)
                frame.cancelAnimation()
                consumed.value = clamped
            } else {
                animateAndCancel(frame, scroll, onValue as FloatCallback, current - consumed.value)
                // Here consumed is set to the frame's value rather than increased, which matches
                // what was just sent.
                consumed.value = frame.valueState.value as Float
            }
        } else {
            val clamped = clampToLimit(current, target)
            val delta = clamped - consumed.value
            // A CancellationException from scrollBy stops the animation and counts as nothing
            // consumed, so onValue hears 0 for this frame.
            val used = try {
                scroll.scrollBy(delta)
            } catch (e: java.util.concurrent.CancellationException) {
                frame.cancelAnimation()
                0f
            }
            // The callback hears what the scroll actually used, not the delta that was asked for.
            onValue.invoke(used)
            // The animation stops when the scroll fell more than half a pixel short, for example a
            // delta of 20 with only 12 used at an edge, or when clamping changed the value because
            // the target was reached.
            if (Math.abs(delta - used) > 0.5f || clamped != frame.valueState.value as Float) {
                frame.cancelAnimation()
            }
            // consumed grows only by what was used, so a shortfall of half a pixel or less is
            // asked for again in the next frame's delta.
            consumed.value += used
        }
    }
}
