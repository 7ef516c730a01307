package unnamed

/** How a page turns: a plain slide, or the page curl. */
enum class PageEffect { SIMPLE, CURL }
