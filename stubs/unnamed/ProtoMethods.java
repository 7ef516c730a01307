// Stand-in: protobuf's MethodToInvoke ordinal under the renamed name ProtoMethods (see EnumUtils.ordinalOf).
package unnamed;

public final class ProtoMethods {
    private ProtoMethods() {
    }

    public static int ordinalOf(int method) {
        return method - 1;
    }
}
