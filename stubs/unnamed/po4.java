package unnamed;

/** Stand-in: a header sink (name, value) under a renamed name. */
public interface po4 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
