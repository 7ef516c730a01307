package unnamed;

/** The catalog browser whose stack of open searches the breadcrumbs show (the searches are in its state list). */
public interface SearchRepo {
}
