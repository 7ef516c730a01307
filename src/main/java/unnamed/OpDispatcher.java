/*
 * Selects one of thirty two-argument operations by the opcode byte and runs it synchronously in
 * invoke, casting both arguments to the types that operation expects, so a wrong type fails with
 * ClassCastException. Opcodes 0, 2, 3 and 4 store the argument into a field of the receiver.
 * Opcodes 1, 5, 6, 7, 8 and 11 compute a value: a character, a joined string, a builder, an order
 * difference or a key. Opcodes 9, 10 and 12 emit a fixed composable, and 13 onward read a
 * changed-flags int and then either emit text, an icon or nothing, or tell the composer to skip
 * the group.
 */
package unnamed;

import kotlin.Unit;

public final class OpDispatcher implements SuspendFunction2 {
    /**
     * Fixed at construction; 0 to 28 have their own cases and any other value runs the last,
     * default case.
     */
    public final byte opcode;

    public OpDispatcher(byte b) {
        this.opcode = b;
    }

    /**
     * Each character, string, builder or number is returned directly; every other operation
     * returns Unit.
     */
    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object receiver, Object arg) {
        StringBuilder itemBuilder;
        String joinedItems;
        StringBuilder tokenBuilder;
        String joinedTokens;
        byte b = this.opcode;
        Unit unit = Unit.INSTANCE;
        // The composable cases flip one of these from the changed flags; either way the flag
        // passed on ends up true exactly when the low two bits are not 2.
        boolean active = true;
        boolean dirty = false;
        switch (b) {
            // Stores the event in the holder's value field; cases 2, 3 and 4 fill source, first
            // and second on a StateBuilder in the same way, the last two unwrapped from Box1 and
            // Box2.
            case 0:
                ((StateHolder) receiver).value = (Event) arg;
                return unit;
            case 1:
                io.ktor.http.HttpMethod httpMethod = (io.ktor.http.HttpMethod) receiver;
                int intValue = ((Integer) arg).intValue();
                // getClass() works as a null check here, so a null receiver throws
                // NullPointerException before indexing. An index past the end of the method's name throws
                // StringIndexOutOfBoundsException.
                httpMethod.getClass();
                return Character.valueOf(httpMethod.getValue().charAt(intValue));
            case 2:
                ((StateBuilder) receiver).source = (Payload) arg;
                return unit;
            case 3:
                ((StateBuilder) receiver).first = ((Box1) arg).value;
                return unit;
            case 4:
                ((StateBuilder) receiver).second = ((Box2) arg).value;
                return unit;
            // Joins an accumulated string and the next item: an empty prefix returns the item text
            // alone, otherwise ", " goes between them. Starting from "" and applying A, B and C
            // gives "A", then "A, B", then "A, B, C". The getClass calls make a null prefix or
            // item throw NullPointerException.
            case 5:
                String prefix = (String) receiver;
                Item item = (Item) arg;
                prefix.getClass();
                item.getClass();
                int length = prefix.length();
                String itemText = item.toString();
                if (length == 0) {
                    return itemText;
                }
                itemBuilder = new StringBuilder(prefix);
                itemBuilder.append(", ");
                itemBuilder.append(itemText);
                joinedItems = itemBuilder.toString();
                return joinedItems;
            // Same joining rule for tokens but without the null checks; the token goes through
            // StringBuilder.append(Object), which uses String.valueOf.
            case 6:
                String tokenPrefix = (String) receiver;
                Token token = (Token) arg;
                int length2 = tokenPrefix.length();
                if (length2 == 0) {
                    return token.toString();
                }
                tokenBuilder = new StringBuilder(tokenPrefix);
                tokenBuilder.append(", ");
                tokenBuilder.append(token);
                joinedTokens = tokenBuilder.toString();
                return joinedTokens;
            // Appends in place and returns the same builder. The separator is added only when the
            // builder already holds more than one character, so a one-character opening such as
            // "[" gets no comma: "[" followed by a and b gives "[a", then "[a, b".
            case 7:
                StringBuilder builder = (StringBuilder) receiver;
                Lensable lensable = (Lensable) arg;
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                builder.append(lensable);
                return builder;
            case 8:
                // Comparator-style result: negative when the receiver's order is lower and zero
                // when they are equal, e.g. 3 and 5 give -2.
                return Integer.valueOf(((Ordered) receiver).order() - ((Ordered) arg).order());
            case 9:
                // Cases 9, 10 and 12 call getClass on the Integer only so that a null argument
                // throws, then emit a fixed composable with this composer.
                Composer composer = (Composer) receiver;
                ((Integer) arg).getClass();
                BookDetailsScreen.PreviewBadge(AppUtils2.interleaveBits(1), composer);
                return unit;
            case 10:
                Composer composer2 = (Composer) receiver;
                ((Integer) arg).getClass();
                BookDetailsScreen.PreviewBadge(AppUtils2.interleaveBits(1), composer2);
                return unit;
            case 11:
                // Builds a key from the index and the book path joined by a bar, e.g. 3 and
                // "/books/a.epub" give "3|/books/a.epub"; a null book throws at getClass.
                int intValue2 = ((Integer) receiver).intValue();
                Book book = (Book) arg;
                book.getClass();
                return intValue2 + "|" + book.path;
            case 12:
                Composer composer3 = (Composer) receiver;
                ((Integer) arg).getClass();
                BookDetailsScreen.ShowLoadingPanel(AppUtils2.interleaveBits(7), composer3);
                return unit;
            case 13:
                Composer composer4 = (Composer) receiver;
                int intValue3 = ((Integer) arg).intValue();
                // dirty goes to shouldExecute as the second argument and bit 0 as the first; when
                // shouldExecute returns false, the rest of the group is skipped. When it returns
                // true this case emits nothing, and cases 14, 15, 17 and 21 behave the same.
                if ((intValue3 & 3) != 2) {
                    dirty = true;
                }
                if (!composer4.shouldExecute(intValue3 & 1, dirty)) {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer5 = (Composer) receiver;
                int intValue4 = ((Integer) arg).intValue();
                if ((intValue4 & 3) != 2) {
                    dirty = true;
                }
                if (!composer5.shouldExecute(intValue4 & 1, dirty)) {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer6 = (Composer) receiver;
                int intValue5 = ((Integer) arg).intValue();
                if ((intValue5 & 3) != 2) {
                    dirty = true;
                }
                if (!composer6.shouldExecute(intValue5 & 1, dirty)) {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer7 = (Composer) receiver;
                int intValue6 = ((Integer) arg).intValue();
                // The same test written the other way round: active turns false when the low bits
                // are 2, giving the same boolean as dirty in case 13. When execution is allowed,
                // an EmptyPanel is emitted.
                if ((intValue6 & 3) == 2) {
                    active = false;
                }
                if (composer7.shouldExecute(intValue6 & 1, active)) {
                    AppComposables.EmptyPanel(0, composer7);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer8 = (Composer) receiver;
                int intValue7 = ((Integer) arg).intValue();
                if ((intValue7 & 3) != 2) {
                    dirty = true;
                }
                if (!composer8.shouldExecute(intValue7 & 1, dirty)) {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer9 = (Composer) receiver;
                int intValue8 = ((Integer) arg).intValue();
                if ((intValue8 & 3) == 2) {
                    active = false;
                }
                if (composer9.shouldExecute(intValue8 & 1, active)) {
                    // Same pattern, emitting the account section.
                    WidgetUtils.accountSection(0, composer9);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer10 = (Composer) receiver;
                int intValue9 = ((Integer) arg).intValue();
                if ((intValue9 & 3) == 2) {
                    active = false;
                }
                if (composer10.shouldExecute(intValue9 & 1, active)) {
                    // Shows a label looked up from LibraryStrings; cases 23, 24, 25 and 28 do the
                    // same with the labels from OpdsStrings, SettingsKeys and LocalizedStrings,
                    // with the same constant arguments.
                    Text.showText(ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.label.getValue(), composer10, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer11 = (Composer) receiver;
                int intValue10 = ((Integer) arg).intValue();
                if ((intValue10 & 3) != 2) {
                    dirty = true;
                }
                if (composer11.shouldExecute(intValue10 & 1, dirty)) {
                    ReaderPrefs readerPrefs = ReaderPrefs.INSTANCE;
                    // Shows the fixed scheme-prefix text in the hover color from ReaderPrefs; case
                    // 27 is identical.
                    Text.showText("https://", null, ReaderPrefs.getHoverColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 262138);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer12 = (Composer) receiver;
                int intValue11 = ((Integer) arg).intValue();
                if ((intValue11 & 3) != 2) {
                    dirty = true;
                }
                if (!composer12.shouldExecute(intValue11 & 1, dirty)) {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer13 = (Composer) receiver;
                int intValue12 = ((Integer) arg).intValue();
                if ((intValue12 & 3) == 2) {
                    active = false;
                }
                if (composer13.shouldExecute(intValue12 & 1, active)) {
                    // Draws the painter for the IconSet icon, sized with 28.0f through
                    // SizeModifiers.size, and passes the surface color from ReaderPrefs to
                    // ShowLabel.
                    Painter painter = IconPainterFactory.rememberIconPainter((DrawableResource) IconSet.icons.getValue(), composer13, 0);
                    ReaderPrefs readerPrefs2 = ReaderPrefs.INSTANCE;
                    long surfaceColor = ReaderPrefs.getSurfaceColor();
                    LabelComposables.ShowLabel(painter, null, SizeModifiers.size(BaseModifier.INSTANCE, 28.0f), surfaceColor, composer13, 440);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer14 = (Composer) receiver;
                int intValue13 = ((Integer) arg).intValue();
                if ((intValue13 & 3) == 2) {
                    active = false;
                }
                if (composer14.shouldExecute(intValue13 & 1, active)) {
                    Text.showText(ComposeSupport.getLocalizedString((TaggedSet) OpdsStrings.label.getValue(), composer14, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composer15 = (Composer) receiver;
                int intValue14 = ((Integer) arg).intValue();
                if ((intValue14 & 3) == 2) {
                    active = false;
                }
                if (composer15.shouldExecute(intValue14 & 1, active)) {
                    Text.showText(ComposeSupport.getLocalizedString((TaggedSet) SettingsKeys.label.getValue(), composer15, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composer16 = (Composer) receiver;
                int intValue15 = ((Integer) arg).intValue();
                if ((intValue15 & 3) == 2) {
                    active = false;
                }
                if (composer16.shouldExecute(intValue15 & 1, active)) {
                    Text.showText(ComposeSupport.getLocalizedString((TaggedSet) LocalizedStrings.label.getValue(), composer16, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composer17 = (Composer) receiver;
                int intValue16 = ((Integer) arg).intValue();
                if ((intValue16 & 3) == 2) {
                    active = false;
                }
                if (composer17.shouldExecute(intValue16 & 1, active)) {
                    // Shows the localized link text in the hover color; the default case does the
                    // same with altLinkLabel and also serves every opcode above 28.
                    String linkText = ComposeSupport.getLocalizedString((TaggedSet) LocalizedStrings.linkLabel.getValue(), composer17, 0);
                    ReaderPrefs readerPrefs3 = ReaderPrefs.INSTANCE;
                    Text.showText(linkText, null, ReaderPrefs.getHoverColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 262138);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 27:
                Composer composer18 = (Composer) receiver;
                int intValue17 = ((Integer) arg).intValue();
                if ((intValue17 & 3) != 2) {
                    dirty = true;
                }
                if (composer18.shouldExecute(intValue17 & 1, dirty)) {
                    ReaderPrefs readerPrefs4 = ReaderPrefs.INSTANCE;
                    Text.showText("https://", null, ReaderPrefs.getHoverColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 262138);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer19 = (Composer) receiver;
                int intValue18 = ((Integer) arg).intValue();
                if ((intValue18 & 3) == 2) {
                    active = false;
                }
                if (composer19.shouldExecute(intValue18 & 1, active)) {
                    Text.showText(ComposeSupport.getLocalizedString((TaggedSet) LocalizedStrings.altLabel.getValue(), composer19, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer20 = (Composer) receiver;
                int intValue19 = ((Integer) arg).intValue();
                if ((intValue19 & 3) == 2) {
                    active = false;
                }
                if (composer20.shouldExecute(intValue19 & 1, active)) {
                    String altLinkText = ComposeSupport.getLocalizedString((TaggedSet) LocalizedStrings.altLinkLabel.getValue(), composer20, 0);
                    ReaderPrefs readerPrefs5 = ReaderPrefs.INSTANCE;
                    Text.showText(altLinkText, null, ReaderPrefs.getHoverColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 262138);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
        }
    }

    public OpDispatcher(int i, byte b) {
        this.opcode = b;
    }
}
