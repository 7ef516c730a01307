/*
 * A grab bag of static helpers. They turn request options into a Ktor HttpRequestBuilder and wrap
 * responses with lower-cased headers. They decode book pages and image bytes into subsampled
 * bitmaps, and convert replacement rules to and from JSON. They also hash the device id and parse
 * Android vector drawable XML into an ImageVector-style builder. The vector path runs
 * parseVectorGroup, which calls parseGradient and parseGradientStops through getAndroidAttribute
 * and findAaptAttribute, and uses tracker.kinds as a stack that must stay balanced with the
 * builder's open groups. Only cachedDeviceIdHash is mutable shared state, and getHashedDeviceId
 * guards it with a lock.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.Settings
import io.ktor.client.request.HttpRequestBuilder
import java.io.File
import java.io.IOException
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.Locale
import org.w3c.dom.Node

/**
 * Subclasses override accepts and obtain. The defaults reject every candidate and throw from
 * obtain.
 */
public abstract class ResourceHelper public constructor() {

	/**
	 * The Int argument is dropped and construction delegates to the no-argument constructor.
	 */
	public constructor(i: Int) : this()

	public open fun accepts(candidate: Candidate): Boolean = false

	public open fun obtain(): Any = throw IllegalStateException("")

	public companion object {
		/** The plain rectangle a background is drawn in when no shape is given (Compose's RectangleShape). */
		@JvmField
		public val defaultShape: Shape = Shape.RECTANGLE

		/** defaultShape under the name the swatch list reads. */
		@JvmField
		public val DEFAULT_SHAPE: Shape = Shape.RECTANGLE

		/** defaultShape under the name the highlight swatches read. */
		@JvmField
		public val RECTANGLE: Shape = Shape.RECTANGLE

		// Written once by getHashedDeviceId and then returned on every later call, even when the
		// stored value is the empty string.
		@JvmField
		public var cachedDeviceIdHash: String? = null

		@JvmField
		public val sharedSerializerB: TaggedPolicy = TaggedPolicy(28.toByte())

		@JvmField
		public val sharedSerializerC: TaggedPolicy = TaggedPolicy(28.toByte())

		@JvmField
		public val sharedSerializerD: TaggedPolicy = TaggedPolicy(28.toByte())

		@JvmField
		public val sharedSerializerE: TaggedPolicy = TaggedPolicy(28.toByte())

		@JvmField
		public val sharedSerializerF: TaggedPolicy = TaggedPolicy(28.toByte())

		// Shared zero-length arrays: they hold no elements, so one instance can be handed to every
		// caller.
		@JvmField
		public val emptyIntArray: IntArray = IntArray(size = 0)

		@JvmField
		public val emptyLongArray: LongArray = LongArray(size = 0)

		@JvmField
		public val emptyObjectArray: Array<Any?> = arrayOfNulls<Any>(0)

		@JvmField
		public val emptyPartArray: Array<Part?> = arrayOfNulls<Part>(0)

		@JvmField
		public val sharedParserL: DirectionalOutlineFactory = DirectionalOutlineFactory(2.toByte())

		@JvmField
		public val sharedParserM: TagParser = TagParser(13.toByte())

		@JvmField
		public val sharedParserN: SpacingSpec = SpacingSpec(16.toByte())

		@JvmField
		public val sharedParserO: SizeSpec = SizeSpec(11.toByte())

		@JvmField
		public val emptyByteArray: ByteArray = ByteArray(size = 0)

		@JvmStatic
		public suspend fun buildRequest(reqOptions: SourceLoader): HttpRequestBuilder {
			// The URL is parsed into the builder first, and the method and headers are layered on
			// top.
			val builder = HttpRequestBuilder()
			UrlUtils.takeFrom(builder.url, reqOptions.url)
			val methodName: String = reqOptions.method
			// Known verb names reuse the predefined RequestMethod constants. Any other string,
			// such as "PROPFIND", becomes a new RequestMethod carrying that exact name.
			builder.method = when (methodName) {
				RequestMethod.GET.value -> RequestMethod.GET
				RequestMethod.POST.value -> RequestMethod.POST
				RequestMethod.PUT.value -> RequestMethod.PUT
				RequestMethod.DELETE.value -> RequestMethod.DELETE
				RequestMethod.HEAD.value -> RequestMethod.HEAD
				RequestMethod.PATCH.value -> RequestMethod.PATCH
				RequestMethod.OPTIONS.value -> RequestMethod.OPTIONS
				RequestMethod.CONNECT.value -> RequestMethod.CONNECT
				RequestMethod.TRACE.value -> RequestMethod.TRACE
				else -> RequestMethod(methodName)
			}
			// appendAll keeps every value of a multi-valued header instead of replacing earlier
			// ones.
			for ((key, value) in reqOptions.headers.valueMap) {
				builder.headers.appendAll(key, value)
			}
			return builder
		}

		@JvmStatic
		public fun decodeScaledBitmap(bs: ByteArray, inDensity: Int, inTargetDensity: Int): BitmapHolder2 {
			val options = BitmapFactory.Options().apply {
				// Densities are set only for downscaling. For example, 480 and 240 make
				// BitmapFactory halve both dimensions, while 160 and 320 leave the image at its
				// stored size.
				if (inDensity > inTargetDensity) {
					this.inDensity = inDensity
					this.inTargetDensity = inTargetDensity
				}
			}

			val bitmap: Bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.size, options)

			return BitmapHolder2(bitmap)
		}

