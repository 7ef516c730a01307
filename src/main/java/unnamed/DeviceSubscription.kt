package unnamed

enum class StoreType { GOOGLE_PLAY }

/** The subscription a device published to its account: active until expiresAt (ms). */
data class DeviceSubscription(val deviceId: String, val store: StoreType, val active: Boolean, val expiresAt: Long) {
    companion object {
        /** The subscription from its stored JSON fields (the setting "cloudSubscription"). */
        @JvmStatic
        fun fromMap(map: Map<Any?, Any?>): DeviceSubscription = DeviceSubscription(
            map["deviceId"] as String, StoreType.valueOf(map["store"] as String),
            map["active"] as Boolean, (map["expiresAt"] as Number).toLong())
    }
}
