/*
 * Keeps two observable font lists: the installed font families and a downloadable catalog. It also
 * downloads catalog fonts into a "googlefonts" folder under the app data directory. loadCatalog
 * fills the catalog from a bundled JSON resource. downloadFont fetches the upright file and any
 * italic file, writes a font.json spec beside them, then calls loadFontList. loadFontList rescans
 * every family folder and rebuilds fontList through loadFontFamily. A font whose name is already
 * in the in-progress set is skipped until its running download ends.
 */
package unnamed

import android.util.Log

object FontCatalog {
    private val fileSystem: FileSystem = BookFormats2.fileSystem
    @JvmField val fontList = mutableStateOf<List<FontInfo>>(emptyList())
    private val catalogState = mutableStateOf<List<FontRecord>>(emptyList())
    // The font picker reads the catalog as onlineFonts and the installed fonts as myFonts.
    @JvmField val onlineFonts = catalogState
    @JvmField val myFonts = fontList
    /** The catalog's fonts (the fonts menu counts them). */
    @JvmField val fonts = catalogState
    @JvmField var refreshing = false
    /**
     * Names of fonts being downloaded; each change assigns a new set so observers of the state see
     * it.
     */
    private val inProgress = mutableStateOf<Set<String>>(emptySet())

    val downloading: Set<String> get() = inProgress.value

    // "Family[wght].ttf" becomes "Family-VariableFont_wght.ttf"; names without an axis tag stay as they are
    private fun variableFileName(requested: String): String {
        val stem = requested.substringBeforeLast('.')
        // For "Roboto[wdth,wght].ttf" the tag is "wdth,wght" and the family is "Roboto", giving
        // "Roboto-VariableFont_wdth,wght.ttf"; without '[' substringAfter yields "" and the name
        // is returned unchanged.
        val axisTag = stem.substringAfter('[', "").substringBefore(']')
        val family = stem.substringBefore('[')
        return if (axisTag.isEmpty()) requested else "$family-VariableFont_$axisTag.ttf"
    }

    /**
     * Each row is an array of name, category, folder, upright file, italic file and a table of
     * [axis name, min, max] entries; rows that are not arrays are dropped.
     */
    private fun parseCatalog(raw: String): List<FontRecord> {
        val catalog = parseJsonOrThrow(raw) as? JsonArray
            ?: throw JsonFormatException("not a JSON array")
        return catalog.items.mapNotNull { element ->
            (element as? JsonArray)?.let { row ->
                val axisTable = row.getTable(5)
                FontRecord(
                    name = row.getString(0),
                    category = row.getString(1),
                    folder = row.getString(2),
                    upright = row.getString(3),
                    italic = row.getString(4),
                    axes = (0 until (axisTable?.items?.size ?: 0)).mapNotNull { index ->
                        axisTable?.getTable(index)?.let {
                            FontAxis(it.getString(0), it.getInt(1), it.getInt(2))
                        }
                    }
                )
            }
        }
    }

    /**
     * Any read or parse failure gives null through runCatching, so one broken family folder cannot
     * stop the whole scan.
     */
    fun loadFontFamily(dir: BookFile2): FontInfo? = runCatching {
        val spec = dir.child("font.json")
        val meta = spec.toFile().source().use { source ->
            Buffer().use { buf -> buf.writeAll(source); buf.readUtf8() }
        }
        val obj = parseJsonOrThrow(meta) as? JsonObject
            ?: throw JsonFormatException("not a JSON object")
        val upright = obj.fields["upright"]?.let { jsonStringOrNull(it) } ?: ""
        // A family counts only if its upright file exists on disk; otherwise it returns null.
        val uprightFs = dir.child(upright).takeIf { fileSystem.exists(it) } ?: return null
        val italic = obj.fields["italic"]?.let { jsonStringOrNull(it) } ?: ""
        // The italic file is optional: an empty name or a missing file just leaves italic false
        // and omits the "vi" path.
        val italicFs = if (italic.isEmpty()) null
            else dir.child(italic).takeIf { fileSystem.exists(it) }
        val axes = obj.fields["axes"] as? JsonArray
        val name = obj.fields["name"]?.let { jsonStringOrNull(it) } ?: ""
        FontInfo(
            name,
            name,
            null,
            (0 until (axes?.items?.size ?: 0)).mapNotNull { index ->
                axes?.getTable(index)?.let {
                    FontAxis(it.getString(0), it.getInt(1), it.getInt(2))
                }
            },
            italic = italicFs != null,
            path = buildMap {
                put("v", uprightFs.toString())
                if (italicFs != null) put("vi", italicFs.toString())
            }
        )
    }.getOrNull()

