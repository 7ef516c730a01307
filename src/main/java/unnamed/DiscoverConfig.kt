package unnamed

/** The catalog page the discover shelf shows: its catalog, address and title. */
data class DiscoverConfig(
    @JvmField val catalogId: String,
    @JvmField val baseUrl: String,
    @JvmField val title: String,
)
