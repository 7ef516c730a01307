/*
 * Gathers many unrelated single-method implementations and static helpers in one class: keyset
 * wrapping for crypto primitives, MAC creation, an elapsed-realtime clock, proxy lookup, flag
 * reads, HTML-parser helpers, billing callbacks and a reflective extractor lookup. The KIND_
 * constants are shared instances. The kind byte matters only in toString and zza_5; every other
 * instance method ignores it.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.net.ProxySelector;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.cert.Certificate;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.crypto.Mac;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

// Shared instance implementing several small callbacks; kind selects the behaviour where it differs.
public final class DefaultFilter implements KeysetWrapper, NamedLookup, Clock2, Writer, ExtensionLoader, ContentFilter, ProxySupplier, Startable, FlagSupplier, BillingConnectionListener {
    /**
     * Of these, zza_5 gives kinds 20, 21, 22, 24 and 26 their own branches; 15, 17, 23 and 28
     * reach its default branch.
     */
    public static final DefaultFilter KIND_15 = new DefaultFilter((byte) 15);
    public static final DefaultFilter KIND_17 = new DefaultFilter((byte) 17);
    public static final DefaultFilter KIND_20 = new DefaultFilter((byte) 20);
    public static final DefaultFilter KIND_21 = new DefaultFilter((byte) 21);
    public static final DefaultFilter KIND_22 = new DefaultFilter((byte) 22);
    public static final DefaultFilter KIND_23 = new DefaultFilter((byte) 23);
    public static final DefaultFilter KIND_24 = new DefaultFilter((byte) 24);
    public static final DefaultFilter KIND_26 = new DefaultFilter((byte) 26);
    public static final DefaultFilter KIND_28 = new DefaultFilter((byte) 28);
    /**
     * The SSL constructor sets it to 2 and the setup constructor sets it to 19; otherwise it comes
     * from the byte constructor.
     */
    public final byte kind;

    public DefaultFilter(byte b) {
        this.kind = b;
    }

    /**
     * Reads the cipher suite and the first local and peer certificates. An unverified peer is
     * logged at FINE level instead of failing construction.
     */
    public DefaultFilter(SSLSession sSLSession) {
        this.kind = (byte) 2;
        sSLSession.getCipherSuite();
        Certificate[] localCertificates = sSLSession.getLocalCertificates();
        if (localCertificates != null) {
            Certificate certificate = localCertificates[0];
        }
        try {
            Certificate[] peerCertificates = sSLSession.getPeerCertificates();
            if (peerCertificates != null) {
                Certificate certificate2 = peerCertificates[0];
            }
        } catch (SSLPeerUnverifiedException e) {
            TlsLogging.logger.log(Level.FINE, "Peer cert not available for peerHost=" + sSLSession.getPeerHost(), e);
        }
    }

    /**
     * Rounds the size up to a multiple of 8192 and caps it at 1048576. For example, 0 gives 0, 1
     * and 8192 both give 8192, 8193 gives 16384, and anything above 1048576 gives 1048576.
     */
    public static BoundedBuffer createBuffer(int i) {
        int i2 = 8191;
        return new BoundedBuffer(new GrowableBuffer(), Math.min(1048576, (i + i2) / 8192 << 13));
    }

    /**
     * Out-of-range ordinals, negatives included, fall back to SortMode.DATE instead of throwing.
     */
    public static SortMode dateFromOrdinal(int i) {
        EnumEntryList entries = SortMode.entries;
        return (SortMode) (i >= 0 && i < entries.count() ? entries.get(i) : SortMode.DATE);
    }

    public static void switchToText(TagToken tagToken, HtmlParser htmlParser, TokenizerState tokenizerState) {
        if (tokenizerState != null) {
            Tokenizer tokenizer = htmlParser.tokenizer;
            if (tokenizer != null) {
                tokenizer.transition(tokenizerState);
            }
        }
        // Must come before the next assignment, or originalMode would record Text instead of the
        // previous mode.
        htmlParser.originalMode = htmlParser.mode;
        htmlParser.mode = InsertionMode.Text;
        htmlParser.insertElement(tagToken);
    }

    /**
     * True only for a character token whose text is blank; other token types are never cast.
     */
    public static boolean isCharacterNode(ParserToken token) {
        if ((TokenKind) token.type == TokenKind.Character) {
            return TextChecks.isBlank(((CharacterToken) token).data.text());
        }
        return false;
    }

    /**
     * Copies each of the token's attributes onto the element, skipping keys the element already
     * has, so the element's existing values win. A null value is stored as an empty string. The
     * copied attribute's owner is then repointed to the element's attribute set.
     */
    public static void copyAttributes(TagToken tagToken, HtmlElement htmlElement) {
        TagAttributes sourceAttributes = tagToken.attributes;
        if (sourceAttributes != null) {
            sourceAttributes.getClass();
            TagAttributesIterator it = new TagAttributesIterator(sourceAttributes);
            while (it.hasNext()) {
                TagAttribute next = (TagAttribute) it.next();
                String str = next.key;
                htmlElement.getClass();
                TagAttributes targetAttributes = htmlElement.attributes();
                if (!targetAttributes.hasKey(str)) {
                    TagAttributes owner = next.owner;
                    if (owner == null) {
                        AttributePosition position = AttributePosition.DEFAULT;
                    } else {
                        str.getClass();
                        if (!owner.hasKey(str)) {
                            AttributePosition position2 = AttributePosition.DEFAULT;
                        } else {
                            Object ranges;
                            if (!owner.hasKey("/ksoup.userdata")) {
                                ranges = null;
                            } else {
                                int i = owner.indexOfKey("/ksoup.userdata");
                                Map userData;
                                if (i == -1) {
                                    userData = new HashMap<>();
                                    owner.putValue(userData, "/ksoup.userdata");
                                } else {
                                    Object stored = owner.values[i];
                                    stored.getClass();
                                    userData = TypeCasts.asMutableMap(stored);
                                }
                                ranges = userData.get("ksoup.attrs");
                            }
                            Map rangeMap = TypeCasts.asMutableMap(ranges);
                            if (rangeMap == null) {
                                AttributePosition position3 = AttributePosition.DEFAULT;
                            } else if ((AttributePosition) rangeMap.get(str) == null) {
                                AttributePosition position4 = AttributePosition.DEFAULT;
                            }
                        }
                    }
                    String value = next.value;
                    if (value == null) {
                        value = "";
                    }
                    targetAttributes.put(str, value);
                    next.owner = targetAttributes;
                }
            }
        }
    }

    /**
     * Walks ScaleOption entries in order and returns the first whose factor, times 100 and
     * rounded, equals the stored controlsScale. For example, a factor of 1.25 matches a stored
     * 125. Returns null when nothing matches; a missing preference reads as -1.
     */
    public static ScaleOption findMatchingScale() {
        EnumEntryList entries = ScaleOption.entries;
        entries.getClass();
        Iterator iterator = entries.iterator();
        Object obj = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            int scale = MathUtil.roundToInt(((ScaleOption) next).factor * 100.0f);
            Preferences store = AppSettings.settings;
            // A preference store that was never initialized is an error, not a failed match.
            if (store == null) {
                Checks.failUninitialized("sp");
                throw null;
            }
            if (scale == store.getInt("controlsScale", -1)) {
                obj = next;
                break;
            }
        }
        return (ScaleOption) obj;
    }

    @Override
    public final Object wrapKeyset(KeysetView keyset, PrimitiveFactory factory) throws GeneralSecurityException {
        if (KeysetChecks.hasValidPrimary(keyset)) {
            PrefixMapBuilder builder = new PrefixMapBuilder((byte) 13);
            for (int i = 0; i < ((List) keyset.entries).size(); i++) {
                KeyEntry entry = keyset.entryAt(i);
                if (entry.status == KeyStatus.ENABLED) {
                    CryptoKey key = entry.key;
                    PrefixBytes prefix;
                    if (key instanceof PrefixedKey) {
                        prefix = ((PrefixedKey) key).outputPrefix();
                    } else {
                        if (!(key instanceof KeyWithPrefix)) {
                            Class keyClass = key.getClass();
                            throw new GeneralSecurityException(TextConcat.concat4("Cannot get output prefix for key of class ",
                                    keyClass.getName(), " with parameters ", String.valueOf(key.parameters())));
                        }
                        prefix = ((KeyWithPrefix) key).outputPrefix();
                    }
                    builder.put(prefix, new PrimitiveEntry((CryptoPrimitive) factory.createPrimitive(entry), entry.id));
                }
            }
            keyset.validate();
            return new WrappedPrimitive(new PrimitiveEntry((CryptoPrimitive) factory.createPrimitive(keyset.primary()), keyset.primary().id), builder.build());
        }
        // Without a valid primary key, no primitive is created.
        SecurityErrors.raise("keyset doesn't contain a valid primary key");
        return null;
    }

    @Override
    public final Resolution forName(String str) {
        return Resolutions.NONE;
    }

    @Override
    public final Object createEngine(String str, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return Mac.getInstance(str);
        }
        return Mac.getInstance(str, provider);
    }

    @Override
    public final int getPriority(Request request) {
        return 1;
    }

    @Override
    public final long getTimeMillis() {
        // Elapsed time since boot in milliseconds, including deep sleep and unaffected by
        // wall-clock changes.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public final FilterResult resolve(Request request) {
        // Always throws; together with accepts returning false, this instance supports no formats.
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public final Object get() {
        // The JVM-wide default selector, which may be null.
        return ProxySelector.getDefault();
    }

    @Override
    public final boolean accepts(Request request) {
        return false;
    }

    public final void onBillingDisconnected() {
        Log.i("librera-billing", "billing disconnected");
    }

    public final void onBillingResult(b10 billingStatus) {
        billingStatus.getClass();
        // Only code 0 counts as success. Any other code logs the status message and returns before
        // the helper update and refresh.
        if (billingStatus.a != 0) {
            Log.w("librera-billing", "billing unavailable: " + billingStatus.c);
            return;
        }
        BillingHelper.update(null);
        BillingHelper.refresh();
    }

    public final String toString() {
        // Only kind 9 gets the key description, with the hash in hex; a hash of 255 prints
        // CreationExtras.Key@ff followed by the class name in angle brackets. No shared constant
        // has kind 9.
        switch (this.kind) {
            case 9:
                int hashCode = hashCode();
                CharClassifier.checkRadix(16);
                String num = Integer.toString(hashCode, 16);
                num.getClass();
                return TextConcat.concat5("CreationExtras.Key@", num, "<", ClassRefs.of(ExtrasValue.class).qualifiedName(), ">");
            default:
                return super.toString();
        }
    }

    @Override
    public final Object zza_5() {
        // Each listed kind first calls its supplier's get, then reads one flag with the given
        // default and returns it boxed. Every other kind reads the daily error-event limit,
        // default 1000, narrowed to int.
        switch (this.kind) {
            case 20:
                FlagBase.supplier.get();
                Object obj = FlagLookup.flags.booleanFlag(15, "45770418", true).get();
                obj.getClass();
                // A newly allocated Boolean, so callers must compare it with equals, not ==.
                return new Boolean(((Boolean) obj).booleanValue());
            case 21:
                FlagBase.supplier.get();
                Object obj2 = FlagLookup.flags.booleanFlag(5, "45817380", false).get();
                obj2.getClass();
                return new Boolean(((Boolean) obj2).booleanValue());
            case 22:
                FlagBase.supplier.get();
                Object obj3 = FlagLookup.flags.booleanFlag(10, "45771837", false).get();
                obj3.getClass();
                return new Boolean(((Boolean) obj3).booleanValue());
            case 24:
                FlagBase.supplier.get();
                Object obj4 = FlagLookup.flags.booleanFlag(12, "45770443", true).get();
                obj4.getClass();
                return new Boolean(((Boolean) obj4).booleanValue());
            case 26:
                List defaults = MeasurementConfig.defaults;
                FlagSource.supplier.get();
                return (Boolean) FlagStore.flags.booleanFlag(6, "measurement.rb.attribution.uuid_generation", true).get();
            default:
                List defaults2 = MeasurementConfig.defaults;
                FlagBase2.supplier.get();
                return Integer.valueOf((int) ((Long) FlagStore.flags.longFlag(1000L, 74, "measurement.upload.max_error_events_per_day").get()).longValue());
        }
    }

    public DefaultFilter(SetupOptions setupOptions, SetupListener setupListener) {
        // Both arguments are ignored; this constructor only fixes kind at 19.
        this.kind = (byte) 19;
    }

    @Override
    public final void zza_3() {
    }

    @Override
    public final Constructor zza_4() throws ClassNotFoundException, NoSuchMethodException {
        int[] fileTypes = ExtractorFactory.fileTypes;
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(ContainerExtractor.class).getConstructor(null);
    }
}