		@JvmStatic
		public fun copyList(list: List<Any?>): List<Any?> =
			when (list.size) {
				// Sizes 0 and 1 use the compact immutable forms. Larger lists are copied first, so
				// later changes to the caller's list do not show through the result.
				0 -> emptyList()
				1 -> Collections.singletonList(list.first())
				else -> Collections.unmodifiableList(ArrayList(list))
			}

		@JvmStatic
		public fun copyMap(map: Map<Any?, Any?>): Map<Any?, Any?> =
			when (map.size) {
				// LinkedHashMap keeps the source map's iteration order in the unmodifiable copy.
				0 -> emptyMap()
				1 -> map.entries.first().let { entry ->
					Collections.singletonMap(entry.key, entry.value)
				}

				else -> Collections.unmodifiableMap(LinkedHashMap(map))
			}

		@JvmStatic
		public suspend fun buildRequestInfo(response: ResponseData): HttpResponseInfo {
			val statusCode = response.status.value
			val requestTime = response.requestTime.timestamp
			val responseTime = response.responseTime.timestamp
			val headerValues = response.headers

			val options = LinkedHashMap<String, List<String>>()
			for ((key, value) in headerValues.entries()) {
				// Names are lower-cased with Locale.ROOT so the result does not depend on the
				// device language. If two names differ only in case, the later entry overwrites
				// the earlier one.
				options[key.lowercase(Locale.ROOT)] = value.toList()
			}

			val headerHolder = HeaderHolder(options.toMap())

			// The body is read inside this suspend call, so the returned HttpResponseInfo holds it
			// already loaded.
			val body: ResponseBody = ResponseBodies.read(response)

			return HttpResponseInfo(
				statusCode,
				requestTime,
				responseTime,
				headerHolder,
				BodySource(body),
				response,
			)
		}

		@JvmStatic
		public suspend fun retryOnError(w: Preconditions3, a: ScopedBlock): Any? {
			try {
				// The block runs once through Scopes.run wrapped in a ScopedBlock. The catch below
				// turns its own AbortException into a null result.
				return Scopes.run(ScopedBlock(a, w, null, 9.toByte()))
			}
			catch (ib: AbortException) {
				// only aborts raised for this block are swallowed
				if (ib.ownerHash != a.hashCode()) {
					throw ib
				}
				return null
			}
		}

		@JvmStatic
		public fun createSignInBundle(s: String): Bundle =
			Bundle().apply {
				// Fills the Google ID credential bundle keys. The server client id comes from s,
				// nonce and hosted-domain filter are left null, and auto-select is enabled.
				putString(
					"com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_SERVER_CLIENT_ID",
					s,
				)

				putString(
					"com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_NONCE",
					null,
				)

				putString(
					"com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_HOSTED_DOMAIN_FILTER",
					null,
				)

				putBoolean(
					"com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_AUTO_SELECT_ENABLED",
					true,
				)

				putString(
					"com.google.android.libraries.identity.googleid.BUNDLE_KEY_GOOGLE_ID_TOKEN_SUBTYPE",
					"com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL",
				)
			}

