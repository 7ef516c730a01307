// Stand-in: Compose foundation's LayoutOrientation (a row lays out horizontally, a column vertically).
package unnamed

enum class LayoutOrientation { Horizontal, Vertical }
