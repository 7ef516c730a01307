/*
 * Keeps the radio station lists: two bundled sources parsed from app assets and memoized by id,
 * plus user-added playlist URLs whose names and URLs are saved in settings and whose downloaded
 * text is stored in a file per URL. parsePlaylist turns M3U-style text into RadioGroup lists, one
 * per group-title, and both the bundled path and the user path go through it. addPlaylist
 * normalizes a URL, downloads and parses it, then writes the file, the cache entry and the saved
 * list. refreshPlaylists first fills the cache from stored files, then fetches each URL at most
 * once per session.
 */
package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

// Bundled radio sources, the user's own playlists and their parsed station groups.
object RadioSources {

    val defaultStreams = listOf(
        RadioSource("recommended", "Recommended Radio Streams",
            "https://github.com/stream-curator/recommended-radio-streams/",
            "files/radio/recommended.m3u"),
        RadioSource("radio-browser", "Radio Browser (radio-playlists)",
            "https://github.com/playlist-archivist/radio-playlists/",
            "files/radio/radio-browser.m3u"),
    )

    // Which bundled sources are on; only the first one unless the setting is written.
    val activeSources = mutableStateOf(
        AppSettings.settings.getString("radioSources", null)
            ?.split(',')?.filter { it.isNotEmpty() }?.toSet()
            ?.let { ids -> defaultStreams.map { it.id }.filter { it in ids }.toSet() }
            ?: setOf(defaultStreams.first().id)
    )

    /**
     * Built once from the saved pairs: the first value becomes the name, the second the url, and
     * the homepage is empty.
     */
    val customSources = mutableStateListOf<SystemIdItem>().apply {
        addAll(AppSettings.loadPairs("radioCustom").map { it as Pair<String, String> }.map {
            SystemIdItem(it.first, it.second, "")
        })
    }
    /**
     * Saved name/url pairs; savePlaylists writes them back in the same order.
     */
    val playlists = mutableStateListOf<PreferenceItem>().apply {
        addAll(AppSettings.loadPairs("radioPlaylists").map { it as Pair<String, String> }.map {
            PreferenceItem(it.first, it.second)
        })
    }
    /**
     * Stored as one newline-separated string; empty lines are dropped, so a missing setting gives
     * an empty set.
     */
    val disabledPlaylists = mutableStateOf(
        (AppSettings.settings.getString("radioPlaylistsOff", "") ?: "")
            .split('\n').filter { it.isNotEmpty() }.toSet()
    )

    /**
     * The file name is the URL's hash code as unsigned hex, so the same URL always finds the same
     * file; a hash of -1 gives ffffffff.m3u.
     */
    fun playlistFileFor(url: String) =
        AppDirs.dataDir.resolve("radio").resolve("${url.hashCode().toUInt().toString(16)}.m3u")
    // memory cache for url-backed playlists
    val playlistCache = mutableStateMapOf<String, List<RadioGroup>>()
    // urls already fetched from the network in this session
    val loadingUrls = HashSet<String>()
    val ioDispatcher = CachingFileSystem.INSTANCE.system
    /**
     * Parsed bundled sources keyed by source id, filled by fetchStreams.
     */
    val playlistMemo = HashMap<String, List<RadioGroup>>()

    val playlistExtensions = setOf("m3u", "m3u8", "pls", "txt")
    /**
     * Captures owner/repo and the path after blob or raw, which addPlaylist reassembles into a
     * raw.githubusercontent.com address.
     */
    val githubUrlPattern =
        Regex("https?://(?:www\\.)?github\\.com/([^/]+/[^/]+)/(?:blob|raw)/(.+)",
            RegexOption.IGNORE_CASE)
    /**
     * Matches an EXTINF remainder that is only a number, such as -1 or 12.5, which is then read as
     * a duration and not a title.
     */
    val numberPattern = Regex("-?\\d+(\\.\\d+)?")
    val groupTitle = Regex("group-title=\"([^\"]*)\"")

    /**
     * The in-memory set changes first, then the whole set is written back to settings,
     * newline-joined, through the holder's primary map.
     */
    fun setPlaylistEnabled(url: String, enabled: Boolean) {
        disabledPlaylists.value = if (enabled) disabledPlaylists.value - url
        else disabledPlaylists.value + url
        val editor = MultiTypeHolder(AppSettings.settings)
        (editor.primary as MutableMap<String, Any?>)["radioPlaylistsOff"] = getDisabledPlaylists().joinToString("\n")
        editor.applyUpdate(null)
    }

    fun getDisabledPlaylists(): Set<String> = disabledPlaylists.value

