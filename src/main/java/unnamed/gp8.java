/*
 * Collects unrelated static helpers beside an abstract provider factory and an overridable error
 * code that defaults to null. The helpers cover mapping a credential object to AuthData, replacing
 * a span in editable text, selecting array contents by a flag, and scanning length-prefixed boxes
 * from a media input. They share no state and need no particular call order.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import java.io.IOException;

public abstract class gp8 {
    public abstract CredentialProvider createProvider();

    public static AuthData toAuthData(SourceBase user, String oAuthSignInHandler) {
        ComposeUtils2.checkNotNull(user);
        // Each credential type fills a different set of AuthData slots plus a fixed provider id
        // string, and oAuthSignInHandler goes into the same slot for all of them. The checks run
        // in order, so an object matching several types takes the first branch.
        if (user instanceof GoogleCredential) {
            GoogleCredential google = (GoogleCredential) user;
            return new AuthData(google.idToken, google.accessToken, "google.com", null, null, oAuthSignInHandler, null, null);

        } else if (user instanceof FacebookCredential) {
            FacebookCredential facebook = (FacebookCredential) user;
            return new AuthData(null, facebook.accessToken, "facebook.com", null, null, oAuthSignInHandler, null, null);

        } else if (user instanceof TwitterCredential) {
            TwitterCredential twitter = (TwitterCredential) user;
            return new AuthData(null, twitter.token, "twitter.com", twitter.secret, null, oAuthSignInHandler, null, null);

        } else if (user instanceof GithubSource) {
            GithubSource github = (GithubSource) user;
            return new AuthData(null, github.host, "github.com", null, null, oAuthSignInHandler, null, null);

        } else if (user instanceof PlayGamesCredential) {
            PlayGamesCredential playGames = (PlayGamesCredential) user;
            return new AuthData(null, null, "playgames.google.com", null, playGames.serverAuthCode, oAuthSignInHandler, null, null);

        } else if (user instanceof CustomCredential) {
            CustomCredential credential = (CustomCredential) user;
            // A CustomCredential that already carries an AuthData returns it as is, so
            // oAuthSignInHandler is not applied in that case.
            if (credential.prebuilt != null) {
                return credential.prebuilt;
            }
            return new AuthData(credential.idToken, credential.accessToken, credential.providerId, credential.displayName, null, oAuthSignInHandler, credential.email, credential.avatar);

        } else {
            // Any other credential type ends here; null is returned only if fail returns normally.
            Preconditions3.fail("Unsupported credential type.");
            return null;
        }
    }

    public Integer getErrorCode() {
        return null;
    }

    public static void replaceSpan(SpannableStringBuilder spannableStringBuilder, Object obj, int i, int i2) {

        Object[] spans = spannableStringBuilder.getSpans(i, i2, obj.getClass());
        for (Object span : spans) {
            // Only spans of obj's class with exactly this start, end and flag value 33 are removed
            // first, so calling twice for the same range does not stack a second matching span.
            if (spannableStringBuilder.getSpanStart(span) == i && spannableStringBuilder.getSpanEnd(span) == i2 && spannableStringBuilder.getSpanFlags(span) == 33) {
                spannableStringBuilder.removeSpan(span);
            }
        }

        spannableStringBuilder.setSpan(obj, i, i2, 33);
    }

    public static void selectBits(long[] target, long[] toCopy, int condition) {
        // With condition 1 the mask is -1 (all bits), and each target[i] becomes toCopy[i]. With 0
        // the mask is 0 and target keeps its values. No branch depends on condition, and exactly
        // the first 10 elements are processed.
        int mask = -condition;
        for (int i = 0; i < 10; i++) {
            int targetVal = (int) target[i];
            int copyVal = (int) toCopy[i];
            target[i] = targetVal ^ (mask & (copyVal ^ targetVal));
        }
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean seekMoovAtom(TimeoutSpec input, boolean checkMoov) throws IOException {
        int bytesRead;
        ParsableBuffer rawInputBuffer = new ParsableBuffer(16);
        int firstBox = 1;
        while (true) {
            rawInputBuffer.reset(8);
            // The read allows end of input; if fewer than 8 header bytes remain, the method
            // returns false.
            if (!input.readFullyOrEnd(rawInputBuffer.data, 0, 8, true)) {
                return false;
            }
            long size = rawInputBuffer.readUnsignedInt();
            int chunkType = rawInputBuffer.readType();
            bytesRead = 8;
            // A 32-bit size of 1 means an 8-byte size follows, and the header then counts 16 bytes
            // instead of 8.
            if (size == 1L) {
                if (!input.readFullyOrEnd(rawInputBuffer.data, 8, 8, true)) {
                    return false;
                }
                rawInputBuffer.skip(16);
                size = rawInputBuffer.readLong();
                bytesRead = 16;
            }
            // A size smaller than its own header, such as 0, leaves the loop and the method
            // returns false.
            if (size < (long) bytesRead) {
                break;
            }
            int chunkDataSize = (int) (size - (long) bytesRead);
            // The first box must carry one fixed type code and at least 8 data bytes, and its
            // first 4 data bytes must match a second fixed code. Example: a first box of size 24
            // has 16 data bytes; 4 are read and the other 12 are skipped.
            if (firstBox != 0) {
                if (chunkType != 1718909296 || chunkDataSize < 8) {
                    return false;
                }
                rawInputBuffer.reset(4);
                input.readFullyOrEnd(rawInputBuffer.data, 0, 4, false);
                if (rawInputBuffer.readType() != 1751476579) {
                    return false;
                }
                // Without checkMoov a valid first box is enough; otherwise scanning continues past
                // it.
                if (!checkMoov) {
                    return true;
                }
                input.skipFully(chunkDataSize - 4, false);
            } else if (chunkType == 1836086884) {
                return true;
            } else {
                if (chunkDataSize != 0) {
                    input.skipFully(chunkDataSize, false);
                }
            }
            firstBox = 0;
        }
        return false;
    }
}
