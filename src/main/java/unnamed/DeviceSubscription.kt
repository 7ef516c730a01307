package unnamed

enum class StoreType { GOOGLE_PLAY }

/** The subscription a device published to its account: active until expiresAt (ms). */
data class DeviceSubscription(val deviceId: String, val store: StoreType, val active: Boolean, val expiresAt: Long)
