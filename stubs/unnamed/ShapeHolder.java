package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Part of the Compose UI stand-in: a composition local under one of the app's renamed names
 * (staticCompositionLocalOf for kind 0, compositionLocalOf otherwise), over the served runtime's;
 * its default comes from the factory. Composer.consume reads it.
 */
public class ShapeHolder {
    public final ProvidableCompositionLocal<Object> local;

    /** Makes the local's default value. */
    public final Object defaultFactory;

    public ShapeHolder(Object defaultFactory, byte kind) {
        this.defaultFactory = defaultFactory;
        kotlin.jvm.functions.Function0<Object> factory = () -> Fn.call(defaultFactory);
        this.local = kind == 0 ? CompositionLocalKt.staticCompositionLocalOf(factory)
                : CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), factory);
    }

    /** local provides value, under another name. */
    public ProvidedValue provide(Object value) {
        return provides(value);
    }

    /** local provides value. */
    public ProvidedValue provides(Object value) {
        return new ProvidedValue(local.provides(value));
    }
}
