package unnamed;

/**
 * The presenter that ContentWrapper2 restarts: while visible, one layout (the modifier) holding the content and then
 * the trailing content, in a row.
 */
final class ContentPresenter {
    void present(PresenterState state, Modifier2 modifier, boolean visible, PresenterShapes shapes, SuspendFunction2 content,
            ComposableContent trailing, float minWidth, float minHeight, UiComposer composer, int changed) {
        if (!visible) {
            return;
        }
        UiKit.layout(composer, (Modifier) modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            content.invoke(c, 0);
            if (trailing != null) {
                trailing.invoke(RowColumnLayout.INSTANCE, c, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}

/** The presenter's state (ContentWrapper2 hands it back unchanged). */
final class PresenterState {
}

/** The presenter's shapes (ContentWrapper2 hands them back unchanged). */
final class PresenterShapes {
}
