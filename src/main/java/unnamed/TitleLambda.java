package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Kind 24: the quote card's dismissal (ColorPalettes.renderBookmarks): no quote is shown any more.
 * Kind 3: the crop dialog's title action (drawCropSettingsDialog): a button that puts the whole
 * page back as the crop.
 */
public final class TitleLambda implements Producer, Function3<Object, Object, Object, Object> {
    private final MutableState state;

    public TitleLambda(MutableState state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(null);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Producer reset = () -> {
            state.setValue(BoundsRect.FULL);
            return kotlin.Unit.INSTANCE;
        };
        Badge.drawSurface((DrawableResource) IconSet.REMOVE_ICON.getValue(), ReaderPrefs.getIconColor(), 40f, 8f, false, false, reset, (Composer) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
