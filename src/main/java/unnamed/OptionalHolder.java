package unnamed;

/** What a lazy layout's items hand their prefetching and clicks to, when there is one. */
public interface OptionalHolder {
}