		@JvmStatic
		@Synchronized
		public fun getHashedDeviceId(context: Context): String {
			// The first computed hash is reused for the life of the process, so the lookup and
			// digest below run at most once per successful call path.
			cachedDeviceIdHash?.let { return it }
			val contentResolver: ContentResolver? = context.contentResolver
			val androidId: String? =
				if (contentResolver == null) null else Settings.Secure.getString(contentResolver, "android_id")
			// A missing android_id or a positive emulator check maps to one fixed string, so every
			// such device gets the same hash.
			val text: String = if (androidId == null || EmulatorCheck.isEmulator()) "emulator" else androidId

			// up to three attempts when the digest is unavailable, otherwise an empty hash
			var hashedDeviceId = ""
			var attempt = 0
			while (attempt < 3) {
				try {
					val md = MessageDigest.getInstance("MD5")
					md.update(text.toByteArray(Charset.defaultCharset()))
					// The 16-byte MD5 digest is read as a positive BigInteger and printed as 32
					// upper-case hex digits, zero-padded so leading zero bytes are kept.
					hashedDeviceId = String.format("%032X", BigInteger(1, md.digest()))
					break
				}
				catch (e: NoSuchAlgorithmException) {
					attempt++
				}
				catch (e: ArithmeticException) {
					break
				}
			}

			cachedDeviceIdHash = hashedDeviceId

			return hashedDeviceId
		}

		@JvmStatic
		@Throws(GeneralSecurityException::class)
		public fun createPrimitive(config: DemConfig): DemPrimitive =
			with(config.parameters) {
				// Both AEAD and composite parameters produce an AeadDem. Any other parameter type
				// throws GeneralSecurityException.
				when (this) {
					is DirectDemParameters -> DirectDem(this)
					is AeadDemParameters -> AeadDem(this)
					is CompositeDemParameters -> AeadDem(this)
					else -> throw GeneralSecurityException("Unsupported DEM parameters: $this")
				}
			}

		/**
		 * Finds an aapt:attr element matching the given attribute name.
		 */
		@JvmStatic
		public fun findAaptAttribute(node: VectorNode, name: String): VectorNode? {
			// The prefix bound to the Android namespace at this node is used to build the expected
			// name. For example, with prefix android and name fillColor, the match is
			// "android:fillColor".
			val prefix: String = (node.node as Node).lookupPrefix("http://schemas.android.com/apk/res/android")
			val iterator = FilteredIterator(
				FilteredSequence(
					BlockSequence(ChildNodesBlock(node, null), 2.toByte()),
					true,
					NodeFilters.FOR_ATTR_LOOKUP,
				),
			)
			while (iterator.hasNext()) {
				val candidate = iterator.next() as VectorNode
				val namespaceURI: String = (candidate.node as Node).namespaceURI
				// Only aapt:attr children qualify. Other elements are skipped even if their name
				// attribute matches.
				if (namespaceURI != "http://schemas.android.com/aapt") {
					continue
				}
				val localName: String = (candidate.node as Node).localName
				if (localName != "attr") {
					continue
				}
				val attribute: String = candidate.element.getAttribute("name")
				if (attribute == "$prefix:$name") {
					return candidate
				}
			}
			return null
		}

		/** Gets an Android attribute value from the element. */
		@JvmStatic
		public fun getAndroidAttribute(node: VectorNode, name: String): String? {
			val value: String = node.element.getAttributeNS("http://schemas.android.com/apk/res/android", name)
			// DOM getAttributeNS returns an empty string for a missing attribute, so blank values
			// are reported as null. Callers then rely on their own defaults.
			return if (!value.isBlank()) value else null
		}

		@JvmStatic
		public fun withTimeout(chain: ElementChain, millis: Long): ElementChain {
			val timeout = Timeout(millis)
			// The timeout is appended after the chain's existing elements.
			return chain.then(TimeoutElement(timeout))
		}

		@JvmStatic
		public fun binarySearchIntArray(size: Int, value: Int, ints: IntArray): Int {
			var low = 0
			// Searches only the first size entries, which must be sorted in ascending order.
			var high = size - 1

			while (low <= high) {
				// Infix ushr binds looser than +, so this is (low + high) ushr 1. The unsigned
				// shift keeps the midpoint correct even if the sum overflows Int.
				val mid = low + high ushr 1
				val midVal = ints[mid]
				if (midVal < value) {
					low = mid + 1
				}
				else if (midVal > value) {
					high = mid - 1
				}
				else {
					return mid
				}
			}

			// A miss returns -(insertion point + 1). For example, searching 25 in [10, 20, 30]
			// ends with low = 2 and returns -3.
			return low.inv()
		}

