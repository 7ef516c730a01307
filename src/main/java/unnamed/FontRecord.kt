package unnamed

/** A family of the online font catalog: where its files lie (folder, upright and italic file names) and its axes. */
class FontRecord(
    @JvmField val name: String,
    @JvmField val category: String,
    @JvmField val folder: String,
    @JvmField val upright: String,
    @JvmField val italic: String,
    @JvmField val axes: List<FontAxis>,
) {
    @JvmField val family: String = name
}
