// Stand-in: protobuf-lite's MapFieldLite under its obfuscated name: a message's map field; b is the
// shared immutable empty map, and a() makes the mutable copy a message writes into (a: mutable).
package unnamed;

import java.util.LinkedHashMap;

public final class rk8 extends LinkedHashMap {
    public static final rk8 b = new rk8(false);

    public final boolean a;

    public rk8(boolean mutable) {
        this.a = mutable;
    }

    public rk8 a() {
        rk8 copy = new rk8(true);
        copy.putAll(this);
        return copy;
    }
}
