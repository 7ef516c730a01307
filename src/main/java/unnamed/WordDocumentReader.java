/*
 * Turns a streamed WordprocessingML body into calls on an HtmlDocumentBuilder. parseBody drives
 * everything: opening elements set paragraph, run, table, field, hyperlink and drawing state in
 * the mutable fields; closing elements flush finished paragraphs, close table parts and pop
 * stacks; character data goes through emitText. emitText layers formatting from the paragraph
 * style chain, the run style chain and direct run properties, then attaches the innermost link.
 * While any field on fieldStack has not reached its separator, allFieldsSeparated suppresses text,
 * images, bookmarks and note references. Because state persists between events, elements must
 * arrive in document order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;

/**
 * Reads WordprocessingML body content into HTML via {@link HtmlDocumentBuilder},
 * tracking formatting, list, table and field state across paragraphs.
 */
public final class WordDocumentReader {

    /**
     * Supplies style chains via collectChain, the default style in current, and numbering formats
     * in rules keyed "numId:level". It also holds the package archive for images and the note
     * counter and idIndex.
     */
    public final OoxmlPartResolver numbering;
    public final HtmlDocumentBuilder writer;
    /**
     * Relationship ids mapped to targets; images use only internal ones and hyperlinks only
     * external ones.
     */
    public final Map<String, Relationship> relationships;
    /**
     * When positive, this value is passed to appendFootnoteAnchor for each footnoteRef or
     * endnoteRef; zero or negative writes no anchor.
     */
    public final int indentLevel;

    /**
     * Nesting count of open p elements: each p start increments it and each p end decrements it.
     * Only a return to 0 flushes a paragraph, while a nested p end just inserts a line break.
     * Table handling and paragraph state resets also apply only at 0.
     */
    public int depth;

    // paragraph-scoped state, reset on each <w:p>.
    public String styleId;
    /**
     * Paragraph properties read from pPr; null means unset, in which case the style chain supplies
     * numId, ilvl and the heading level.
     */
    public String numId;
    public Integer ilvl;
    public Integer outlineLevel;

    // run-scoped state, reset on each <w:r>.
    public String runStyle;
    /**
     * Direct run properties, replaced by a fresh instance at each r start so formatting does not
     * carry from one run to the next.
     */
    public RunFormatting runFormatting;

    /**
     * Element flags set at start and cleared at end; inParagraphProperties and inRunProperties
     * redirect start tags to the property switches in parseBody.
     */
    public boolean inText;
    public boolean inInstrText;
    public boolean inRunProperties;
    public boolean inParagraphProperties;

    /**
     * One entry per open hyperlink, pushed at its start and removed at its end.
     */
    public final ArrayList<String> hyperlinkTargets;
    /**
     * Open fields from fldChar begin/end pairs or fldSimple; instrText is appended to the last
     * entry.
     */
    public final ArrayList<FieldState> fieldStack;

    // table state.
    public boolean inTableCell;
    /**
     * Column span for the current cell, reset to 1 at each tc start and read when the cell is
     * opened.
     */
    public int gridSpan;

    // drawing/image state.
    public String embedId;
    /**
     * Collected between drawing start and end; drawing end emits the image only if a blip set
     * embedId.
     */
    public Integer imageWidth;
    public String imageAlt;

    public WordDocumentReader(
        OoxmlPartResolver root,
        HtmlDocumentBuilder snapshotMap,
        Map<String, Relationship> byteSource,
        String theme,
        int line
    ) {
        super();
        this.numbering = root;
        this.writer = snapshotMap;
        this.relationships = byteSource;
        this.indentLevel = line;
        // Created here so an emitText before any r start still has direct formatting to resolve.
        this.runFormatting = new RunFormatting();
        this.hyperlinkTargets = new ArrayList<String>();
        this.fieldStack = new ArrayList<FieldState>();
        // A cell with no gridSpan element spans one column.
        this.gridSpan = 1;
    }

