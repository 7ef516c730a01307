// Stand-in for the HTML parser's internals that DefaultFilter's tree-builder helpers call
// (renamed: tokens and tag attributes; the insertion modes, tokenizer and nodes have their own files).
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

enum TokenKind {
    StartTag,
    EndTag,
    Character,
    Comment,
    Doctype,
    EOF
}

class ParserToken {
    final Object type;

    ParserToken(TokenKind type) {
        this.type = type;
    }
}

class TagToken extends ParserToken {
    final String name;
    TagAttributes attributes;

    TagToken(TokenKind type, String name) {
        super(type);
        this.name = name;
    }
}

final class TextData {
    private final String text;

    TextData(String text) {
        this.text = text;
    }

    String text() {
        return text;
    }
}

class CharacterToken extends ParserToken {
    final TextData data;

    CharacterToken(String text) {
        super(TokenKind.Character);
        this.data = new TextData(text);
    }
}

final class TextChecks {
    private TextChecks() {
    }

    static boolean isBlank(String text) {
        return text.trim().isEmpty();
    }
}

enum AttributePosition {
    DEFAULT
}

final class TagAttribute {
    final String key;
    String value;
    TagAttributes owner;

    TagAttribute(String key, String value, TagAttributes owner) {
        this.key = key;
        this.value = value;
        this.owner = owner;
    }
}

/** Attributes in insertion order: keys and values side by side. */
class TagAttributes implements Iterable<TagAttribute> {
    String[] keys = new String[0];
    Object[] values = new Object[0];

    int indexOfKey(String key) {
        for (int i = 0; i < keys.length; i++) {
            if (keys[i].equals(key)) {
                return i;
            }
        }
        return -1;
    }

    boolean hasKey(String key) {
        return indexOfKey(key) != -1;
    }

    void putValue(Object value, String key) {
        int i = indexOfKey(key);
        if (i == -1) {
            keys = Arrays.copyOf(keys, keys.length + 1);
            values = Arrays.copyOf(values, values.length + 1);
            i = keys.length - 1;
            keys[i] = key;
        }
        values[i] = value;
    }

    void put(String key, String value) {
        putValue(value, key);
    }

    @Override
    public Iterator<TagAttribute> iterator() {
        return new TagAttributesIterator(this);
    }
}

/** Walks the string-valued attributes; internal ones (keys starting with '/') are skipped. */
class TagAttributesIterator implements Iterator<TagAttribute> {
    private final TagAttributes attributes;
    private int index;

    TagAttributesIterator(TagAttributes attributes) {
        this.attributes = attributes;
        skip();
    }

    private void skip() {
        while (index < attributes.keys.length && attributes.keys[index].startsWith("/")) {
            index++;
        }
    }

    @Override
    public boolean hasNext() {
        return index < attributes.keys.length;
    }

    @Override
    public TagAttribute next() {
        TagAttribute attribute = new TagAttribute(attributes.keys[index], (String) attributes.values[index], attributes);
        index++;
        skip();
        return attribute;
    }
}