		@JvmStatic
		public fun binarySearchLongArray(ls: LongArray, size: Int, value: Long): Int {
			var low = 0
			var high = size - 1

			while (low <= high) {
				val mid = low + high ushr 1
				val midVal = ls[mid]
				if (midVal < value) {
					low = mid + 1
				}
				else if (midVal > value) {
					high = mid - 1
				}
				else {
					return mid
				}
			}

			return low.inv()
		}

		@JvmStatic
		public fun findLongIndex(ls: LongArray, l: Long): Int {
			var low = 0
			var high = ls.size - 1

			while (low <= high) {
				val mid = low + high ushr 1
				val midVal = ls[mid]
				if (l > midVal) {
					low = mid + 1
				}
				else {
					if (l >= midVal) {
						return mid
					}
					high = mid - 1
				}
			}

			return -(low + 1)
		}

		@JvmStatic
		public fun computeRatio(bs: ByteArray, s: String): Double =
			when {
				// Bytes per character, clamped to 1.0..4.0. For example, 10 bytes over 4 chars
				// gives 2.5, and 20 bytes over 2 chars gives 4.0. Empty input yields 1.0 rather
				// than dividing by zero.
				bs.isEmpty() || s.isEmpty() -> 1.0
				else -> {
					(bs.size.toDouble() / s.length)
						.coerceIn(1.0, 4.0)
				}
			}

		@JvmStatic
		public fun requireNonNull(value: Any?, message: String) {
			if (value != null) {
				return
			}
			// Only a null value reaches the reporter, and the message is passed through unchanged.
			Logger2.reportNull(message)
		}

		@JvmStatic
		public fun requirePositive(i: Int) {
			// Zero and negative levels are reported. Any level of 1 or more passes silently.
			if (i < 1) {
				Logger2.reportInvalid("Expected positive parallelism level, but got $i")
			}
		}

		@JvmStatic
		public fun decodeFile(format: BookFormat, file: File): Bitmap? {
			// PDF and comic-book formats get dedicated loaders that run blocking. The comic loader
			// uses the files background context, and every other format goes through extractImage
			// and decodeSampledBitmap.
			if (format == PdfDocumentLoader) {
				val block = FileReadJob(file, 0.toByte())
				return CoreUtils.runBlockingIn(kotlin.coroutines.EmptyCoroutineContext, block) as Bitmap?
			}
			if (format == ComicBookFormat.INSTANCE) {
				val callback = CbzPageCallback(16.toByte())
				return CoreUtils.runBlockingIn(
					BackgroundContexts.files,
					CbzLoadCoroutine(file, callback, null, 1.toByte()),
				) as Bitmap?
			}
			val bs = format.extractImage(BookFile2.open(file))
			return if (bs != null) decodeSampledBitmap(bs) else null
		}

		/**
		 * Makes sure parent dirs of a given file exist
		 */
		@JvmStatic
		@Throws(IOException::class)
		public fun ensureParentDirs(file: File) {
			// canonicalFile resolves "..", so the directory created is the real parent. A file
			// with no parent, such as a root path, needs nothing.
			val parentFile = file.canonicalFile.parentFile
			if (parentFile != null) {
				// The return value of mkdirs is ignored. The isDirectory check afterwards treats
				// an existing directory as success, too.
				parentFile.mkdirs()
				if (!parentFile.isDirectory) {
					Preconditions3.reportFileError(file, "Unable to create parent directories of ")
					return
				}
			}
		}

		@JvmStatic
		public fun parseRules(s: String): List<Replacement> {
			// Any failure while parsing, including a non-array root or malformed JSON, ends in an
			// empty list rather than an exception.
			return runCatching {
				if (s.isBlank()) {
					return emptyList()
				}

				val root = CoreUtils.parseJson(s) as? Spine
					?: throw BookParseException("not a JSON array", 6.toByte())
				val items = root.items
				(0 until items.size).mapNotNull { index ->
					val item = items.getOrNull(index) as? SpineItem
					item?.let {
						Replacement(
							it.getString("from", ""),
							it.getString("to", ""),
							it.getBoolean("regex", false),
							it.getBoolean("on", true),
							it.getString("file", ""),
							it.getString("mark", ""),
							it.getInt(0, "color"),
							it.getInt(0, "textColor"),
						)
					}
				}
			}.getOrDefault(emptyList())
		}

