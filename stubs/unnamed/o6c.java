// Stand-in: the ads SDK's Dagger plumbing that SwitchingProvider calls, called members only: the
// provider (o6c, its get named zzb), a component's provider (n6c; b gives it as a Lazy, g6c, made on the
// first get and kept), an instance provider (p6c: its instance a), and the parts it wires: the settings
// u6b and the parts adb, d8b, gcb, ybb, kcb, vbb, xab, f3b as types, and the three objects it builds
// (k8b, jbb, nbb), each holding the parts it is given. No ads service is rebuilt here.
package unnamed;

import android.content.Context;
import java.util.concurrent.ExecutorService;

interface o6c {
    Object zzb();
}

interface n6c extends o6c {
    static g6c b(n6c provider) {
        return new g6c(provider);
    }
}

/** A provider's value, made on the first get and kept. */
final class g6c {
    private final o6c provider;
    private Object value;
    private boolean made;

    g6c(o6c provider) {
        this.provider = provider;
    }

    synchronized Object get() {
        if (!made) {
            value = provider.zzb();
            made = true;
        }
        return value;
    }
}

final class p6c {
    final Object a;

    p6c(Object a) {
        this.a = a;
    }
}

class u6b {
}

class adb {
}

class d8b {
}

class gcb {
}

class ybb {
}

class kcb {
}

class vbb {
}

class xab {
}

class f3b {
}

final class k8b {
    final g6c first;
    final g6c second;
    final g6c third;
    final g6c fourth;
    final u6b settings;
    final ExecutorService executor;
    final adb fifth;

    k8b(g6c first, g6c second, g6c third, g6c fourth, u6b settings, ExecutorService executor, adb fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.settings = settings;
        this.executor = executor;
        this.fifth = fifth;
    }
}

final class jbb {
    final d8b first;
    final gcb second;
    final ybb third;
    final kcb fourth;
    final adb fifth;
    final u6b settings;
    final ExecutorService executor;

    jbb(d8b first, gcb second, ybb third, kcb fourth, adb fifth, u6b settings, ExecutorService executor) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.settings = settings;
        this.executor = executor;
    }
}

final class nbb {
    final Context context;
    final g6c first;
    final vbb second;
    final adb third;
    final ExecutorService executor;
    final xab fourth;
    final f3b fifth;

    nbb(Context context, g6c first, vbb second, adb third, ExecutorService executor, xab fourth, f3b fifth) {
        this.context = context;
        this.first = first;
        this.second = second;
        this.third = third;
        this.executor = executor;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
