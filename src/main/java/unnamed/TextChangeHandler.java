package unnamed;

/**
 * Kind 8: the read-aloud indicator's click for the shown book: starts reading aloud, or stops it while it speaks.
 * Kind 11: a text field's change handler (the tag picker's): the state takes the new text.
 * Kind 17: a card's screenshot button (LibraryUi): hides the button and takes the screen in each chosen language,
 * named after the card's text (captureScreenshots, in the screenshot scope).
 */
public final class TextChangeHandler implements Producer, Callback1 {
    private final String title;
    private final byte kind;
    private final MutableValue state;

    public TextChangeHandler(String title, byte kind) {
        this.title = title;
        this.kind = kind;
        this.state = null;
    }

    public TextChangeHandler(MutableValue state, byte kind) {
        this.title = null;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object text) {
        state.setValue(text);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        if (kind == 17) {
            ScreenshotSettings.setCameraActive(true);
            AppInterface app = (AppInterface) org.koin.java.KoinJavaComponent.get(AppInterface.class);
            kotlinx.coroutines.BuildersKt.launch(ScreenshotSettings.SCREENSHOT_SCOPE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> BookTaskCoroutine2Kt.captureScreenshots(app, title, continuation));
            return kotlin.Unit.INSTANCE;
        }
        TtsController.toggleSpeaking();
        return kotlin.Unit.INSTANCE;
    }
}
