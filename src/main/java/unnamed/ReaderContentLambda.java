package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The body of the replacement list (ColorPalettes.showReplacementList): the current read-aloud
 * segment and how the rules read it, then one row per rule (its pattern and replacement, or the
 * rules file it refers to, and the rule's error) with a switch that turns it on or off and a
 * delete (in an editable list, fields for its pattern and replacement, and an add); a file rule opens that file's list. Save hands the edited list to onItemClick.
 */
public final class ReaderContentLambda implements Function3, kotlin.jvm.functions.Function2 {
    private final Map errors;
    private final String segment;
    private final String preview;
    private final String emptyText;
    private final Callback1 onSave;
    private final Producer onClose;
    private final Playlist rules;
    private final Playlist added;
    private final StateHolder2 selectedFile;
    private final boolean editable;

    public ReaderContentLambda(boolean extraButton, Map errors, boolean diacritics, boolean showAll, CoroutineScope scope,
            SettingsRepository repository, String segment, String preview, String emptyText, Callback1 onSave, Producer onClose,
            Playlist rules, StateHolder2 endMarker, TrackNameMap metadata, ProgressView duration, Playlist added,
            StateHolder2 wide, StateHolder2 expanded, StateHolder2 selectedFile, StateHolder2 pending, StateHolder2 highlight) {
        this.errors = errors;
        this.segment = segment;
        this.preview = preview;
        this.emptyText = emptyText;
        this.onSave = onSave;
        this.onClose = onClose;
        this.rules = rules;
        this.added = added;
        this.selectedFile = selectedFile;
        this.editable = showAll;
    }

    /** Called as a two-argument composable (composer, changed) by the popup stand-in. */
    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (!segment.isEmpty()) {
            UiKit.text(composer, segment, null);
            UiKit.text(composer, preview, null);
        }
        if (rules.isEmpty()) {
            UiKit.text(composer, emptyText, null);
        }
        String deleteLabel = ComposeSupport.getLocalizedString((TaggedSet) SettingsStrings.delete.getValue(), composer, 0);
        for (int i = 0; i < rules.size(); i++) {
            int index = i;
            Replacement rule = (Replacement) rules.get(i);
            String text = rule.fileRef.isEmpty() ? rule.pattern + " \u2192 " + rule.replacement : "\u21aa " + rule.fileRef;
            Producer open = () -> {
                if (!rule.fileRef.isEmpty()) {
                    selectedFile.setValue(rule.fileRef);
                }
                return kotlin.Unit.INSTANCE;
            };
            if (editable && rule.fileRef.isEmpty()) {
                // An editable list edits the rule's pattern and replacement in place (ItemRowContent's fields).
                ColorPalettes.RuleTextField(rule.pattern, (TaggedSet) LocalizedStrings.REPLACE_TEXT.getValue(), BaseModifier.INSTANCE, false, new Tap(rules, index, rule, (byte) 1), composer, 0, 8);
                ColorPalettes.RuleTextField(rule.replacement, (TaggedSet) LocalizedStrings.REPLACE_WITH.getValue(), BaseModifier.INSTANCE, false, new Tap(rules, index, rule, (byte) 0), composer, 0, 8);
            } else {
                UiKit.button(composer, text, open, null, null);
            }
            Object error = errors.get(index);
            if (error != null) {
                UiKit.text(composer, error.toString(), null);
            }
            Producer toggle = () -> {
                rules.set(index, new Replacement(rule.pattern, rule.replacement, rule.isRegex, !rule.enabled, rule.fileRef, rule.scope, rule.color, rule.textColor));
                return kotlin.Unit.INSTANCE;
            };
            UiKit.button(composer, rule.enabled ? "\u2611" : "\u2610", toggle, null, null);
            Producer delete = () -> {
                rules.remove(index);
                if (index < added.size()) {
                    added.remove(index);
                }
                return kotlin.Unit.INSTANCE;
            };
            UiKit.button(composer, deleteLabel, delete, null, null);
        }
        if (editable) {
            // A blank rule is added to the list, to be filled in its fields.
            UiKit.button(composer, ComposeSupport.getLocalizedString((TaggedSet) SettingsStrings.ADD.getValue(), composer, 0), new ItemAppender(rules, added, (byte) 0), null, null);
        }
        Producer save = () -> {
            onSave.invoke(new ArrayList<Object>((List) rules));
            onClose.invoke();
            return kotlin.Unit.INSTANCE;
        };
        UiKit.button(composer, ComposeSupport.getLocalizedString((TaggedSet) CommonStrings.saveLabel.getValue(), composer, 0), save, null, null);
        return kotlin.Unit.INSTANCE;
    }
}