		@JvmStatic
		public fun decodeSampledBitmap(bs: ByteArray): Bitmap? {
			var shift = 1
			// The custom format is decoded into raw ARGB pixels. All other bytes go through
			// BitmapFactory, so both branches use the same subsampling rule.
			if (ByteUtils.isCustomFormat(bs)) {
				val size = ByteUtils.readSize(bs, 0)
				if (size != null) {
					val width = (size.first as Number).toInt()
					// largest power-of-two subsampling that keeps the width at 600 or more
					while (width / (shift shl 1) >= 600) {
						shift = shift shl 1
					}

					// Pixels are decoded at 1/shift scale. A null result means the data could not
					// be decoded, and null is returned.
					val image = ByteUtils.decodePixels(bs, shift, 0)
						?: return null

					return Bitmap.createBitmap(image.pixels as IntArray, image.width, image.height, Bitmap.Config.ARGB_8888)
				}
			}
			else {
				val options = BitmapFactory.Options().apply {
					// This first pass reads only the dimensions. A zero or negative size means
					// BitmapFactory could not parse the header, and the method returns null.
					inJustDecodeBounds = true
				}
				BitmapFactory.decodeByteArray(bs, 0, bs.size, options)
				if (options.outWidth > 0 && options.outHeight > 0) {
					// For a width of 2500 the loop stops at shift 4, since 2500/8 = 312 < 600. A
					// width of 1000 keeps shift 1.
					while (options.outWidth / (shift shl 1) >= 600) shift = shift shl 1

					val decodeOptions = BitmapFactory.Options()
					decodeOptions.inSampleSize = shift
					// RGB_565 uses half the memory of ARGB_8888 but drops alpha.
					decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565
					return BitmapFactory.decodeByteArray(bs, 0, bs.size, decodeOptions)
				}
			}
			return null
		}

		@JvmStatic
		public fun toJson(list: List<Replacement>): String {
			val root = Spine()
			for (replacement in list) {
				val item = SpineItem()
				item.put(replacement.from, "from")
				item.put(replacement.to, "to")
				item.put(replacement.isRegex, "regex")
				item.put(replacement.enabled, "on")
				if (replacement.fileRef.isNotEmpty())
					item.put(replacement.fileRef, "file")
				// Highlight fields are written only for rules with a scope. A textColor of 0 is
				// left out because 0 is the default when the value is read back.
				if (replacement.scope.isNotEmpty()) {
					item.put(replacement.scope, "mark")
					item.put(replacement.color, "color")
				}
				if (replacement.scope.isNotEmpty())
					replacement.textColor.takeIf { it != 0 }
						?.let { item.put(it, "textColor") }
				root.add(item)
			}
			return root.toString()
		}

		@JvmStatic
		public fun joinRules(list: List<Replacement>, mh: Callback): String =
			list.filter {
				(it.from.isNotEmpty() || it.fileRef.isNotEmpty()) && it.scope.isEmpty()
			}
				.joinToString(separator = "\n", postfix = "\n", transform = RuleFormatter(mh, 8.toByte()))

		@JvmStatic
		public fun joinWithColon(s: String?, s1: String): String =
			s?.let {
				StringBuilder(it).append(':').append(s1).toString()
			} ?: s1

		/**
		 * Returns an exception created in accordance with the [DomError] value and exception type.
		 */
		@JvmStatic
		public fun toCredentialException(domError: DomError, s: String?, exception: Exception): Exception =
			when (exception) {
				is CreateKeyDomException -> {
					// The public-key creation type is the fixed prefix followed by the DOM error's
					// own type string.
					val type =
						"androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/" + domError.type

					val result = CreateKeyDomException(s, type)
					if (type.isEmpty()) {
						Preconditions3.reportInvalid("type must not be empty")
						throw NullPointerException()
					}
					result
				}

				is CredentialDomException -> CredentialDomException(domError, s)

				else -> throw UnknownExceptionTypeException()
			}

		@JvmStatic
		public fun computeFlags(weight: TextWeight, i: Int): Int {
			// Any weight at or above the threshold counts as bold. Only i == 1 means italic.
			val bold = weight.compareTo(TextWeight.BOLD_THRESHOLD) >= 0
			val italics = i == 1

			// Bit 0 marks bold and bit 1 marks italic, so bold italic gives 3 and plain text gives
			// 0.
			return if (italics && bold) 3 else if (bold) 1 else if (italics) 2 else 0
		}

