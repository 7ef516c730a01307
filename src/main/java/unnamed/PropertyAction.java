/*
 * Each invoke reads the current WidgetSettings, builds a copy with one field stepped, and writes
 * that copy back so observers see the new value.
 */
package unnamed;

/**
 * The widget form's steppers: cover width down/up (kinds 10, 11) by 10 within 40..200, book count
 * down/up (12, 13) by 1 within 1..20, transparency down/up (14, 15) by 10 within 0..100.
 */
public final class PropertyAction implements Producer {
    private final StateHolder2 settings;
    public final byte kind;

    public PropertyAction(StateHolder2 settings, byte kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        WidgetSettings s = (WidgetSettings) settings.getValue();
        // Even kinds step down and odd kinds step up.
        int sign = kind % 2 == 0 ? -1 : 1;
        WidgetSettings changed;
        if (kind <= 11) {
            // Kinds up to 11 step the width: 190 plus 10 gives 200, and 200 plus 10 is clamped
            // back to 200.
            changed = WidgetSettings.copy(s, null, null, null, 0, Math.max(40, Math.min(200, s.coverWidth + sign * 10)), false, 0, 0, 479);
        } else if (kind <= 13) {
            changed = WidgetSettings.copy(s, null, null, null, Math.max(1, Math.min(20, s.count + sign)), 0, false, 0, 0, 503);
        } else {
            // Any kind above 13 steps transparency: 5 minus 10 is clamped to 0.
            changed = WidgetSettings.copy(s, null, null, null, 0, 0, false, 0, Math.max(0, Math.min(100, s.transparency + sign * 10)), 255);
        }
        settings.setValue(changed);
        return kotlin.Unit.INSTANCE;
    }
}
