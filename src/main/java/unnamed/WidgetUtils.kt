/*
 * Collects static helpers used across the app: Compose screens for the account area, a translator
 * that turns a tree of widget elements into RemoteViews, multiword arithmetic on 32-bit words held
 * in longs, and small list, click-modifier, file, XML and coroutine wrappers. Widget output starts
 * at translateComposition, which builds a root kh7 context and hands the root's children to
 * translateElements; that calls translateChild, which dispatches on element type, recurses, and
 * uses translateChildren for container children. The account UI starts at accountSection, which
 * keeps its flags in remembered slots and composes accountHeader, accountActions,
 * accountDetailsDialog and providerButton. launchSignIn and launchLink start work only while the
 * shared busy flag is clear. The mutable shared state written here is the audioManager cache,
 * filled inside the synchronized getAudioManager.
 */
package unnamed

import org.koin.core.context.GlobalContext

import kotlinx.coroutines.CoroutineScope
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.text.Layout
import android.text.ParcelableSpan
import android.text.SpannableString
import android.text.format.DateUtils
import android.text.style.AlignmentSpan
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.util.SizeF
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.RemoteViews
import com.obvivan.R
import java.io.Closeable
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import nl.adaptivity.xmlutil.EventType
import okio.Path.Companion.toPath

/**
 * Has no instance state; every helper lives in the companion below, and noOp is the only member a
 * subclass can override.
 */
abstract class WidgetUtils {

	open fun noOp() {}

