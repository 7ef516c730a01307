/*
 * Lists the kinds of library item: collections, collection groups, databases and documents, with
 * UNKNOWN as a fallback.
 */
package unnamed;

public enum LibraryItemType {
    COLLECTION,
    COLLECTION_GROUP,
    DATABASE,
    DOCUMENTS,
    UNKNOWN;

    LibraryItemType() {
    }

}
