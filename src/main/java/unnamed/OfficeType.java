package unnamed;

/**
 * The kind of an office file by its first bytes. parseDocument goes by the ordinal: 0 zip, 1
 * compound file, 2 RTF, 3 and 4 without a parser of their own.
 */
public enum OfficeType {
    DOCX, DOC, RTF, HTML, TEXT
}
