/*
 * Protobuf-lite message holding a key template, an output prefix and a version, built on
 * GeneratedMessageLite2. One default instance is created and registered on class load, and
 * parsing, builders and dynamicMethod all start from it. Bit 1 of bitField records that a key
 * template was assigned.
 */
package unnamed;

import java.util.Objects;

public final class ProtoMessage4 extends GeneratedMessageLite2 {
	public static final int NUMBER;
	private static final ProtoMessage4 DEFAULT_INSTANCE;
	private int bitField;
	private TemplateMessage keyTemplate;
	/**
	 * Starts as TipDetector.EMPTY, so getOutputPrefix never returns null; setOutputPrefix keeps
	 * that so by rejecting null.
	 */
	private TipDetector outputPrefix = TipDetector.EMPTY;
	private int version;

	public ProtoMessage4() {
	}

	public static ProtoMessage4 parseFrom(TipDetector data, ParseRegistry extensionRegistry) {
		return (ProtoMessage4)GeneratedMessageLite2.parsePartial(ProtoMessage4.DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static MessageWrapper newBuilder() {
		return (MessageWrapper)ProtoMessage4.DEFAULT_INSTANCE.createBuilder();
	}

	public static ProtoMessage4 getDefaultInstance() {
		return ProtoMessage4.DEFAULT_INSTANCE;
	}

	public final TemplateMessage getKeyTemplate() {
		TemplateMessage template = this.keyTemplate;
		// An unset key template reads as the template's default instance rather than null.
		return template == null ? TemplateMessage.getDefaultInstance() : template;
	}

	public final TipDetector getOutputPrefix() {
		return this.outputPrefix;
	}

	public final void setKeyTemplate(TemplateMessage value) {
		this.keyTemplate = value;
		// Sets bit 1 to record that a template was assigned.
		this.bitField |= 1;
	}

	public final void setOutputPrefix(TipDetector value) {
		Objects.requireNonNull(value);
		this.outputPrefix = value;
	}

	// Answers the runtime's requests for message info, new instances and builders.
	@Override
	public final Object dynamicMethod(int method, GeneratedMessageLite2 arg) {
		// The runtime's method code is mapped to an ordinal. Ordinal 2 returns field info bound to
		// the default instance, 3 a new empty message, 4 a builder, and any other ordinal null.
		switch(EnumUtils.ordinal(method)) {
			case 2: {
				Object[] fieldInfo = new Object[]{"", "", "", ""};
				return new ProtoMessageInfo(ProtoMessage4.DEFAULT_INSTANCE, "", fieldInfo);
			}
			case 3: {
				return new ProtoMessage4();
			}
			case 4: {
				return new MessageWrapper(ProtoMessage4.DEFAULT_INSTANCE);
			}
			default: {
				return null;
			}
		}
	}

	public final int getVersion() {
		return this.version;
	}

	static {
		NUMBER = 0;
		DEFAULT_INSTANCE = new ProtoMessage4();
		GeneratedMessageLite2.registerDefaultInstance(ProtoMessage4.class, DEFAULT_INSTANCE);
	}
}