    /**
     * A failure to list the root folder yields an empty list; families that fail to load are
     * skipped, and the rest are sorted by name.
     */
    @JvmStatic fun loadFontList() {
        refreshing = true
        fontList.value = runCatching {
            val root = AppDirs.dataDir.child("googlefonts")
            val families = fileSystem.list(root, false).orEmpty()
            families.mapNotNull { loadFontFamily(it) }.sortedBy { it.name }
        }.getOrDefault(emptyList())
    }

    suspend fun downloadFont(record: FontRecord): FontInfo? {
        if (record.name in downloading) return null
        inProgress.value = downloading + record.name
        return try {
            // The last path segment of the folder names the local directory, so "ofl/roboto"
            // becomes "roboto".
            val dirName = record.folder.substringAfterLast('/')
            val rootFs = AppDirs.dataDir.child("googlefonts")
            val dirFs = rootFs.child(dirName)
            fileSystem.createDirectories(dirFs)
            val uprightLocal = variableFileName(record.upright)
            val italicLocal = record.italic.ifEmpty { null }?.let(::variableFileName)
            // A failed request throws inside downloadFontFile and is caught below; the finally
            // block still clears the in-progress name on this early return.
            downloadFontFile(record.folder, record.upright, dirFs.child(uprightLocal)) ?: return null
            if (italicLocal != null)
                downloadFontFile(record.folder, record.italic, dirFs.child(italicLocal))
            val spec = JsonObject()
            // put takes the value first and the key second, matching the fields loadFontFamily
            // reads back.
            spec.put(record.name, "name")
            spec.put(uprightLocal, "upright")
            spec.put(italicLocal ?: "", "italic")
            val axes = JsonArray()
            for (axis in record.axes) {
                val entry = JsonArray()
                entry.add(axis.name)
                entry.add(axis.min)
                entry.add(axis.max)
                axes.add(entry)
            }
            spec.put(axes, "axes")
            PartFileWriter(fileSystem.sink(dirFs.child("font.json"))).use { it.writeUtf8(spec.toString()) }
            // Rescanning means the returned FontInfo is built from the spec just written; it is
            // null if loadFontFamily rejects it.
            loadFontList()
            fontList.value.firstOrNull { it.name == record.name }
        } catch (e: Exception) {
            Log.w("librera-fonts", "download ${record.name}: ${e.message}")
            null
        } finally {
            inProgress.value = downloading - record.name
        }
    }

    private suspend fun downloadFontFile(
        folder: String, file: String, dest: BookFile2
    ): BookFile2? {
        val url = "https://raw.githubusercontent.com/google/fonts/main/" +
                "$folder/${UrlEncoder.encode(2, file)}"
        val bytes = createHttpClient().use { client ->
            val resp = client.get(url)
            // A non-success status throws IllegalStateException, which downloadFont logs and turns
            // into null.
            check(resp.status.isSuccess()) { "HTTP ${resp.status.value}" }
            resp.bodyAsBytes()
        }
        // written to a ".part" file first, then moved into place
        val part = dest.parent()!!.child(dest.name() + ".part")
        PartFileWriter(fileSystem.sink(part)).use { it.write(bytes) }
        // Moving the finished ".part" file keeps dest from ever holding a half-written download.
        fileSystem.atomicMove(part, dest)
        return dest
    }

    suspend fun loadCatalog() {
        // The catalog is parsed only while it is still empty.
        if (catalogState.value.isNotEmpty()) return
        val result = runCatching {
            parseCatalog(
                Res.readBytes("files/google-fonts.json")
                    .decodeToString()
            )
        }
        result.exceptionOrNull()?.let {
            Log.w("librera-fonts", "catalog: ${it.message}")
        }
        // On failure the list stays empty, so the next call tries the resource again.
        catalogState.value = result.getOrDefault(emptyList())
    }
}
