package unnamed

/** How the shelf widget arranges its books; [code] is what the widget settings store. */
enum class WidgetLayout(@JvmField val code: Int) {
    GRID(0),
    LIST(1);
}
