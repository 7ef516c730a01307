package unnamed;

/**
 * A click over a text, by kind: 4 puts the book at that path in the read-aloud queue or takes it out,
 * 5 turns the screenshot language on or off ("screenshotLangs"). invoke(text) runs it over another
 * text (SuspendWorker kind 5 hands one in).
 */
public class StringCallback implements Producer, Callback {
    public final String text;
    public final byte kind;

    public StringCallback(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    public Object invoke(String value) {
        if (kind == 4) {
            QueueState.toggle(value);
        } else {
            java.util.List langs = new java.util.ArrayList(ScreenshotSettings.getScreenshotLangs());
            if (!langs.remove(value)) {
                langs.add(value);
            }
            ScreenshotSettings.APP_SCREENSHOT_LANGS_FLOW.setValue(langs);
            AppSettings.settings.apply(java.util.Collections.singletonMap("screenshotLangs", String.join(",", langs)), null);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        return invoke(text);
    }

    @Override
    public void invoke(ModifierSupport value) {
        invoke(text);
    }
}
