/*
 * Every method here ends by throwing. IllegalArgumentException, IllegalStateException,
 * TaggedRuntimeException and DeclaredFailure are thrown directly. The rest build their exception
 * inside a try and pass it through rethrow, so even a checked one such as GeneralSecurityException
 * leaves without a throws clause.
 */
package unnamed;

import com.google.android.recaptcha.internal.zzce;
import com.google.android.recaptcha.internal.zznm;
import com.google.android.recaptcha.internal.zznn;

import java.security.GeneralSecurityException;

public final class ThrowHelper {
    // Throws a checked exception without declaring it.
    public static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at run time, so th leaves unchanged whatever its type. A null th
        // becomes a NullPointerException.
        throw (T) th;
    }

    public static void throwWrappedDecodeError(int i, int i2, Throwable th) {
        try {
            throw new zzce(i, i2, th);
        } catch (Throwable th2) {
            rethrow(th2);
            // Never reached, since rethrow always throws; it only ends the catch block.
            throw null;
        }
    }

    public static void throwLengthTooLarge(int i) {
        throw new IllegalArgumentException("Length too large: " + i + i);
    }

    /**
     * TaggedRuntimeException is thrown with no throws clause, so it is unchecked. The byte tags it
     * 26 here and 22 in throwTaggedCause.
     */
    public static void throwWrappedError(Throwable th) {
        throw new TaggedRuntimeException(th, (byte) 26);
    }

    /**
     * Keeps th as the cause of the GeneralSecurityException; throwGeneralSecurity below takes only
     * a message.
     */
    public static void throwSecurityError(String str, Throwable th) {
        try {
            throw new GeneralSecurityException(str, th);
        } catch (Throwable th2) {
            rethrow(th2);
            throw null;
        }
    }

    /**
     * The first int only sets the StringBuilder's starting capacity and is not part of the
     * message; a negative value throws NegativeArraySizeException instead.
     * throwLengthTooLargeSized and throwNullSubfieldValue use their first int the same way.
     */
    public static void throwNegativeSize(int i, int i2) {
        String sb = new StringBuilder(i).append((Object) "serialized size must be non-negative, was ").append(i2).toString();
        throw new IllegalStateException(sb);
    }

    public static void throwTaggedCause(Throwable th) {
        throw new TaggedRuntimeException(th, (byte) 22);
    }

    /**
     * Uses the same message as throwUnknown, but raises it as zznm rather than through
     * throwInvalidMessage.
     */
    public static void throwInvalidWireType() {
        try {
            throw new zznm("Protocol message tag had invalid wire type.");
        } catch (Throwable th) {
            rethrow(th);
            throw null;
        }
    }

    public static void throwLengthTooLargeSized(int i, int i2) {
        String sb = new StringBuilder(i).append((Object) "Length too large: ").append(i2).append(i2).toString();
        throw new IllegalArgumentException(sb);
    }

    public static void throwReason(String str) {
        try {
            throw new ReasonException(str);
        } catch (Throwable th) {
            rethrow(th);
            throw null;
        }
    }

    public static void throwGeneralSecurity(String str) {
        try {
            throw new GeneralSecurityException(str);
        } catch (Throwable th) {
            rethrow(th);
            throw null;
        }
    }

    /**
     * The only helper with a throws clause. DeclaredFailure is thrown directly rather than through
     * rethrow.
     */
    public static void throwDeclaredFailure(String str) throws DeclaredFailure {
        throw new DeclaredFailure(str);
    }

    /**
     * obj.toString() runs before the exception is built, so a null obj raises
     * NullPointerException. throwNullSubfieldValue appends obj through append instead, which
     * prints null.
     */
    public static void throwNullSubfield(int i, Object obj) {
        String str = "Source subfield " + i + " is present but null: " + obj.toString();
        throw new IllegalStateException(str);
    }

    public static void throwMessageOnly(String str) {
        try {
            throw new MessageOnlyException(str);
        } catch (Throwable th) {
            rethrow(th);
            throw null;
        }
    }

    public static void throwRecaptchaFailure(String str) {
        try {
            throw new zznn(str);
        } catch (Throwable th) {
            rethrow(th);
            throw null;
        }
    }

    public static void throwLengthTooLargeMessage(int i, int i2) {
        String str = "Length too large: " + i + i2;
        throw new IllegalArgumentException(str);
    }

    public static void throwNoMessage() {
        try {
            throw new NoMessageException();
        } catch (Throwable th) {
            rethrow(th);
            throw null;
        }
    }

    public static void throwNullSubfieldValue(Object obj, int i, int i2) {
        String sb = new StringBuilder(i).append((Object) "Source subfield ").append(i2).append((Object) " is present but null: ").append(obj).toString();
        throw new IllegalStateException(sb);
    }

    public static void throwInvalidMessage(String str) {
        // The message parsers' InvalidProtocolBufferException, thrown undeclared like the others.
        try {
            throw new ProtocolBufferException(str);
        } catch (Throwable th) {
            rethrow(th);
            throw null;
        }
    }

    public static void throwUnknown() {
        // The wire type of a tag that names none of protobuf's six.
        throwInvalidMessage("Protocol message tag had invalid wire type.");
    }
}
