// Stand-in: protobuf's WireFormat.FieldType under its obfuscated name, the types a map entry names.
package unnamed;

public enum gn8 {
    STRING
}
