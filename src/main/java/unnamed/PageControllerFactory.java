package unnamed;

/** Remembers the page list's scroll controller of a composition (rememberLazyListState's role for PageController). */
public final class PageControllerFactory {
    private PageControllerFactory() {
    }

    /** The controller starts with page at the top of the list; bit 1 of defaults leaves the page at 0 (the offset is always 0). */
    public static PageController rememberPageController(int page, int defaults, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == CoroutineMarkers.EMPTY) {
            PageController controller = new PageController();
            controller.tryAdvance((defaults & 1) != 0 ? 0 : page, 0);
            remembered = controller;
            composer.updateRememberedValue(remembered);
        }
        return (PageController) remembered;
    }
}
