package unnamed

import java.net.InetSocketAddress
import java.net.Proxy

enum class ProxyType { HTTP, SOCKS }

/** The proxy the catalog requests go through; port 1..65535 when enabled. */
data class ProxyConfig(
    @JvmField val enabled: Boolean,
    @JvmField val type: ProxyType,
    @JvmField val host: String,
    @JvmField val port: Int,
    @JvmField val user: String,
    @JvmField val password: String,
) {
    fun toProxy(): Proxy = if (!enabled || host.isEmpty()) Proxy.NO_PROXY else Proxy(
        if (type == ProxyType.SOCKS) Proxy.Type.SOCKS else Proxy.Type.HTTP,
        InetSocketAddress.createUnresolved(host, port),
    )
}

/** The proxy setting of the catalogs (off until one is saved; the app's start reads the saved one) and who hears of changes. */
object ProxySettings {
    /** Where the proxy form saves the setting ("opds_proxy"). */
    @JvmStatic
    val preferences: Preferences by lazy { PreferencesFactory(26).invoke() as Preferences }

    @JvmField
    var current = preferences.let {
        ProxyConfig(it.getBoolean("enabled", false), ProxyType.entries[it.getInt("type", 0)], it.getString("host", ""), it.getInt("port", 0),
            it.getString("user", ""), it.getString("password", ""))
    }

    @JvmField
    var listener: (ProxyConfig) -> Unit = {}

}
