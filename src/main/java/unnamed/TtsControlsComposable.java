/*
 * Renders three text-to-speech controls (previous, play or pause, next) using the captured widget,
 * text size, playing flag and context. Each control gets an action from createTtsIntent, built
 * from useServiceAction, the context and a pair of action strings. Each control also gets a click
 * action with the default icon style. invoke first updates the changed flags for the scope, then
 * either renders the group or skips it.
 */
package unnamed;

import android.content.Context;

import com.obvivan.R;
import com.obvivan.widget.TtsWidget;

public final class TtsControlsComposable implements TernaryFunction {
    public final TtsWidget widget;
    public final float textSize;
    /**
     * When true, the middle control shows the pause icon; otherwise it shows the play icon.
     */
    public final boolean isPlaying;
    /**
     * Passed to createTtsIntent with each pair of action strings; that method decides how the flag
     * is used.
     */
    public final boolean useServiceAction;
    public final Context context;

    public TtsControlsComposable(TtsWidget widget, float textSize, boolean isPlaying, boolean useServiceAction, Context context) {
        this.widget = widget;
        this.textSize = textSize;
        this.isPlaying = isPlaying;
        this.useServiceAction = useServiceAction;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ControlsScope scope = (ControlsScope) obj;
        ComposeContext composer = (ComposeContext) obj2;
        int changedFlags = (Integer) obj3;
        TtsWidgetCompanion companion = TtsWidget.Companion;
        // If bits 2 and 4 hold no state for the scope yet, bit 4 is set when the composer reports
        // a change and bit 2 when it does not. Bit 8 selects instance comparison over equality.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((changedFlags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
        }
        // The second argument is false only when the masked bits equal 18, meaning bits 2 and 16
        // are set and bit 1 is clear. shouldExecute decides from both arguments whether the group
        // runs.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            boolean useServiceAction = this.useServiceAction;
            Context remoteContext = this.context;
            WidgetAction previousAction = TtsWidget.createTtsIntent(useServiceAction, remoteContext, "com.obvivan.action.TTS_PREV", "com.obvivan.TTS_PREV");
            IconStyle style;
            // All three click actions share one default style, but each control gets its own
            // ClickAction.
            ClickAction previousClick = new ClickAction(style = IconStyle.DEFAULT);
            TtsWidget widget = this.widget;
            float textSize = this.textSize;
            widget.renderCover(R.drawable.glyphicons_171_skip_to_previous, previousAction, textSize, previousClick, false, composer, 0, 16);
            // Unlike the side controls, the middle control passes true and different trailing
            // integer arguments.
            widget.renderCover(this.isPlaying ? R.drawable.my_glyphicons_pause : R.drawable.my_glyphicons_play,
                    TtsWidget.createTtsIntent(useServiceAction, remoteContext, "com.obvivan.action.TTS_READ_HIDDEN", "com.obvivan.TTS_TOGGLE"),
                    textSize, new ClickAction(style), true, composer, 24576, 0);
            widget.renderCover(R.drawable.glyphicons_179_skip_to_next,
                    TtsWidget.createTtsIntent(useServiceAction, remoteContext, "com.obvivan.action.TTS_NEXT", "com.obvivan.TTS_NEXT"),
                    textSize, new ClickAction(style), false, composer, 0, 16);
        } else {
            // Skips the whole group, so none of the three controls is rendered on this pass.
            composer.skipCurrentGroup();
        }
        return UnitValue.INSTANCE;
    }
}