    /**
     * A missing asset reads as an empty string and parses to an empty list, and that empty result
     * is memoized too.
     */
    suspend fun fetchStreams(source: RadioSource): List<RadioGroup> {
        playlistMemo[source.id]?.let { return it }
        val groups = withContext(Dispatchers.Default) {
            parsePlaylist(source.name, readBundledFile(source.file))
        }
        playlistMemo[source.id] = groups
        return groups
    }

    /** Load stored playlists first, then refresh each one from its url once. */
    suspend fun refreshPlaylists() {
        // Iterates a snapshot so list changes during suspension don't affect the loop; only URLs
        // with no cache entry and an existing stored file are parsed.
        for (playlist in playlists.toList()) {
            if (playlistCache.containsKey(playlist.url)) continue
            val text = withContext(Dispatchers.IO) {
                val file = playlistFileFor(playlist.url)
                if (file.toFile().exists()) file.toFile().readText() else null
            } ?: continue
            playlistCache[playlist.url] = withContext(Dispatchers.Default) {
                parsePlaylist(playlist.name, text)
            }
        }
        for (playlist in playlists.toList()) {
            // add returns false for a URL already fetched this session, including one just added
            // by addPlaylist, so each URL reaches the network at most once.
            if (!loadingUrls.add(playlist.url)) continue
            val text = withContext(Dispatchers.IO) { probeStream(playlist.url) } ?: continue
            val groups = withContext(Dispatchers.Default) { parsePlaylist(playlist.name, text) }
            // the playlist may have been removed while it was loading
            if (groups.isNotEmpty() && playlists.any { it.url == playlist.url }) {
                // Only a non-empty parse is stored and cached, so a failed or unparsable download
                // leaves the earlier stored copy in place.
                storePlaylist(playlist.url, text)
                playlistCache[playlist.url] = groups
            }
        }
    }

    /** Append the collected items to the groups list, merging groups of equal name and group. */
    fun addToGroup(name: Ref.ObjectRef<String?>, url: Ref.ObjectRef<List<SystemIdItem>>,
                   list: ArrayList<RadioGroup>, group: Ref.ObjectRef<String>) {
        // With a null name nothing is added; otherwise the items are added or merged, and the
        // buffer is reset to an empty list.
        val n = name.element ?: return
        if (url.element.isNotEmpty()) {
            // Matching both name and group means a repeated group is appended to the earlier
            // entry, keeping its position.
            val found = list.indexOfFirst { it.name == n && it.group == group.element }
            if (found < 0) {
                list.add(RadioGroup(n, group.element, url.element))
            } else {
                val old = list[found]
                val items = old.items + url.element
                list[found] = RadioGroup(n, group.element, items)
            }
        }
        url.element = mutableListOf()
    }

    /**
     * Lines are read in order; the pending homepage, title and group-title attach to the next
     * http(s) line and are then reset.
     */
    fun parsePlaylist(name: String, text: String): List<RadioGroup> {
        val allRadio = mutableListOf<SystemIdItem>()
        var home = ""
        var lastTitle: String? = null
        // each station's group-title, the section it is listed under
        var lastGroup = ""
        val groupOf = HashMap<String, String>()

        for (raw in text.lines()) {
            val s = raw.trim()

            if (s.startsWith("# Homepage:")) {
                home = s.removePrefix("# Homepage:").trim(); continue
            }

            if (s.startsWith("#EXTINF")) {
                val rest = s.substringAfter(':', "")
                lastGroup = groupTitle.find(rest)?.groupValues?.get(1)?.trim() ?: ""
                // quoted comma stays inside the title
                var inQuotes = false
                var idx = -1
                // The first comma outside quotes ends the attributes: for '-1 group-title="News,
                // Talk",Station A' the group is 'News, Talk' and the title 'Station A'.
                for ((i, c) in rest.withIndex()) {
                    if (c == '"') inQuotes = !inQuotes
                    else if (c == ',' && !inQuotes) { idx = i; break }
                }
                if (idx >= 0) {
                    lastTitle = rest.substring(idx + 1).trim(); continue
                }
                // Without such a comma the whole remainder is the title, so '#EXTINF:-1' yields
                // '-1', which the number check clears.
                lastTitle = rest.trim()
                // a bare duration is no title
                if (lastTitle.matches(numberPattern)) lastTitle = null
                // An empty title falls back to the URL when the station line is added.
                lastTitle = lastTitle ?: ""
                continue
            }

            // Any other line, including blank lines and other comments, is skipped.
            if (!s.startsWith("http://", ignoreCase = true)
                && !s.startsWith("https://", ignoreCase = true)) continue
            val url = s.substringBeforeLast(',')
            allRadio += SystemIdItem(
                lastTitle?.ifEmpty { null } ?: url, url, home
            )
            // The first group seen for a URL wins, in line with the dedupe below that keeps the
            // first item per URL.
            groupOf.putIfAbsent(url, lastGroup)
            // title, group and homepage belong to a single station
            lastGroup = ""
            lastTitle = null
            home = ""
        }

        // Dedupe by URL keeps the first occurrence and the original order.
        val unique = LinkedHashMap<String, SystemIdItem>()
        for (item in allRadio) unique.putIfAbsent(item.url, item)

        val items = unique.values.toList()
        if (items.isEmpty()) return emptyList()
        val groups = ArrayList<RadioGroup>()
        val nameRef = Ref.ObjectRef<String?>().apply { element = name }
        val groupRef = Ref.ObjectRef<String>()
        val itemsRef = Ref.ObjectRef<List<SystemIdItem>>()
        // groupBy keeps first-seen order, so stations tagged News, blank, News give two groups:
        // News with the first and third, then the blank group with the second; all share the
        // playlist name.
        for ((group, members) in items.groupBy { groupOf[it.url] ?: "" }) {
            groupRef.element = group
            itemsRef.element = members
            addToGroup(nameRef, itemsRef, groups, groupRef)
        }
        return groups
    }

