/*
 * Defines two shared NamedKey constants, each pairing a dotted string name with the same byte
 * value 5.
 */
package unnamed;

public abstract class GrpcAttributeKeys {

    public static final NamedKey SECURITY_LEVEL_KEY =
            new NamedKey("io.grpc.internal.GrpcAttributes.securityLevel", (byte) 5);

    public static final NamedKey CLIENT_EAG_ATTRS_KEY =
            new NamedKey("io.grpc.internal.GrpcAttributes.clientEagAttrs", (byte) 5);

}
