package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/** The replacement rules dialog: one row per rule (pattern, then its replacement); a tap turns the rule on or off. */
public final class ReplaceRuleDialogs {
    private ReplaceRuleDialogs() {
    }

    /**
     * Shows rules in a popup titled title (saved under saveKey); each change hands the whole edited
     * list to onChange; onDismiss closes it. The flags and slots after rules keep their defaults.
     */
    public static void showRuleList(String title, String saveKey, List rules, boolean editable, boolean showFiles, Object header,
            boolean compact, Object footer, Callback1 onChange, Producer onDismiss, Composer composer, int changed, int defaults) {
        kotlin.jvm.functions.Function2 content = (c, ch) -> {
            for (int i = 0; i < rules.size(); i++) {
                final int index = i;
                Replacement rule = (Replacement) rules.get(i);
                Producer toggle = () -> {
                    ArrayList edited = new ArrayList(rules);
                    edited.set(index, rule.copy(rule.pattern, rule.replacement, rule.isRegex, !rule.enabled, rule.fileRef,
                            rule.scope, rule.color, rule.textColor));
                    onChange.invoke(edited);
                    return Unit.INSTANCE;
                };
                String text = rule.fileRef.isEmpty() ? rule.pattern + " \u2192 " + rule.replacement : rule.fileRef;
                UiKit.button((Composer) c, text, toggle, Modifier.b.with("checked", rule.enabled), null);
            }
            return Unit.INSTANCE;
        };
        Badge.popupMenu(title, onDismiss, null, null, true, saveKey, true, null, null, null, null, true,
                ComposableLambdas.rememberLambda(saveKey.hashCode(), content, composer), composer, 0, 0, 0);
    }
}
