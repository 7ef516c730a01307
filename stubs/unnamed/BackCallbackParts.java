// Stand-in: androidx.activity's back-callback parts (the library is AAR-only here), with just what
// BaseController reads: a back event (BackEventCompat, renamed jw) and a registered entry of a back
// callback that may be on only where it is allowed (BackCallbackEntry).
package unnamed;

/** BackEventCompat: one step of a back gesture. */
final class jw {
}

/** A registered back callback's entry: on only while allowed and its owner is on. */
final class BackCallbackEntry {
    boolean allowed = true;
    boolean enabled;

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
