// Stand-in: Tink's HPKE proto-serialization registrations (HpkeProtoSerialization's parameters and
// key serializers/parsers) under the app's renamed names. The registrations are the app's own
// binding pairs (ClassBinding: a class with its conversion; NamedEntry: a type URL with its
// conversion); the key classes are Tink's own (com.google.crypto.tink.hybrid).
package unnamed

typealias ParamsSerializer = ClassBinding
typealias KeyEncoder = ClassBinding
typealias ParamsParser = NamedEntry
typealias KeyDecoder = NamedEntry
typealias HpkePubKey = com.google.crypto.tink.hybrid.HpkePublicKey
typealias HpkePrivKey = com.google.crypto.tink.hybrid.HpkePrivateKey

/** The parameters-to-proto conversion of a binding (kind: which key type's). */
class ParamsToProto(@JvmField val kind: Byte) : BindingHandler

/** The public-key-to-proto conversion of a binding. */
class PublicKeyToProto(@JvmField val kind: Byte) : BindingHandler

/** The private-key-to-proto conversion of a binding. */
class PrivateKeyToProto(@JvmField val kind: Byte) : BindingHandler

/** The proto-to-parameters conversion of a type URL entry. */
class ProtoToParams(@JvmField val kind: Byte) : EntryValue

/** The proto-to-public-key conversion of a type URL entry. */
class ProtoToPublicKey(@JvmField val kind: Byte) : EntryValue

/** The proto-to-private-key conversion of a type URL entry. */
class ProtoToPrivateKey(@JvmField val kind: Byte) : EntryValue
