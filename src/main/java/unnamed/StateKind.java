package unnamed;

/**
 * Where the text of an RTF group goes. The order matters: RtfParser switches on the ordinal, and
 * the kinds at 0, 2, 4, 6 and 8 collect text while 5 collects picture data.
 */
public enum StateKind {
    BODY, FONTS, STYLES, INFO, INFO_FIELD, PICT, FIELD_INSTR, SHAPE, BOOKMARK
}
