package unnamed;

/**
 * Small shared helpers: rounding of a page delta to whole pages, handing a channel's read buffer to
 * a writer, the undispatched completion of a resumed continuation, and the baseline profile's
 * header magics, reading and writing (see DeviceProfileWriter). An instance is a shared constant of
 * the kind it was made with.
 * Also running a coroutine body blocking.
 */
public final class SharedHelpers {
    public static final byte[] profileMagic = {'p', 'r', 'o', 0};
    public static final byte[] metadataMagic = {'p', 'r', 'm', 0};
    public final byte kind;

    private SharedHelpers() {
        this.kind = 0;
    }

    public SharedHelpers(byte kind) {
        this.kind = kind;
    }

    /** kotlin's roundToInt (half away from zero is Math.round's half up; NaN is refused). */
    public static int roundToInt(float value) {
        return MathUtils.roundToInt(value);
    }

    /** Hands what the source holds now to the writer, which takes at most its limit. */
    public static void writeBuffer(kotlinx.io.Source source, ChannelWriter writer) {
        byte[] bytes = kotlinx.io.SourcesKt.readByteArray(source);
        writer.write(java.nio.ByteBuffer.wrap(bytes));
    }

    public static UndispatchedCompletion updateUndispatchedCompletion(kotlin.coroutines.Continuation<?> continuation,
            kotlin.coroutines.CoroutineContext context, Object oldValue) {
        return ThreadContextUtils.undispatchedCompletion(continuation, context, oldValue);
    }

    /** The profile after its magic and version: its compressed body, kept as it is. */
    public static DexProfileData[] readProfile(java.io.InputStream stream, byte[] version, String apkName) throws java.io.IOException {
        return new DexProfileData[] {new DexProfileData(version, stream.readAllBytes())};
    }

    /** The profile with its metadata; only the profile's own data is kept (no transcoding here). */
    public static DexProfileData[] readMetadata(java.io.InputStream stream, byte[] metadataVersion, byte[] desiredVersion,
            DexProfileData[] profile) {
        return profile;
    }

    /** Writes the profile's body when it is in the wanted version; false when it would need transcoding. */
    public static boolean writeProfile(java.io.OutputStream out, byte[] version, DexProfileData[] profile) throws java.io.IOException {
        if (profile.length != 1 || !java.util.Arrays.equals(profile[0].version, version)) {
            return false;
        }
        out.write(profile[0].body);
        return true;
    }

    /** kotlinx's runBlocking: runs the body on this thread until it completes, and returns its value. */
    public static Object runBlockingTask(kotlin.jvm.functions.Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // Passed on unchanged, as Kotlin callers see it.
            throw SharedHelpers.<RuntimeException>rethrow(e);
        }
    }

    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
