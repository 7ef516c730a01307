// Stand-in: androidx.credentials' provider feature (its name and the version that brought it), as
// Cursors lists them.
package unnamed

class ApiFeature(@JvmField val name: String, @JvmField val version: Long)
