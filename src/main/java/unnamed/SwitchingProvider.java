/*
 * Each zzb call builds a new object from the stored providers, and kind decides both the result
 * type and how each provider is read. Some providers are wrapped by n6c.b into g6c values and
 * passed on unresolved. Others are resolved at once through zzb, and the context and executor
 * providers are read through their a field. Nothing is cached, so every call resolves its eager
 * providers again.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

// Builds one of three objects; the constructor used decides which one.
public final class SwitchingProvider implements o6c {
    /**
     * Set only by the constructors, which differ only in parameter order; that order selects 1, 0
     * or 2.
     */
    public final byte kind;
    public final n6c firstProvider;
    public final n6c secondProvider;
    public final n6c thirdProvider;
    public final n6c fourthProvider;
    public final n6c fifthProvider;
    public final p6c contextProvider;
    public final p6c executorProvider;

    /**
     * Kind 1: all five n6c providers come before context and executor, and zzb resolves all five
     * at once into a jbb.
     */
    public SwitchingProvider(n6c first, n6c second, n6c third, n6c fourth, n6c fifth, p6c context, p6c executor) {
        this.kind = (byte) 1;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
        this.contextProvider = context;
        this.executorProvider = executor;
    }

    /**
     * Kind 0: context and executor sit between the fourth and fifth providers; zzb passes the
     * first four on lazily into a k8b and resolves only the fifth.
     */
    public SwitchingProvider(n6c first, n6c second, n6c third, n6c fourth, p6c context, p6c executor, n6c fifth) {
        this.kind = (byte) 0;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.contextProvider = context;
        this.executorProvider = executor;
        this.fifthProvider = fifth;
    }

    /**
     * Kind 2: context comes first and executor after the third provider; zzb builds an nbb.
     */
    public SwitchingProvider(p6c context, n6c first, n6c second, n6c third, p6c executor, n6c fourth, n6c fifth) {
        this.kind = (byte) 2;
        this.contextProvider = context;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.executorProvider = executor;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
    }

    @Override
    public final Object zzb() {
        switch (this.kind) {
            case 0:
                g6c lazyFirst = n6c.b(this.firstProvider);
                g6c lazySecond = n6c.b(this.secondProvider);
                g6c lazyThird = n6c.b(this.thirdProvider);
                g6c lazyFourth = n6c.b(this.fourthProvider);
                // In kinds 0 and 1 contextProvider.a must hold a u6b, while kind 2 reads it as a
                // Context, so the value must match the constructor used or zzb fails with
                // ClassCastException.
                u6b settings = (u6b) this.contextProvider.a;
                ExecutorService executorService = (ExecutorService) this.executorProvider.a;
                adb fifth = (adb) this.fifthProvider.zzb();
                return new k8b(lazyFirst, lazySecond, lazyThird, lazyFourth, settings, executorService, fifth);
            case 1:
                d8b first = (d8b) this.firstProvider.zzb();
                gcb second = (gcb) this.secondProvider.zzb();
                ybb third = (ybb) this.thirdProvider.zzb();
                kcb fourth = (kcb) this.fourthProvider.zzb();
                adb fifth2 = (adb) this.fifthProvider.zzb();
                u6b settings2 = (u6b) this.contextProvider.a;
                ExecutorService executorService2 = (ExecutorService) this.executorProvider.a;
                return new jbb(first, second, third, fourth, fifth2, settings2, executorService2);
            default:
                // Only the first provider stays lazy here; the other four are resolved at once.
                Context context = (Context) this.contextProvider.a;
                g6c lazyFirst3 = n6c.b(this.firstProvider);
                vbb second3 = (vbb) this.secondProvider.zzb();
                adb third3 = (adb) this.thirdProvider.zzb();
                ExecutorService executorService3 = (ExecutorService) this.executorProvider.a;
                xab fourth3 = (xab) this.fourthProvider.zzb();
                f3b fifth3 = (f3b) this.fifthProvider.zzb();
                return new nbb(context, lazyFirst3, second3, third3, executorService3, fourth3, fifth3);
        }
    }
}
