// Stand-in for the crypto library's keyset internals that DefaultFilter's keyset wrapping calls
// (renamed: a keyset view with its entries and primary key, key status, output prefixes, the
// prefix map and the wrapped primitive), plus the engine factory (Writer) and PrimitiveKey.
package unnamed;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface KeysetWrapper {
    Object wrapKeyset(KeysetView keyset, PrimitiveFactory factory) throws GeneralSecurityException;
}

/** Makes a JCE engine of the given algorithm, from provider when one is given. */
interface Writer {
    Object createEngine(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}

interface PrimitiveKey {
}

interface CryptoPrimitive {
}

interface CryptoKey {
    Object parameters();
}

interface PrefixedKey {
    PrefixBytes outputPrefix();
}

interface KeyWithPrefix {
    PrefixBytes outputPrefix();
}

enum KeyStatus {
    ENABLED,
    DISABLED,
    DESTROYED
}

final class PrefixBytes {
    final byte[] bytes;

    PrefixBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}

class KeyEntry implements PrimitiveKey {
    final CryptoKey key;
    final KeyStatus status;
    final int id;

    KeyEntry(CryptoKey key, KeyStatus status, int id) {
        this.key = key;
        this.status = status;
        this.id = id;
    }
}

class KeysetView {
    final Object entries;
    final int primaryId;

    KeysetView(List<KeyEntry> entries, int primaryId) {
        this.entries = entries;
        this.primaryId = primaryId;
    }

    KeyEntry entryAt(int index) {
        return (KeyEntry) ((List) entries).get(index);
    }

    KeyEntry primary() {
        for (Object entry : (List) entries) {
            if (((KeyEntry) entry).id == primaryId) {
                return (KeyEntry) entry;
            }
        }
        return null;
    }

    /** A keyset must not hold two enabled keys with one id. */
    void validate() throws GeneralSecurityException {
        List<Integer> seen = new ArrayList<>();
        for (Object entry : (List) entries) {
            KeyEntry key = (KeyEntry) entry;
            if (key.status == KeyStatus.ENABLED) {
                if (seen.contains(key.id)) {
                    throw new GeneralSecurityException("duplicate key id " + key.id);
                }
                seen.add(key.id);
            }
        }
    }
}

final class KeysetChecks {
    private KeysetChecks() {
    }

    static boolean hasValidPrimary(KeysetView keyset) {
        KeyEntry primary = keyset.primary();
        return primary != null && primary.status == KeyStatus.ENABLED;
    }
}

final class PrimitiveEntry {
    final CryptoPrimitive primitive;
    final int id;

    PrimitiveEntry(CryptoPrimitive primitive, int id) {
        this.primitive = primitive;
        this.id = id;
    }
}

/** Collects the enabled primitives by their output prefix. */
final class PrefixMapBuilder {
    private final Map<PrefixBytes, List<PrimitiveEntry>> map = new LinkedHashMap<>();

    PrefixMapBuilder(byte kind) {
    }

    void put(PrefixBytes prefix, PrimitiveEntry entry) {
        map.computeIfAbsent(prefix, p -> new ArrayList<>()).add(entry);
    }

    Map<PrefixBytes, List<PrimitiveEntry>> build() {
        return map;
    }
}

final class WrappedPrimitive {
    final PrimitiveEntry primary;
    final Object byPrefix;

    WrappedPrimitive(PrimitiveEntry primary, Object byPrefix) {
        this.primary = primary;
        this.byPrefix = byPrefix;
    }
}