		@JvmStatic
		public fun parseGradientStops(node: VectorNode): Array<Pair2<Float, ComposeColor>> {
			val stops = ArrayList<Pair2<Float, ComposeColor>>()

			// Children are filtered twice, first by the gradient-stop node filter and then by
			// StopFilter, before the list is indexed.
			val items = FilteredSequence(
				FilteredSequence(
					BlockSequence(ChildNodesBlock(node, null), 2.toByte()),
					true,
					NodeFilters.FOR_GRADIENT_STOPS,
				),
				true,
				StopFilter(4.toByte()),
			).toList()

			items.forEachIndexed { i, item ->
				val stopNode = item as VectorNode
				// stops without an offset are spread evenly
				var offset: Float = i.toFloat() / (items.size - 1).coerceAtLeast(minimumValue = 1)

				getAndroidAttribute(stopNode, "offset")
					?.let { offset = it.toFloat() }

				val color = getAndroidAttribute(stopNode, "color")
				val stop = if (color != null) {
					Pair2(offset, ComposeColor(ComposeUtils.colorToLong(ColorUtils.parseColor(color))))
				}
				else {
					null
				}

				// Stops without a color are dropped, but they still use up an index in the offset
				// spacing.
				if (stop != null) {
					stops += stop
				}
			}

			// Used only when no item produced a stop. Start, center and end colors are placed at
			// 0, 0.5 and 1, and missing ones are simply omitted.
			if (stops.isEmpty()) {
				val startColor = getAndroidAttribute(node, "startColor")
					?.let {
						ColorUtils.parseColor(it)
					}
				val centerColor = getAndroidAttribute(node, "centerColor")
					?.let {
						ColorUtils.parseColor(it)
					}
				val endColor = getAndroidAttribute(node, "endColor")
					?.let {
						ColorUtils.parseColor(it)
					}

				if (startColor != null) {
					stops += Pair2(0f, ComposeColor(ComposeUtils.colorToLong(startColor)))
				}

				if (centerColor != null) {
					stops += Pair2(0.5f, ComposeColor(ComposeUtils.colorToLong(centerColor)))
				}

				if (endColor != null) {
					stops += Pair2(1f, ComposeColor(ComposeUtils.colorToLong(endColor)))
				}
			}

			return stops.toTypedArray()
		}

		@JvmStatic
		public fun parseGradient(node: VectorNode): GradientFill? {
			val iterator = FilteredIterator(
				FilteredSequence(
					BlockSequence(ChildNodesBlock(node, null), 2.toByte()),
					true,
					NodeFilters.FOR_GRADIENT_LOOKUP,
				),
			)
			var gradientElement: VectorNode? = null
			while (iterator.hasNext()) {
				val candidate = iterator.next() as VectorNode
				val nodeName: String = (candidate.node as Node).nodeName
				if (nodeName == "gradient") {
					gradientElement = candidate
					break
				}
			}
			if (gradientElement == null) {
				return null
			}

			val type = getAndroidAttribute(gradientElement, "type")
				?: return null

			return when (type) {
				"linear" -> {
					// Missing coordinates default to 0f and a missing tileMode to 0. Stop colors
					// and offsets are split into two parallel lists.
					val stops = parseGradientStops(gradientElement).copyOf()
					val startX = getAndroidAttribute(gradientElement, "startX")
						?.toFloat() ?: 0f
					val startY = getAndroidAttribute(gradientElement, "startY")
						?.toFloat() ?: 0f
					// x in the high 32 bits, y in the low 32 bits
					val start = (startX.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
					val endX = getAndroidAttribute(gradientElement, "endX")
						?.toFloat() ?: 0f
					val endY = getAndroidAttribute(gradientElement, "endY")
						?.toFloat() ?: 0f
					val end = (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)

					val tileMode = getAndroidAttribute(gradientElement, "tileMode")
						?.let(ColorUtils::parseTileMode) ?: 0

					stops.run {
						LinearGradientFill(
							map { it.second as ComposeColor },
							map { (it.first as Number).toFloat() },
							start,
							end,
							tileMode,
						)
					}
				}

				"radial" -> {
					val stops = parseGradientStops(gradientElement).copyOf()
					val centerX = getAndroidAttribute(gradientElement, "centerX")
						?.toFloat() ?: 0f
					val centerY = getAndroidAttribute(gradientElement, "centerY")
						?.toFloat() ?: 0f

					val center = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
					// A missing gradientRadius gives 0f.
					val radius = getAndroidAttribute(gradientElement, "gradientRadius")
						?.toFloat() ?: 0f

					val tileMode = getAndroidAttribute(gradientElement, "tileMode")
						?.let(ColorUtils::parseTileMode) ?: 0

					stops.run {
						RadialGradientFill(
							map { it.second as ComposeColor },
							map { (it.first as Number).toFloat() },
							center,
							radius,
							tileMode,
						)
					}
				}

				"sweep" -> {
					val stops = parseGradientStops(gradientElement).copyOf()
					val centerX = getAndroidAttribute(gradientElement, "centerX")
						?.toFloat() ?: 0f
					val centerY = getAndroidAttribute(gradientElement, "centerY")
						?.toFloat() ?: 0f

					val center = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)

					stops.run {
						// Sweep takes its center first and has no radius or tile mode.
						SweepGradientFill(
							center,
							map { it.second as ComposeColor },
							map { (it.first as Number).toFloat() },
						)
					}
				}

				else -> null
			}
		}

