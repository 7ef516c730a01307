package unnamed

/** A reflowed page ready to draw: the lines found on its image ([layoutConfig]) and where they are placed ([lineLayout]). */
class PageLayoutResult(@JvmField val layoutConfig: LayoutConfig, @JvmField val lineLayout: LineLayout)
