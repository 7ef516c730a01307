package unnamed

/**
 * A font family the reader offers: [name] (also its [key] unless one is given), the CSS [family],
 * the base name of a bundled font's asset [file] (null for downloaded and custom families), its
 * variation axes, whether it has an italic, and its font files by style ([path], also [files]).
 */
class FontInfo(
    @JvmField val name: String,
    @JvmField val family: String,
    @JvmField val file: String?,
    @JvmField val axisList: List<FontAxis>? = null,
    @JvmField val italic: Boolean = false,
    @JvmField val path: Map<String, String> = emptyMap(),
    key: String? = null,
) {
    @JvmField val key: String = key ?: name
    @JvmField val files: Map<String, String> = path
    @JvmField val familyName: String? = file
    /** The name the font panel's row shows. */
    @JvmField val title: String = name

    /** The Java form with a defaults mask: bits 3..6 take the defaults of axes, italic, files and key. */
    constructor(name: String, family: String, file: String?, axes: List<FontAxis>?, italic: Boolean,
                path: Map<String, String>?, key: String?, defaults: Int) :
        this(name, family, file, if (defaults and 8 != 0) null else axes, defaults and 16 == 0 && italic,
            if (defaults and 32 != 0 || path == null) emptyMap() else path, if (defaults and 64 != 0) null else key)

    val id: String get() = key

    /** The axis tags as a variable font's file name lists them ("opsz,wght"), or null without axes. */
    fun axes(): String? = axisList?.takeIf { it.isNotEmpty() }?.map { it.tag() }?.sorted()?.joinToString(",")

    fun getVariableAxes(): String? = axes()

    fun findAxis(tag: String): FontAxis? = axisList?.firstOrNull { it.tag() == tag }

    fun axis(tag: String): FontAxis? = findAxis(tag)
}