		@JvmStatic
		public fun parseVectorGroup(node: VectorNode, l: VectorBuilder, tracker: GroupTracker) {
			// b is a stack that mirrors the builder's open groups. Real marks a group element, and
			// Virtual marks a group opened by addClipPath.
			val b = tracker.kinds
			val iterator = FilteredIterator(
				FilteredSequence(
					BlockSequence(ChildNodesBlock(node, null), 2.toByte()),
					true,
					NodeFilters.FOR_VECTOR_CHILDREN,
				),
			)

			while (iterator.hasNext()) {
				val elem = iterator.next() as VectorNode
				val nodeName: String = (elem.node as Node).nodeName
				// Element names other than group, path and clip-path are ignored.
				when (nodeName) {
					"group" -> {
						val n = getAndroidAttribute(elem, "name")
							?: ""
						val rotate = getAndroidAttribute(elem, "rotation")
							?.toFloat() ?: 0f
						val pivotX = getAndroidAttribute(elem, "pivotX")
							?.toFloat() ?: 0f
						val pivotY = getAndroidAttribute(elem, "pivotY")
							?.toFloat() ?: 0f
						val scaleX = getAndroidAttribute(elem, "scaleX")
							?.toFloat() ?: 1f
						val scaleY = getAndroidAttribute(elem, "scaleY")
							?.toFloat() ?: 1f
						val translateX = getAndroidAttribute(elem, "translateX")
							?.toFloat() ?: 0f
						val translateY = getAndroidAttribute(elem, "translateY")
							?.toFloat() ?: 0f

						l.addGroup(n, rotate, pivotX, pivotY, scaleX, scaleY, translateX, translateY, emptyList())
						b += VectorKind.Real
						// Recursion adds the group's children while it is still the innermost open
						// group.
						parseVectorGroup(elem, l, tracker)

						// close this group together with any clip groups opened inside it
						do {
							// For example, a group holding two clip-paths leaves [Real, Virtual,
							// Virtual]. The loop pops Virtual, Virtual and then Real, calling
							// clearGroup three times.
							val removed = b.removeLast()
							l.clearGroup()
						} while (removed == VectorKind.Virtual)
					}

					"path" -> {
						val pathData = getAndroidAttribute(elem, "pathData")
						// pathData may be null here. How a missing value is handled is left to
						// PathParser.parse.
						val path = PathParser.parse(pathData)
						val fillType = getAndroidAttribute(elem, "fillType")
							?.let { v ->
								when (v) {
									"nonZero" -> 0
									"evenOdd" -> 1
									else -> {
										ParseErrors.fail("unknown fillType: $v")
										// This return exits parseVectorGroup entirely, so the
										// remaining siblings and parent levels of this call are
										// not added.
										return
									}
								}
							}
							?: 0
						val pieceTag = getAndroidAttribute(elem, "name")
							?: ""
						// An inline color becomes a solid fill. Otherwise an aapt:attr child named
						// after the attribute may supply a gradient, and with neither the fill is
						// null.
						val fill: Fill? = getAndroidAttribute(elem, "fillColor")
							?.let {
								val composeColor = ComposeUtils.colorToLong(ColorUtils.parseColor(it))

								return@let SolidFill(composeColor)
							}
							?: findAaptAttribute(elem, "fillColor")
								?.let { parseGradient(it) }
						val fillAlpha = getAndroidAttribute(elem, "fillAlpha")
							?.toFloat() ?: 1f
						val strokeColor: Fill? = getAndroidAttribute(elem, "strokeColor")
							?.let {
								val composeColor = ComposeUtils.colorToLong(ColorUtils.parseColor(it))

								return@let SolidFill(composeColor)
							}
							?: findAaptAttribute(elem, "strokeColor")
								?.let { parseGradient(it) }
						val strokeAlpha = getAndroidAttribute(elem, "strokeAlpha")
							?.toFloat() ?: 1f
						val strokeWidth = getAndroidAttribute(elem, "strokeWidth")
							?.toFloat() ?: 1f
						val strokeLineCap = getAndroidAttribute(elem, "strokeLineCap")
							?.let { v ->
								when (v) {
									"butt" -> 0
									"round" -> 1
									"square" -> 2
									else -> {
										ParseErrors.fail("unknown strokeCap: $v")
										return
									}
								}
							} ?: 0
						val strokeLineJoin = getAndroidAttribute(elem, "strokeLineJoin")
							?.let { v ->
								when (v) {
									"miter" -> 0
									"round" -> 1
									"bevel" -> 2
									else -> {
										ParseErrors.fail("unknown strokeJoin: $v")
										return
									}
								}
							} ?: 0
						val strokeMiterLimit = getAndroidAttribute(elem, "strokeMiterLimit")
							?.toFloat() ?: 1f
						val trimPathStart = getAndroidAttribute(elem, "trimPathStart")
							?.toFloat() ?: 0f
						val trimPathEnd = getAndroidAttribute(elem, "trimPathEnd")
							?.toFloat() ?: 1f
						val trimPathOffset = getAndroidAttribute(elem, "trimPathOffset")
							?.toFloat() ?: 0f
						// The builder refuses to add paths after it has produced its ImageVector.
						if (l.isConsumed) {
							Checks.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
						}
						// The path is attached to the last node in the builder's list, which is
						// the innermost open group, including a clip group.
						val nodes = l.nodes
						(nodes[nodes.size - 1] as VectorGroup).children.add(
							VectorPathNode(
								pieceTag,
								path,
								fillType,
								fill,
								fillAlpha,
								strokeColor,
								strokeAlpha,
								strokeWidth,
								strokeLineCap,
								strokeLineJoin,
								strokeMiterLimit,
								trimPathStart,
								trimPathEnd,
								trimPathOffset,
							),
						)
					}

					"clip-path" -> {
						val name = getAndroidAttribute(elem, "name") ?: ""
						val pathData = getAndroidAttribute(elem, "pathData")
						val path = PathParser.parse(pathData)
						VectorBuilder.addClipPath(l, name, path)
						// The clip group stays open until the enclosing group element finishes.
						// Its Virtual entry makes the closing loop above pop it.
						b += VectorKind.Virtual
					}
				}
			}
		}

