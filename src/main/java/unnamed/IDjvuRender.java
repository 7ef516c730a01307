package unnamed;

/** The DjVu renderer service's interface (what DjvuRenderer binds to and hands out). */
public interface IDjvuRender extends RemoteDocument {
    String DESCRIPTOR = "unnamed.IDjvuRender";
}