    fun savePlaylists() {
        AppSettings.savePairs("radioPlaylists",
            ArrayList(playlists.map { (it.name to it.url) }))
    }

    /**
     * Removes the entry from list and cache, clears any disabled flag, saves the list, then
     * deletes the stored file on the IO dispatcher.
     */
    suspend fun removePlaylist(playlist: PreferenceItem) {
        playlists.remove(playlist)
        playlistCache.remove(playlist.url)
        if (playlist.url in getDisabledPlaylists()) setPlaylistEnabled(playlist.url, true)
        savePlaylists()
        withContext(Dispatchers.IO) { playlistFileFor(playlist.url).toFile().delete() }
    }

    suspend fun addPlaylist(nameArg: String, urlArg: String): PreferenceItem? {
        var url = urlArg.trim()
        if (!url.contains("://")) url = "https://$url"
        // GitHub browser view -> raw
        val clean = url.substringBefore('#').substringBefore('?')
        githubUrlPattern.find(clean)?.let {
            url = "https://raw.githubusercontent.com/${it.groupValues[1]}/${it.groupValues[2]}"
        }
        val text = withContext(Dispatchers.IO) { probeStream(url) } ?: return null
        // A blank name comes from a #PLAYLIST: line, else from the file name with a known playlist
        // extension removed: stations.m3u8 gives stations, while stations.json stays whole.
        val name = if (nameArg.isBlank()) {
            text.lines().map { it.trim() }
                .find { it.startsWith("#PLAYLIST:") }
                ?.removePrefix("#PLAYLIST:")?.trim()
                ?.ifEmpty { null }
                ?: FileNames.fileName(url).let {
                    val ext = it.substringAfterLast('.', "").lowercase()
                    if (ext in playlistExtensions) it.substringBeforeLast('.', it) else it
                }
        } else nameArg
        val groups = withContext(Dispatchers.Default) { parsePlaylist(name, text) }
        // Text with no station URLs saves nothing and returns null, the same result as a failed
        // download.
        if (groups.isEmpty()) return null
        storePlaylist(url, text)
        // Marking the URL as loaded keeps refreshPlaylists from fetching it again; any entry with
        // the same URL is replaced, so the list holds one per URL.
        loadingUrls.add(url)
        playlists.removeAll { it.url == url }
        if (url in getDisabledPlaylists()) setPlaylistEnabled(url, true)
        val playlist = PreferenceItem(name, url)
        playlists.add(playlist)
        playlistCache[url] = groups
        savePlaylists()
        return playlist
    }

    // Reads a playlist over HTTP(S); null when it can't be fetched.
    fun probeStream(url: String): String? = runCatching {
        val connection = java.net.URL(url).openConnection() as java.net.HttpURLConnection
        connection.connectTimeout = 15000
        connection.readTimeout = 15000
        try {
            // Only 2xx responses return a body; other codes give null, any exception becomes null
            // through runCatching, and disconnect runs either way.
            if (connection.responseCode / 100 == 2) connection.inputStream.bufferedReader().readText() else null
        } finally {
            connection.disconnect()
        }
    }.getOrNull()

    // A playlist shipped with the app, from its bundled files; empty when it can't be read.
    fun readBundledFile(path: String): String = runCatching {
        GlobalContext.get().get<android.content.Context>().assets.open("composeResources/com.obvivan.shared.resources/$path")
            .bufferedReader().use { it.readText() }
    }.getOrDefault("")

    /**
     * Creates the radio folder if needed and overwrites the file; failures come back in the Result
     * instead of being thrown.
     */
    suspend fun storePlaylist(url: String, text: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                val file = playlistFileFor(url)
                if (file.parent?.toFile()?.exists() != true) file.parent?.toFile()?.mkdirs()
                file.toFile().writeText(text)
            }
        }
}
