// Stand-in: Tink's KMS AEAD proto-serialization registrations (LegacyKmsAeadProtoSerialization's
// parameters and key serializers and parsers) under the app's renamed names, as ComposeUtils3 holds
// them: a class with its conversion to the proto form, or a type URL with its conversion from it.
// The parameters and key are Tink's own (com.google.crypto.tink.aead).
package unnamed

import com.google.crypto.tink.aead.LegacyKmsAeadKey
import com.google.crypto.tink.aead.LegacyKmsAeadParameters

/** A parameters class with its serializer (Tink's ParametersSerializer). */
class ManagerRegistration(@JvmField val type: Class<*>, @JvmField val handler: BindingHandler)

/** A type URL with its parameters parser (Tink's ParametersParser). */
class TypeRegistration(@JvmField val typeUrl: String, @JvmField val parser: KeyInfo)

/** A key class with its serializer (Tink's KeySerializer). */
class ManagerEntry(@JvmField val type: Class<*>, @JvmField val handler: BindingHandler)

/** A type URL with its key parser (Tink's KeyParser). */
class TypeEntry(@JvmField val typeUrl: String, @JvmField val parser: EntryValue)

/** The KMS AEAD parameters (Tink's LegacyKmsAeadParameters). */
class KmsAeadParams(@JvmField val parameters: LegacyKmsAeadParameters)

/** A KMS AEAD key (Tink's LegacyKmsAeadKey). */
class KmsAeadKeyData(@JvmField val key: LegacyKmsAeadKey)

/** The key-to-proto conversion of a key binding (kind: which key type's). */
class KeyToProto(@JvmField val kind: Byte) : BindingHandler

/** The proto-to-key conversion of a type URL entry. */
class ProtoToKey(@JvmField val kind: Byte) : EntryValue
