package unnamed;

/** Stand-in: what the screens read of Compose's PagerState under another name: its current page. */
public interface IndexSource {
    int currentIndex();
}
