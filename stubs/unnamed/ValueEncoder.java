// Stand-in for firebase-encoders' object encoder types under renamed names: ValueEncoder
// (ObjectEncoder: writes a value's fields into an encoder context), MessageEncoder (an encoder
// registered for a message class), EncoderContext (the protobuf data encoder context: the output
// and the registered encoders), EncodingFailure (EncodingException) and LogBatch (the batched log
// request of the event transport).
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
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
