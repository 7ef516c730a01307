/*
 * Builds a lookup table from each `EntryType` ordinal to a switch case number from 1 to 11. Switch
 * code indexes the table by ordinal, and ordinals with no entry stay 0, which matches no case. For
 * example, an `EntryType` with ordinal 10 maps to case 1, and ordinal 0 maps to case 6. The table
 * is sized from `EntryType.values()`, so it has one slot per constant.
 */
package unnamed;

public abstract class ResourceOrdinalMap {
    public static final int[] $SwitchMap$unnamed$EntryType;

    static {
        int[] typeOrdinals = new int[EntryType.values().length];
        try {
            typeOrdinals[10] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[8] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[9] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[6] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[7] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[4] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[1] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[5] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[2] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[3] = 11;
        } catch (NoSuchFieldError e) {}
        // Sized from `EnumValues.ordinals(16)`, this table maps ordinals 0 to 10 to `ordinal + 1`,
        // so ordinal 3 gives 4.
        int[] kindOrdinals = new int[EnumValues.ordinals(16).length];
        try {
            kindOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[10] = 11;
        } catch (NoSuchFieldError e) {}
        // Only typeOrdinals is published as the switch map.
        $SwitchMap$unnamed$EntryType = typeOrdinals;
    }
}
