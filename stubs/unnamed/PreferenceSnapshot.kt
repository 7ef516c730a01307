// Stand-in: DataStore's Preferences snapshot under its renamed name (asMap gives its entries).
package unnamed

interface PreferenceSnapshot {
    fun asMap(): Map<*, *>
}
