package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class LongPropertyUpdater extends t99 {

    public final boolean useCache;

    public LongPropertyUpdater(s89 source, e59 entry, int index) {
        super(source, "", "", entry, index, 61);
        this.useCache = source.o.a;
    }

    // Calls the reflected static method and stores the long it returns.
    @Override
    public final void a() throws IllegalAccessException, InvocationTargetException {
        long value = ((Long) this.e.invoke(null, a.a, Boolean.valueOf(this.useCache))).longValue();
        q1c recorder = this.d;
        synchronized (recorder) {
            recorder.c();
            ((w59) recorder.b).f0(value);
        }
    }
}
