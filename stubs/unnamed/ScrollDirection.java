package unnamed;

/** Part of the Compose UI stand-in: the text layout result that Text hands its onTextLayout callback, under one of the app's renamed names. */
public final class ScrollDirection {
}
