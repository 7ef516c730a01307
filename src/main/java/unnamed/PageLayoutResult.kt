package unnamed

/**
 * A reflowed page ready to draw: the lines found on its image ([layoutConfig]), where they are
 * placed ([lineLayout]) and the rendered tiles of the reflowed page, top to bottom ([tiles]).
 */
class PageLayoutResult(
    @JvmField val layoutConfig: LayoutConfig,
    @JvmField val lineLayout: LineLayout,
    @JvmField val tiles: List<PixelBuffer>,
)
