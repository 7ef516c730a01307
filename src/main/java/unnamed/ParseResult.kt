package unnamed

/** The address a probe settled on and its feed; a null feed means the server asked for a login. */
data class ParseResult(@JvmField val url: String, @JvmField val feed: OpdsFeed?)
