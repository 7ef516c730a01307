package unnamed

/** Whether the DjVu renderer app is installed, and new enough to offer its render service. */
enum class RendererStatus { MISSING, READY, OUTDATED }

/** The DjVu renderer can't be reached; the message tells the user what to install. */
class RendererException(message: String) : Exception(message)
