package unnamed

/** How a page turns: a plain slide, or the page curl; each with its menu label and icon. */
enum class PageEffect(@JvmField val label: TaggedSet, @JvmField val icon: DrawableResource) {
    SIMPLE(ResourceTable.resource("page_effect_simple"), ResourceTable.drawableResource("ic_page_effect_simple")),
    CURL(ResourceTable.resource("page_effect_book"), ResourceTable.drawableResource("ic_page_effect_book"))
}
