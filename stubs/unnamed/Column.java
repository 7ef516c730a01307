package unnamed;

/** Stand-in: kotlin.jvm.internal.Ref.ObjectRef (a captured, changeable local) under a renamed name. */
public final class Column {
    public Object value;
}
