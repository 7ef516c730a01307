package unnamed;

/** The collection a breadcrumb row is drawn for. */
public interface CollectionHolder {
}
