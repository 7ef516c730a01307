package unnamed

/** The DjVu reader, set from outside when a DjVu renderer is present (see BookFormats.djvuDecoder). */
interface DjvuDecoder : BookFormat
