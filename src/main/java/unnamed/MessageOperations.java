/*
 * Messages are passed as plain Object or SchemaMessage, so each argument must be an instance the
 * implementation handles. writeTo is the only operation declared to throw IOException.
 */
package unnamed;

import java.io.IOException;

/**
 * Operations on messages of one type.
 */
public interface MessageOperations
{
	void writeTo(final Object message, final OutputSink writer) throws IOException;

	void mergeFrom(final Object message, final Object other);

	void makeImmutable(final Object message);

	boolean isInitialized(final Object protoA);

	SchemaMessage newInstance();

	int hashMessage(final SchemaMessage proto);

	boolean sameMessage(final SchemaMessage protoA, final SchemaMessage protoB);

	int serializedSize(final SchemaMessage proto);
}
