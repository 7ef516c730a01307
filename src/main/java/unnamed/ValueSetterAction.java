/*
 * A one-argument callback that updates two mutable states, with a mode byte choosing among
 * seventeen handlers. They cover newline stripping, catalog selection, digit filtering, offset
 * transforms, selection styling, style upkeep after edits, pair unpacking, set toggling and a
 * preference write. Only mode 4 returns something other than UnitResult.INSTANCE. Each mode casts
 * the argument and the states to its own types, so an instance must be built with states that
 * match its mode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class ValueSetterAction implements Callback1 {

    public final MutableState auxState;
    public final MutableState valueState;
    public final byte mode;


    public ValueSetterAction(MutableState valueState, MutableState auxState, byte mode) {
        this.mode = mode;
        this.valueState = valueState;
        this.auxState = auxState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String text = (String) obj;
                // Strips newlines so the value stays on one line, then resets auxState to false.
                this.valueState.setValue(StringReplacer.replace(text, "\n", "", false));
                this.auxState.setValue(false);
                return UnitResult.INSTANCE;
            case 1:
                OpdsCatalog opdsCatalog = (OpdsCatalog) obj;
                // A custom catalog is stored in valueState; any other catalog is selected at once
                // and the selection in auxState is reset.
                if (opdsCatalog.isCustom) {
                    this.valueState.setValue(opdsCatalog);
                } else {
                    OpdsCatalogSelector.select(opdsCatalog);
                    AppUtils2.resetSelection(this.auxState);
                }
                return UnitResult.INSTANCE;
            case 2:
                String newValue = (String) obj;
                this.valueState.setValue(newValue);
                this.auxState.setValue(null);
                return UnitResult.INSTANCE;
            case 3:
                String input = (String) obj;
                // Keeps only the digits, which Character.isDigit allows to include non-ASCII ones,
                // then at most the first five; for example, "12-34 56a7" becomes "123456" and then
                // "12345".
                StringBuilder sb = new StringBuilder();
                int length = input.length();
                for (int i = 0; i < length; i++) {
                    char charAt = input.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String digits = sb.toString();
                this.valueState.setValue(StringUtils.take(5, digits));
                this.auxState.setValue(null);
                return UnitResult.INSTANCE;
            case 4:
                PackedOffset offset = (PackedOffset) obj;
                SuspendFunction2 transform = (SuspendFunction2) this.valueState.getValue();
                // valueState must hold the transform and auxState the packed size; the transform's
                // result is returned as the new offset.
                long packedSize = ComposeUtils3.getPackedSize(this.auxState);
                return (PackedOffset) transform.invoke(offset, new PackedSize(packedSize));
            case 5:
                PackedOffset movedOffset = (PackedOffset) obj;
                SuspendFunction2 listener = (SuspendFunction2) this.valueState.getValue();
                long movedSize = ComposeUtils3.getPackedSize(this.auxState);
                // Takes the same inputs as mode 4, but the listener's result is discarded.
                listener.invoke(movedOffset, new PackedSize(movedSize));
                return UnitResult.INSTANCE;
            case 6:
                // Modes 6, 9, 10 and 11 differ only in the ChannelLut byte passed with the boolean
                // to applyToSelection.
                QuoteCardKt.applyToSelection(new ChannelLut((byte) 5, ((Boolean) obj).booleanValue()), this.valueState, this.auxState);
                return UnitResult.INSTANCE;
            case 7:
                QuoteCardKt.applyToSelection(new MultiLambda((Integer) obj, (byte) 16), this.valueState, this.auxState);
                return UnitResult.INSTANCE;
            case 8:
                ValueHolder2 updated = (ValueHolder2) obj;
                TextFieldValue.AnnotatedText job = updated.content;
                // Styles are realigned only when the text changed; a value with the same text is
                // simply stored.
                if (!ObjectUtils.areEqual(job.text, ((ValueHolder2) this.valueState.getValue()).content.text)) {
                    // Keeps the per-character styles aligned with the edited text: the unchanged
                    // prefix and suffix keep their styles, inserted characters take the style
                    // of the character before them.
                    String oldText = ((ValueHolder2) this.valueState.getValue()).content.text;
                    String newText = job.text;
                    List currentStyles = (List) this.auxState.getValue();
                    StyleHolder defaultStyle = QuoteCardKt.defaultCharStyle;
                    int oldLength = oldText.length();
                    // Fills the style list out to the old text's length with the default style, so
                    // the index arithmetic below stays in range.
                    ArrayList styles = new ArrayList(oldLength);
                    for (int index = 0; index < oldLength; index++) {
                        StyleHolder style = (StyleHolder) CollectionUtils.getOrNull(index, currentStyles);
                        if (style == null) {
                            style = defaultStyle;
                        }
                        styles.add(style);
                    }
                    // Finds the common prefix, then a common suffix capped at min - prefix so the
                    // two cannot overlap; for example, "abc" to "abXc" gives prefix 2 and suffix
                    // 1.
                    int min = Math.min(oldText.length(), newText.length());
                    int prefix = 0;
                    while (prefix < min && oldText.charAt(prefix) == newText.charAt(prefix)) {
                        prefix++;
                    }
                    int suffix = 0;
                    while (suffix < min - prefix && oldText.charAt((oldText.length() - 1) - suffix) == newText.charAt((newText.length() - 1) - suffix)) {
                        suffix++;
                    }
                    // With no common prefix, index -1 yields null and the default style is used.
                    StyleHolder fill = (StyleHolder) CollectionUtils.getOrNull(prefix - 1, styles);
                    if (fill == null) {
                        fill = defaultStyle;
                    }
                    // Never negative, because prefix plus suffix is at most the shorter length; it
                    // is 4 - 2 - 1 = 1 in the example and 0 for a pure deletion.
                    int insertedLength = newText.length() - prefix - suffix;
                    ArrayList inserted = new ArrayList(insertedLength);
                    for (int index = 0; index < insertedLength; index++) {
                        inserted.add(fill);
                    }
                    // Gives prefix styles, then fills, then suffix styles, with length equal to
                    // the new text's length; in the example, [s0, s1, s2] becomes [s0, s1, s1,
                    // s2].
                    this.auxState.setValue(CollectionUtils.plus(CollectionUtils.plus(CollectionUtils.take(styles, prefix), inserted), CollectionUtils.takeLast(suffix, styles)));
                }
                this.valueState.setValue(updated);
                return UnitResult.INSTANCE;
            case 9:
                QuoteCardKt.applyToSelection(new ChannelLut((byte) 3, ((Boolean) obj).booleanValue()), this.valueState, this.auxState);
                return UnitResult.INSTANCE;
            case 10:
                QuoteCardKt.applyToSelection(new ChannelLut((byte) 4, ((Boolean) obj).booleanValue()), this.valueState, this.auxState);
                return UnitResult.INSTANCE;
            case 11:
                QuoteCardKt.applyToSelection(new ChannelLut((byte) 6, ((Boolean) obj).booleanValue()), this.valueState, this.auxState);
                return UnitResult.INSTANCE;
            case 12:
                String content = (String) obj;
                // Modes 12 and 13 behave like mode 0.
                this.valueState.setValue(StringReplacer.replace(content, "\n", "", false));
                this.auxState.setValue(Boolean.FALSE);
                return UnitResult.INSTANCE;
            case 13:
                String line = (String) obj;
                this.valueState.setValue(StringReplacer.replace(line, "\n", "", false));
                this.auxState.setValue(Boolean.FALSE);
                return UnitResult.INSTANCE;
            case 14:
                PackedIntPair pair = (PackedIntPair) obj;
                // High 32 bits go to valueState and low 32 to auxState, for example
                // 0x0000000300000005 gives 3 and 5; the low half is cast signed, so a set bit 31
                // gives a negative value.
                this.valueState.setValue(Integer.valueOf((int) (pair.packed >> 32)));
                this.auxState.setValue(Integer.valueOf((int) (pair.packed & 4294967295L)));
                return UnitResult.INSTANCE;
            case 15:
                String item = (String) obj;
                this.valueState.setValue(SuspendMarker.INSTANCE);
                // Toggles membership by building a new set, without the item if present and with
                // it otherwise.
                this.auxState.setValue(((Set) this.auxState.getValue()).contains(item) ? SetUtils.minus((Set) this.auxState.getValue(), item) : SetUtils.plus((Set) this.auxState.getValue(), item));
                return UnitResult.INSTANCE;
            default:
                Boolean flag = (Boolean) obj;
                // Clears valueState, stores the flag in auxState, then saves it under
                // "infoOnClick" in the preferences.
                this.valueState.setValue(Boolean.FALSE);
                this.auxState.setValue(flag);
                Preferences store = AppSettings.settings;
                // A settings store that was never initialized ends in an exception, not a write.
                if (store == null) {
                    ObjectUtils.throwUninitialized("");
                    throw null;
                }
                MultiTypeHolder update = new MultiTypeHolder(store);
                ((LinkedHashMap) update.primary).put("infoOnClick", flag);
                update.applyUpdate(null);
                return UnitResult.INSTANCE;
        }
    }
}
