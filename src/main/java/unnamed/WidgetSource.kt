package unnamed

/** Which books a shelf widget shows; each lists the library filter of the same books. */
enum class WidgetSource(private val filter: FilterType) {
    RECENT(FilterType.RECENT),
    READING(FilterType.READING),
    FAVORITES(FilterType.FAVORITES),
    UNREAD(FilterType.UNREAD),
    LIBRARY(FilterType.ALL),
    TAG(FilterType.TAG);

    fun filterType(): FilterType = filter
}
