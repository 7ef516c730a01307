// Stand-in for firebase-encoders' object encoder types under renamed names: ValueEncoder
// (ObjectEncoder: writes a value's fields into an encoder context), MessageEncoder (an encoder
// registered for a message class), EncoderContext (the protobuf data encoder context: the output
// and the registered encoders), EncodingFailure (EncodingException) and LogBatch (the batched log
// request of the event transport), FieldInfo (FieldDescriptor: a field's name and properties), ProtoTag
// and TagAnnotation (the @Protobuf property and its instance, holding the field's tag).
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface ValueEncoder {
  void encode(Object value, Object context) throws IOException;
}

interface MessageEncoder extends ValueEncoder {}

final class EncoderContext {
  final OutputStream output;
  final Map encoders;
  final Map valueEncoders;

  EncoderContext(OutputStream output, Map encoders, Map valueEncoders) {
    this.output = output;
    this.encoders = encoders;
    this.valueEncoders = valueEncoders;
  }

  /** Writes a field of a message: its tag from the field's @Protobuf property, then the value in wire form. */
  EncoderContext add(FieldInfo field, Object value) throws IOException {
    if (value == null) {
      return this;
    }
    if (value instanceof Collection) {
      for (Object element : (Collection) value) {
        add(field, element);
      }
      return this;
    }
    ProtoTag property = (ProtoTag) field.properties.get(ProtoTag.class);
    if (property == null) {
      throw new EncodingFailure("Field has no @Protobuf config");
    }
    int tag = property.tag();
    if (value instanceof CharSequence || value instanceof byte[]) {
      byte[] bytes = value instanceof byte[] ? (byte[]) value : value.toString().getBytes(StandardCharsets.UTF_8);
      writeLengthDelimited(tag, bytes);
    } else if (value instanceof Double) {
      writeVarint(tag << 3 | 1);
      writeFixed(Double.doubleToLongBits((Double) value), 8);
    } else if (value instanceof Float) {
      writeVarint(tag << 3 | 5);
      writeFixed(Float.floatToIntBits((Float) value), 4);
    } else if (value instanceof Number || value instanceof Boolean) {
      writeVarint(tag << 3);
      writeVarint(value instanceof Boolean ? ((Boolean) value ? 1 : 0) : ((Number) value).longValue());
    } else {
      ValueEncoder encoder = (ValueEncoder) encoders.get(value.getClass());
      if (encoder == null) {
        throw new EncodingFailure("No encoder for " + value.getClass());
      }
      ByteArrayOutputStream nested = new ByteArrayOutputStream();
      encoder.encode(value, new EncoderContext(nested, encoders, valueEncoders));
      writeLengthDelimited(tag, nested.toByteArray());
    }
    return this;
  }

  private void writeLengthDelimited(int tag, byte[] bytes) throws IOException {
    writeVarint(tag << 3 | 2);
    writeVarint(bytes.length);
    output.write(bytes);
  }

  private void writeVarint(long value) throws IOException {
    while ((value & ~0x7FL) != 0) {
      output.write((int) (value & 0x7F) | 0x80);
      value >>>= 7;
    }
    output.write((int) value);
  }

  private void writeFixed(long value, int bytes) throws IOException {
    for (int i = 0; i < bytes; i++) {
      output.write((int) (value >>> (8 * i)) & 0xFF);
    }
  }
}

/** A field of an encoded object: its name and its properties by annotation type (its @Protobuf tag). */
final class FieldInfo {
  final Map properties;
  final String name;

  FieldInfo(Map properties, String name) {
    this.properties = properties;
    this.name = name;
  }

  /** A field with a name alone. */
  static FieldInfo of(String name) {
    return new FieldInfo(Collections.emptyMap(), name);
  }
}

/** The @Protobuf property of a field: its tag. */
@interface ProtoTag {
  int tag();
}

/** The @Protobuf property with a given tag. */
final class TagAnnotation implements ProtoTag {
  private final int tag;

  TagAnnotation(int tag) {
    this.tag = tag;
  }

  @Override
  public int tag() {
    return tag;
  }

  @Override
  public Class<? extends Annotation> annotationType() {
    return ProtoTag.class;
  }
}

final class EncodingFailure extends RuntimeException {
  EncodingFailure(String message) {
    super(message);
  }
}

final class LogBatch {
  final List logRequests;

  LogBatch(List logRequests) {
    this.logRequests = logRequests;
  }
}
