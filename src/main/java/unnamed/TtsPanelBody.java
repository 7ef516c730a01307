/*
 * Composes the TTS panel body. When showControls is true, it reads the Android Context from the
 * composition locals and draws three text buttons labelled "<<", "||>" and ">>", and each one
 * starts TtsIntentActivity with the previous, toggle or next action. When showControls is false,
 * it composes nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.obvivan.media.TtsIntentActivity;
import com.obvivan.widget.TtsIntentAction;
import com.obvivan.widget.TtsWidget;

/**
 * The TTS panel's body (TtsPanelContent): with showControls, the read-aloud transport (previous,
 * play/pause, next), each a button that sends its action to TtsIntentActivity as the TTS widget's do.
 */
public final class TtsPanelBody implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TtsWidget widget;
    public final PanelState state;
    public final float contentSize;
    public final boolean showControls;
    public final PanelControls controls;
    public final boolean compact;
    public final PanelSettings settings;

    public TtsPanelBody(TtsWidget widget, PanelState state, float contentSize, boolean showControls, PanelControls controls,
            boolean compact, PanelSettings settings) {
        this.widget = widget;
        this.state = state;
        this.contentSize = contentSize;
        this.showControls = showControls;
        this.controls = controls;
        this.compact = compact;
        this.settings = settings;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (showControls) {
            // The context is read once during composition and captured by each click lambda, so
            // taps use the context that was current when the buttons were composed.
            Context context = (Context) c.consume(Locals.context);
            String[][] actions = {{"<<", TtsIntentAction.ACTION_PREV}, {"||>", TtsIntentAction.ACTION_TOGGLE}, {">>", TtsIntentAction.ACTION_NEXT}};
            for (String[] action : actions) {
                UiKit.button(c, action[0], (Producer) () -> {
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the composed
                    // context is not an Activity, such as an application context, where starting
                    // without it fails.
                    context.startActivity(new Intent(context, TtsIntentActivity.class).setAction(action[1])
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return kotlin.Unit.INSTANCE;
                }, null, null);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
