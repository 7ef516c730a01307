package unnamed;

/** An entry of a list with a title (the top bar shows the current one's). */
public interface TitleItem {
    String getTitle();
}
