package unnamed

/**
 * Where the reader's status bar goes: a full bar at the top or the bottom, or the compact one
 * that shows the position as a percent or as page numbers.
 */
enum class StatusBarPosition { TOP, BOTTOM, COMPACT_PERCENT, COMPACT_PAGES }