	companion object {

		/**
		 * Cache for getAudioManager: written directly there on the main thread or a thread without
		 * a looper, and read back after the latch wait on any other looper thread.
		 */
		@JvmField
		var audioManager: AudioManager? = null

		/**
		 * Volatile, so a value one thread writes is seen by the next read on any other thread; the
		 * same holds for cachedSecondary below.
		 */
		@JvmField
		@Volatile
		var cachedPrimary: hx? = null

		@JvmField
		@Volatile
		var cachedSecondary: hx? = null

		@JvmField
		val lock = Any()

		// Power-of-ten lookup tables, stored as rows of four 64-bit words.
		@JvmField
		val powersOfTen: Array<LongArray> = arrayOf(
			longArrayOf(1L, 1844674407370955161L, -7378697629483820647L, -7378697629483820646L),
			longArrayOf(1L, 3689348814741910323L, 3689348814741910323L, 3689348814741910324L),
			longArrayOf(1L, 7378697629483820646L, 7378697629483820646L, 7378697629483820647L),
			longArrayOf(2L, 2951479051793528258L, -8116567392432202712L, -737869762948382064L),
			longArrayOf(3L, 4722366482869645213L, -5607810198407703692L, -4869940435459321626L),
			longArrayOf(5L, -6357485877563259869L, 1139270913992301907L, -3612610359395278588L),
			longArrayOf(10L, 7922816251426433759L, 6537434485812897421L, -7503133875254028946L),
			longArrayOf(20L, 3402823669209384634L, -6756192433053155999L, 434502812078806219L),
			longArrayOf(39L, 6277101735386680763L, -3029150484284406771L, 4980338030897529499L),
			longArrayOf(78L, 2135987035920910082L, 7286864317269821293L, 1470929914900401402L),
			longArrayOf(155L, 2473304014731045340L, -7285998863072907808L, -1249119937827942864L),
			longArrayOf(309L, 3316158518186977171L, 1610101194367568473L, 2505321366944869367L),
			longArrayOf(617L, 5961435402259919231L, 8541288306462491492L, -5529160668814206377L),
			longArrayOf(1234L, 1926557440885621868L, -8115982853534937961L, 4973663491106771606L),
			longArrayOf(2467L, 2012075170664720308L, 5203521067837755057L, 4252902708988064798L),
			longArrayOf(4933L, 2194667241128661798L, -8448831084921001245L, 2882452207710407228L),
			longArrayOf(9865L, 2611064738599533141L, 4667649273809606933L, 5480838552042273826L),
			longArrayOf(19729L, 3695860387023220540L, -6828522718492124016L, -2703632626649942104L),
			longArrayOf(39457L, 7404766904006053691L, -6286299805622229989L, 5501995613499181412L),
			longArrayOf(78914L, 2972371312984624324L, -8515209585904876538L, 3934513978629065883L),
			longArrayOf(157827L, 4789458338529041696L, 8874761816389274466L, -1112034990949293556L),
			longArrayOf(315653L, -6011535407699982084L, 53738705337609241L, 5451751215914427447L),
			longArrayOf(631306L, 8382748410739091470L, 5595760811601129281L, 5808897528453025485L),
			longArrayOf(1262612L, 3809369861530133413L, 7258727891356815428L, -5747969065174052023L),
			longArrayOf(2525223L, 7866590810795563528L, -6871261120780735632L, 1738499114246505760L),
			longArrayOf(5050446L, 3354697757892663011L, 3122677384963859433L, 1903788099230575219L),
			longArrayOf(10100891L, 6100804023648459231L, -2859688978956919665L, -5978941681206512582L),
			longArrayOf(20201782L, 2017689928707321463L, -7045750258458453972L, -2789149055805603761L),
			longArrayOf(40403563L, 2206932904874568912L, -8359968077355088794L, 7871099721466003992L),
			longArrayOf(80807125L, 2640331988754402584L, -952243349123318951L, -6373590220505338551L),
			longArrayOf(161614249L, 3779178039757925203L, 4593549380955514492L, 2162745452984644395L),
			longArrayOf(323228497L, 7742388900241556266L, 8212051283157458959L, -8084637243747679988L),
			longArrayOf(646456994L, 3249602512132054904L, 4645955491659115631L, 2401850457105738694L)
		)

		/**
		 * Holds 33 rows of four longs, the same row count and row shape as powersOfTen above.
		 */
		@JvmField
		val inversePowersOfTen: Array<LongArray> = arrayOf(
			longArrayOf(1L, 1844674407370955161L, -7378697629483820647L, -7378697629483820646L),
			longArrayOf(0L, Long.MIN_VALUE, 0L, 0L),
			longArrayOf(0L, 4611686018427387904L, 0L, 1L),
			longArrayOf(-1L, -6917529027641081856L, 0L, 0L),
			longArrayOf(-2L, 7205759403792793600L, 0L, 0L),
			longArrayOf(-4L, 2814749767106560000L, 0L, 1L),
			longArrayOf(-9L, 4294967296000000000L, 0L, 1L),
			longArrayOf(-19L, -8446744073709551616L, 0L, 0L),
			longArrayOf(-38L, 5421010862427522170L, 687399551400673280L, 1L),
			longArrayOf(-77L, -2515824962385028846L, 5327493063679123134L, -6154033176549089278L),
			longArrayOf(-154L, -4688533805412153853L, -6126209340986631942L, 6675599427733050225L),
			longArrayOf(-308L, -8185402070463610993L, 6273243709394548296L, 6440670082096085128L),
			longArrayOf(-616L, 5708060961156115120L, -9119784724436679254L, -4052321278278386442L),
			longArrayOf(-1233L, -784028200337326125L, -2428617583397857188L, 5356816969625239316L),
			longArrayOf(-2466L, -1534733435035406345L, 1614368466976504750L, 8601533998869527035L),
			longArrayOf(-4932L, -2941780016108734772L, -1721516453171399403L, -4395877029324825139L),
			longArrayOf(-9864L, -5414421975734615332L, -3129711901346405067L, 6308761762498734157L),
			longArrayOf(-19728L, 9207121787276552771L, 2686637268731583271L, 6864278666688451401L),
			longArrayOf(-39456L, 4595450084145690875L, 7667683976197477395L, 449294573396472465L),
			longArrayOf(-78913L, -6998565798188067393L, 3110751028328854690L, 1120171678522345134L),
			longArrayOf(-157826L, 7104819436125367673L, -3455495517457938314L, -1625794586193017604L),
			longArrayOf(-315652L, 2736442757499254003L, 4679685605244421446L, -6715649259643878554L),
			longArrayOf(-631305L, 4059317424879466168L, 1990423776449209129L, -4390560725205416457L),
			longArrayOf(-1262611L, 8932773117080711014L, 7396631747502695834L, -6799072885061151787L),
			longArrayOf(-2525222L, 4325665019387541401L, -3786588569225635136L, 5763493405214599753L),
			longArrayOf(-5050445L, -8303285810730435686L, 7822744214343089676L, 1615945487545495999L),
			longArrayOf(-10100890L, 5577664281657086504L, 2124849129118726579L, 8904011362647467789L),
			longArrayOf(-20201781L, -1581795595776273107L, -5148536553832158111L, -8267332123526187041L),
			longArrayOf(-40403562L, -3027953308963650998L, -6337049666019854160L, -6402029622670676866L),
			longArrayOf(-80807124L, -5558881169716582511L, -3931439961203463912L, 320416584029509902L),
			longArrayOf(-161614248L, 9004136966850474441L, 7308686012685280919L, 1358577080284203015L),
			longArrayOf(-323228496L, 4395056503947017296L, -4699306296890259343L, -2196499394335464780L),
			longArrayOf(-646456993L, -7975236692405855590L, 4273141307571403437L, -395829882139660876L)
		)

		/**
		 * Nine fixed qk7 values built once when the companion is initialised, each from two zr7
		 * byte codes: pairOne joins 0 with 17, and pairTwo through pairNine take the consecutive
		 * codes 1 through 16 two at a time.
		 */
		@JvmField
		val pairOne: qk7 = qk7(zr7(0.toByte()), zr7(17.toByte()))

		@JvmField
		val pairTwo: qk7 = qk7(zr7(1.toByte()), zr7(2.toByte()))

		@JvmField
		val pairThree: qk7 = qk7(zr7(3.toByte()), zr7(4.toByte()))

		@JvmField
		val pairFour: qk7 = qk7(zr7(5.toByte()), zr7(6.toByte()))

		@JvmField
		val pairFive: qk7 = qk7(zr7(7.toByte()), zr7(8.toByte()))

		@JvmField
		val pairSix: qk7 = qk7(zr7(9.toByte()), zr7(10.toByte()))

		@JvmField
		val pairSeven: qk7 = qk7(zr7(11.toByte()), zr7(12.toByte()))

		@JvmField
		val pairEight: qk7 = qk7(zr7(13.toByte()), zr7(14.toByte()))

		@JvmField
		val pairNine: qk7 = qk7(zr7(15.toByte()), zr7(16.toByte()))

		/**
		 * Built once from a single byte code, like the pairs above; eleventhSpec likewise wraps
		 * the code 10 in a ksa.
		 */
		@JvmField
		val tenthSpec: db9 = db9(15.toByte())

		@JvmField
		val eleventhSpec: ksa = ksa(10.toByte())

		@JvmField
		val staticLock = Any()

		/** listOf(value): a list of the one value. */
		@JvmStatic
		fun singletonListOf(value: Int): List<Int> = kotlin.collections.listOf(value)

		/** buildList { }: a new builder, and the list it built. */
		@JvmStatic
		fun createDefaultCollector(): StringList = StringList()

		/**
		 * Returns the very StringList it was given, not a copy, so anything later added to builder
		 * also shows in the result.
		 */
		@JvmStatic
		fun finishCollection(builder: StringList): StringList = builder

		/** Adds the path to the owner's paths. */
		@JvmStatic
		fun registerPath(owner: MutableCollection<String>, path: String) {
			// Follows the collection's own add rules: a set keeps one copy of a repeated path,
			// while a list keeps every one.
			owner.add(path)
		}

		/**
		 * Bit 0x4 of mask marks enabled as defaulted, which turns it into true whatever was
		 * passed. providerButton sends enabled false with mask 28 (binary 11100); that value has
		 * the 0x4 bit set, so its button stays enabled. interactionSource and indication go on to
		 * the five-argument clickable, which forwards only modifier, enabled and onClick.
		 */
		@JvmStatic
		fun clickableWithDefaults(modifier: Modifier, interactionSource: Any?, indication: Any?, enabled: Boolean, onClick: Producer, mask: Int): Modifier {
			return clickable(modifier, interactionSource, indication, if ((mask and 4) != 0) true else enabled, onClick)
		}

		/**
		 * Decodes two defaulted-argument bits before delegating: 0x1 forces enabled to true and
		 * 0x2 drops onClickLabel. Mask 15 sets both bits, so accountHeader's false still yields an
		 * enabled click with no label. Mask 14 sets only 0x2, so accountActions keeps its !loading
		 * flag and its button is disabled while loading.
		 */
		@JvmStatic
		fun clickableDefault(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Producer, mask: Int): Modifier {
			val isEnabled = if ((mask and 1) != 0) true else enabled
			val label = if ((mask and 2) != 0) null else onClickLabel
			return Clickables.clickable(modifier, isEnabled, label, onClick, 0)
		}

		/**
		 * Bit 0x40 of mask drops onLongClick, and enabled is always true here. interactionSource
		 * and indication are not forwarded. The call below passes mask 0, so
		 * combinedClickableDefault applies no further defaults.
		 */
		@JvmStatic
		fun combinedClickableWithDefaults(modifier: Modifier, interactionSource: Any?, indication: Any?, onLongClick: Producer?, onClick: Producer, mask: Int): Modifier {
			val longClick = if ((mask and 0x40) != 0) null else onLongClick
			return combinedClickableDefault(modifier, true, longClick, onClick, 0)
		}

		/**
		 * Builds the plain click first. The long click is added through with("longClick", ...)
		 * only when the result is enabled and a handler exists, so a disabled modifier gets no
		 * long-click entry at all. Bit 0x1 of mask forces enabled to true, as in clickableDefault.
		 */
		@JvmStatic
		fun combinedClickableDefault(modifier: Modifier, enabled: Boolean, onLongClick: Producer?, onClick: Producer, mask: Int): Modifier {
			val isEnabled = if ((mask and 1) != 0) true else enabled
			val clickable = Clickables.clickable(modifier, isEnabled, null, onClick, 0)
			return if (isEnabled && onLongClick != null) clickable.with("longClick", onLongClick) else clickable
		}

		/**
		 * Creates an empty file only when nothing exists at path; an existing file or directory is
		 * left alone. The sink is opened without mustCreate and closed at once, so no bytes are
		 * written. A RuntimeException from close propagates and other exceptions from close are
		 * dropped. A failure while opening the sink propagates from sink itself.
		 */
		@JvmStatic
		fun createIfMissing(fileSystem: okio.FileSystem, path: okio.Path) {
			if (!fileSystem.exists(path)) {
				val sink: Closeable = fileSystem.sink(path, false)
				try {
					sink.close()
				} catch (e: RuntimeException) {
					throw e
				} catch (e: Exception) {
				}
				return
			}
		}

		/**
		 * Maps a public-key credential DOM error type string to a CredentialException. Each known
		 * type selects one DomError code from 0 to 28. ResourceHelper.toCredentialException then
		 * builds the result from that code, the message and the shared unknownError. For example,
		 * the string ending in TYPE_TIMEOUT_ERROR gives code 24 and the one ending in
		 * TYPE_ABORT_ERROR gives code 0.
		 */
		@JvmStatic
		fun createDomException(type: String, message: String?): CredentialException {
			try {
				// Built on every call with code 26, the same code the TYPE_UNKNOWN_ERROR branch
				// uses, and handed to whichever branch matches.
				val unknownError = CredentialDomException(DomError(26.toByte()), null)
				val exception: Exception = when (type) {
					"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR" -> ResourceHelper.toCredentialException(DomError(0.toByte()), message, unknownError)
					"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR" -> ResourceHelper.toCredentialException(DomError(1.toByte()), message, unknownError)
					"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR" -> ResourceHelper.toCredentialException(DomError(2.toByte()), message, unknownError)
					"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR" -> ResourceHelper.toCredentialException(DomError(3.toByte()), message, unknownError)
					"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR" -> ResourceHelper.toCredentialException(DomError(4.toByte()), message, unknownError)
					"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR" -> ResourceHelper.toCredentialException(DomError(5.toByte()), message, unknownError)
					"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR" -> ResourceHelper.toCredentialException(DomError(6.toByte()), message, unknownError)
					"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR" -> ResourceHelper.toCredentialException(DomError(7.toByte()), message, unknownError)
					"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR" -> ResourceHelper.toCredentialException(DomError(8.toByte()), message, unknownError)
					"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR" -> ResourceHelper.toCredentialException(DomError(9.toByte()), message, unknownError)
					"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR" -> ResourceHelper.toCredentialException(DomError(10.toByte()), message, unknownError)
					"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR" -> ResourceHelper.toCredentialException(DomError(11.toByte()), message, unknownError)
					"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR" -> ResourceHelper.toCredentialException(DomError(12.toByte()), message, unknownError)
					"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR" -> ResourceHelper.toCredentialException(DomError(13.toByte()), message, unknownError)
					"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR" -> ResourceHelper.toCredentialException(DomError(14.toByte()), message, unknownError)
					"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR" -> ResourceHelper.toCredentialException(DomError(15.toByte()), message, unknownError)
					"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR" -> ResourceHelper.toCredentialException(DomError(16.toByte()), message, unknownError)
					"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR" -> ResourceHelper.toCredentialException(DomError(17.toByte()), message, unknownError)
					"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR" -> ResourceHelper.toCredentialException(DomError(18.toByte()), message, unknownError)
					"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR" -> ResourceHelper.toCredentialException(DomError(19.toByte()), message, unknownError)
					"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR" -> ResourceHelper.toCredentialException(DomError(20.toByte()), message, unknownError)
					"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR" -> ResourceHelper.toCredentialException(DomError(21.toByte()), message, unknownError)
					"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR" -> ResourceHelper.toCredentialException(DomError(22.toByte()), message, unknownError)
					"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR" -> ResourceHelper.toCredentialException(DomError(23.toByte()), message, unknownError)
					"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR" -> ResourceHelper.toCredentialException(DomError(24.toByte()), message, unknownError)
					"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR" -> ResourceHelper.toCredentialException(DomError(25.toByte()), message, unknownError)
					"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR" -> ResourceHelper.toCredentialException(DomError(26.toByte()), message, unknownError)
					"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR" -> ResourceHelper.toCredentialException(DomError(27.toByte()), message, unknownError)
					"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR" -> ResourceHelper.toCredentialException(DomError(28.toByte()), message, unknownError)
					else -> throw UnknownExceptionTypeException()
				}
				// Unrecognised types raise UnknownExceptionTypeException, which is caught below and
				// turned into a CustomCredentialException that keeps the raw type and message.
				return exception as CredentialException
			} catch (e: UnknownExceptionTypeException) {
				return CustomCredentialException(message, type)
			}
		}

		@JvmStatic
		fun createListBuilder(): MutableList<Any?> {
			// The list starts empty, with room for ten elements before its backing array grows;
			// the capacity does not limit the size.
			return ArrayList(10)
		}

		// Reads the default language declared under docDefaults in a document's styles part.
		@JvmStatic
		fun readDocumentLanguage(archive: ZipArchive): String? {
			// Reads styles.xml events in order and stops at the first decision point. The first
			// lang element seen after a docDefaults start yields its val attribute. Leaving
			// docDefaults, or reaching the end of the document, without such a lang yields null. A
			// lang that comes before docDefaults is ignored.
			val styles = readEntryText(archive, "word/styles.xml")
			if (styles != null) {
				val reader = XmlNode(styles, false)
				var inDocDefaults = false
				while (true) {
					// Running out of events is treated like END_DOCUMENT, so the loop always ends
					// at the end of the input.
					val type = if (reader.hasNext()) reader.next() else EventType.END_DOCUMENT
					when (type) {
						EventType.END_DOCUMENT -> return null
						EventType.START_ELEMENT -> {
							if (reader.name() == "docDefaults") {
								inDocDefaults = true
							} else if (inDocDefaults && reader.name() == "lang") {
								var value: String? = null
								for (index in 0 until reader.attributeCount) {
									if (reader.getAttributeLocalName(index) == "val") {
										value = reader.getAttributeValue(index)
										break
									}
								}
								// A lang with no val attribute, or one whose val ew6.n1 accepts,
								// ends the scan with null; the loop does not go on to look for a
								// later lang.
								if (value != null && !ew6.n1(value)) {
									return value
								}
								return null
							}
						}
						// docDefaults closed without a lang inside it, so no default language is
						// declared.
						EventType.END_ELEMENT -> if (reader.name() == "docDefaults") return null
						else -> {}
					}
				}
			}
			return null
		}

		/**
		 * Empties directory but keeps the directory itself; a missing directory is a silent no-op.
		 * Subdirectories are emptied depth first, because deleting a non-empty directory fails.
		 * Deletion carries on past errors, and the first IOException seen is rethrown only after
		 * every child has been tried, so one failing child does not stop the rest from being
		 * deleted.
		 */
		@JvmStatic
		fun deleteContents(fileSystem: okio.FileSystem, directory: okio.Path) {
			val children: List<*> = try {
				fileSystem.list(directory)
			} catch (e: FileNotFoundException) {
				return
			}
			var failure: IOException? = null
			for (child in children) {
				child as okio.Path
				try {
					if (fileSystem.metadata(child).isDirectory) {
						// If emptying a subdirectory throws, the catch below records it and that
						// subdirectory's own delete is skipped, while its siblings are still
						// processed.
						deleteContents(fileSystem, child)
					}
					// mustExist is false, so a child that vanished after list ran does not count
					// as a failure.
					fileSystem.delete(child, false)
				} catch (e: IOException) {
					if (failure == null) {
						failure = e
					}
				}
			}
			if (failure != null) {
				throw failure
			}
		}

		// Shifts an array of 32-bit words held in longs; positive shifts go right, negative ones left.
		@JvmStatic
		fun shiftWords(words: LongArray, shift: Int) {
			// Index 0 holds the most significant word. For a right shift, each word takes its own
			// bits shifted down plus the low bits of the word above it, masked to 32 bits.
			// Example: [0x1, 0x0] with shift 4 becomes [0x0, 0x10000000]. A shift of 0 changes
			// nothing.
			val last = words.size - 1
			val complement = 32 - Math.abs(shift)
			if (shift > 0) {
				for (index in last downTo 1) {
					words[index] = (words[index] ushr shift) or ((words[index - 1] shl complement) and 0xffffffffL)
				}
				words[0] = words[0] ushr shift
				return
			}
			if (shift < 0) {
				val left = -shift
				// The left shift reads words[1], so it needs at least two words. Word 0 is not
				// masked and keeps bits pushed past bit 31. Example: [0x0, 0x80000000] with shift
				// -1 becomes [0x1, 0x0].
				words[0] = (words[0] shl left) or (words[1] ushr complement)
				for (index in 1 until last) {
					words[index] = ((words[index] shl left) and 0xffffffffL) or (words[index + 1] ushr complement)
				}
				words[last] = (words[last] shl left) and 0xffffffffL
			}
		}

		@JvmStatic
		fun indices(collection: Collection<*>): IntRange {
			// An empty collection gives 0..-1, an empty range, so a loop over it runs zero times.
			return IntRange(0, collection.size - 1)
		}

		@JvmStatic
		fun lastIndex(list: List<*>): Int {
			// Returns -1 for an empty list.
			return list.size - 1
		}

		@JvmStatic
		fun isClickKey(event: KeyEvent): Boolean {
			// True only for the D-pad centre, Enter, numeric keypad Enter and Space keys. The
			// event's action is not checked, so both key down and key up match.
			val key = event.keyCode
			return key == KeyEvent.KEYCODE_DPAD_CENTER || key == KeyEvent.KEYCODE_ENTER || key == KeyEvent.KEYCODE_NUMPAD_ENTER || key == KeyEvent.KEYCODE_SPACE
		}

		@JvmStatic
		fun isXmlWhitespace(c: Char): Boolean {
			// These are the four characters XML 1.0 counts as whitespace: tab, line feed, carriage
			// return and space. Other Unicode spaces return false.
			return c == '\t' || c == '\n' || c == '\r' || c == ' '
		}

		@JvmStatic
		fun modifierElementOf(first: mk3, second: im2, enabled: Boolean, third: vv4): Modifier {
			// Builds a new ik3 from the three values and the flag on each call; nothing is cached.
			return ik3(first, second, enabled, third)
		}

		@JvmStatic
		fun listOfSingle(element: Any?): List<*> {
			// Immutable and of size one; a null element is allowed and kept.
			return Collections.singletonList(element)
		}

		@JvmStatic
		fun listOfAll(vararg elements: Any?): List<*> {
			// Non-empty input becomes a fixed-size list backed by an array, where set works but
			// add and remove throw. A call with no arguments gets the shared gx1.a instance, so
			// every empty result is the same object.
			if (elements.size > 0) {
				return Arrays.asList(*elements)
			}
			return gx1.a
		}

		/** listOfAll under the name EpubUtils2 calls. */
		@JvmStatic
		fun listOf(vararg elements: Any?): List<*> = listOfAll(*elements)

		/** listOfAll under the name the library cards use. */
		@JvmStatic
		fun listOfOrEmpty(vararg elements: Any?): List<*> = listOfAll(*elements)

		/** Modifier.clickable(onClick) with its defaults (enabled, no label, no role): a click runs onClick. */
		@JvmStatic
		fun withSemanticsLabel(modifier: Modifier, enabled: Boolean, label: String?, onClick: Producer, defaults: Int): Modifier =
			UiKit.clickable(modifier, onClick)

		@JvmStatic
		fun listOfNotNull(element: Any?): List<*> {
			// null gives the shared gx1.a; any other value gives a one-element list from
			// listOfSingle.
			if (element != null) {
				return listOfSingle(element)
			}
			return gx1.a
		}

		@JvmStatic
		fun multiplyByTen(words: LongArray) {
			// Multiplies a big number, held as 32-bit words with the most significant first, by
			// ten. The last word is multiplied on its own. Each word above it is then multiplied
			// and takes the bits above 32 of the word below as its carry, and that lower word is
			// masked back to 32 bits. Example: [0x0, 0x1999999A] becomes [0x1, 0x4], because
			// 0x1999999A times 10 is 0x100000004.
			val length = words.size
			// Bits above 32 in word 0 are cleared before multiplying; after the loop, word 0 keeps
			// any final carry in its upper bits.
			words[0] = words[0] and 0xffffffffL
			words[length - 1] *= 10L
			for (index in length - 2 downTo 0) {
				val product = words[index] * 10L
				words[index] = product + (words[index + 1] ushr 32)
				words[index + 1] = words[index + 1] and 0xffffffffL
			}
		}

		@JvmStatic
		fun arrayListOf(vararg elements: Any?): ArrayList<Any?> {
			// Always returns a fresh mutable ArrayList that the caller owns; with no elements the
			// list is empty and has the default capacity.
			if (elements.size == 0) {
				return ArrayList()
			}
			return ArrayList(elements.asList())
		}

		@JvmStatic
		@Throws(IOException::class)
		fun openReadOnly(file: File): ParcelFileDescriptor {
			// Tries to reuse an already open handle first: when i30.b0 returns a qj1 for the path,
			// that handle's descriptor is duplicated. Otherwise, or if the duplicate comes back
			// null, the file is opened read-only from scratch, which throws FileNotFoundException
			// if the file is absent.
			val path = vo2.k(file)
			val handle = i30.b0(path)
			val fileHandle: qj1? = if (handle is qj1) handle else null
			if (fileHandle != null) {
				// dup yields a separate descriptor that the caller owns and must close; closing it
				// does not close the handle's own descriptor.
				val descriptor: ParcelFileDescriptor? = ParcelFileDescriptor.dup(fileHandle.a.getFileDescriptor())
				if (descriptor != null) {
					return descriptor
				}
			}
			return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
		}

		@JvmStatic
		fun optimizeReadOnlyList(list: List<*>): List<*> {
			// Size 0 gives the shared gx1.a, and size 1 gives a fresh immutable singleton holding
			// list[0]. Anything larger comes back as the same list object, unchanged, and still
			// mutable if it was mutable before.
			val size = list.size
			if (size != 0) {
				if (size != 1) {
					return list
				}
				return listOfSingle(list[0])
			}
			return gx1.a
		}

		@JvmStatic
		fun rangeCheck(size: Int, toIndex: Int) {
			// Accepts 0 <= toIndex <= size, with fromIndex fixed at 0. A negative toIndex is
			// reported through w77.o, and one above size through f10.i. Example: size 5 with
			// toIndex 6 gives the text toIndex (6) is greater than size (5). Both binary searches
			// below pass toIndex equal to size, which always passes.
			if (toIndex >= 0) {
				if (toIndex <= size) {
					return
				}
				f10.i("toIndex ($toIndex) is greater than size ($size).")
				return
			}
			w77.o("fromIndex (0) is greater than toIndex ($toIndex).")
		}

		@JvmStatic
		suspend fun readFully(source: ff3): de0 {
			// Copies all of source.a into a new de0 with j7b.D. si8.i is called exactly once on
			// either path: with the thrown exception before it is rethrown, or with null after a
			// full copy.
			val buffer = try {
				val result = de0()
				j7b.D(source.a, result)
				result
			} catch (e: Throwable) {
				si8.i(source, e)
				throw e
			}
			si8.i(source, null)
			return buffer
		}

		@JvmStatic
		suspend fun scrollBy(state: nd6, value: Float): Float {
			// consumed is an rz5 holder handed to the rc6 block that state.c runs. Its a field is
			// read only after state.c returns, so the result reflects whatever the block stored
			// there.
			val consumed = rz5()
			state.c(fg4.Default, rc6(consumed, value, null))
			return consumed.a
		}

		@JvmStatic
		fun translateChildren(views: RemoteViews, context: kh7, parent: k43, children: ArrayList<*>) {
			var index = 0
			// Only the first ten children are translated. Each child gets its own context from
			// context.b(parent, index). With twelve children, indexes 0 to 9 are laid out and the
			// last two are dropped.
			for (element in children.take(10)) {
				val next = index + 1
				if (index < 0) {
					throwIndexOverflow()
				}
				translateChild(views, context.b(parent, index), element as kv1)
				index = next
			}
		}

		/**
		 * Draws the expandable account row: a full-width clickable row holding the account icon, a
		 * weighted column with the title and an optional subtitle, and a chevron that also takes
		 * clicks. dirty adds one bit pair per argument to changed: 4 or 2 for title, 32 or 16 for
		 * subtitle, and 256 or 128 for expanded, depending on whether the composer reports the
		 * value as changed.
		 */
		@JvmStatic
		fun accountHeader(title: String, subtitle: String, expanded: Boolean, onChevronClick: Producer, onRowClick: Producer, composer: Composer, changed: Int) {
			composer.e0(705113169)
			val dirty = changed or (if (composer.f(title)) 4 else 2) or (if (composer.f(subtitle)) 32 else 16) or (if (composer.g(expanded)) 256 else 128)
			// Worked case: accountSection passes changed 27648 (0x6C00). With all three arguments
			// unchanged, dirty is 0x6C92, and 0x6C92 and 0x2493 equals 9362, so the body may be
			// skipped and composer.V runs instead. A changed title puts 4 in place of 2; the
			// masked value then becomes 0x2490 and the body runs.
			if (composer.S(dirty and 1, (dirty and 0x2493) != 9362)) {
				val base = jb4.b
				val rowModifier = bo6.e(base, 1.0f).e(if (ya0.b()) xb0.E(3, base, false) else base)
				var rowClick = composer.P()
				val empty = p01.a
				// Remember pattern used throughout: composer.P returns the stored slot value. Only
				// when that value is the empty marker p01.a is a new object built and stored with
				// composer.m0, so later passes get the same wrapper back.
				if (rowClick === empty) {
					rowClick = pg5(onRowClick, 22.toByte())
					composer.m0(rowClick)
				}
				val paddedRow = PaddingModifier.padding(clickableDefault(rowModifier, false, null, rowClick as Producer, 15), 8.0f, 8.0f, 4.0f, 8.0f)
				val centerVertically = Alignments.CENTER_VERTICALLY
				val rowPolicy = BoxLayout.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48)
				// Node emission, repeated for every row, column and box below. Before composer.g0,
				// the hash, the locals and the ue0.J result are taken. The composer.S field then
				// selects composer.k(ah3.t0) or composer.p0. Finally vj4.l0 stores policy, locals,
				// hash and the ue0.J result under q9.J, q9.I, q9.K and q9.H.
				val rowHash = composer.T.hashCode()
				val rowLocals = composer.l()
				val rowMaterialized = ue0.J(composer, paddedRow)
				composer.g0()
				if (composer.S) {
					composer.k(ah3.t0)
				} else {
					composer.p0()
				}
				vj4.l0(q9.J, composer, rowPolicy)
				vj4.l0(q9.I, composer, rowLocals)
				vj4.l0(q9.K, composer, rowHash)
				vj4.i0(composer)
				vj4.l0(q9.H, composer, rowMaterialized)
				val accountIcon = h03.b(AccountIcons.j0.getValue() as gs1, composer, 0)
				val accent = ThemeColors.accent()
				IconViews.icon(accountIcon, null, RectFactory.size(PaddingModifier.padding(base, 8.0f, 0.0f, 2), 24.0f), accent, composer, 440)
				val textColumn = PaddingModifier.padding(base, 8.0f, 0.0f, 0.0f, 0.0f, 14).e(ui3(1.0f, true))
				val columnPolicy = BoxLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
				val columnHash = composer.T.hashCode()
				val columnLocals = composer.l()
				val columnMaterialized = ue0.J(composer, textColumn)
				composer.g0()
				if (composer.S) {
					composer.k(ah3.t0)
				} else {
					composer.p0()
				}
				vj4.l0(q9.J, composer, columnPolicy)
				vj4.l0(q9.I, composer, columnLocals)
				vj4.l0(q9.K, composer, columnHash)
				vj4.l0(q9.H, composer, columnMaterialized)
				TextComposables.b(title, null, ThemeColors.primaryText(), null, a48.y(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
					composer, (dirty and 0xe) or 0x6000, 0, 262122)
				// The subtitle is drawn only when non-empty. Each branch opens its own c0 group
				// key and closes it with p(false), so the two shapes keep separate slots.
				if (subtitle.length > 0) {
					composer.c0(-1215738880)
					TextComposables.b(subtitle, null, ThemeColors.secondaryText(), null, a48.y(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						null, composer, ((dirty shr 3) and 0xe) or 0x6000, 0, 262122)
					composer.p(false)
				} else {
					composer.c0(-1215636053)
					composer.p(false)
				}
				composer.p(true)
				val chevron = h03.b(AccountIcons.n.getValue() as gs1, composer, 0)
				val chevronDescription = ComposeSupport.getLocalizedString(AccountStrings.T.getValue() as TaggedSet, composer, 0)
				val chevronTint = ThemeColors.secondaryText()
				val chevronModifier = sk7.u(RectFactory.size(base, 44.0f), y66.a)
				var chevronClick = composer.P()
				if (chevronClick === empty) {
					chevronClick = pg5(onChevronClick, 23.toByte())
					composer.m0(chevronClick)
				}
				// pqb.B receives 90.0f while expanded and 0.0f otherwise. The chevron's click uses
				// mask 15, so it is always enabled.
				IconViews.icon(chevron, chevronDescription, pqb.B(PaddingModifier.padding(clickableDefault(chevronModifier, false, null, chevronClick as Producer, 15), 13.0f), if (expanded) 90.0f else 0.0f), chevronTint, composer, 8)
				composer.p(true)
			} else {
				composer.V()
			}
			// When a restart scope exists, its d field gets an fk6 holding the original arguments
			// and changed, so a later recomposition can rerun this function with them.
			val scope = composer.t()
			if (scope != null) {
				scope.d = fk6(title, subtitle, expanded, onChevronClick, onRowClick, changed)
			}
		}

		@JvmStatic
		fun setupTimeout(coroutine: jb7, block: Function2<*, *, *>): Any? {
			// The handle returned by m83.E(...).c for coroutine.f is wrapped in gm1 and attached
			// with n83.N before d72.X starts block, so that registration is in place before any of
			// block runs.
			val handle = m83.E(coroutine.e.context).c(coroutine.f, coroutine, coroutine.d)
			n83.N(coroutine, true, gm1(handle))
			return d72.X(coroutine, false, coroutine, block)
		}

		@JvmStatic
		fun backHandler(enabled: Boolean, onBack: Producer, composer: Composer, changed: Int, defaults: Int) {
			var isEnabled = enabled
			composer.e0(891672632)
			val enabledDefault = defaults and 1
			var dirty: Int
			if (enabledDefault != 0) {
				dirty = changed or 6
			} else {
				dirty = (if (composer.g(isEnabled)) 4 else 2) or changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.h(onBack)) 32 else 16)
			}
			if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
				if (enabledDefault != 0) {
					isEnabled = true
				}
				val currentOnBack = t2b.B(onBack, composer)
				var callbackSlot = composer.P()
				val empty = p01.a
				if (callbackSlot === empty) {
					callbackSlot = di4()
					composer.m0(callbackSlot)
				}
				val callback = callbackSlot as di4
				val emptyList = gx1.a
				// Both keys are the same shared gx1.a list, so the effect is rebuilt only if
				// composer.h reports that object as changed or the slot is still empty. The di4
				// callback itself is built once.
				val keysChanged = composer.h(emptyList) or composer.h(emptyList)
				var effect = composer.P()
				if (keysChanged || effect === empty) {
					effect = n16(callback, 0.toByte())
					composer.m0(effect)
				}
				mqc.Q(effect as Producer, composer)
				val backChanged = composer.f(currentOnBack)
				var handler = composer.P()
				// handler is rebuilt whenever composer.f reports currentOnBack, the t2b.B result,
				// as changed.
				if (backChanged || handler === empty) {
					handler = l3(currentOnBack, 3.toByte())
					composer.m0(handler)
				}
				// (dirty shl 3) and 0x70 moves the enabled bit pair up by one argument slot,
				// matching isEnabled's place as the second argument of vqc.a.
				vqc.a(callback, isEnabled, null, handler as Producer, composer, (dirty shl 3) and 0x70)
			} else {
				composer.V()
			}
			val scope = composer.t()
			if (scope != null) {
				// The restart lambda captures isEnabled after defaulting, so a call that omitted
				// enabled reruns with true.
				scope.d = lw(isEnabled, onBack, changed, defaults, 0.toByte())
			}
		}

		@JvmStatic
		fun skipElement(reader: XmlStreamReader) {
			// depth is taken before any event is read, so the call must start on the element's own
			// start event; type 3 events at deeper levels do not end the loop.
			val depth = reader.depth
			// All the reading happens in reader.nextEvent() inside the condition. The loop stops
			// when it returns 1, or when the event is 3 back at the depth where the element began.
			while (reader.nextEvent() != 1 && (reader.eventType.toInt() != 3 || reader.depth != depth)) {
			}
		}

		@JvmStatic
		fun accountDetailsDialog(account: Account, onDismiss: Producer, composer: Composer, changed: Int) {
			// Opens a dialog of account details. The details load through h8a.G, keyed on
			// account.id, with an et5 producer that is rebuilt whenever account changes. isLoading
			// starts true and loadError starts null. The ud5 loader, launched by mqc.K with key
			// in7.a, receives both.
			composer.e0(1833643232)
			val dirty = (if (composer.h(account)) 4 else 2) or changed
			if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
				val email = account.email
				val sessionInfo = moa.n(AccountStore.sessionInfo, composer)
				val id = account.id
				// (dirty and 0xe) == 4 means the caller has already reported account as changed;
				// otherwise composer.h decides.
				val accountChanged = (dirty and 0xe) == 4 || composer.h(account)
				var producer = composer.P()
				val empty = p01.a
				if (accountChanged || producer === empty) {
					producer = et5(account, null)
					composer.m0(producer)
				}
				val details = h8a.G(null, id, producer as Function2<*, *, *>, composer, 6)
				var loadingSlot = composer.P()
				if (loadingSlot === empty) {
					loadingSlot = t2b.z(true)
					composer.m0(loadingSlot)
				}
				val isLoading = loadingSlot as bg4<Any?>
				var errorSlot = composer.P()
				if (errorSlot === empty) {
					errorSlot = t2b.z(null)
					composer.m0(errorSlot)
				}
				val loadError = errorSlot as bg4<Any?>
				var loader = composer.P()
				if (loader === empty) {
					loader = ud5(loadError, isLoading, null, 15.toByte())
					composer.m0(loader)
				}
				mqc.K(loader as Function2<*, *, *>, composer, in7.a)
				zf5.b(onDismiss, ComposableLambda.composableLambda(295140431, m90(onDismiss, 28.toByte()), composer), null, null, si8.g,
					ComposableLambda.composableLambda(-1221238837, l90(email, details, sessionInfo, isLoading, loadError, 14.toByte()), composer), 0L, 0L, composer, 221238, 204)
			} else {
				composer.V()
			}
			val scope = composer.t()
			if (scope != null) {
				scope.d = je5(account, onDismiss, changed, 13.toByte())
			}
		}

		// Returns text[start..end], inserting a space before each index flagged in breaks.
		@JvmStatic
		fun sliceWithSpaces(text: String, breaks: BooleanArray?, start: Int, end: Int): String {
			// end is inclusive, because to is built from end + 1; both bounds pass through ue0.m
			// with the text length. Example: text abcd, breaks [false, false, true, false], start
			// 0 and end 3 give ab cd. A flag at the first index never adds a space, and indexes
			// beyond breaks count as unflagged.
			val from = ue0.m(start, 0, text.length)
			val to = ue0.m(end + 1, from, text.length)
			if (breaks == null) {
				return text.substring(from, to)
			}
			// The capacity leaves eight characters of room for inserted spaces before the builder
			// grows.
			val builder = StringBuilder(to - from + 8)
			for (index in from until to) {
				if (index > from && (if (index >= 0 && index < breaks.size) breaks[index] else false)) {
					builder.append(' ')
				}
				builder.append(text[index])
			}
			return builder.toString()
		}

		@JvmStatic
		fun labeledValue(label: String, value: Long?, composer: Composer) {
			// Lays out one row: the label is weighted to take the remaining width, followed by the
			// value, or by a horizontal ellipsis character while value is null.
			val rowModifier = PaddingModifier.padding(bo6.e(jb4.b, 1.0f), 0.0f, 6.0f, 0.0f, 0.0f, 13)
			val rowPolicy = BoxLayout.rowMeasurePolicy(Arrangements.START, Alignments.TOP, composer, 0)
			val rowHash = composer.T.hashCode()
			val rowLocals = composer.l()
			val rowMaterialized = ue0.J(composer, rowModifier)
			composer.g0()
			if (composer.S) {
				composer.k(ah3.t0)
			} else {
				composer.p0()
			}
			vj4.l0(q9.J, composer, rowPolicy)
			vj4.l0(q9.I, composer, rowLocals)
			vj4.l0(q9.K, composer, rowHash)
			vj4.i0(composer)
			vj4.l0(q9.H, composer, rowMaterialized)
			val labelColor = ThemeColors.primaryText()
			val labelSize = a48.y(15)
			TextComposables.b(label, ui3(1.0f, true), labelColor, null, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
				24576, 0, 262120)
			val text = value?.toString() ?: "\u2026"
			TextComposables.b(text, null, ThemeColors.primaryText(), null, a48.y(15), null, oe2.I, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
				1597440, 0, 262058)
			composer.p(true)
		}

		@JvmStatic
		fun accountStatusText(state: AccountState, composer: Composer): String {
			// Picks the text by status ordinal. 2 gives the fixed AccountStrings.f0 string, 3
			// formats AccountStrings.X with the error message, and every other ordinal falls back
			// to lastSyncText. Each branch opens its own c0 group.
			val ordinal = state.status.ordinal
			if (ordinal != 2) {
				if (ordinal != 3) {
					composer.c0(1458274505)
					val text = lastSyncText(state, composer)
					composer.p(false)
					return text
				}
				composer.c0(1458272149)
				val format = AccountStrings.X.getValue() as TaggedSet
				val error = state.errorMessage
				// A null error is passed as an empty string, so the format still receives one
				// argument.
				val text = rk0.e0(format, arrayOf<Any>(error ?: ""), composer)
				composer.p(false)
				return text
			}
			composer.c0(1458269886)
			val text = ComposeSupport.getLocalizedString(AccountStrings.f0.getValue() as TaggedSet, composer, 0)
			composer.p(false)
			return text
		}

		@JvmStatic
		fun titleWithSubtitle(title: String, subtitle: String?, composer: Composer) {
			TextComposables.b(title, null, ThemeColors.accent(), null, a48.y(16), null, oe2.I, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
				1597446, 0, 262058)
			// The subtitle shows only when it is non-null and non-empty. The other branch still
			// opens and closes a c0 group, so both cases leave the same group structure.
			if (subtitle != null && subtitle.length != 0) {
				composer.c0(1231207695)
				TextComposables.b(subtitle, null, ThemeColors.secondaryText(), null, a48.y(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
					composer, 24576, 0, 262122)
				composer.p(false)
				return
			}
			composer.c0(1231293224)
			composer.p(false)
		}

		@JvmStatic
		fun lastSyncText(state: AccountState, composer: Composer): String {
			// Only a positive lastSyncTime is formatted. DateUtils renders the gap to now with
			// minute resolution and abbreviated units, and that string fills AccountStrings.Y.
			// Zero or a negative time returns an empty string.
			if (state.lastSyncTime > 0L) {
				composer.c0(315091008)
				val text = rk0.e0(AccountStrings.Y.getValue() as TaggedSet,
					arrayOf<Any>(DateUtils.getRelativeTimeSpanString(state.lastSyncTime, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS,
						DateUtils.FORMAT_ABBREV_RELATIVE).toString()), composer)
				composer.p(false)
				return text
			}
			composer.c0(315208033)
			composer.p(false)
			return ""
		}

		@JvmStatic
		fun caption(text: String, composer: Composer) {
			val color = ThemeColors.secondaryText()
			val size = a48.y(13)
			TextComposables.b(text, PaddingModifier.padding(jb4.b, 0.0f, 2.0f, 0.0f, 0.0f, 13), color, null, size, null, null, null, 0L, null, null, 0L, 0, false,
				0, 0, null, null, composer, 24624, 0, 262120)
		}

		@JvmStatic
		fun readEntryText(archive: ZipArchive, name: String): String? {
			// A missing entry gives null. A present one is decoded as UTF-8 by decodeToString,
			// which replaces malformed bytes instead of throwing.
			val bytes = archive.readEntry(name)
			if (bytes != null) {
				return bytes.decodeToString()
			}
			return null
		}

		@JvmStatic
		fun accountActions(loading: Boolean, onShowDetails: Producer, onRequestConfirm: Producer, composer: Composer, changed: Int) {
			val shape = o0a.L
			composer.e0(550401417)
			val dirty = changed or (if (composer.g(loading)) 4 else 2)
			if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
				val base = jb4.b
				val columnModifier = PaddingModifier.padding(bo6.e(base, 1.0f), 0.0f, 0.0f, 0.0f, 10.0f, 7)
				val columnPolicy = BoxLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
				val columnHash = composer.T.hashCode()
				val columnLocals = composer.l()
				val columnMaterialized = ue0.J(composer, columnModifier)
				composer.g0()
				if (composer.S) {
					composer.k(ah3.t0)
				} else {
					composer.p0()
				}
				vj4.l0(q9.J, composer, columnPolicy)
				vj4.l0(q9.I, composer, columnLocals)
				vj4.l0(q9.K, composer, columnHash)
				vj4.i0(composer)
				vj4.l0(q9.H, composer, columnMaterialized)
				composer.c0(-1110762536)
				val startAlignment = Alignments.CENTER_HORIZONTALLY
				val detailsModifier = xb0.z(PaddingModifier.padding(sr2(startAlignment), 0.0f, 0.0f, 0.0f, 12.0f, 7), y66.a(), 0.18f)
				var detailsClick = composer.P()
				val empty = p01.a
				if (detailsClick === empty) {
					detailsClick = pg5(onShowDetails, 20.toByte())
					composer.m0(detailsClick)
				}
				// Mask 15 forces this row to be enabled, whatever the false passed.
				val detailsRow = PaddingModifier.padding(clickableDefault(detailsModifier, false, null, detailsClick as Producer, 15), 16.0f, 8.0f)
				val centerVertically = Alignments.CENTER_VERTICALLY
				val horizontalStart = Arrangements.START
				val detailsPolicy = BoxLayout.rowMeasurePolicy(horizontalStart, centerVertically, composer, 48)
				val detailsHash = composer.T.hashCode()
				val detailsLocals = composer.l()
				val detailsMaterialized = ue0.J(composer, detailsRow)
				composer.g0()
				if (composer.S) {
					composer.k(ah3.t0)
				} else {
					composer.p0()
				}
				vj4.l0(q9.J, composer, detailsPolicy)
				vj4.l0(q9.I, composer, detailsLocals)
				vj4.l0(q9.K, composer, detailsHash)
				vj4.l0(q9.H, composer, detailsMaterialized)
				val detailsIcon = h03.b(AccountIcons.v0.getValue() as gs1, composer, 0)
				val accent = ThemeColors.accent()
				IconViews.icon(detailsIcon, null, RectFactory.size(PaddingModifier.padding(base, 0.0f, 0.0f, 8.0f, 0.0f, 11), 16.0f), accent, composer, 440)
				val detailsLabel = ComposeSupport.getLocalizedString(AccountStrings.i0.getValue() as TaggedSet, composer, 0)
				val labelColor = ThemeColors.accent()
				val labelSize = a48.y(14)
				val weight = oe2.I
				TextComposables.b(detailsLabel, null, labelColor, null, labelSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
					262058)
				composer.p(true)
				composer.p(false)
				// The explanation is two localized strings, S then O, joined by a blank line.
				val explanation = "${ComposeSupport.getLocalizedString(AccountStrings.S.getValue() as TaggedSet, composer, 0)}\n\n${ComposeSupport.getLocalizedString(AccountStrings.O.getValue() as TaggedSet, composer, 0)}"
				val explanationColor = ThemeColors.secondaryText()
				val explanationSize = a48.y(13)
				TextComposables.b(explanation, PaddingModifier.padding(base, 48.0f, 0.0f, 16.0f, 0.0f, 10), explanationColor, null, explanationSize, null, null, null, 0L, null, null, 0L, 0,
					false, 0, 0, null, null, composer, 24624, 0, 262120)
				composer.c0(-1110710680)
				val buttonPlacement = PaddingModifier.padding(sr2(startAlignment), 0.0f, 12.0f, 0.0f, 0.0f, 13)
				val buttonBackground: Modifier
				// ya0.b() picks between a layered background and a plain one drawn with bz0.a and
				// the o0a.L shape.
				if (ya0.b()) {
					val buttonShape = y66.a()
					val tint = ds0.b(0.6f, bz0.a)
					buttonBackground = xb0.x(sk7.r(xb0.F(sk7.u(xb0.x(base, buttonShape, 0.0f, 14), buttonShape), iz7.g), tint, shape), buttonShape, 0.0f, 6)
				} else {
					buttonBackground = sk7.r(sk7.u(base, y66.a()), bz0.a, shape)
				}
				val buttonModifier = buttonPlacement.e(buttonBackground)
				val buttonEnabled = !loading
				var confirmClick = composer.P()
				if (confirmClick === empty) {
					confirmClick = pg5(onRequestConfirm, 21.toByte())
					composer.m0(confirmClick)
				}
				// Mask 14 leaves bit 0x1 clear, so !loading decides: while loading is true, the
				// button ignores clicks.
				val buttonRow = PaddingModifier.padding(clickableDefault(buttonModifier, buttonEnabled, null, confirmClick as Producer, 14), 16.0f, 8.0f)
				val buttonPolicy = BoxLayout.rowMeasurePolicy(horizontalStart, centerVertically, composer, 48)
				val buttonHash = composer.T.hashCode()
				val buttonLocals = composer.l()
				val buttonMaterialized = ue0.J(composer, buttonRow)
				composer.g0()
				if (composer.S) {
					composer.k(ah3.t0)
				} else {
					composer.p0()
				}
				vj4.l0(q9.J, composer, buttonPolicy)
				vj4.l0(q9.I, composer, buttonLocals)
				vj4.l0(q9.K, composer, buttonHash)
				vj4.l0(q9.H, composer, buttonMaterialized)
				// The indicator is drawn only while loading; the else branch opens an empty c0
				// group so both cases close the same groups.
				if (loading) {
					composer.c0(-544456599)
					val indicatorColor = ds0.c
					uj5.a(RectFactory.size(PaddingModifier.padding(base, 0.0f, 0.0f, 8.0f, 0.0f, 11), 16.0f), indicatorColor, 2.0f, 0L, 0, 0.0f, composer, 438, 56)
					composer.p(false)
				} else {
					composer.c0(-544253394)
					composer.p(false)
				}
				TextComposables.b(ComposeSupport.getLocalizedString(AccountStrings.T.getValue() as TaggedSet, composer, 0), null, ds0.c, null, a48.y(14), null, weight, null, 0L, null, null,
					0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058)
				ks0.q(composer, true, false, true)
			} else {
				composer.V()
			}
			val scope = composer.t()
			if (scope != null) {
				// The restart lambda keeps loading, both callbacks and changed, so a recomposition
				// reruns this function with the same inputs.
				scope.d = es5(loading, onShowDetails, onRequestConfirm, changed, 1.toByte())
			}
		}

		@JvmStatic
		fun throwCountOverflow(): Nothing {
			throw ArithmeticException("Count overflow has happened.")
		}

		@JvmStatic
		fun accountSection(changed: Int, composer: Composer) {
			// Draws the whole account section. Six flags live in remembered slots: busy,
			// errorMessage, expanded, showDetails, showConfirm and confirmBusy, all starting false
			// except errorMessage, which starts null. Signed out, it shows a note, an Apple
			// sign-in button when supported, and a Google one. Signed in, it shows the header, any
			// link button, the expanded actions and the details dialog. The confirm dialog and the
			// error text follow in both cases.
			composer.e0(783795047)
			if (composer.S(changed and 1, changed != 0)) {
				var scopeSlot = composer.P()
				val empty = p01.a
				if (scopeSlot === empty) {
					scopeSlot = mqc.U(composer)
					composer.m0(scopeSlot)
				}
				val scope = scopeSlot as CoroutineScope
				val accountState = moa.n(AccountStore.accountState, composer)
				var busySlot = composer.P()
				if (busySlot === empty) {
					busySlot = t2b.z(false)
					composer.m0(busySlot)
				}
				val busy = busySlot as bg4<Any?>
				var errorSlot = composer.P()
				if (errorSlot === empty) {
					errorSlot = t2b.z(null)
					composer.m0(errorSlot)
				}
				val errorMessage = errorSlot as bg4<Any?>
				var expandedSlot = composer.P()
				if (expandedSlot === empty) {
					expandedSlot = t2b.z(false)
					composer.m0(expandedSlot)
				}
				val expanded = expandedSlot as bg4<Any?>
				var detailsSlot = composer.P()
				if (detailsSlot === empty) {
					detailsSlot = t2b.z(false)
					composer.m0(detailsSlot)
				}
				val showDetails = detailsSlot as bg4<Any?>
				var confirmSlot = composer.P()
				if (confirmSlot === empty) {
					confirmSlot = t2b.z(false)
					composer.m0(confirmSlot)
				}
				val showConfirm = confirmSlot as bg4<Any?>
				var confirmBusySlot = composer.P()
				if (confirmBusySlot === empty) {
					confirmBusySlot = t2b.z(false)
					composer.m0(confirmBusySlot)
				}
				val confirmBusy = confirmBusySlot as bg4<Any?>
				// GlobalContext.getOrNull returns null until Koin has been started; in that case
				// f10.m reports it and the function returns before any layout is emitted.
				val koinApplication = GlobalContext.getOrNull()
				if (koinApplication == null) {
					f10.m("KoinApplication has not been started")
					return
				}
				val accounts = koinApplication.get<AccountManager>() as AccountManager
				// Apple buttons appear only when the account manager lists AuthProvider.APPLE
				// among its supported providers.
				val appleSupported = accounts.supportedProviders.contains(AuthProvider.APPLE)
				val account = (accountState.getValue() as AccountState).account
				val base = jb4.b
				val headerModifier = PaddingModifier.padding(bo6.e(base, 1.0f), 0.0f, 0.0f, 16.0f, 0.0f, 11)
				val headerPolicy = BoxLayout.rowMeasurePolicy(Arrangements.START, Alignments.TOP, composer, 0)
				val headerHash = composer.T.hashCode()
				val headerLocals = composer.l()
				val headerMaterialized = ue0.J(composer, headerModifier)
				composer.g0()
				if (composer.S) {
					composer.k(ah3.t0)
				} else {
					composer.p0()
				}
				vj4.l0(q9.J, composer, headerPolicy)
				vj4.l0(q9.I, composer, headerLocals)
				vj4.l0(q9.K, composer, headerHash)
				vj4.i0(composer)
				vj4.l0(q9.H, composer, headerMaterialized)
				// The weight is the constant 1.0f, so the positive check passes and the upper
				// clamp keeps 1.0f.
				if (!(1.0f > 0.0)) {
					o33.a("invalid weight; must be greater than zero")
				}
				val weighted: Modifier = ui3(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)
				val centerAlignment = j9.a
				val titleBox = weighted.e(hz7(centerAlignment))
				val topStart = Alignments.TOP_START
				val titlePolicy = BoxLayout.c(topStart, false)
				val titleHash = composer.T.hashCode()
				val titleLocals = composer.l()
				val titleMaterialized = ue0.J(composer, titleBox)
				composer.g0()
				if (composer.S) {
					composer.k(ah3.t0)
				} else {
					composer.p0()
				}
				vj4.l0(q9.J, composer, titlePolicy)
				vj4.l0(q9.I, composer, titleLocals)
				vj4.l0(q9.K, composer, titleHash)
				vj4.l0(q9.H, composer, titleMaterialized)
				zf5.y(0, 2, composer, null, ComposeSupport.getLocalizedString(AccountStrings.L.getValue() as TaggedSet, composer, 0))
				composer.p(true)
				// The trailing k54.A action appears only when signed in; its tr5 action is rebuilt
				// when scope or accounts change.
				if (account != null) {
					composer.c0(841232545)
					val iconBox = hz7(centerAlignment)
					val iconPolicy = BoxLayout.c(topStart, false)
					val iconHash = composer.T.hashCode()
					val iconLocals = composer.l()
					val iconMaterialized = ue0.J(composer, iconBox)
					composer.g0()
					if (composer.S) {
						composer.k(ah3.t0)
					} else {
						composer.p0()
					}
					vj4.l0(q9.J, composer, iconPolicy)
					vj4.l0(q9.I, composer, iconLocals)
					vj4.l0(q9.K, composer, iconHash)
					vj4.l0(q9.H, composer, iconMaterialized)
					val icon = AccountIcons.j0.getValue() as gs1
					val label = ComposeSupport.getLocalizedString(AccountStrings.e0.getValue() as TaggedSet, composer, 0)
					val keysChanged = composer.h(scope) or composer.h(accounts)
					var action = composer.P()
					if (keysChanged || action === empty) {
						action = tr5(scope, accounts, 20.toByte())
						composer.m0(action)
					}
					k54.A(icon, label, 0L, action as Producer, composer, 0)
					composer.p(true)
					composer.p(false)
				} else {
					composer.c0(841622711)
					composer.p(false)
				}
				composer.p(true)
				if (account == null) {
					composer.c0(-1696350674)
					val signedOutText = ComposeSupport.getLocalizedString(AccountStrings.a0.getValue() as TaggedSet, composer, 0)
					val textColor = ThemeColors.secondaryText()
					val textSize = a48.y(13)
					TextComposables.b(signedOutText, PaddingModifier.padding(bo6.e(base, 1.0f), 24.0f, 4.0f), textColor, null, textSize, null, null, null, 0L, null, v47(3), 0L, 0,
						false, 0, 0, null, null, composer, 24624, 0, 261096)
					if (appleSupported) {
						composer.c0(1607856643)
						val keysChanged = composer.h(scope) or composer.h(accounts)
						var appleSignIn = composer.P()
						if (keysChanged || appleSignIn === empty) {
							// k17 is built with tag 0 here and with tag 1 for googleSignIn below.
							// Both are rebuilt when scope or accounts change, and both get the
							// same busy and errorMessage states.
							appleSignIn = k17(scope, busy, errorMessage, accounts, 0.toByte())
							composer.m0(appleSignIn)
						}
						pb1.a(false, appleSignIn as Producer, composer, 6)
					} else {
						composer.c0(-1695993957)
					}
					composer.p(false)
					val googleLabel = ComposeSupport.getLocalizedString(AccountStrings.c0.getValue() as TaggedSet, composer, 0)
					val keysChanged = composer.h(scope) or composer.h(accounts)
					var googleSignIn = composer.P()
					if (keysChanged || googleSignIn === empty) {
						googleSignIn = k17(scope, busy, errorMessage, accounts, 1.toByte())
						composer.m0(googleSignIn)
					}
					providerButton(googleLabel, googleSignIn as Producer, composer, 0)
					composer.p(false)
				} else {
					var email = account.email
					val providers = account.providers
					composer.c0(-1695864098)
					// The header title falls back from email to displayName to id.
					val title = email ?: account.displayName ?: account.id
					val status = accountStatusText(accountState.getValue() as AccountState, composer)
					val isExpanded = expanded.value as Boolean
					var chevronToggle = composer.P()
					if (chevronToggle === empty) {
						chevronToggle = zj6(expanded, 22.toByte())
						composer.m0(chevronToggle)
					}
					val onChevronClick = chevronToggle as Producer
					var rowToggle = composer.P()
					if (rowToggle === empty) {
						rowToggle = zj6(expanded, 23.toByte())
						composer.m0(rowToggle)
					}
					accountHeader(title, status, isExpanded, onChevronClick, rowToggle as Producer, composer, 27648)
					if (appleSupported) {
						// Link offers show only when Apple sign-in is supported. Without a
						// google.com provider, the Google link button and a hint show. With Google
						// but no apple.com provider, the Apple link button shows. With both
						// providers nothing is added.
						if (!providers.contains("google.com")) {
							composer.c0(-1695591453)
							val linkLabelRes = AccountStrings.N
							val linkLabel = ComposeSupport.getLocalizedString(linkLabelRes.getValue() as TaggedSet, composer, 0)
							val keysChanged = composer.h(scope) or composer.h(accounts) or composer.f(accountState)
							var linkGoogle = composer.P()
							if (keysChanged || linkGoogle === empty) {
								linkGoogle = j17(scope, busy, errorMessage, accounts, accountState, 1.toByte())
								composer.m0(linkGoogle)
							}
							providerButton(linkLabel, linkGoogle as Producer, composer, 0)
							// An email that lw6.J0 matches against the Apple private relay suffix
							// is cleared, so the hint uses the plain AccountStrings.U text and
							// does not show that address.
							if (email == null || lw6.J0(email, "@privaterelay.appleid.com", true)) {
								email = null
							}
							val hint: String
							if (email != null) {
								composer.c0(1607877935)
								hint = rk0.e0(AccountStrings.W.getValue() as TaggedSet, arrayOf<Any>(email, ComposeSupport.getLocalizedString(linkLabelRes.getValue() as TaggedSet, composer, 0)),
									composer)
								composer.p(false)
							} else {
								composer.c0(1607881913)
								hint = ComposeSupport.getLocalizedString(AccountStrings.U.getValue() as TaggedSet, composer, 0)
								composer.p(false)
							}
							val hintColor = ThemeColors.secondaryText()
							val hintSize = a48.y(13)
							val hintModifier = PaddingModifier.padding(bo6.e(base, 1.0f), 24.0f, 4.0f)
							TextComposables.b(hint, hintModifier, hintColor, null, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
								24624, 0, 262120)
							composer.p(false)
						} else if (!providers.contains("apple.com")) {
							composer.c0(-1694965718)
							val keysChanged = composer.h(scope) or composer.h(accounts) or composer.f(accountState)
							var linkApple = composer.P()
							if (keysChanged || linkApple === empty) {
								linkApple = j17(scope, busy, errorMessage, accounts, accountState, 0.toByte())
								composer.m0(linkApple)
							}
							pb1.a(true, linkApple as Producer, composer, 6)
							composer.p(false)
						} else {
							composer.c0(-1694887877)
							composer.p(false)
						}
					} else {
						composer.c0(-1694887877)
						composer.p(false)
					}
					// The actions appear only while expanded; their confirm button is disabled
					// while confirmBusy is true.
					if (expanded.value as Boolean) {
						composer.c0(1607895008)
						val isConfirmBusy = confirmBusy.value as Boolean
						var openDetails = composer.P()
						if (openDetails === empty) {
							openDetails = zj6(showDetails, 17.toByte())
							composer.m0(openDetails)
						}
						val onShowDetails = openDetails as Producer
						var openConfirm = composer.P()
						if (openConfirm === empty) {
							openConfirm = zj6(showConfirm, 18.toByte())
							composer.m0(openConfirm)
						}
						accountActions(isConfirmBusy, onShowDetails, openConfirm as Producer, composer, 432)
					} else {
						composer.c0(-1694776773)
					}
					composer.p(false)
					// The details dialog shows while showDetails is true; its zj6 dismiss lambda
					// (tag 19) is built once and reused.
					if (showDetails.value as Boolean) {
						composer.c0(1607898615)
						var closeDetails = composer.P()
						if (closeDetails === empty) {
							closeDetails = zj6(showDetails, 19.toByte())
							composer.m0(closeDetails)
						}
						accountDetailsDialog(account, closeDetails as Producer, composer, 56)
					} else {
						composer.c0(-1694704357)
					}
					composer.p(false)
					composer.p(false)
				}
				// The confirm dialog sits outside the signed-in branch, so it stays on screen even
				// if account becomes null while it is open.
				if (showConfirm.value as Boolean) {
					composer.c0(-1694630794)
					var closeConfirm = composer.P()
					if (closeConfirm === empty) {
						closeConfirm = zj6(showConfirm, 21.toByte())
						composer.m0(closeConfirm)
					}
					zf5.b(closeConfirm as Producer, ComposableLambda.composableLambda(615585962, l90(scope, showConfirm, confirmBusy, errorMessage, expanded), composer), null,
						ComposableLambda.composableLambda(-691556436, qd(showConfirm, 8.toByte()), composer), si8.d, si8.e, 0L, 0L, composer, 224310, 196)
					composer.p(false)
				} else {
					composer.c0(-1693272901)
					composer.p(false)
				}
				// Any error message is shown below everything else, in a fixed g5a.f colour at
				// size 13.
				val error = errorMessage.value as String?
				if (error == null) {
					composer.c0(-1693252690)
					composer.p(false)
				} else {
					composer.c0(-1693252689)
					val errorColor = g5a.f(4294937216L)
					val errorSize = a48.y(13)
					TextComposables.b(error, PaddingModifier.padding(base, 16.0f, 4.0f), errorColor, null, errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
						null, null, composer, 25008, 0, 262120)
					composer.p(false)
				}
			} else {
				composer.V()
			}
			val restartScope = composer.t()
			if (restartScope != null) {
				restartScope.d = ck6(changed, 10.toByte())
			}
		}

		/** kotlinx's withTimeoutOrNull(timeMillis, block) under this name: null once the time is up. */
		@JvmStatic
		fun q0(timeMillis: Long, block: Function2<*, *, *>?, continuation: kotlin.coroutines.Continuation<*>): Any? =
			rv9.q0(timeMillis, block, continuation)

		@JvmStatic
		fun throwIndexOverflow(): Nothing {
			throw ArithmeticException("Index overflow has happened.")
		}

		@JvmStatic
		fun launchLink(scope: CoroutineScope, busy: bg4<Any?>, errorMessage: bg4<Any?>, accounts: AccountManager, accountState: bg4<Any?>, provider: AuthProvider) {
			// Returns at once while busy is true, so a tap during running work is ignored.
			// Otherwise busy is set and the old error cleared before vj4.Y launches the l40 block
			// in scope. The same busy and errorMessage states are passed into that block.
			if (busy.value as Boolean) {
				return
			}
			busy.value = true
			errorMessage.value = null
			vj4.Y(scope, null, null, l40(provider, accounts, accountState, errorMessage, busy, null, 8.toByte()), 3)
		}

		@JvmStatic
		fun toGravity(alignment: e9): Int {
			// Horizontal code 0 gives START, 1 CENTER_HORIZONTAL and 2 END; vertical code 0 gives
			// TOP, 1 CENTER_VERTICAL and 2 BOTTOM. An unknown code is logged and keeps START or
			// TOP. Example: horizontal 2 with vertical 1 returns END or CENTER_VERTICAL.
			val horizontal = alignment.a
			var horizontalGravity = Gravity.START
			if (horizontal.toInt() != 0) {
				if (horizontal.toInt() == 2) {
					horizontalGravity = Gravity.END
				} else if (horizontal.toInt() == 1) {
					horizontalGravity = Gravity.CENTER_HORIZONTAL
				} else {
					Log.w("GlanceAppWidget", "Unknown horizontal alignment: " + b9.b(horizontal))
				}
			}
			val vertical = alignment.b
			var verticalGravity = Gravity.TOP
			if (vertical.toInt() != 0) {
				if (vertical.toInt() == 2) {
					verticalGravity = Gravity.BOTTOM
				} else if (vertical.toInt() == 1) {
					verticalGravity = Gravity.CENTER_VERTICAL
				} else {
					Log.w("GlanceAppWidget", "Unknown vertical alignment: " + d9.b(vertical))
				}
			}
			return horizontalGravity or verticalGravity
		}

		@JvmStatic
		suspend fun linkAnotherAccount(accounts: AccountManager, account: Account) {
			// Every call ends by throwing NotImplementedError with the message below.
			val email = account.email
			if (email != null) {
				lw6.J0(email, "@privaterelay.appleid.com", true)
			}
			throw NotImplementedError("Linking another account is not available on this device")
			AccountStore.beginUpdate()
			val koinApplication = GlobalContext.getOrNull()
			if (koinApplication == null) {
				f10.m("KoinApplication has not been started")
				return
			}
			val sync = koinApplication!!.get<AccountSync>() as AccountSync
			sync.sync()
			AccountStore.endUpdate()
		}

		@JvmStatic
		fun sizeToString(size: Long): String {
			// The packed value equal to the unset size that translateComposition puts in its root
			// context prints as Unspecified. Any other value becomes width, an x, and height, read
			// with lp1.b and lp1.a and each formatted by ip1.d.
			if (size != 9205357640488583168L) {
				return ip1.d(lp1.b(size)) + "x" + ip1.d(lp1.a(size))
			}
			return "Unspecified"
		}

		@JvmStatic
		fun launchSignIn(scope: CoroutineScope, busy: bg4<Any?>, errorMessage: bg4<Any?>, accounts: AccountManager, provider: AuthProvider) {
			// Same guard as launchLink: a call while busy is true does nothing. Otherwise busy is
			// set and the error cleared before vj4.Y launches the l40 block (tag 9) with accounts
			// and provider.
			if (busy.value as Boolean) {
				return
			}
			busy.value = true
			errorMessage.value = null
			vj4.Y(scope, null, null, l40(accounts, provider, errorMessage, busy, null, 9.toByte()), 3)
		}

		@JvmStatic
		fun translateChild(views: RemoteViews, context: kh7, element: kv1) {
			// Translates one element into views, dispatching on its type. lv1 becomes a ti3.Box,
			// uv1 a row, mv1 a column, xv1 text, pv1 a list, wv1 a frame, ov1 an image and sv1 a
			// grid. rv1, tv1 and vv1 translate their single child in their place. Any other type
			// is reported through kb1.k. Containers recurse through translateChildren, and list
			// and grid items go through translateElements.
			val layoutSize = context.j
			val layoutSelector = context.d
			val isLazyDescendant = context.f
			val appContext = context.a
			if (element is lv1) {
				val children = element.c
				val size = children.size
				val modifier = element.d
				val alignment = element.e
				val horizontal = b9(alignment.a)
				val vertical = d9(alignment.b)
				val translation = pi3.b(views, context, ti3.Box, size, modifier, horizontal, vertical)
				d72.i(context, views, element.d, translation)
				// Each box child gets its modifier extended with m9 of the box alignment before
				// translation, so the alignment reaches the children.
				for (child in children) {
					child as kv1
					val childModifier = child.b()
					val boxAlignment = element.e
					child.c(childModifier.d(m9(boxAlignment)))
				}
				translateChildren(views, context, translation, children)
				return
			}
			if (element is uv1) {
				// On SDK 31 and later, a modifier that uc.E accepts selects the radio variant of
				// the row layout; the column below does the same.
				val layout = if (Build.VERSION.SDK_INT >= 31 && uc.E(element.d)) ti3.RadioRow else ti3.Row
				val children = element.c
				val translation = pi3.b(views, context, layout, children.size, element.d, null, d9(element.f))
				val viewId = translation.a
				// Row gravity is built from e9(e, f), horizontal then vertical. The column below
				// builds e9(f, e), so there f is the horizontal part.
				views.setInt(viewId, "setGravity", toGravity(e9(element.e, element.f)))
				// d72.i applies the modifier using a kh7.a copy of context, not context itself.
				d72.i(kh7.a(context, 0, null, null, null, 0L, 0, null, 61439), views, element.d, translation)
				translateChildren(views, context, translation, children)
				if (uc.E(element.d) && !children.isEmpty()) {
					for (child in children) {
						child as kv1
					}
				}
			} else if (element is mv1) {
				val layout = if (Build.VERSION.SDK_INT >= 31 && uc.E(element.d)) ti3.RadioColumn else ti3.Column
				val children = element.c
				val translation = pi3.b(views, context, layout, children.size, element.d, b9(element.f), null)
				val viewId = translation.a
				views.setInt(viewId, "setGravity", toGravity(e9(element.f, element.e)))
				d72.i(kh7.a(context, 0, null, null, null, 0L, 0, null, 61439), views, element.d, translation)
				translateChildren(views, context, translation, children)
				if (uc.E(element.d) && !children.isEmpty()) {
					for (child in children) {
						child as kv1
					}
				}
			} else {
				if (element is xv1) {
					val translation = pi3.c(views, context, ti3.Text, element.d)
					val viewId = translation.a
					val text = element.a
					val style = element.b
					val maxLines = element.c
					// Int.MAX_VALUE means no line limit, so setMaxLines is not called.
					if (maxLines != Int.MAX_VALUE) {
						views.setInt(viewId, "setMaxLines", maxLines)
					}
					if (style == null) {
						views.setTextViewText(viewId, text)
					} else {
						val spannable = SpannableString(text)
						val length = spannable.length
						val fontSize = style.b
						if (fontSize != null) {
							val packed = fontSize.a
							// The unit bits of the packed size must equal 1 shl 32, the only unit
							// this path accepts; anything else stops the text's translation.
							// setTextViewTextSize with unit 2 uses TypedValue.COMPLEX_UNIT_SP.
							if ((packed and 0xff00000000L) != 4294967296L) {
								w77.o("Only Sp is currently supported for font sizes")
								return
							}
							views.setTextViewTextSize(viewId, 2, l97.c(packed))
						}
						val spans = ArrayList<ParcelableSpan>()
						if (style.c != null) {
							// A non-null style.c adds the bold text appearance over the whole
							// text.
							spans.add(TextAppearanceSpan(appContext, R.style.Glance_AppWidget_TextAppearance_Bold))
						}
						val textAlign = style.d
						if (textAlign != null) {
							val align = textAlign.a.toInt()
							val sdk = Build.VERSION.SDK_INT
							// From SDK 31, alignment goes through setGravity: 3 gives centre, 1
							// LEFT, 2 RIGHT, 4 START and 5 END, while anything else is logged and
							// uses START. The chosen gravity is combined with TOP.
							if (sdk >= 31) {
								var gravity = Gravity.CENTER_HORIZONTAL
								if (align != 3) {
									if (align == 1) {
										gravity = Gravity.LEFT
									} else if (align == 2) {
										gravity = Gravity.RIGHT
									} else {
										gravity = Gravity.START
										if (align != 4) {
											if (align == 5) {
												gravity = Gravity.END
											} else {
												Log.w("GlanceAppWidget", "Unknown TextAlign: " + u47.a(textAlign.a))
											}
										}
									}
								}
								val combined = gravity or Gravity.TOP
								if (sdk < 31) {
									w77.o("setGravity is only available on SDK 31 and higher")
									return
								}
								views.setInt(viewId, "setGravity", combined)
							} else {
								// Before SDK 31 an AlignmentSpan is used instead, and LEFT and
								// RIGHT depend on context.c. In right-to-left text, align 1
								// becomes ALIGN_OPPOSITE and 2 becomes ALIGN_NORMAL. Unknown
								// values are logged and use ALIGN_NORMAL.
								val isRtl = context.c
								val layoutAlignment: Layout.Alignment
								if (align == 3) {
									layoutAlignment = Layout.Alignment.ALIGN_CENTER
								} else if (align == 1) {
									layoutAlignment = if (isRtl) Layout.Alignment.ALIGN_OPPOSITE else Layout.Alignment.ALIGN_NORMAL
								} else if (align == 2) {
									layoutAlignment = if (isRtl) Layout.Alignment.ALIGN_NORMAL else Layout.Alignment.ALIGN_OPPOSITE
								} else if (align == 4) {
									layoutAlignment = Layout.Alignment.ALIGN_NORMAL
								} else if (align == 5) {
									layoutAlignment = Layout.Alignment.ALIGN_OPPOSITE
								} else {
									Log.w("GlanceAppWidget", "Unknown TextAlign: " + u47.a(textAlign.a))
									layoutAlignment = Layout.Alignment.ALIGN_NORMAL
								}
								spans.add(AlignmentSpan.Standard(layoutAlignment))
							}
						}
						for (span in spans) {
							// Every span covers the whole text, from 0 to its length.
							spannable.setSpan(span, 0, length, 17)
						}
						views.setTextViewText(viewId, spannable)
						// The text colour is set only on this styled path.
						views.setTextColor(viewId, g5a.W(style.a.a))
					}
					d72.i(context, views, element.d, translation)
					return
				}
				val centerStart = e9.d
				if (element is rv1) {
					val children = element.c
					// A lazy list item is accepted only with exactly one child and an alignment
					// equal to e9.d; that child is then translated in the item's place.
					if (children.size == 1 && n83.o(element.d, centerStart)) {
						translateChild(views, context, xr0.J0(children) as kv1)
						return
					}
					w77.o("Lazy list items can only have a single child align at the center start of the view. The normalization of the composition tree failed.")
					return
				}
				if (element is pv1) {
					val translation = pi3.c(views, context, ti3.List, element.d)
					// A list inside another lazy container is refused; only a top-level list
					// builds its adapter.
					if (!isLazyDescendant) {
						val viewId = translation.a
						views.setPendingIntentTemplate(viewId, PendingIntent.getActivity(appContext, 0, Intent(), 184549384, null))
						val itemIds = ArrayList<Long>()
						val itemViews = ArrayList<RemoteViews?>()
						val listContext = kh7.a(context, 0, null, null, null, 0L, viewId, null, 64479)
						val children = element.c
						var hasStableIds = false
						var index = 0
						for (child in children) {
							val next = index + 1
							if (index < 0) {
								throwIndexOverflow()
							}
							child as kv1
							val itemId = (child as rv1).f
							// Each item becomes its own RemoteViews through translateElements. It
							// gets a fresh kh7.a copy carrying the item index and a new
							// AtomicInteger, and the root layout index from layoutSelector.
							val itemView = translateElements(kh7.a(listContext, 0, AtomicInteger(1048576), null, null, 0L, index, null,
								64447), listOfSingle(child), layoutSelector.a(child))
							itemIds.add(itemId)
							itemViews.add(itemView)
							// hasStableIds turns true once any item id is above the threshold
							// constant, and then stays true.
							hasStableIds = hasStableIds || itemId > -4611686018427387904L
							index = next
						}
						// pi3.c is used as the view type count when it is at least 1; otherwise
						// the distinct layout ids are counted, so items with layouts A, B, A give
						// 2. The count never drops below 1, even with no items.
						var viewTypeCount = pi3.c
						if (viewTypeCount < 1) {
							val layoutIds = ArrayList<Int>(yr0.t0(itemViews, 10))
							for (view in itemViews) {
								layoutIds.add(view!!.layoutId)
							}
							viewTypeCount = xr0.n1(xr0.r1(layoutIds)).size
						}
						val adapter = s16(xr0.o1(itemIds), itemViews.toTypedArray(), hasStableIds, Math.max(viewTypeCount, 1))
						// j7b.x installs the adapter under the sizeToString key for the current
						// layout size.
						j7b.x(views, context, viewId, sizeToString(layoutSize), adapter)
						d72.i(context, views, element.d, translation)
						return
					}
					f10.m("Glance does not support nested list views.")
					return
				}
				if (element is wv1) {
					val translation = pi3.c(views, context, ti3.Frame, element.a)
					d72.i(context, views, element.a, translation)
					return
				}
				if (element is ov1) {
					// k69.V selects the decorative layout variants. contentScale 0 uses crop, 1
					// uses fit and 2 uses fill bounds; any other value is logged and falls back to
					// fit.
					val decorative = k69.V(element)
					val contentScale = element.e
					val layout: ti3
					if (contentScale == 0) {
						layout = if (decorative) ti3.ImageCropDecorative else ti3.ImageCrop
					} else {
						var fit = ti3.ImageFit
						if (contentScale == 1) {
							if (decorative) {
								fit = ti3.ImageFitDecorative
							}
						} else if (contentScale == 2) {
							fit = if (decorative) ti3.ImageFillBoundsDecorative else ti3.ImageFillBounds
						} else {
							Log.w("GlanceAppWidget", "Unsupported ContentScale user: " + t41.a(element.e))
						}
						layout = fit
					}
					val translation = pi3.c(views, context, layout, element.a)
					val viewId = translation.a
					val provider = element.b
					// An hh provider supplies a resource id and an m10 provider a bitmap; any
					// other provider type is reported through w77.o and translation stops.
					if (provider is hh) {
						views.setImageViewResource(viewId, provider.a)
					} else {
						if (provider !is m10) {
							w77.o("An unsupported ImageProvider type was used.")
							return
						}
						views.setImageViewBitmap(viewId, provider.a)
					}
					val colorFilter = element.c
					if (colorFilter != null) {
						val color = (colorFilter.b as f72).a
						if (Build.VERSION.SDK_INT >= 31) {
							views.setInt(viewId, "setColorFilter", g5a.W(color))
						} else {
							views.setInt(viewId, "setColorFilter", g5a.W(color))
						}
					}
					val alpha = element.d
					if (alpha != null) {
						// Alpha is clamped to 0..1, scaled by 255, rounded with rint and clamped
						// again. Example: 0.5 gives 127.5, which rint rounds to 128.
						views.setInt(viewId, "setImageAlpha",
							ue0.m(Math.rint((ue0.l(alpha.toFloat(), 0.0f, 1.0f) * 255.0f).toDouble()).toFloat().toInt(), 0, 255))
					}
					d72.i(context, views, element.a, translation)
					val adjustViewBounds: Boolean
					// adjustViewBounds is on only for contentScale 1 when the width or the height
					// equals the wrap-content value sk1.a; every other case turns it off.
					if (element.e == 1) {
						val width = element.a.a(null, kz0.f) as rw7?
						val widthDimension = width?.a
						val wrapContent = sk1.a
						if (!n83.o(widthDimension, wrapContent)) {
							val height = element.a.a(null, kz0.H) as vq2?
							adjustViewBounds = n83.o(height?.a, wrapContent)
						} else {
							adjustViewBounds = true
						}
					} else {
						adjustViewBounds = false
					}
					views.setBoolean(viewId, "setAdjustViewBounds", adjustViewBounds)
					return
				}
				if (element is sv1) {
					val cells = element.f
					// A fixed cell count of 1 to 5 selects the matching grid layout; any other
					// cells value uses the auto-fit layout.
					val translation = pi3.c(views, context,
						if (n83.o(cells, ho2(1))) ti3.VerticalGridOneColumn
						else if (n83.o(cells, ho2(2))) ti3.VerticalGridTwoColumns
						else if (n83.o(cells, ho2(3))) ti3.VerticalGridThreeColumns
						else if (n83.o(cells, ho2(4))) ti3.VerticalGridFourColumns
						else if (n83.o(cells, ho2(5))) ti3.VerticalGridFiveColumns else ti3.VerticalGridAutoFit, element.d)
					if (!isLazyDescendant) {
						val gridCells = element.f
						if (gridCells is ho2) {
							val count = gridCells.a
							// Fixed counts outside 1..5, such as 6, are reported through w77.o and
							// stop the grid.
							if (1 > count || count >= 6) {
								w77.o("Only counts from 1 to 5 are supported.")
								return
							}
						}
						val viewId = translation.a
						views.setPendingIntentTemplate(viewId, PendingIntent.getActivity(appContext, 0, Intent(), 184549384, null))
						val itemIds = ArrayList<Long>()
						val itemViews = ArrayList<RemoteViews?>()
						val gridContext = kh7.a(context, 0, null, null, null, 0L, viewId, null, 64479)
						val children = element.c
						var hasStableIds = false
						var index = 0
						for (child in children) {
							val next = index + 1
							if (index < 0) {
								throwIndexOverflow()
							}
							child as kv1
							val itemId = (child as tv1).f
							val itemView = translateElements(kh7.a(gridContext, 0, AtomicInteger(1048576), null, null, 0L, index, null,
								64447), listOfSingle(child), layoutSelector.a(child))
							itemIds.add(itemId)
							itemViews.add(itemView)
							hasStableIds = hasStableIds || itemId > -4611686018427387904L
							index = next
						}
						var viewTypeCount = pi3.c
						if (viewTypeCount < 1) {
							val layoutIds = ArrayList<Int>(yr0.t0(itemViews, 10))
							for (view in itemViews) {
								layoutIds.add(view!!.layoutId)
							}
							viewTypeCount = xr0.n1(xr0.r1(layoutIds)).size
						}
						val adapter = s16(xr0.o1(itemIds), itemViews.toTypedArray(), hasStableIds, Math.max(viewTypeCount, 1))
						j7b.x(views, context, viewId, sizeToString(layoutSize), adapter)
						// Only fo2 cells on SDK 31 or later set a column width, passing
						// gridCells.a.
						if (Build.VERSION.SDK_INT >= 31 && gridCells is fo2) {
							x16.o(views, viewId, "setColumnWidth", gridCells.a, 1)
						}
						d72.i(context, views, element.d, translation)
						return
					}
					f10.m("Glance does not support nested list views.")
					return
				}
				if (element is tv1) {
					val children = element.c
					if (children.size == 1 && n83.o(element.d, centerStart)) {
						translateChild(views, context, xr0.J0(children) as kv1)
						return
					}
					w77.o("Lazy vertical grid items can only have a single child align at the center start of the view. The normalization of the composition tree failed.")
					return
				}
				if (element !is vv1) {
					kb1.k(element.javaClass.canonicalName, "Unknown element type ")
					return
				}
				val children = element.c
				// A size box holds at most one child. With no child nothing is drawn; with one
				// child it is translated directly.
				if (children.size > 1) {
					throw IllegalArgumentException("Size boxes can only have at most one child " + children.size
						+ ". The normalization of the composition tree failed.")
				}
				val child = xr0.L0(children) as kv1?
				if (child != null) {
					translateChild(views, context, child)
				}
			}
		}

		@JvmStatic
		fun providerButton(text: String, onClick: Producer, composer: Composer, changed: Int) {
			composer.e0(97606600)
			// Draws a full-width button with an icon and a label, with colours that follow the
			// theme and the pressed state. The ca2 watcher is launched by mqc.K with
			// interactionSource as its key and receives the pressed state. The background reads
			// pressed.value on each pass.
			val dirty = changed or (if (composer.f(text)) 4 else 2) or (if (composer.h(onClick)) 32 else 16)
			if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
				val dark = ThemeColors.isDark()
				val sourceSlot = composer.P()
				val empty = p01.a
				// The interaction source is remembered here: l61.o makes one and stores it in the empty slot.
				val interactionSource = (if (sourceSlot === empty) l61.o(composer) else sourceSlot) as cf4
				var pressedSlot = composer.P()
				if (pressedSlot === empty) {
					pressedSlot = t2b.z(false)
					composer.m0(pressedSlot)
				}
				val pressed = pressedSlot as bg4<Any?>
				var pressWatcher = composer.P()
				if (pressWatcher === empty) {
					pressWatcher = ca2(interactionSource, pressed, null, 1.toByte())
					composer.m0(pressWatcher)
				}
				mqc.K(pressWatcher as Function2<*, *, *>, composer, interactionSource)
				// While pressed, the background is a fixed g5a.f colour; otherwise it is ds0.c in
				// the dark theme and ds0.b in the light one. The label colour depends only on the
				// theme.
				val background = if (dark) {
					if (pressed.value as Boolean) g5a.f(4291940822L) else ds0.c
				} else {
					if (pressed.value as Boolean) g5a.f(4282006076L) else ds0.b
				}
				val textColor = g5a.f(if (dark) 4280229663L else 4293125091L)
				val buttonShape = y66.b(6.0f)
				val base = jb4.b
				val boxModifier = PaddingModifier.padding(bo6.e(base, 1.0f), 0.0f, 6.0f, 1)
				val boxPolicy = BoxLayout.c(Alignments.CENTER, false)
				val boxHash = composer.T.hashCode()
				val boxLocals = composer.l()
				val boxMaterialized = ue0.J(composer, boxModifier)
				composer.g0()
				if (composer.S) {
					composer.k(ah3.t0)
				} else {
					composer.p0()
				}
				vj4.l0(q9.J, composer, boxPolicy)
				vj4.l0(q9.I, composer, boxLocals)
				vj4.l0(q9.K, composer, boxHash)
				vj4.i0(composer)
				vj4.l0(q9.H, composer, boxMaterialized)
				// Mask 28 sets bit 0x4, so clickableWithDefaults turns the false into true and the
				// button is always enabled.
				val buttonModifier = PaddingModifier.padding(clickableWithDefaults(sk7.r(sk7.u(bo6.g(bo6.e(bo6.s(PaddingModifier.padding(base, 24.0f, 0.0f, 2), 0.0f, bz0.l, 1), 1.0f), 44.0f), buttonShape),
					background, o0a.L), interactionSource, null, false, onClick, 28), 12.0f, 0.0f, 12.0f, 0.0f, 10)
				val rowPolicy = BoxLayout.rowMeasurePolicy(Arrangements.CENTER, Alignments.CENTER_VERTICALLY, composer, 54)
				val rowHash = composer.T.hashCode()
				val rowLocals = composer.l()
				val rowMaterialized = ue0.J(composer, buttonModifier)
				composer.g0()
				if (composer.S) {
					composer.k(ah3.t0)
				} else {
					composer.p0()
				}
				vj4.l0(q9.J, composer, rowPolicy)
				vj4.l0(q9.I, composer, rowLocals)
				vj4.l0(q9.K, composer, rowHash)
				vj4.l0(q9.H, composer, rowMaterialized)
				zn9.d(h03.b(AccountIcons.M0.getValue() as gs1, composer, 0), null, RectFactory.size(base, 20.0f), null, null, 0.0f, composer, 440, 120)
				val textSize = a48.y(16)
				val weight = oe2.f
				TextComposables.b(text, PaddingModifier.padding(base, 10.0f, 0.0f, 0.0f, 0.0f, 14), textColor, null, textSize, null, weight, null, 0L, null, null, 0L, 2, false, 1,
					0, null, null, composer, (dirty and 0xe) or 0x186030, 24960, 241576)
				composer.p(true)
				composer.p(true)
			} else {
				composer.V()
			}
			val scope = composer.t()
			if (scope != null) {
				scope.d = hs5(text, onClick, changed, 1.toByte())
			}
		}

		@JvmStatic
		fun translateElements(context: kh7, elements: List<*>, rootViewIndex: Int): RemoteViews? {
			// If any element is not a vv1, only the element returned by xr0.b1 is translated,
			// using the root layout from pi3.a. Otherwise every element is a size box: each is
			// translated at its own size into its own RemoteViews and paired with a SizeF built
			// from that size.
			if (!elements.isEmpty()) {
				for (element in elements) {
					if ((element as kv1) !is vv1) {
						val single = xr0.b1(elements) as kv1
						val layout = pi3.a(context, single.b(), rootViewIndex)
						val remoteViews = layout.a
						val childContext = context.b(layout.b, 0)
						val flag = AtomicBoolean(false)
						translateChild(remoteViews, kh7.a(childContext, 0, AtomicInteger(-1), null, flag, 0L, 0, null, 65215), single)
						return remoteViews
					}
				}
			}
			val first = xr0.J0(elements)
			// The size mode comes from the first size box and applies to the whole set.
			val sizeMode = (first as vv1).e
			val sizedViews = ArrayList<c15>(yr0.t0(elements, 10))
			for (element in elements) {
				element as kv1
				val sizeBox = element as vv1
				val size = sizeBox.d
				val layout = pi3.a(context, sizeBox.b(), rootViewIndex)
				val remoteViews = layout.a
				val childContext = context.b(layout.b, 0)
				val flag = AtomicBoolean(false)
				translateChild(remoteViews, kh7.a(childContext, 0, AtomicInteger(-1), null, flag, size, 0, null, 64703), sizeBox)
				val sizeF = SizeF(lp1.b(size), lp1.a(size))
				sizedViews.add(c15(sizeF, remoteViews))
			}
			// A do6 size mode returns the views of the single entry. For co6.a, SDK 31 and later
			// get the size-mapped views from cd.d, while older releases accept one view or two
			// combined by the two-view RemoteViews constructor. Any other mode goes through ep2.b
			// and returns null.
			if (sizeMode is do6) {
				return (xr0.b1(sizedViews) as c15).b as RemoteViews
			}
			if (n83.o(sizeMode, co6.a)) {
				if (Build.VERSION.SDK_INT >= 31) {
					return cd.d(p44.g1(sizedViews))
				}
				if (sizedViews.size != 1 && sizedViews.size != 2) {
					w77.o("unsupported views size")
					return null
				}
				val views = ArrayList<RemoteViews>(yr0.t0(sizedViews, 10))
				for (sized in sizedViews) {
					views.add(sized.b as RemoteViews)
				}
				val count = views.size
				if (count != 1) {
					if (count == 2) {
						// The two-argument RemoteViews constructor takes the landscape views first
						// and the portrait views second, so the first sized entry becomes the
						// landscape one.
						return RemoteViews(views[0], views[1])
					}
					w77.o("There must be between 1 and 2 views.")
					return null
				}
				return views[0]
			}
			ep2.b()
			return null
		}

		@JvmStatic
		fun popup(onDismissRequest: Producer?, offset: Long, properties: eb4, positionProvider: wj, content: ez0, composer: Composer, changed: Int) {
			// Shows a popup whose host is kept across recompositions. dirty adds one bit pair per
			// argument (4/2, 32/16, 256/128, 2048/1024, 16384/8192), each checked only when
			// changed does not already carry it. The host is rebuilt when the view or the density
			// changes, and gets the parent composition and the wrapped content when created. It is
			// disposed through mqc.G with an lo3 callback and updated by an fb4 producer that
			// mqc.Q runs.
			composer.e0(766784632)
			var dirty: Int
			if ((changed and 6) == 0) {
				dirty = (if (composer.h(onDismissRequest)) 4 else 2) or changed
			} else {
				dirty = changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.e(offset)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				dirty = dirty or (if (composer.f(properties)) 256 else 128)
			}
			if ((changed and 0xc00) == 0) {
				// Bit 0x1000 of changed selects composer.h over composer.f for comparing
				// positionProvider.
				dirty = dirty or (if (if ((changed and 0x1000) == 0) composer.f(positionProvider) else composer.h(positionProvider)) 2048 else 1024)
			}
			if ((changed and 0x6000) == 0) {
				dirty = dirty or (if (composer.h(content)) 16384 else 8192)
			}
			if (composer.S(dirty and 1, (dirty and 0x2493) != 9362)) {
				val view = composer.j(vc.f) as View
				val density = composer.j(p11.h) as bj1
				val layoutDirection = composer.j(p11.n) as ig3
				val parentComposition = vqc.N(composer)
				val currentContent = t2b.B(content, composer)
				val inputs = arrayOf<Any>()
				var idFactory = composer.P()
				val empty = p01.a
				if (idFactory === empty) {
					idFactory = py3(6.toByte())
					composer.m0(idFactory)
				}
				// The popup id comes from zn9.I with no inputs and a py3 factory that is
				// remembered once.
				val popupId = zn9.I(inputs, idFactory as Producer, composer, 48) as UUID
				var scopeSlot = composer.P()
				if (scopeSlot === empty) {
					scopeSlot = mqc.U(composer)
					composer.m0(scopeSlot)
				}
				val scope = scopeSlot as CoroutineScope
				val hostChanged = composer.f(view) or composer.f(density)
				var layoutSlot = composer.P()
				if (hostChanged || layoutSlot === empty) {
					val created = ra4(onDismissRequest, properties, offset, view, layoutDirection, density, popupId, positionProvider, scope)
					layoutSlot = created
					val wrapped = u8(currentContent, 3.toByte())
					val popupContent = ez0(-1051373467, true, wrapped)
					val popupLayout = created.J
					popupLayout.setParentCompositionContext(parentComposition)
					popupLayout.L.setValue(popupContent)
					// The host's content is set and M is set to true before d is called on it; all
					// of this happens before the new host is stored in the slot.
					popupLayout.M = true
					popupLayout.d()
					composer.m0(layoutSlot)
				}
				val popupHost = layoutSlot as ra4
				val hostKeyChanged = composer.h(popupHost)
				var disposer = composer.P()
				if (hostKeyChanged || disposer === empty) {
					disposer = lo3(popupHost, 3.toByte())
					composer.m0(disposer)
				}
				mqc.G(popupHost, disposer as Callback1, composer)
				// The updater is rebuilt when the host changes, when onDismissRequest, properties
				// or offset carry their changed patterns (4, 256 and 32), or when composer.d
				// reports the layout direction ordinal as changed.
				val updateNeeded = composer.h(popupHost) or ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32) or
					composer.d(layoutDirection.ordinal)
				var updater = composer.P()
				if (updateNeeded || updater === empty) {
					updater = fb4(popupHost, onDismissRequest, properties, offset, layoutDirection)
					composer.m0(updater)
				}
				mqc.Q(updater as Producer, composer)
			} else {
				composer.V()
			}
			val restartScope = composer.t()
			if (restartScope != null) {
				restartScope.d = ComposableCallWrapper(onDismissRequest, offset, properties, positionProvider, content, changed)
			}
		}

		@JvmStatic
		fun translateComposition(context: Context, appWidgetId: Int, root: a26, layoutSelector: gg3, rootViewIndex: Int, provider: ComponentName, actionTarget: cxa): RemoteViews? {
			// Builds the root context. It is right-to-left when the configuration's layout
			// direction is 1 (View.LAYOUT_DIRECTION_RTL), and it carries the unset size constant
			// that sizeToString prints as Unspecified. root.c holds the elements passed to
			// translateElements.
			return translateElements(kh7(context, appWidgetId, context.resources.configuration.layoutDirection == 1, layoutSelector, -1,
				false, AtomicInteger(-1), k43(0, 0, null, 7), AtomicBoolean(false), 9205357640488583168L,
				-1, false, null, provider, actionTarget), root.c, rootViewIndex)
		}

		// Adds value at index and carries overflow beyond 32 bits into the preceding words.
		@JvmStatic
		fun addAtWord(words: LongArray, index: Int, value: Long) {
			// Carrying stops at the first word that fits in 32 bits, and word 0 is never masked.
			// Example: [0x0, 0xFFFFFFFF] with value 1 at index 1 becomes [0x1, 0x0].
			words[index] += value
			var position = index
			while (position >= 1) {
				val word = words[position]
				if ((0xffffffffL.inv() and word) == 0L) {
					break
				}
				words[position] = word and 0xffffffffL
				words[position - 1] += 1L
				position--
			}
		}

		@JvmStatic
		fun splitWords(source: LongArray, target: LongArray) {
			// Splits source words 1 to 3 into six 32-bit halves, high half first; source[0] is not
			// read. Example: source[1] = 0x0000000500000007 sets target[0] to 5 and target[1] to
			// 7.
			val second = source[1]
			target[0] = second ushr 32
			target[1] = second and 0xffffffffL
			target[2] = source[2] ushr 32
			target[3] = source[2] and 0xffffffffL
			val fourth = source[3]
			target[4] = fourth ushr 32
			target[5] = fourth and 0xffffffffL
		}

		/** A page list's animateScrollBy, called with its continuation: one step (no frame clock); the distance moved. */
		@JvmStatic
		fun animateScrollBy(state: PageController, value: Float, animationSpec: Any?, completion: kotlin.coroutines.Continuation<*>): Any? =
			state.scrollBy(value)

		/** A page list's scrollBy, called with its continuation: the distance moved. */
		@JvmStatic
		fun scrollBy(state: PageController, value: Float, completion: kotlin.coroutines.Continuation<*>): Any? = state.scrollBy(value)

		@JvmStatic
		suspend fun animateScrollBy(state: nd6, value: Float, animationSpec: el): Float {
			// Same shape as the scrollBy above, except that the xw5 block also receives
			// animationSpec; consumed.a is read once state.c returns.
			val consumed = rz5()
			state.c(fg4.Default, xw5(value, animationSpec, consumed, null))
			return consumed.a
		}

		@JvmStatic
		fun coverUri(service: Service, path: String): Uri? {
			// Returns null when no file exists at path. Otherwise the URI has scheme content,
			// authority packageName plus .covers, and one path segment from ew6.P1 applied to the
			// file name and a dot. The file's directory does not appear in the URI.
			val file = path.toPath().toFile()
			if (!file.exists()) {
				return null
			}
			val builder = Uri.Builder().scheme("content").authority(service.packageName + ".covers")
			val name = file.name
			return builder.appendPath(ew6.P1(name, ".")).build()
		}

		@JvmStatic
		fun appendTypeDescriptor(builder: StringBuilder, type: Class<*>) {
			// Writes the JVM descriptor for type: one [ per array dimension, a single letter for
			// void and each primitive, and for classes an L, the binary name with dots turned to
			// slashes, and a semicolon. Example: Array<IntArray> gives [[I, and String gives
			// Ljava/lang/String;. Nested classes keep the $ separator that Class.name uses.
			var current = type
			while (current.isArray) {
				builder.append("[")
				current = current.componentType
			}
			if (current == Void.TYPE) {
				builder.append("V")
				return
			}
			if (current == Int::class.javaPrimitiveType) {
				builder.append("I")
				return
			}
			if (current == Long::class.javaPrimitiveType) {
				builder.append("J")
				return
			}
			if (current == Short::class.javaPrimitiveType) {
				builder.append("S")
				return
			}
			if (current == Byte::class.javaPrimitiveType) {
				builder.append("B")
				return
			}
			if (current == Boolean::class.javaPrimitiveType) {
				builder.append("Z")
				return
			}
			if (current == Char::class.javaPrimitiveType) {
				builder.append("C")
				return
			}
			if (current == Float::class.javaPrimitiveType) {
				builder.append("F")
				return
			}
			if (current == Double::class.javaPrimitiveType) {
				builder.append("D")
				return
			}
			builder.append("L")
			builder.append(current.name.replace('.', '/'))
			builder.append(";")
		}

		@JvmStatic
		suspend fun withTimeout(timeMillis: Long, block: Function2<*, *, *>): Any? {
			// Throws kotlinx's TimeoutCancellationException when the time runs out; block is cast
			// unchecked to a suspend lambda with a CoroutineScope receiver.
			@Suppress("UNCHECKED_CAST")
			return kotlinx.coroutines.withTimeout(timeMillis, block as suspend CoroutineScope.() -> Any?)
		}

		@JvmStatic
		fun mutableListOf(vararg elements: Any?): ArrayList<Any?> {
			// Behaves exactly like arrayListOf above: a fresh ArrayList each time, empty when no
			// elements are given.
			if (elements.size == 0) {
				return ArrayList()
			}
			return ArrayList(elements.asList())
		}

		@JvmStatic
		suspend fun withTimeoutOrNull(timeMillis: Long, block: Function2<*, *, *>): Any? {
			// A non-positive timeout returns null at once without running block.
			// Only the timeout raised by this call's own timer becomes null; a timeout from
			// another, nested timer is rethrown.
			@Suppress("UNCHECKED_CAST")
			return kotlinx.coroutines.withTimeoutOrNull(timeMillis, block as suspend CoroutineScope.() -> Any?)
		}

		@JvmStatic
		fun imageProviderPainter(provider: gz2, context: Context): z05 {
			// Bitmap providers (l10) go through ue and mqc.F. Drawable providers (cs1) are loaded
			// by moa.f, mutated so that turning on bitmap filtering does not change the shared
			// drawable state, and wrapped in DrawablePainter. All other providers become a uz2.
			if (provider is l10) {
				val bitmap: Bitmap = provider.a
				return mqc.F(ue(bitmap))
			}
			if (provider is cs1) {
				val drawable: Drawable = moa.f(provider, context.resources).mutate()
				drawable.setFilterBitmap(true)
				return DrawablePainter(drawable)
			}
			return uz2(provider)
		}

		@JvmStatic
		fun writeToBuffer(sink: oh0, writer: b3): Int {
			// Returns -1 without writing when sink.c() is true. Otherwise it asks the buffer for a
			// segment with room for at least one byte, exposes the free bytes from limit to the
			// array end as a ByteBuffer, and counts what writer put there by the change in
			// position. Example: limit 100 and a writer that puts 10 bytes leave position 110, so
			// 10 is added to segment.c and buffer.c and returned.
			if (sink.c()) {
				return -1
			}
			val buffer = sink.e()
			buffer.b()
			val segment = buffer.N(1)
			val data = segment.a
			val limit = segment.c
			val byteBuffer: Buffer = ByteBuffer.wrap(data, limit, data.size - limit)
			writer.invoke(byteBuffer)
			val result = byteBuffer.position() - limit
			val written = byteBuffer.position() - limit
			// A single-byte write is committed before the range check below.
			if (written == 1) {
				segment.c += written
				buffer.c += written.toLong()
				return result
			}
			if (written < 0 || written > segment.a()) {
				throw IllegalStateException("Invalid number of bytes written: $written. Should be in 0.." + segment.a())
			}
			if (written != 0) {
				segment.c += written
				buffer.c += written.toLong()
				return result
			}
			// Nothing was written; if the segment is still empty, it is handed back through
			// buffer.z.
			if (segment.b() == 0) {
				buffer.z()
			}
			return result
		}

		@JvmStatic
		fun attributeValue(reader: XmlStreamReader, name: String): String? {
			// Compares local names only, so a prefixed attribute matches on its local part. The
			// first match wins, and null means no attribute has that name.
			val xmlReader = reader.reader
			val count = xmlReader.attributeCount
			for (index in 0 until count) {
				if (xmlReader.getAttributeLocalName(index) == name) {
					return xmlReader.getAttributeValue(index)
				}
			}
			return null
		}

		@JvmStatic
		@Synchronized
		fun getAudioManager(context: Context): AudioManager {
			// @Synchronized lets only one caller run this at a time. A thread whose looper is not
			// the main one hands the lookup to the h8a.S() executor, waits on the lca latch, then
			// reads the cached field, throwing NullPointerException if it is still null. The main
			// thread, or a thread without a looper, calls getSystemService itself and caches the
			// result.
			val applicationContext = context.applicationContext
			if (applicationContext != null) {
				audioManager = null
			}
			val cached = audioManager
			if (cached != null) {
				return cached
			}
			val looper = Looper.myLooper()
			if (looper != null && looper != Looper.getMainLooper()) {
				val latch = lca()
				h8a.S().execute(r09(applicationContext, latch, 10.toByte()))
				latch.b()
				return audioManager ?: throw NullPointerException()
			}
			val systemService = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
			audioManager = systemService
			if (systemService == null) {
				throw NullPointerException()
			}
			return systemService
		}

		@JvmStatic
		suspend fun awaitStarted(lifecycle: at3) {
			// Returns at once when the lifecycle state is at least STARTED. Otherwise it suspends
			// on a cancellable continuation, registers an it3 observer built on it, and removes
			// that observer in finally, whether the wait resumed normally or was cancelled.
			if (lifecycle.i.compareTo(ms3.STARTED) >= 0) {
				return
			}
			// observerRef carries the observer out of the suspend block, so the finally clause can
			// remove it.
			val observerRef = uz5()
			try {
				suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
					val cancellable = CancellableContinuation2(1, pb1.v(continuation) as kotlin.coroutines.Continuation<Unit>)
					cancellable.initCancellability()
					val observer = it3(cancellable)
					observerRef.a = observer
					lifecycle.a(observer)
					cancellable.getResult()
				}
			} finally {
				val observer = observerRef.a as ws3?
				if (observer != null) {
					lifecycle.f(observer)
				}
			}
		}

		@JvmStatic
		fun binarySearchBy(list: ArrayList<*>, comparison: Callback1): Int {
			// comparison returns a negative value when the probed element lies before the target,
			// so the search moves right. A match returns its index, and a miss returns -(insertion
			// point + 1). Example: three elements that all compare negative end with low at 3 and
			// return -4. ushr 1 keeps the midpoint correct even if low + high overflows Int.
			val size = list.size
			rangeCheck(list.size, size)
			var high = size - 1
			var low = 0
			while (low <= high) {
				val mid = (low + high) ushr 1
				val result = (comparison.invoke(list[mid]) as Number).toInt()
				if (result < 0) {
					low = mid + 1
					continue
				}
				if (result <= 0) {
					return mid
				}
				high = mid - 1
			}
			return -(low + 1)
		}

		@JvmStatic
		fun binarySearch(list: ArrayList<*>, element: Comparable<*>?): Int {
			// Same search as binarySearchBy, but each element is compared with element through
			// rd4.m; a null element is passed straight to rd4.m.
			val size = list.size
			rangeCheck(list.size, size)
			var high = size - 1
			var low = 0
			while (low <= high) {
				val mid = (low + high) ushr 1
				val result = rd4.m(list[mid] as Comparable<*>?, element)
				if (result < 0) {
					low = mid + 1
					continue
				}
				if (result <= 0) {
					return mid
				}
				high = mid - 1
			}
			return -(low + 1)
		}

		@JvmStatic
		fun buildList(builder: MutableList<Any?>): List<Any?> {
			// The built list is read-only. An empty builder is replaced by the shared empty list
			// instead of being returned.
			if (builder.size > 0) {
				// Collections.unmodifiableList wraps builder as a view, so later writes to builder
				// still show through the returned list.
				return Collections.unmodifiableList(builder)
			}
			return emptyList()
		}

		@JvmStatic
		fun checkNotNull(value: Any?, message: String) {
			// A non-null value returns at once; null is reported through f10.n with message.
			if (value != null) {
				return
			}
			f10.n(message)
		}

		/** clickable(enabled, onClickLabel, onClick) with its defaults (mask as clickableDefault's). */
		@JvmStatic
		fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Producer, mask: Int): Modifier =
			clickableDefault(modifier, enabled, onClickLabel, onClick, mask)

		/** clickable as the swatch list calls it (its click handler typed as a plain callback). */
		@JvmStatic
		fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Callback0, mask: Int): Modifier =
			clickableDefault(modifier, enabled, onClickLabel, Producer { onClick.invoke() }, mask)

		@JvmStatic
		fun clickable(modifier: Modifier, interactionSource: Any?, indication: Any?, enabled: Boolean, onClick: Producer): Modifier {
			// interactionSource and indication are accepted but not passed on; the label is null
			// and the mask is 0.
			return Clickables.clickable(modifier, enabled, null, onClick, 0)
		}
	
		/** A content section of a screen: an empty layout node of that kind. */
		@JvmStatic
		fun showContent(changed: Int, composer: Composer) {
			UiKit.node(composer, "content", null, null, null)
		}

		/** combinedClickable(enabled, onLongClick, onClick) under the name the PDF toolbars call it. */
		@JvmStatic
		fun combinedClick(modifier: mb4, enabled: Boolean, onLongClick: Producer?, onClick: Producer, mask: Int): Modifier =
			combinedClickableDefault(modifier as Modifier, enabled, onLongClick, onClick, mask)

		/** clickable(enabled, onClickLabel, onClick) under another merged name. */
		@JvmStatic
		fun click(modifier: mb4, enabled: Boolean, onClickLabel: String?, onClick: Producer, mask: Int): Modifier =
			clickableDefault(modifier as Modifier, enabled, onClickLabel, onClick, mask)

		/** kotlin's throwIndexOverflow: an index past Int.MAX_VALUE. */
		@JvmStatic
		fun indexOverflow() {
			CollectionChecks.throwIndexOverflow()
		}
	}
}
