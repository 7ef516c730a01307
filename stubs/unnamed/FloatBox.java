package unnamed;

/** Stand-in: Kotlin's Ref.FloatRef (a captured, changeable float) under the app's renamed name (see MutableFloat). */
public final class FloatBox extends MutableFloat {
}
