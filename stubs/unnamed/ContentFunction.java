package unnamed;

/** The app's renamed three-argument composable lambda ((scope or modifier), composer, changed); invoking it runs content. */
public interface ContentFunction extends ComposableContent {
    Object content(Object a1, Object composer, Object changed);

    @Override
    default Object invoke(Object a1, Object composer, Object changed) {
        return content(a1, composer, changed);
    }
}
