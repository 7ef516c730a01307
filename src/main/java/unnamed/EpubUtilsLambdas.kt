package unnamed

/** A regex match handed on as its first group (kind 25, EpubUtils' Dublin Core prefixes) or its text (kind 27, the manifest's items). */
class MatchTransform(private val kind: Byte) : Callback1 {
    override fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        25 -> (arg as RegexMatch).groupValues()[1]
        27 -> (arg as RegexMatch).value()
        // Kind 26, EpubUtils.rewriteMetadata's transform of each kept node when epub3 is set, is in no file.
        else -> throw IllegalStateException("no transform of kind $kind")
    }
}

/** Kind 19: the value of the named attribute in an element's tag, or null when the tag has none. */
class AttributeReader(private val kind: Byte) : (String, String) -> String? {
    override fun invoke(tag: String, name: String): String? =
        Regex("(?<=\\s)" + Regex.escape(name) + "\\s*=\\s*[\"']([^\"']*)[\"']").find(tag)?.groupValues?.get(1)
}

/** Kind 6: adds a metadata element, on a line of its own, to the new metadata's tail. */
class AppendLambda(private val tail: StringBuilder, private val kind: Byte) : Callback1 {
    override fun invoke(arg: Any?): Any? {
        tail.append("\n    ").append(arg as String)
        return Unit
    }
}

/** Kind 11: adds the element tag with the trimmed, escaped value; a null or blank value adds nothing. */
class ElementLambda(private val add: AppendLambda, private val kind: Byte) : (String, String?) -> Unit {
    override fun invoke(tag: String, value: String?) {
        if (value != null && value.isNotBlank()) add.invoke("<" + tag + ">" + EpubUtils.escapeXml(value.trim()) + "</" + tag + ">")
    }
}

/**
 * Kind 5: where an entry of the open archive (length bytes) lies, so EpubUtils.writeEpub copies it as it is; null for
 * an entry the central directory does not hold within the file.
 */
class SourceSizeLambda(private val archive: ZipArchive, private val source: RandomAccessSource, private val length: Long, private val kind: Byte) :
    Callback1 {
    override fun invoke(arg: Any?): Any? = archive.entriesFlow.value[arg as String]?.takeIf { it.dataOffset + it.compressedSize <= length }
}

/** Kind 6: the archive could not be opened, so no entry is copied as it is: each is read and written anew. */
class EmptySourceLambda(private val kind: Byte) : Callback1 {
    override fun invoke(arg: Any?): Any? = null
}
