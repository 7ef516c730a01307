// Stand-ins: androidx.activity's edge-to-edge setup (an AAR) under the names PrefsActionDispatcher kind 2
// gives it: a system bar style (ModeCallback: 1 light bars, 2 dark bars, with its dark-mode test) and that
// test by kind (FlagCallback: 14 never dark, 15 always dark); PathEncoder.applyConfig lays the window out
// under the bars with them.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModeCallback {
    public final int mode;
    public final FlagCallback isDark;

    public ModeCallback(int mode, FlagCallback isDark) {
        this.mode = mode;
        this.isDark = isDark;
    }
}

final class FlagCallback implements Function1<Object, Object> {
    final byte kind;

    FlagCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object resources) {
        return kind == 15;
    }
}
