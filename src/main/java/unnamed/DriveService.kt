/*
 * Talks to the Google Drive v3 REST API through one shared Ktor client, sending the bearer token
 * on every request. It lists a folder's files page by page, finds or creates folders, renames and
 * trashes files, and uploads and downloads file content. Each JSON call goes through
 * sendJsonRequest, which passes the response to checkResponse so any non-2xx status becomes an
 * ApiException. Uploads use a resumable session: uploadResumable first sends the metadata to get a
 * session URL, then uploadChunk sends the bytes in 1 MiB ranges until the server returns a final
 * success holding the file id.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import unnamed.HttpResponse
import io.ktor.http.ContentType
import unnamed.HttpMethod
import io.ktor.http.content.ByteArrayContent
import io.ktor.http.contentType
import java.io.IOException
import kotlin.math.min

class DriveService(val accessToken: String) : FallbackResolver {

    companion object {
        /**
         * Built once, on first use, and shared by every DriveService instance, so creating many
         * services opens no extra clients.
         */
        val clientHolder = lazy { HttpClients.create() }

        /** The Drive API's address, from the "driveApiUrl" setting. */
        val apiUrl: String get() = Prefs.sp.getString("driveApiUrl", "https://www.googleapis.com")!!

        /** The id of the folder name under parentId (the top when null), made when there is none. */
        suspend fun ensureFolder(drive: DriveService, name: String, parentId: String?): String =
            drive.findFolderId(name, parentId) ?: drive.createFolder(name, parentId)
    }

    val httpClient = clientHolder.value

    fun addAuthHeader(hw: HttpRequestBuilder) {
        hw.header("Authorization", "Bearer $accessToken")
    }

    /**
     * Returns quietly on a 2xx status. Otherwise it throws ApiException with the status code and
     * at most the first 300 characters of the body, or an empty string when the body cannot be
     * read.
     */
    suspend fun checkResponse(response: HttpResponse) {
        if (response.status.isSuccess()) return
        val code = response.status.value
        val body = runCatching {
            response.bodyAsText()
        }.getOrDefault("")
        throw ApiException(code, body.take(300))
    }

    /**
     * Serializes body as JSON only when it is given, then parses the reply as a JSON object. A
     * blank reply is read as {}, so calls whose response has no content still return an empty
     * object.
     */
    suspend fun sendJsonRequest(
        method: HttpMethod,
        url: String,
        body: JsonObjectMap?,
    ): JsonObjectMap {
        val response = httpClient.prepareRequest {
            this.url(url)
            this.method = method
            addAuthHeader(this)
            if (body != null) {
                contentType(ContentType.Application.Json)
                setBody(ByteArrayContent(body.toString().encodeToByteArray(), ContentType.Application.Json))
            }
        }.execute()
        checkResponse(response)
        return JsonObjectMap(
            response.bodyAsText().ifBlank { "{}" }
        )
    }

    /**
     * Collects every non-trashed, non-folder child of folderId, newest first, asking for up to
     * 1000 per page and following nextPageToken until a page comes back without one.
     */
    suspend fun listFiles(folderId: String): List<RemoteFile> {
        val result = mutableListOf<RemoteFile>()
        var pageToken: String? = null
        do {
            val q = "'$folderId' in parents and trashed = false and " +
                    "mimeType != 'application/vnd.google-apps.folder'"
            val url = buildString {
                append("$apiUrl/drive/v3/files?q=").append(ComposeUtils.urlEncode(q))
                append("&spaces=drive")
                append("&orderBy=").append(ComposeUtils.urlEncode("modifiedTime desc"))
                append("&pageSize=1000")
                append("&fields=")
                    .append(ComposeUtils.urlEncode("nextPageToken, files(id, name, size, modifiedTime)"))
                pageToken?.let { append("&pageToken=").append(ComposeUtils.urlEncode(it)) }
            }
            val page = sendJsonRequest(HttpMethod.Get, url, null)
            val files = page.getArray("files")
            // A missing files array counts as an empty page, and entries that are not objects are
            // skipped.
            for (i in 0 until (files?.items?.size ?: 0)) {
                val e = files?.optObject(i) ?: continue
                val id = e.optString("id", "")
                val name = e.optString("name", "")
                // A missing or non-numeric size becomes 0.
                val size = e.optString("size", "").toLongOrNull() ?: 0L
                val modRaw = e.optString("modifiedTime", "").ifEmpty { null }
                var modified: Long = 0L
                // modifiedTime is parsed as an ISO-8601 instant into epoch milliseconds; a missing
                // or unparsable value leaves 0.
                if (modRaw != null) {
                    val parsed = runCatching { java.time.Instant.parse(modRaw).toEpochMilli() }.getOrNull()
                    if (parsed != null) modified = parsed
                }
                result += RemoteFile(id, name, size, modified)
            }
            pageToken = page.optString("nextPageToken", "").ifEmpty { null }
        } while (pageToken != null)
        return result
    }

    suspend fun findFolderId(name: String, parentId: String?): String? {
        // Backslashes are doubled before quotes are escaped, so the backslash added before each
        // quote is not doubled again; for example O'Brien becomes O\'Brien inside the quoted name.
        val escaped = name.replace("\\", "\\\\").replace("'", "\\'")
        val q = "mimeType = 'application/vnd.google-apps.folder' and name = '$escaped' and '${parentId ?: "root"}' in parents and trashed = false"
        val url = "$apiUrl/drive/v3/files" +
                "?q=${ComposeUtils.urlEncode(q)}&spaces=drive" +
                "&fields=${ComposeUtils.urlEncode("files(id)")}"
        val response = sendJsonRequest(HttpMethod.Get, url, null)
        val files = response.getArray("files")
        // When several folders share the name, only the first match is used; an empty or missing
        // id gives null.
        val firstId = files?.optObject(0)?.optString("id", "")
        return if (!firstId.isNullOrEmpty()) firstId else null
    }

    suspend fun createFolder(name: String, parentId: String?): String {
        // The new folder gets one parent, root when parentId is null, and fields=id keeps the
        // reply down to the new id.
        val meta = JsonObjectMap().apply {
            put(name, "name")
            put("application/vnd.google-apps.folder", "mimeType")
            put(Spine().apply { put(parentId ?: "root") }, "parents")
        }
        val response = sendJsonRequest(HttpMethod.Post, "$apiUrl/drive/v3/files?fields=id", meta)
        return response.getString("id")
    }

    suspend fun renameFile(fileId: String, newName: String) {
        val body = JsonObjectMap().apply { put(newName, "name") }
        sendJsonRequest(HttpMethod.Patch, "$apiUrl/drive/v3/files/$fileId?fields=id", body)
    }

    suspend fun trashFile(fileId: String) {
        // Sets the trashed flag rather than deleting, so the file is moved to the trash.
        val body = JsonObjectMap().apply { put(true, "trashed") }
        sendJsonRequest(HttpMethod.Patch, "$apiUrl/drive/v3/files/$fileId?fields=id", body)
    }

    suspend fun uploadFile(
        file: BookFile2,
        name: String,
        mimeType: String,
        parentId: String?,
        existingId: String?,
        onProgress: Callback1,
    ): String {
        // try to update the existing file first; on any failure a new file is uploaded
        if (existingId != null) {
            // The return inside runCatching leaves uploadFile on success. Any exception while
            // patching, including a failed status, is swallowed and the code below creates a new
            // file instead. The update path sends only the name, so parentId is not applied to it.
            runCatching {
                val md = JsonObjectMap().apply { put(name, "name") }
                val url = "$apiUrl/upload/drive/v3/files/$existingId" +
                        "?uploadType=resumable&fields=id"
                return uploadResumable(file, mimeType, HttpMethod.Patch, url, md, onProgress)
            }
        }
        val md = JsonObjectMap().apply {
            put(name, "name")
            put(Spine().apply { put(parentId ?: "root") }, "parents")
        }
        val url = "$apiUrl/upload/drive/v3/files?uploadType=resumable&fields=id"
        return uploadResumable(file, mimeType, HttpMethod.Post, url, md, onProgress)
    }

    suspend fun uploadResumable(
        file: BookFile2,
        mimeType: String,
        method: HttpMethod,
        url: String,
        metadata: JsonObjectMap,
        onProgress: Callback1,
    ): String {
        val fs = okio.FileSystem.SYSTEM
        // A size the filesystem does not report counts as 0, which takes the empty-upload path.
        val total = fs.metadata(file.path).size ?: 0L

        // Starts the session: the metadata goes in the body, while the content type and length are
        // declared in headers.
        val init = httpClient.prepareRequest {
            this.url(url)
            this.method = method
            addAuthHeader(this)
            header("X-Upload-Content-Type", mimeType)
            header("X-Upload-Content-Length", total.toString())
            setBody(ByteArrayContent(metadata.toString().encodeToByteArray(), ContentType.Application.Json))
        }.execute()
        checkResponse(init)
        val session = init.headers["Location"]
            ?: throw ApiException(init.status.value, "no upload session")

        val body = if (total == 0L) {
            val response = uploadChunk(session, ByteArray(0), "bytes */0")
            response.bodyAsText()
        } else {
            val chunkSize = 1048576 // 1 MiB
            fs.openReadOnly(file.path).use { src ->
                var offset = 0L
                val buf = ByteArray(chunkSize)
                var last: HttpResponse? = null
                while (last == null) {
                    // Each pass sends min(1 MiB, bytes left); for a 2,500,000-byte file the ranges
                    // are bytes 0-1048575/2500000, bytes 1048576-2097151/2500000 and bytes
                    // 2097152-2499999/2500000.
                    val want = min(chunkSize.toLong(), total - offset).toInt()
                    var got = 0
                    // Positional reads can return fewer bytes than asked, so this repeats until
                    // the chunk is full. A read of zero or less before then means the file is
                    // shorter than total.
                    while (got < want) {
                        val read = src.read(offset + got, buf, got, want - got)
                        if (read <= 0) throw IOException("${file.name()} ended early")
                        got += read
                    }
                    // A full chunk reuses the buffer, while a shorter last chunk is copied so the
                    // body length matches its Content-Range.
                    val chunk = if (want == chunkSize) buf else buf.copyOf(want)
                    val range = "bytes $offset-${offset + want - 1}/$total"
                    val response = uploadChunk(session, chunk, range)
                    offset += want
                    // Progress is the share of bytes sent, clamped to 0..1. A failing callback is
                    // ignored so it cannot abort the upload.
                    runCatching {
                        onProgress.invoke(
                            MathUtils.clamp(
                                offset.toFloat() / total,
                                0f,
                                1f
                            )
                        )
                    }
                    if (response.status.value == 308) continue // chunk accepted
                    // Any other non-2xx status makes checkResponse throw, which ends the upload.
                    if (!response.status.isSuccess()) {
                        checkResponse(response)
                        continue
                    }
                    // A 2xx reply means the whole file is stored; its body holds the file id.
                    last = response
                }
                last!!.bodyAsText()
            }
        }
        // The final body must be a JSON object with a string id, otherwise DriveProtocolException
        // is thrown.
        val obj = UiHelpers.parseJsonOrThrow(body) as? JsonObjectMap
            ?: throw DriveProtocolException("not a JSON object", 6)
        val idValue = obj.map["id"]
        if (idValue != null) {
            val id = UiHelpers.asString(idValue)
            if (id != null) return id
        }
        throw DriveProtocolException("No value for id", 6)
    }

    /**
     * Sends one raw byte range to the session URL and returns the response unchecked, so the
     * caller decides what 308 and other statuses mean.
     */
    suspend fun uploadChunk(
        uploadUrl: String,
        bytes: ByteArray,
        contentRange: String,
    ): HttpResponse = httpClient.prepareRequest {
        url(uploadUrl)
        method = HttpMethod.Put
        addAuthHeader(this)
        header("Content-Range", contentRange)
        setBody(ByteArrayContent(bytes, ContentType.Application.OctetStream))
    }.execute()

    suspend fun downloadFile(
        fileId: String,
        file: BookFile2,
        onProgress: Callback1,
    ) {
        // The size is fetched first so progress can be reported. Any failure or missing size gives
        // 0 instead of stopping the download.
        val total = runCatching {
            val meta = sendJsonRequest(
                HttpMethod.Get,
                "$apiUrl/drive/v3/files/$fileId?fields=size",
                null
            )
            meta.optString("size", "").toLongOrNull()
        }.getOrNull() ?: 0L
        // alt=media returns the file content rather than its metadata, and StreamCopier handles
        // the response using file, the expected total and onProgress.
        httpClient.prepareRequest {
            url("$apiUrl/drive/v3/files/$fileId?alt=media")
            method = HttpMethod.Get
            addAuthHeader(this)
        }.execute(StreamCopier(file, total, onProgress))
    }
}
