/*
 * Immutable value holding text input options: line mode, capitalization, autocorrect, keyboard
 * type, action and hint locales. equals compares all six fields, hashCode mixes the same six, and
 * toString prints the three int codes by name through their lookup helpers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImeOptions {
    /**
     * Multi-line, capitalization code 0, autocorrect on, keyboard type and action code 1, and the
     * empty LocaleList.
     */
    public static final ImeOptions DEFAULT = new ImeOptions(false, 0, true, 1, 1, LocaleList.EMPTY);
    public final boolean autoCorrect;
    public final int capitalization;
    public final LocaleList hintLocales;
    public final int imeAction;
    public final int keyboardType;
    public final boolean singleLine;

    /**
     * Stores the arguments as given, with no range checks. capitalization, keyboardType and
     * imeAction are int codes.
     */
    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, LocaleList hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImeOptions)) {
            return false;
        }
        ImeOptions imeOptions = (ImeOptions) obj;
        // hintLocales is compared with Intrinsics.areEqual, which accepts null, but hashCode reads
        // hintLocales.locales and so needs it non-null.
        return this.singleLine == imeOptions.singleLine && this.capitalization == imeOptions.capitalization && this.autoCorrect == imeOptions.autoCorrect && this.keyboardType == imeOptions.keyboardType && this.imeAction == imeOptions.imeAction && Intrinsics.areEqual(this.hintLocales, imeOptions.hintLocales);
    }

    /**
     * Uses the same six fields as equals. The locales contribute through locales.hashCode, so
     * LocaleLists that compare equal must have locales with equal hashes.
     */
    public final int hashCode() {
        int result = Boolean.hashCode(this.singleLine) * 31;
        int withAutoCorrect = HashCodes.hashBoolean(HashCodes.hashInt(this.capitalization, result, 31), 31, this.autoCorrect);
        int withKeyboardType = HashCodes.hashInt(this.keyboardType, withAutoCorrect, 31);
        int withImeAction = HashCodes.hashInt(this.imeAction, withKeyboardType, 31 * 31);
        return this.hintLocales.locales.hashCode() + withImeAction;
    }

    public final String toString() {
        String str = CapitalizationNames.nameOf(this.capitalization);
        String str2 = KeyboardTypeNames.nameOf(this.keyboardType);
        String str3 = ImeActionNames.nameOf(this.imeAction);
        StringBuilder sb = new StringBuilder("ImeOptions(singleLine=");
        sb.append(this.singleLine);
        sb.append(", capitalization=");
        sb.append(str);
        sb.append(", autoCorrect=");
        sb.append(this.autoCorrect);
        sb.append(", keyboardType=");
        sb.append(str2);
        sb.append(", imeAction=");
        sb.append(str3);
        sb.append(", platformImeOptions=");
        // platformImeOptions is always printed as null, since this class has no such field.
        sb.append((Object) null);
        sb.append(", hintLocales=");
        sb.append(this.hintLocales);
        sb.append(')');
        return sb.toString();
    }
}
