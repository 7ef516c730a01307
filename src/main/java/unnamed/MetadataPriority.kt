package unnamed

/** Books whose metadata is read first by a scan: the formats that show a cover in the list. */
object MetadataPriority {
    val pattern = Regex("(?i).*\\.(epub|fb2|fb2\\.zip|mobi|azw3?|pdf)$")
}
