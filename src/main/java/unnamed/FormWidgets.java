/*
 * Each helper turns one form element into UiKit calls, so any layout or look lives in UiKit. The
 * changed and defaults ints are taken for the callers' signatures, and none of these methods reads
 * them.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The forms' rows (OPDS entry, proxy and fonts screens): section headers, menus, switches, choices, buttons. */
public final class FormWidgets {
    private FormWidgets() {
    }

    /**
     * The modifier goes straight to the text; the title is drawn as plain text.
     */
    public static void sectionHeader(int changed, int defaults, Composer composer, Modifier modifier, String title) {
        UiKit.text(composer, title, modifier);
    }

    public static void dropdownMenu(boolean expanded, Producer onDismiss, Object content, Composer composer, int changed) {
        // When collapsed, nothing is drawn and no back handler is registered. When expanded, back
        // and the menu's dismiss both run onDismiss.
        if (expanded) {
            WidgetUtils.backHandler(true, onDismiss, composer, 0, 0);
            UiKit.node(composer, "menu", null, Modifier.b.with("dismiss", onDismiss), content);
        }
    }

    public static void switchRow(String label, boolean checked, Function1 onChange, Composer composer, int changed) {
        // The click hands on the negation of checked as it was at composition, and the box state
        // is shown only as a text prefix.
        UiKit.button(composer, (checked ? "[x] " : "[ ] ") + label, (Producer) () -> onChange.invoke(!checked), null, null);
    }

    /** One button per choice, the selected one marked; a click hands the choice on. */
    public static void choiceRow(List choices, String selected, boolean vertical, Modifier modifier, Function1 onSelect, Composer composer, int changed, int defaults) {
        UiKit.layout(composer, modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            for (Object choice : choices) {
                // Choices are matched to selected with equals, so a null selected marks none;
                // labels come from String.valueOf, with "• " before the selected one.
                UiKit.button((Composer) c, choice.equals(selected) ? "• " + choice : String.valueOf(choice), (Producer) () -> onSelect.invoke(choice), null, null);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    public static void button(String label, Modifier modifier, Producer onClick, Composer composer, int changed, int defaults) {
        UiKit.button(composer, label, onClick, modifier, null);
    }

    public static void menuItem(String label, Boolean checked, DrawableResource icon, long color, Producer onClick, Composer composer, int changed, int defaults) {
        // Passes every argument, flags included, on to UiDefaults.menuItem.
        UiDefaults.menuItem(label, checked, icon, color, onClick, composer, changed, defaults);
    }
}