		@JvmStatic
		public fun getOrCreateResult(mh: Callback, gj: UiComposer): ReadableState {
			// The callback is kept current on every recomposition, so the derived value below
			// always reads the latest one.
			val bg = StateUtils.rememberUpdated(mh, gj)

			var value = gj.rememberedValue()
			// The remembered slot is empty only on first composition. Later calls return the same
			// DerivedValue instance.
			if (value === SlotMarker.EMPTY) {
				val derived = DerivedValue(StateReader(bg, 12.toByte()))
				gj.updateRememberedValue(derived)
				value = derived
			}

			return value as ReadableState
		}

		@JvmStatic
		public fun getLongProperty(name: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
			var value: String? = null
			try {
				// A SecurityException is treated like an unset property and produces the default.
				value = System.getProperty(name)
			}
			catch (e: SecurityException) {
			}

			if (value == null) {
				return defaultValue
			}

			// A value that is present but not numeric is an error rather than a fallback to the
			// default.
			val longValue = value.toLongOrNull()
				?: throw IllegalStateException("System property '$name' has unrecognized value '$value'")

			// Both bounds are inclusive. For example, with range 1..10, the value 10 is returned
			// and 11 throws with a message naming the range.
			if (minValue <= longValue && longValue <= maxValue) {
				return longValue
			}

			val builder = StringBuilder("System property '")
			builder.append(name)
			builder.append("' should be in range ")
			builder.append(minValue)
			builder.append("..")
			builder.append(maxValue)
			builder.append(", but is '")
			builder.append(longValue).append('\'')

			throw IllegalStateException(builder.toString())
		}

		@JvmStatic
		public fun getIntProperty(defaultValue: Int, mask: Int, name: String): Int =
			ResourceHelper.getLongProperty(
				name = name,
				defaultValue = defaultValue.toLong(),
				minValue = 1L,
				// bit 3 of the mask selects Int.MAX_VALUE as the upper bound
				maxValue = if ((mask and 8) != 0) Int.MAX_VALUE.toLong() else 2097150L,
			).toInt()
	}
}
