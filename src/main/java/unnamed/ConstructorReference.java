/*
 * A callable reference object whose invoke builds a new ix2 on each call; the super arguments
 * describe an ix2 constructor taking three Long values.
 */
package unnamed;

public final class ConstructorReference extends y7 implements Producer {
    public static final ConstructorReference INSTANCE = new ConstructorReference(0, ri0.NO_RECEIVER, ix2.class, "<init>", "<init>(Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;)V", 0);

    public ConstructorReference(int i, Object obj, Class cls, String str, String str2, int i1) {
        super(i, obj, cls, str, str2, i1);
    }

    @Override
    public Object invoke() {
        return new ix2();
    }
}