    /**
     * Looks the id up in relationships and reads the target's bytes from numbering.archive; a
     * missing id, an external relationship or a null read produces nothing.
     */
    public final void emitImage(String relId, Integer widthPx, String alt) {
        Relationship path = relationships.get(relId);
        if (path == null) return;
        // only package-internal parts can be read as images
        Relationship relationship = (path.external ? null : path);
        if (relationship == null) return;
        byte[] imageBytes = ((ZipArchive) numbering.archive).readBytes(relationship.target);
        if (imageBytes != null) {
            writer.appendImage(imageBytes, widthPx, alt);
        }
    }

    /**
     * Text is dropped entirely while any field is still in its instruction part.
     */
    public final void emitText(String char_) {
        if (!allFieldsSeparated()) return;
        String styleId = this.styleId;
        boolean paraMarkFormatting = false;
        // style chains are applied from the outermost base style inwards
        Iterator styles = new ListView(numbering.collectChain(styleId != null ? styleId : (String) numbering.current)).iterator();
        // Starting from RunStyle.DEFAULT, each resolve call layers one style's run formatting over
        // what has been collected so far, so styles visited later override earlier ones; the last
        // non-null forced value seen in either chain is remembered.
        RunStyle collectedFormatting = RunStyle.DEFAULT;
        while (true) {
            // The iterator from ListView is unwrapped to its underlying ListIterator and walked
            // with previous until exhausted.
            ListIterator inner = (ListIterator) ((ReversedIterator) styles).delegate;
            if (!inner.hasPrevious()) {
                break;
            }
            NumberingLevel styleChain = (NumberingLevel) inner.previous();
            collectedFormatting = styleChain.runFormatting.resolve(collectedFormatting);
            Boolean force = (Boolean) styleChain.runFormatting.forced;
            if (force != null) {
                paraMarkFormatting = force.booleanValue();
            }
        }
        // The run style chain is layered on top of the paragraph chain, so run styles override
        // paragraph styles.
        styles = new ListView(numbering.collectChain(runStyle)).iterator();
        while (true) {
            ListIterator inner = (ListIterator) ((ReversedIterator) styles).delegate;
            if (!inner.hasPrevious()) {
                break;
            }
            NumberingLevel styleChain = (NumberingLevel) inner.previous();
            collectedFormatting = styleChain.runFormatting.resolve(collectedFormatting);
            Boolean force = (Boolean) styleChain.runFormatting.forced;
            if (force != null) {
                paraMarkFormatting = force.booleanValue();
            }
        }
        // Direct run properties are applied last. A forced value set on the run overrides any
        // inherited one: a paragraph style with forced true and a run with forced false still
        // emits text, while a true result drops the text.
        RunStyle resolved = runFormatting.resolve(collectedFormatting);
        Boolean force = (Boolean) runFormatting.forced;
        boolean forcedValue = force != null ? force.booleanValue() : paraMarkFormatting;
        if (forcedValue) return;
        // The link is the innermost non-null hyperlink target; null entries are skipped so an
        // outer link still applies.
        String link = null;
        ListIterator<String> targets = hyperlinkTargets.listIterator(hyperlinkTargets.size());
        while (targets.hasPrevious()) {
            String linkLiteral = targets.previous();
            if (linkLiteral != null) {
                link = linkLiteral;
                break;
            }
        }
        // Without a hyperlink, the innermost field whose result is non-null supplies the link.
        if (link == null) {
            ListIterator<FieldState> fields = fieldStack.listIterator(fieldStack.size());
            FieldState fieldState = null;
            while (fields.hasPrevious()) {
                FieldState candidate = fields.previous();
                if (candidate.result != null) {
                    fieldState = candidate;
                    break;
                }
            }
            link = fieldState != null ? fieldState.result : null;
        }
        writer.appendText(char_, resolved, link);
    }

