package unnamed

import android.content.Context

// What AppBootstrap.init keeps in JsonStore besides the folders: the cache's, the app context's,
// the preferences' and the two stores' holders, each with the context it was made for and its
// kind, and the serializer it hands SerializerHolder. Nothing reads them yet; each holds only what
// init hands it.

class CacheProvider(@JvmField val kind: Byte)

class ContextHelper(@JvmField val context: Context, @JvmField val kind: Byte)

class PreferencesHolder(@JvmField val context: Context, @JvmField val kind: Byte)

/** A store of the context: kind 0 the I/O one, kind 1 the main one. */
class ContextStore(@JvmField val context: Context, @JvmField val name: String?, @JvmField val kind: Byte)

/** The serializer init hands SerializerHolder (kind 26). */
class DefaultSerializer(@JvmField val kind: Byte)
