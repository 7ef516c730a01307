// Stand-in names: the second (embedded) protobuf runtime's unknown-field types are the one runtime's
// here (GeneratedMessageLite, UnknownFieldStore, CodedInput).
package unnamed

typealias EmbeddedMessage = GeneratedMessageLite
typealias EmbeddedUnknownFieldStore = UnknownFieldStore
typealias EmbeddedCodedInput = CodedInput