    /**
     * Returns true for an empty stack; otherwise every entry must be separated, so one unseparated
     * outer field suppresses output even when an inner field has passed its separator.
     */
    public final boolean allFieldsSeparated() {
        ArrayList<FieldState> list = fieldStack;
        if (!list.isEmpty()) {
            int size = list.size();
            for (int index = 0; index < size; index++) {
                if (!list.get(index).separated) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Consumes events until nextEvent returns 1, or until the end of the starting element when the
     * reader already sits on an endTag element.
     */
    public final void parseBody(XmlStreamReader reader, String endTag) {
        XmlNode parser = reader.reader;
        int endDepth;
        // That element's depth is recorded so its matching closing event returns; otherwise
        // endDepth is -1 and the loop normally ends when nextEvent returns 1.
        if (reader.eventType == 2 && parser.name().equals(endTag)) {
            endDepth = reader.depth;
        } else {
            endDepth = -1;
        }
        while (reader.nextEvent() != 1) {
            byte eventType = reader.eventType;
            if (eventType != 2) {
                if (eventType != 3) {
                    if (eventType == 4) {
                        // Character data counts as run text only inside t; inside instrText it
                        // extends the instruction of the innermost open field, and elsewhere it is
                        // ignored.
                        if (inText) {
                            emitText(parser.getText());
                        } else if (inInstrText) {
                            FieldState fs = (FieldState) CollectionUtils.lastOrNull(fieldStack);
                            if (fs != null) {
                                fs.text.append(parser.getText());
                            }
                        }
                    }
                } else {
                    // Closing elements: reaching endDepth returns before the name switch runs.
                    if (reader.depth == endDepth) return;
                    switch (parser.name()) {
                        case "p":
                            // Only the outermost paragraph end resolves heading and list data,
                            // falling back to the style chain of the given style or
                            // numbering.current.
                            if (--depth == 0) {
                                ArrayList chain = numbering.collectChain(styleId != null ? styleId : (String) numbering.current);
                                // heading level: explicit outline level, else Title/Heading N style names or a style's outline level
                                int headingLevel = 0;
                                // An explicit outlineLvl maps 0..8 to levels 1..9 and anything
                                // else to 0, meaning no heading; outlineLvl 2 gives level 3.
                                Integer outline = outlineLevel;
                                if (outline == null) {
                                    ArrayList outlineChain = numbering.collectChain(styleId != null ? styleId : (String) numbering.current);
                                    int size = outlineChain.size();
                                    for (int index = 0; index < size; index++) {
                                        // Styles are checked in chain order, and the first that
                                        // decides stops the scan. A name of "title" gives 1, and
                                        // "heading N" with a parseable N gives N (" Heading 2 "
                                        // lowercased and trimmed gives 2). Otherwise a style
                                        // outline level maps like the explicit one. A "heading x"
                                        // with non-numeric x falls through to the outline check.
                                        NumberingLevel level = (NumberingLevel) outlineChain.get(index);
                                        String styleName = level.styleName;
                                        String name = styleName != null ? StringUtils.trim(styleName.toLowerCase(Locale.ROOT)).toString() : "";
                                        if (name.equals("title")) {
                                            headingLevel = 1;
                                            break;
                                        }
                                        if (StringUtils2.startsWith(name, "heading ", false)) {
                                            Integer heading = StringUtils2.parseInt(10, StringUtils.removePrefix(name, "heading "));
                                            if (heading != null) {
                                                headingLevel = heading.intValue();
                                                break;
                                            }
                                        }
                                        Number levelOutline = level.outlineLevel;
                                        if (levelOutline != null) {
                                            int value = levelOutline.intValue();
                                            headingLevel = value >= 0 && value < 9 ? value + 1 : 0;
                                            break;
                                        }
                                    }
                                } else {
                                    int value = outline.intValue();
                                    headingLevel = value >= 0 && value < 9 ? value + 1 : 0;
                                }
                                // numId and ilvl fall back independently to the first style in the
                                // chain that defines each; a missing level defaults to 0.
                                String listId = numId;
                                if (listId == null) {
                                    int size = chain.size();
                                    for (int index = 0; index < size; index++) {
                                        listId = ((NumberingLevel) chain.get(index)).numId;
                                        if (listId != null) {
                                            break;
                                        }
                                    }
                                }
                                int levelValue;
                                Integer listLevel = ilvl;
                                if (listLevel == null) {
                                    Integer found = null;
                                    int size = chain.size();
                                    for (int index = 0; index < size; index++) {
                                        found = ((NumberingLevel) chain.get(index)).ilvl;
                                        if (found != null) {
                                            break;
                                        }
                                    }
                                    levelValue = found != null ? found.intValue() : 0;
                                } else {
                                    levelValue = listLevel.intValue();
                                }
                                ListFormat listFormat = null;
                                // A missing list id or "0" means no list. The format is looked up
                                // as "id:level", such as "5:1"; an unknown key counts as "bullet",
                                // and the flag passed to ListFormat is true only for formats other
                                // than "bullet" and "none".
                                if (listId != null && !listId.equals("0")) {
                                    String format = (String) ((HashMap) numbering.rules)
                                            .get(new StringBuilder(listId).append(":").append(levelValue).toString());
                                    if (format == null) {
                                        format = "bullet";
                                    }
                                    listFormat = new ListFormat(levelValue, !format.equals("bullet") && !format.equals("none"));
                                }
                                writer.flushText(headingLevel, listFormat);
                            } else {
                                writer.appendLineBreak();
                            }
                            break;
                        case "tr":
                            if (depth == 0) {
                                writer.closeRow();
                            }
                            break;
                        case "tc":
                            if (depth == 0) {
                                // If no paragraph or table opened the cell, it is opened here so
                                // empty cells still appear, using the span read from its
                                // properties.
                                if (inTableCell) {
                                    inTableCell = false;
                                    writer.openCell(gridSpan);
                                }
                                writer.closeTableCell();
                            }
                            break;
                        case "tbl":
                            if (depth == 0) {
                                writer.closeTable();
                            }
                            break;
                        case "drawing":
                            // The image is emitted at drawing end because blip, extent and docPr
                            // arrive inside it; drawings inside a field's instruction part are
                            // skipped.
                            if (embedId != null && allFieldsSeparated()) {
                                emitImage(embedId, imageWidth, imageAlt);
                            }
                            break;
                        case "t":
                            inText = false;
                            break;
                        case "rPr":
                            inRunProperties = false;
                            break;
                        case "pPr":
                            inParagraphProperties = false;
                            break;
                        case "instrText":
                            inInstrText = false;
                            break;
                        case "hyperlink":
                            ListUtil.removeLast(hyperlinkTargets);
                            break;
                        case "fldSimple":
                            ListUtil.removeLast(fieldStack);
                            break;
                    }
                }

            } else if (inParagraphProperties) {
                // Inside pPr, only the style id, numbering and outline level are kept. Nested rPr,
                // sectPr and pPrChange are skipped so paragraph-mark run formatting and tracked
                // former properties do not overwrite the current state.
                switch (parser.name()) {
                    case "sectPr":
                    case "rPr":
                    case "pPrChange":
                        XmlStreamReader.skipElement(reader);
                        break;
                    case "pStyle":
                        styleId = XmlStreamReader.attribute(reader, "val");
                        break;
                    case "numId":
                        numId = XmlStreamReader.attribute(reader, "val");
                        break;
                    case "ilvl": {
                        String value = XmlStreamReader.attribute(reader, "val");
                        ilvl = value != null ? StringUtils2.parseInt(10, value) : null;
                        break;
                    }
                    case "outlineLvl": {
                        String value = XmlStreamReader.attribute(reader, "val");
                        outlineLevel = value != null ? StringUtils2.parseInt(10, value) : null;
                        break;
                    }
                }
            } else if (inRunProperties) {
                // Inside rPr, rStyle sets the run style and rPrChange is skipped so tracked former
                // formatting is ignored; every other element goes to runFormatting.applyElement.
                switch (parser.name()) {
                    case "rStyle":
                        runStyle = XmlStreamReader.attribute(reader, "val");
                        break;
                    case "rPrChange":
                        XmlStreamReader.skipElement(reader);
                        break;
                    default:
                        runFormatting.applyElement(reader);
                }
            } else {
                switch (parser.name()) {
                    case "tab":
                    case "ptab":
                        // Tabs are written as a single space through emitText, so they follow
                        // field suppression and run formatting.
                        emitText(" ");
                        break;
                    case "br": {
                        String type = XmlStreamReader.attribute(reader, "type");
                        // Only a break with no type or textWrapping becomes a line break; other
                        // types such as page or column breaks write nothing.
                        if (type == null || type.equals("textWrapping")) {
                            writer.appendLineBreak();
                        }
                        break;
                    }
                    case "cr":
                        writer.appendLineBreak();
                        break;
                    case "noBreakHyphen":
                        emitText("\u2011");
                        break;
                    case "softHyphen":
                        emitText("\u00ad");
                        break;
                    case "p":
                        if (depth == 0) {
                            // Cell opening is deferred until the first paragraph or nested table
                            // so that gridSpan from the cell properties, which precede content, is
                            // already known.
                            if (inTableCell) {
                                inTableCell = false;
                                writer.openCell(gridSpan);
                            }
                            // Properties reset only for an outermost paragraph, so a nested one
                            // keeps the enclosing values.
                            styleId = null;
                            numId = null;
                            ilvl = null;
                            outlineLevel = null;
                        }
                        ++depth;
                        break;
                    case "footnoteRef":
                    case "endnoteRef":
                        if (indentLevel > 0) {
                            writer.appendFootnoteAnchor(indentLevel);
                        }
                        break;
                    case "r":
                        runStyle = null;
                        runFormatting = new RunFormatting();
                        break;
                    case "rPr":
                        inRunProperties = true;
                        break;
                    case "pPr":
                        inParagraphProperties = true;
                        break;
                    case "t":
                        inText = true;
                        break;
                    case "instrText":
                        inInstrText = true;
                        break;
                    case "fldChar": {
                        // begin pushes a new field; separate marks the innermost as separated and
                        // finishes it once its instruction text is complete; end pops it. A
                        // missing or other fldCharType changes nothing.
                        String charType = XmlStreamReader.attribute(reader, "fldCharType");
                        if (charType != null) {
                            switch (charType) {
                                case "end":
                                    ListUtil.removeLast(fieldStack);
                                    break;
                                case "begin":
                                    fieldStack.add(new FieldState());
                                    break;
                                case "separate": {
                                    FieldState fieldState = (FieldState) CollectionUtils.lastOrNull(fieldStack);
                                    if (fieldState != null) {
                                        fieldState.separated = true;
                                        fieldState.finish();
                                    }
                                    break;
                                }
                            }
                        }
                        break;
                    }
                    case "hyperlink": {
                        // An internal anchor becomes "#anchor"; otherwise only an external
                        // relationship gives a target. Null is still pushed so the hyperlink end's
                        // removeLast pops the matching entry.
                        String anchor = XmlStreamReader.attribute(reader, "anchor");
                        String target;
                        if (anchor != null) {
                            target = "#".concat(anchor);
                        } else {
                            String relId = XmlStreamReader.attribute(reader, "id");
                            target = null;
                            if (relId != null) {
                                Relationship relationship = relationships.get(relId);
                                if (relationship != null && relationship.external) {
                                    target = relationship.target;
                                }
                            }
                        }
                        hyperlinkTargets.add(target);
                        break;
                    }
                    case "docPr": {
                        // A non-blank descr is the alt text; a missing or blank descr falls back
                        // to title, which may itself be null.
                        String alt = XmlStreamReader.attribute(reader, "descr");
                        if (alt != null) {
                            if (StringUtils.isBlank(alt)) {
                                alt = null;
                            }
                            if (alt == null) {
                                alt = XmlStreamReader.attribute(reader, "title");
                            }
                        } else {
                            alt = XmlStreamReader.attribute(reader, "title");
                        }
                        imageAlt = alt;
                        break;
                    }
                    case "drawing":
                        embedId = null;
                        imageWidth = null;
                        imageAlt = null;
                        break;
                    case "extent": {
                        String cx = XmlStreamReader.attribute(reader, "cx");
                        Number emu;
                        // 9525 EMU per pixel
                        if (cx != null && (emu = StringUtils2.parseLong(10, cx)) != null) {
                            // A cx of 952500 gives 100 pixels; the division truncates, so 9524 EMU
                            // gives 0. A missing or unparseable cx clears the width.
                            imageWidth = Integer.valueOf((int) (emu.longValue() / 9525L));
                        } else {
                            imageWidth = null;
                        }
                        break;
                    }
                    case "blip":
                        embedId = XmlStreamReader.attribute(reader, "embed");
                        break;
                    case "imagedata":
                        // VML images are emitted immediately, with no width and the title as alt
                        // text.
                        if (allFieldsSeparated()) {
                            String relId = XmlStreamReader.attribute(reader, "id");
                            if (relId != null) {
                                emitImage(relId, null, XmlStreamReader.attribute(reader, "title"));
                            }
                        }
                        break;
                    case "footnoteReference":
                    case "endnoteReference":
                        if (allFieldsSeparated()) {
                            // The key joins a value derived from the element name with the id. A
                            // first sighting takes the next number from numbering.number and is
                            // stored in idIndex, so repeated references to the same note reuse one
                            // number.
                            String id = StringConcat.compJoin(StringUtils.appendSuffix(parser.name(), "Reference"), ":", XmlStreamReader.attribute(reader, "id"));
                            LinkedHashMap idMap = (LinkedHashMap) numbering.idIndex;
                            Object indexRef = idMap.get(id);
                            if (indexRef == null) {
                                indexRef = ++numbering.number;
                                idMap.put(id, indexRef);
                            }
                            writer.appendFootnoteLink(((Number) indexRef).intValue());
                        }
                        break;
                    case "fldSimple": {
                        // A simple field is complete at once: its instr attribute, empty when
                        // absent, becomes the instruction text, and the field is marked separated
                        // and finished. fldSimple end pops it, so its content text is emitted with
                        // its result as a possible link.
                        FieldState fieldState = new FieldState();
                        String instr = XmlStreamReader.attribute(reader, "instr");
                        if (instr == null) instr = "";
                        fieldState.text.append(instr);
                        fieldState.separated = true;
                        fieldState.finish();
                        fieldStack.add(fieldState);
                        break;
                    }
                    case "sdtPr":
                    // These property and data elements are skipped with their whole subtree;
                    // skipping Fallback keeps an alternate-content fallback from being read.
                    case "Fallback":
                    case "customXmlPr":
                    case "smartTagPr":
                    case "trPr":
                    case "tblGrid":
                    case "tblPr":
                    case "tblPrChange":
                    case "sectPr":
                    case "fldData":
                        XmlStreamReader.skipElement(reader);
                        break;
                    case "gridSpan": {
                        String value = XmlStreamReader.attribute(reader, "val");
                        Integer span;
                        // A missing or unparseable val resets the span to 1.
                        if (value != null && (span = StringUtils2.parseInt(10, value)) != null) {
                            gridSpan = span.intValue();
                        } else {
                            gridSpan = 1;
                        }
                        break;
                    }
                    case "tbl":
                        if (depth == 0) {
                            if (inTableCell) {
                                inTableCell = false;
                                writer.openCell(gridSpan);
                            }
                            // Before the table starts, pending text is flushed and open lists are
                            // closed, then "<table>\n" and a new TableState are pushed directly
                            // onto the writer.
                            writer.flushPending();
                            writer.closeLists(0);
                            ((StringBuilder) writer.body).append("<table>\n");
                            ((ArrayList) writer.tableStack).add(new TableState());
                        }
                        break;
                    case "tr":
                        if (depth == 0) {
                            writer.openRow();
                        }
                        break;
                    case "tc":
                        if (depth == 0) {
                            // Marks the cell as not yet opened; tc end, or its first paragraph or
                            // table, opens it.
                            inTableCell = true;
                            gridSpan = 1;
                        }
                        break;
                    case "bookmarkStart": {
                        String name = XmlStreamReader.attribute(reader, "name");
                        // Bookmarks become anchors unless unnamed, named "_GoBack", or inside a
                        // field instruction.
                        if (name != null
                            && !name.equals("_GoBack")
                            && allFieldsSeparated()
                        ) {
                            writer.appendAnchor(name);
                        }
                        break;
                    }
                    // revision tracking: only inserted text should surface.
                    case "del":
                    case "moveFrom":
                    case "delText":
                        XmlStreamReader.skipElement(reader);
                }
            }
        }
    }
}
