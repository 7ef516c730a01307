// Stand-in for the HTML parser's internals that DefaultFilter's tree-builder helpers call
// (renamed: tokens and tag attributes; the insertion modes, tokenizer and nodes have their own files).
package unnamed;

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

/** The token kinds under the name EofToken uses (jsoup's Token.TokenType). */
final class TokenType {
    static final TokenKind EOF = TokenKind.EOF;

    private TokenType() {
    }
}

/** The character buffer of a character token (jsoup's TokenData): collects text, cleared per token. */
final class CharScanner {
    private final StringBuilder text = new StringBuilder();

    CharScanner(byte kind) {
    }

    void append(CharSequence chars) {
        text.append(chars);
    }

    void clear() {
        text.setLength(0);
    }

    String toText() {
        return text.toString();
    }
}

/** A tag token's kind under the name ClosingTagNode passes on (jsoup's Token.TokenType of a tag). */
final class nc7 {
    final TokenKind kind;

    nc7(TokenKind kind) {
        this.kind = kind;
    }
}

/** A tag token (jsoup's Token.Tag) of the tree builder that reads it: its tag name. */
abstract class mc7 extends Token {
    final HtmlParser parser;
    String tagName;

    mc7(nc7 type, HtmlParser parser) {
        super(type.kind);
        this.parser = parser;
    }

    /** The tag's name, "[unset]" before one is read. */
    final String e1() {
        return tagName == null ? "[unset]" : tagName;
    }
}
