/*
 * Converts RTF bytes into HTML through an HtmlDocumentBuilder, and also collects document
 * metadata. parse walks the bytes once. Each '{' pushes a copy of the current ParseState and each
 * '}' pops it back, so formatting and destination kind are scoped to groups. Control words change
 * that state or emit content. Literal bytes collect in textBuffer and are decoded with the current
 * font's code page only when a control word, a group boundary or the end of input flushes them.
 * Footnote text goes to a separate builder that is appended after the body. With a null output
 * only the header and \info are read, and parsing stops at the first visible body text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

public final class RtfParser {

   /**
    * Destinations that are still processed after a \* marker; any other starred destination has
    * its whole group skipped.
    */
   public static final Set<String> optionalDestinations = ArrayUtils2.toSet(new String[]{"fldinst", "shppict", "shpinst", "bkmkstart", "footnote"});

   /**
    * Destinations whose groups are always skipped with skipGroup when their control word is met,
    * whether or not they were starred.
    */
   public static final Set<String> skippableDestinations = ArrayUtils2.toSet(new String[]{
            "colortbl", "listtable", "listoverridetable", "revtbl", "header", "headerl", "headerr", "headerf",
            "footer", "footerl", "footerr", "footerf", "ftnsep", "ftnsepc", "ftncn",
            "aftnsep", "aftnsepc", "aftncn", "nonshppict", "shprslt", "do", "xe",
            "tc", "tcn", "txe", "rxe", "template", "filetbl", "private",
            "pgdsctbl", "fldtype", "bkmkend", "objdata", "objclass", "objname", "annotation"});

   /**
    * Matched against a lowercased, trimmed style name. It requires one of several heading words at
    * the start, optional whitespace, and captures a single digit as group 1 (for example "heading
    * 3" gives 3).
    */
   public static final RegexPattern HEADING_PATTERN = new RegexPattern("^(?:heading|\u0437\u0430\u0433\u043e\u043b\u043e\u0432\u043e\u043a|\u00fcberschrift|titre|t\u00edtulo|titolo|nag\u0142\u00f3wek|kop)\\s*(\\d)");

   /**
    * Group 1 is the optional \l switch, group 2 a quoted target and group 3 an unquoted one; only
    * one of groups 2 and 3 is expected to be filled.
    */
   public static final RegexPattern HYPERLINK_PATTERN = new RegexPattern("HYPERLINK\\s+(\\\\l\\s+)?(?:\"([^\"]*)\"|(\\S+))", PatternOption.IGNORE_CASE);

   /**
    * Whole RTF input; never modified, only read through pos.
    */
   public final byte[] data;

   /**
    * Null means metadata-only mode: pictures and footnotes are skipped, and body text stops the
    * parse.
    */
   public final HtmlDocumentBuilder output;

   /**
    * Index of the next byte to read in data; shared by parse and skipGroup.
    */
   public int pos;

   /**
    * State of the innermost open group; control words mutate it in place, and a '}' replaces it
    * with the saved copy.
    */
   public ParseState state;

   /**
    * Saved ParseState copies, one per open group; its size is the current nesting depth used by
    * the stylesheet and footnote checks.
    */
   public final ArrayList groupStack;

   /**
    * Raw bytes not yet decoded; it must be flushed before the font or destination changes so the
    * bytes are decoded with the settings that applied to them.
    */
   public final Buffer2 textBuffer;

   public int pendingSkip;

   /**
    * Code page used when the current font has no charset entry; set by \ansi, \mac, \pc, \pca or
    * \ansicpg.
    */
   public int ansiCodePage;

   /**
    * Font number from \deff, or -1; used when a group has no font of its own and by \plain.
    */
   public int defaultFont;

   /**
    * Font number of the font-table entry being read, so a following \fcharset or \cpg knows which
    * font to map.
    */
   public int fontNumber;

   /**
    * Maps a font number to the code page used to decode its bytes.
    */
   public final HashMap fontCharsets;

   /**
    * Group depth at which \stylesheet appeared, or -1; each style entry is a child group one level
    * deeper.
    */
   public int stylesheetDepth;

   /**
    * Id of the style entry being read in the stylesheet.
    */
   public int styleId;

   /**
    * \outlinelevel of the style entry being read, or -1.
    */
   public int outlineLevel;

   /**
    * Cleared by \cs, \ds or \ts, so that only paragraph style names are mapped to heading levels.
    */
   public boolean readingStyleName;

   /**
    * Collects the text of a stylesheet entry, which holds its name.
    */
   public final StringBuilder controlWordBuffer;

   /**
    * Maps a paragraph style id to the heading level derived from its name or outline level.
    */
   public final HashMap styleOutlineLevels;

   /**
    * Separate builder for footnote bodies, created in the same mode as output; it is merged after
    * the body at the end of parse.
    */
   public final HtmlDocumentBuilder footnoteOutput;

   /**
    * Number of footnotes started so far; it doubles as the number of the current footnote.
    */
   public int footnoteCount;

   /**
    * Group depth recorded when a footnote started, or -1 outside footnotes; while it is at least
    * 0, currentOutput returns footnoteOutput.
    */
   public int footnoteDepth;

   /**
    * Set by \*; the next control word decides whether its group is kept.
    */
   public boolean ignoreNextDestination;

   /**
    * Decoded bytes of the current picture; null when no picture is being collected or its format
    * is skipped.
    */
   public Buffer2 pictureBuffer;

   /**
    * True only for PNG or JPEG pictures; other pictures are never emitted.
    */
   public boolean pictureBinary;

   /**
    * Picture width in twips from \picwgoal; 0 means unknown.
    */
   public int picWidthGoal;

   /**
    * Horizontal scale in percent from \picscalex; it is reset to 100 for every new picture.
    */
   public int picScale;

   /**
    * High hex digit waiting for its partner while picture hex is decoded, or -1.
    */
   public int pendingNibble;

   /**
    * Name collected inside a \bkmkstart group; it becomes an anchor when the group closes.
    */
   public final StringBuilder bookmarkName;

   /**
    * Maps an \info field name to a StringBuilder of its accumulated text.
    */
   public final HashMap infoValues;

   /**
    * The creation date parts come from \yr, \mo and \dy, and only inside the \creatim group; 0
    * means unset.
    */
   public int creationYear;

   public int creationMonth;

   public int creationDay;

   /**
    * Set in metadata-only mode when visible body text appears; it ends the parse loop early.
    */
   public boolean stopped;

   public RtfParser(byte[] data, HtmlDocumentBuilder output) {
      this.data = data;
      this.output = output;
      this.state = new ParseState(
               StateKind.BODY, false, false, false, false, false, false, false, -1, 1, null, null, null, 0, -1, false);
      this.groupStack = new ArrayList();
      this.textBuffer = new Buffer2();
      this.ansiCodePage = 1252;
      this.defaultFont = -1;
      this.fontNumber = -1;
      this.fontCharsets = new HashMap();
      this.stylesheetDepth = -1;
      this.outlineLevel = -1;
      this.readingStyleName = true;
      this.controlWordBuffer = new StringBuilder();
      this.styleOutlineLevels = new HashMap();
      // The footnote builder is created only when there is a body builder, so metadata-only runs
      // never collect footnotes.
      this.footnoteOutput = output != null ? new HtmlDocumentBuilder((OutputTarget) output.mode) : null;
      this.footnoteDepth = -1;
      this.picScale = 100;
      this.pendingNibble = -1;
      this.bookmarkName = new StringBuilder();
      this.infoValues = new HashMap();
   }

   /**
    * Returns 0-15 for an ASCII hex digit in either case and -1 otherwise; for example 'b' (98)
    * gives 98 - 87 = 11.
    */
   public static int hexDigitValue(int ch) { return 48 <= ch && ch < 58 ? ch - 48 : 97 <= ch && ch < 103 ? ch - 87 :
            65 <= ch && ch < 71 ? ch - 55 : -1; }

   public static boolean isDigit(int b) { return 48 <= b && b < 58; }

   public static boolean isAsciiLetter(int b) { return 97 <= b && b < 123 || 65 <= b && b < 91; }

   // Trimmed text of an \info field, or null when it is missing or empty.
   public static final String getInfoValue(RtfParser parser, String key) { StringBuilder it = (StringBuilder) parser.infoValues.get(key);
      if (it != null) {
         String value = StringUtils.trim(it.toString()).toString();
         if (value != null && value.length() > 0) {
            return value;
         }
      }
      return null; }

   /**
    * True only when the current group writes visible body text and a builder exists; table and
    * paragraph control words do nothing otherwise.
    */
   public final boolean isWritingBody() { return this.state.kind == StateKind.BODY && this.output != null; }

   // Routes a literal byte to the destination of the current group.
   public final void writeChar(int ch) {
      switch (this.state.kind.ordinal()) {
         case 0:
         case 2:
         case 4:
         case 6:
         case 8:
            int skip = this.pendingSkip;
            if (skip > 0) {
               this.pendingSkip = skip - 1;
               return;
            }
            if (ch == 9) {
               flushTextBuffer();
               writeText(" ");
               return;
            }
            this.textBuffer.writeByte(ch);
            return;
         case 5:
            // picture data arrives as hex pairs
            int nibble = hexDigitValue(ch);
            if (nibble >= 0) {
               int high = this.pendingNibble;
               if (high < 0) {
                  this.pendingNibble = nibble;
               }
               else{
                  Buffer2 picture = this.pictureBuffer;
                  if (picture != null) {
                     // For example "8" then "9" give 8 << 4 | 9 = 0x89.
                     picture.writeByte(high << 4 | nibble);
                  }
                  this.pendingNibble = -1;
               }
            }
            return;
         default:
            return;
      }
   }

   /**
    * Called before writing body content. Inside a table paragraph it makes sure a cell is open,
    * and outside one it closes any table still open, so text never falls between table structures.
    */
   public final void flushPending() {
      HtmlDocumentBuilder it = this.currentOutput();
      if (it != null) {
         if (this.state.inTable) {
            it.ensureCell();
         }
         else {
            if (!((ArrayList) it.tableStack).isEmpty()) {
               it.closeTable();
            }
         }
      }
   }

   /**
    * Sends decoded text to the current destination. Body text is dropped when hidden and is styled
    * from the current flags and link. Stylesheet text builds the style name, info text is appended
    * under the current info key (or "" when there is none), field instruction text goes into the
    * group's instruction, and bookmark text goes into the bookmark name.
    */
   public final void writeText(String text) {
      switch (this.state.kind.ordinal()) {
         case 0:
            if (this.state.hidden) {
               return;
            }
            // In metadata-only mode the first non-blank body text means the header is over, so
            // parsing is stopped.
            if (this.output == null) {
               if (!StringUtils.isBlank(text)) {
                  this.stopped = true;
               }
               return;
            }
            flushPending();
            HtmlDocumentBuilder it = this.currentOutput();
            if (it != null) {
               ParseState style = this.state;
               it.appendText(text, new RunStyle(style.bold, style.italic, style.underline, style.strike, style.superscript, style.subscript), style.link);
            }
            return;
         case 2:
            this.controlWordBuffer.append(text);
            return;
         case 4:
            String key = this.state.infoKey != null ? this.state.infoKey : "";
            HashMap values = this.infoValues;
            Object existing = values.get(key);
            if (existing == null) {
               existing = new StringBuilder();
               values.put(key, existing);
            }
            ((StringBuilder) existing).append(text);
            return;
         case 6:
            StringBuilder instruction = this.state.fieldInstruction;
            if (instruction != null) {
               instruction.append(text);
            }
            return;
         case 8:
            this.bookmarkName.append(text);
            return;
         default:
            return;
      }
   }

   /**
    * Decodes all buffered bytes at once, so multibyte code pages see complete sequences. The code
    * page is the font's charset when known and ansiCodePage otherwise; for example font 1 declared
    * with \fcharset204 decodes as 1251.
    */
   public final void flushTextBuffer() {
      long size = this.textBuffer.size;
      if (size == 0L) return;
      byte[] bytes = this.textBuffer.readByteArray(size);

      int length = bytes.length;
      // A negative group font falls back to \deff; if that is also -1 the lookup misses and
      // ansiCodePage is used.
      int fontKey = this.state.font < 0 ? this.defaultFont : this.state.font;

      Integer codePage = (Integer) this.fontCharsets.get(fontKey);
      String text = ByteDecoder.decode(0, bytes, length, codePage != null ? codePage.intValue() : this.ansiCodePage);
      writeText(text);
   }

   public final HtmlDocumentBuilder currentOutput() {
      if (this.footnoteDepth >= 0) {
         return this.footnoteOutput;
      }
      return this.output;
   }

   /**
    * Returns the heading level 1-9, or 0 for normal text. A paragraph \outlinelevel of 0-8 wins
    * and becomes 1-9 (for example \outlinelevel1 gives 2); otherwise the level mapped to the
    * paragraph's style is used.
    */
   public final int outlineLevelOf(ParseState state) {
      int level = state.outlineLevel;
      if (level >= 0 && level < 9) {
         return level + 1;
      }
      Integer styleLevel = (Integer) this.styleOutlineLevels.get(state.styleId);
      return styleLevel != null ? styleLevel : 0;
   }

   /**
    * The ISO creation date is full only when both month (1-12) and day (1-31) are in range;
    * otherwise it holds just the year. For example \yr2020\mo3\dy7 gives "2020-03-07" and
    * \yr2020\mo13 gives "2020". The description prefers the document comment over the subject.
    */
   public final BookMetadata buildMetadata() {
      String createdIso = null;
      int year = this.creationYear;
      if (year > 0) {
         int month = this.creationMonth;
         if (1 <= month && month < 13) {
            int day = this.creationDay;
            if (1 <= day && day < 32) {
               createdIso = ComposeUtils.padNumber(year, 4) + "-" + ComposeUtils.padNumber(this.creationMonth, 2) + "-" + ComposeUtils.padNumber(this.creationDay, 2);
            }
            else{
               createdIso = ComposeUtils.padNumber(year, 4);
            }
         }
         else{
            createdIso = ComposeUtils.padNumber(year, 4);
         }
      }
      String title = getInfoValue(this, "title");
      String author = getInfoValue(this, "author");
      String keywords = getInfoValue(this, "keywords");
      String comment = getInfoValue(this, "doccomm");
      String description = comment != null ? comment : getInfoValue(this, "subject");
      int creationYear = this.creationYear;
      Integer creationYearOrNull = creationYear > 0 ? Integer.valueOf(creationYear) : null;
      return new BookMetadata(title, author, null, null, null, null, null, creationYearOrNull, createdIso, null, null, keywords, description, null, 9852);
   }

   /**
    * Closes the current paragraph at its heading level. In a table it first ensures a cell, so
    * paragraph text inside a cell stays in that cell.
    */
   public final void endParagraph() {
      if (this.isWritingBody()) {
         HtmlDocumentBuilder it = this.currentOutput();
         if (it != null) {
            if (this.state.inTable) {
               it.ensureCell();
            }
            HtmlDocumentBuilder.flush(it, this.outlineLevelOf(this.state), 2);
         }
      }
   }

   /**
    * Single pass over the bytes. Braces open and close groups, a backslash starts a control word
    * or control symbol, and every other byte is literal text routed through writeChar. After the
    * loop the remaining text is flushed and footnotes are appended.
    */
   public final void parse() {
      byte[] data = this.data;
      int length = data.length;
      while (this.pos < length && !this.stopped) {
         int cur = data[this.pos] & 0xFF;
         if (cur == 10 || cur == 13) {
            // bare line breaks in the source carry no meaning
            this.pos++;
         }
         else if (cur == 123) {
            // Text is flushed before the state is copied, so buffered bytes are decoded with the
            // settings that applied to them.
            this.flushTextBuffer();
            this.pos++;
            // A group opening directly inside the stylesheet starts a new style entry, so the
            // per-entry fields are reset.
            if (this.state.kind == StateKind.STYLES && this.groupStack.size() == this.stylesheetDepth) {
               this.styleId = 0;
               this.outlineLevel = -1;
               this.readingStyleName = true;
               this.controlWordBuffer.setLength(0);
            }
            ParseState it = this.state;
            // The copy saved on the stack is the state to restore at the matching '}'; the copy's
            // fields are the current values, while this.state keeps being mutated inside the new
            // group.
            ParseState copy = new ParseState(it.kind, it.bold, it.italic, it.underline, it.strike, it.superscript, it.subscript, it.hidden, it.font, it.unicodeSkip, it.link, it.fieldInstruction, it.infoKey, it.styleId, it.outlineLevel, it.inTable);
            this.groupStack.add(copy);
            this.pendingSkip = 0;
         }
         else if (cur == 125) {
            this.flushTextBuffer();
            this.pos++;
            // Closing a paragraph style entry: the collected text is trimmed, its trailing ';'
            // removed, and it is lowercased. "title" maps to level 1, a heading name with a digit
            // maps to that digit, and otherwise an \outlinelevel of 0-8 maps to level+1. For
            // example "Heading 2;" gives level 2.
            if (this.state.kind == StateKind.STYLES && this.groupStack.size() == this.stylesheetDepth + 1 && this.readingStyleName) {
               String name = StringUtils.trim(StringUtils.removeSuffix(StringUtils.trim(this.controlWordBuffer.toString()).toString(), ";")).toString()
                        .toLowerCase(Locale.ROOT);

               Integer level = null;
               if (name.equals("title")) {
                  level = 1;
               }
               else{
                  RegexMatch match = HEADING_PATTERN.find(name);
                  if (match != null) {
                     String digit = (String) ((MatchGroupList) match.getGroupValues()).get(1);
                     if (digit != null) {
                        level = StringUtils2.toIntOrNull(10, digit);
                     }
                  }
                  if (level == null) {
                     int previous = this.outlineLevel;
                     if (previous >= 0 && previous < 9) {
                        level = previous + 1;
                     }
                  }
               }
               if (level != null) {
                  this.styleOutlineLevels.put(this.styleId, level);
               }
            }
            ParseState oldState = this.state;
            ParseState popped = (ParseState) ListUtil.removeLastOrNull(this.groupStack);
            // An unmatched '}' has no saved state and is ignored.
            if (popped == null) continue;
            this.state = popped;
            this.pendingSkip = 0;
            // The picture is emitted when the picture group closes, and only for PNG or JPEG data
            // that is not empty.
            if (oldState.kind == StateKind.PICT && popped.kind != StateKind.PICT) {
               Buffer2 it = this.pictureBuffer;
               if (it != null) {
                  this.pictureBuffer = null;
                  if (this.pictureBinary && it.size != 0L) {
                     int wTwips = this.picWidthGoal;
                     // twips scaled by \picscalex, then 15 twips per pixel
                     Integer widthPx = wTwips > 0 ? Integer.valueOf(MathUtils.clamp(this.picScale, 1, 1000) * wTwips / 100 / 15) : null;

                     this.flushPending();
                     HtmlDocumentBuilder out = this.currentOutput();
                     if (out != null) {
                        out.appendImage(it.readByteArray(it.size), widthPx, null);
                     }
                  }
               }
            }
            // The anchor is written where the bookmark group ends, using the trimmed name; an
            // empty name writes nothing.
            if (oldState.kind == StateKind.BOOKMARK && this.state.kind != StateKind.BOOKMARK) {
               String name = StringUtils.trim(this.bookmarkName.toString()).toString();
               String anchor = name.length() > 0 ? name : null;
               if (anchor != null) {
                  HtmlDocumentBuilder out = this.currentOutput();
                  if (out != null) {
                     out.appendAnchor(anchor);
                  }
               }
            }
            // Closing the group that started the footnote drops the depth below the recorded
            // value. The footnote's last paragraph is flushed, and later output goes back to the
            // body builder.
            if (this.footnoteDepth >= 0 && this.groupStack.size() < this.footnoteDepth) {
               HtmlDocumentBuilder footnotes = this.footnoteOutput;
               if (footnotes != null) {
                  HtmlDocumentBuilder.flush(footnotes, this.outlineLevelOf(oldState), 2);
               }
               this.footnoteDepth = -1;
            }
            else{
               // Leaving a body group whose heading level differs from the outer one flushes the
               // inner text at the inner level before the outer level applies.
               if (oldState.kind == StateKind.BODY && this.outlineLevelOf(oldState) != this.outlineLevelOf(this.state)) {
                  this.switchLevel(this.outlineLevelOf(oldState));
               }
            }
         }
         else if (cur == 92) {
            this.pos++;
            // A trailing backslash at the end of input is dropped.
            if (this.pos >= length) continue;
            int next = data[this.pos] & 0xFF;
            int startPos = this.pos;
            if (RtfParser.isAsciiLetter(next)) {
               // Control word names are letters only, at most 32 of them; any further letters are
               // read as text.
               while (this.pos < length && RtfParser.isAsciiLetter(data[this.pos]) && this.pos - startPos < 32) {
                  this.pos++;
               }
               String name = StringUtils2.bytesToString(startPos, data, this.pos, 4);
               Integer value = null;
               // Optional parameter: a '-' and digits. Only the first 10 digits are accumulated,
               // extra digits are consumed, and the result is clamped to the int range, so an
               // overlong number cannot overflow.
               if (this.pos < length && (data[this.pos] == 45 || RtfParser.isDigit(data[this.pos]))) {
                  boolean negative = data[this.pos] == 45;
                  if (negative) {
                     this.pos++;
                  }
                  long num = 0L;
                  int digits = 0;
                  while (this.pos < length && RtfParser.isDigit(data[this.pos])) {
                     if (digits < 10) {
                        num = num * 10 + (data[this.pos] - 48);
                     }
                     digits++;
                     this.pos++;
                  }
                  if (negative) {
                     num = -num;
                  }
                  value = (int) MathUtils.clampLong(num, -2147483648L, 2147483647L);
               }
               // A single space after a control word is its delimiter and is not text.
               if (this.pos < length && data[this.pos] == 32) {
                  this.pos++;
               }

               this.flushTextBuffer();
               if (this.ignoreNextDestination) {
                  this.ignoreNextDestination = false;
                  if (!optionalDestinations.contains(name)) {
                     this.skipGroup();
                     continue;
                  }
               }

               // The N raw bytes after \binN go into the picture when inside one and are otherwise
               // discarded. A negative N counts as 0, and the end is capped at the input length,
               // so a large N cannot run past the data.
               if (name.equals("bin")) {
                  // \binN is followed by N raw bytes
                  int count = value != null ? value : 0;
                  int start = this.pos;
                  long end = (long) start + (count < 0 ? 0 : count);
                  int stop = end > data.length ? data.length : (int) end;
                  if (this.state.kind == StateKind.PICT) {
                     Buffer2 buffer = this.pictureBuffer;
                     if (buffer != null) {
                        buffer.write(data, start, stop - start);
                     }
                  }
                  this.pos = stop;
                  continue;
               }

               if (this.pendingSkip > 0 && this.state.kind != StateKind.PICT) {
                  this.pendingSkip--;
                  continue;
               }

               // A flag word without a parameter, or with a non-zero one, turns the flag on; for
               // example \b0 turns bold off.
               boolean enabled = value == null || value.intValue() != 0;
               ParseState ps = this.state;
               if (name.equals("fonttbl")) {
                  ps.kind = StateKind.FONTS;
                  continue;
               }

               if (name.equals("stylesheet")) {
                  ps.kind = StateKind.STYLES;
                  this.stylesheetDepth = this.groupStack.size();
                  continue;
               }

               if (name.equals("info")) {
                  ps.kind = StateKind.INFO;
                  continue;
               }

               // These fields collect text only as direct children of \info; elsewhere the word is
               // ignored.
               if (name.equals("title") || name.equals("author") || name.equals("subject") || name.equals("keywords") || name.equals("doccomm")) {
                  if (ps.kind == StateKind.INFO) {
                     ps.kind = StateKind.INFO_FIELD;
                     ps.infoKey = name;
                  }
                  continue;
               }

               // \creatim marks the group so that the \yr, \mo and \dy inside it are read as the
               // creation date.
               if (name.equals("creatim")) {
                  if (ps.kind == StateKind.INFO) {
                     ps.infoKey = name;
                  }
                  continue;
               }

               if (name.equals("yr")) {
                  if (ObjectUtils.areEqual(ps.infoKey, "creatim")) {
                     this.creationYear = value != null ? value.intValue() : 0;
                  }
                  continue;
               }

               if (name.equals("mo")) {
                  if (ObjectUtils.areEqual(ps.infoKey, "creatim")) {
                     this.creationMonth = value != null ? value.intValue() : 0;
                  }
                  continue;
               }

               if (name.equals("dy")) {
                  if (ObjectUtils.areEqual(ps.infoKey, "creatim")) {
                     this.creationDay = value != null ? value.intValue() : 0;
                  }
                  continue;
               }

               if (name.equals("pict")) {
                  // In metadata-only mode pictures are skipped entirely.
                  if (this.output == null) {
                     this.skipGroup();
                     continue;
                  }
                  this.state.kind = StateKind.PICT;
                  this.pictureBuffer = new Buffer2();
                  this.pictureBinary = false;
                  this.picWidthGoal = 0;
                  this.picScale = 100;
                  this.pendingNibble = -1;
                  continue;
               }

               if (name.equals("pngblip") || name.equals("jpegblip")) {
                  if (ps.kind == StateKind.PICT) {
                     this.pictureBinary = true;
                  }
                  continue;
               }

               // Formats other than PNG and JPEG are dropped: the buffer is cleared and the rest
               // of the picture group skipped.
               if (name.equals("emfblip") || name.equals("wmetafile") || name.equals("macpict") || name.equals("pmmetafile") || name.equals("dibitmap") || name.equals("wbitmap")) {
                  if (ps.kind == StateKind.PICT) {
                     this.pictureBuffer = null;
                     this.skipGroup();
                  }
                  continue;
               }

               if (name.equals("picwgoal")) {
                  this.picWidthGoal = value != null ? value.intValue() : 0;
                  continue;
               }

               if (name.equals("picscalex")) {
                  this.picScale = value != null ? value.intValue() : 100;
                  continue;
               }

               // \field gives the group a new instruction buffer. Child groups inherit the same
               // StringBuilder through the state copy, so \fldinst text written there is seen by
               // the sibling \fldrslt.
               if (name.equals("field")) {
                  ps.fieldInstruction = new StringBuilder();
                  continue;
               }

               if (name.equals("fldinst")) {
                  ps.kind = StateKind.FIELD_INSTR;
                  continue;
               }

               // The field result is body text. A HYPERLINK instruction sets the link for this
               // group: with \l the target becomes a "#name" fragment (for example HYPERLINK \l
               // "sec1" gives "#sec1"). An empty or non-hyperlink instruction keeps the inherited
               // link.
               if (ObjectUtils.areEqual(name, "fldrslt")) {
                  ps.kind = StateKind.BODY;
                  StringBuilder instruction = ps.fieldInstruction;
                  String target = null;
                  if (instruction != null) {
                     RegexMatch match = RtfParser.HYPERLINK_PATTERN.find(instruction.toString());
                     if (match != null) {
                        MatchGroupList groups = (MatchGroupList) match.getGroupValues();
                        // "\l" marks a link to a bookmark inside the document
                        boolean local = ((CharSequence) groups.get(1)).length() > 0;
                        CharSequence raw = (CharSequence) groups.get(2);
                        if (raw.length() == 0) {
                           raw = (String) groups.get(3);
                        }
                        target = StringUtils.trim((String) raw).toString();
                        target = target.length() > 0 ? local ? "#" + target : target : null;
                     }
                  }
                  ps.link = target != null ? target : ps.link;
                  continue;
               }

               if (ObjectUtils.areEqual(name, "shpinst")) {
                  ps.kind = StateKind.SHAPE;
                  continue;
               }

               if (ObjectUtils.areEqual(name, "bkmkstart")) {
                  ps.kind = StateKind.BOOKMARK;
                  this.bookmarkName.setLength(0);
                  continue;
               }

               if (ObjectUtils.areEqual(name, "result")) {
                  ps.kind = StateKind.BODY;
                  continue;
               }

               // Only one footnote is collected at a time. A nested footnote, or any footnote in
               // metadata-only mode, is skipped. Paragraph style, outline level and table state
               // are reset so body formatting does not leak into the footnote.
               if (ObjectUtils.areEqual(name, "footnote")) {
                  if (this.output != null && this.footnoteDepth < 0) {
                     this.footnoteCount++;
                     // The recorded depth includes the footnote group's own saved state, so the
                     // pop at its closing '}' is the first to go below it.
                     this.footnoteDepth = this.groupStack.size();
                     this.state.styleId = 0;
                     this.state.outlineLevel = -1;
                     this.state.inTable = false;
                     continue;
                  }
                  this.skipGroup();
                  continue;
               }

               // Inside a footnote the mark becomes the anchor numbered with the current count. In
               // the body it becomes a link numbered count + 1, because the count only rises when
               // the following \footnote starts.
               if (ObjectUtils.areEqual(name, "chftn")) {
                  if (this.footnoteDepth >= 0) {
                     HtmlDocumentBuilder footnotes = this.footnoteOutput;
                     if (footnotes != null) {
                        footnotes.appendFootnoteAnchor(this.footnoteCount);
                     }
                  }
                  else{
                     this.flushPending();
                     HtmlDocumentBuilder out = this.output;
                     if (out != null) {
                        out.appendFootnoteLink(this.footnoteCount + 1);
                     }
                  }
                  continue;
               }

               if (skippableDestinations.contains(name)) {
                  this.skipGroup();
                  continue;
               }

               // In the font table \f names the entry being defined; elsewhere it selects the font
               // for the group, and \f without a number falls back to \deff.
               if (ObjectUtils.areEqual(name, "f")) {
                  if (ps.kind == StateKind.FONTS) {
                     this.fontNumber = value != null ? value.intValue() : -1;
                  }
                  else{
                     ps.font = value != null ? value.intValue() : this.defaultFont;
                  }
                  continue;
               }

               if (ObjectUtils.areEqual(name, "fcharset")) {
                  if (ps.kind == StateKind.FONTS) {
                     // A missing parameter counts as charset 0, which has no entry; unknown
                     // charsets add no mapping, so those fonts fall back to ansiCodePage.
                     int charsetId = value != null ? value : 0;
                     // RTF charset id to Windows code page
                     Integer cp;
                     switch (charsetId) {
                        case 77:
                           cp = 10000;
                           break;
                        case 128:
                           cp = 932;
                           break;
                        case 129:
                           cp = 949;
                           break;
                        case 134:
                           cp = 936;
                           break;
                        case 136:
                           cp = 950;
                           break;
                        case 238:
                           cp = 1250;
                           break;
                        case 204:
                           cp = 1251;
                           break;
                        case 161:
                           cp = 1253;
                           break;
                        case 162:
                           cp = 1254;
                           break;
                        case 177:
                           cp = 1255;
                           break;
                        case 178:
                           cp = 1256;
                           break;
                        case 186:
                           cp = 1257;
                           break;
                        case 163:
                           cp = 1258;
                           break;
                        case 222:
                           cp = 874;
                           break;
                        case 255:
                           cp = 437;
                           break;
                        default:
                           cp = null;
                           break;
                     }

                     if (cp != null) {
                        int code = cp;
                        this.fontCharsets.put(this.fontNumber, code);
                     }
                  }
                  continue;
               }

               // \cpg gives the code page directly and replaces any mapping made by \fcharset for
               // the same font if it comes later.
               if (ObjectUtils.areEqual(name, "cpg")) {
                  if (ps.kind == StateKind.FONTS && value != null && value.intValue() > 0) {
                     this.fontCharsets.put(this.fontNumber, value);
                  }
                  continue;
               }

               // The default font also becomes the group's font when none has been chosen, so text
               // before any \f is decoded with it.
               if (ObjectUtils.areEqual(name, "deff")) {
                  int font = value != null ? value : -1;
                  this.defaultFont = font;
                  if (ps.font < 0) {
                     ps.font = font;
                  }
                  continue;
               }

               if (ObjectUtils.areEqual(name, "ansicpg")) {
                  if (value != null && value.intValue() > 0) {
                     this.ansiCodePage = value;
                  }
                  continue;
               }

               if (ObjectUtils.areEqual(name, "ansi")) {
                  this.ansiCodePage = 1252;
                  continue;
               }

               if (ObjectUtils.areEqual(name, "mac")) {
                  this.ansiCodePage = 10000;
                  continue;
               }

               if (ObjectUtils.areEqual(name, "pc")) {
                  this.ansiCodePage = 437;
                  continue;
               }

               if (ObjectUtils.areEqual(name, "pca")) {
                  this.ansiCodePage = 850;
                  continue;
               }

               if (ObjectUtils.areEqual(name, "uc")) {
                  ps.unicodeSkip = MathUtils.clamp(value != null ? value.intValue() : 1, 0, 8);
                  continue;
               }

               if (ObjectUtils.areEqual(name, "u")) {
                  if (value != null) {
                     int code = value;
                     if (code < 0) {
                        code += 65536;
                     }
                     this.writeSkippable(String.valueOf((char) code));
                     this.pendingSkip = ps.unicodeSkip;
                  }
                  continue;
               }

               if (ObjectUtils.areEqual(name, "b")) {
                  ps.bold = enabled;
                  continue;
               }

               if (ObjectUtils.areEqual(name, "i")) {
                  ps.italic = enabled;
                  continue;
               }

               if (ObjectUtils.areEqual(name, "strike") || ObjectUtils.areEqual(name, "striked")) {
                  ps.strike = enabled;
                  continue;
               }

               if (ObjectUtils.areEqual(name, "v")) {
                  ps.hidden = enabled;
                  continue;
               }

               if (ObjectUtils.areEqual(name, "ul") || ObjectUtils.areEqual(name, "uld") || ObjectUtils.areEqual(name, "uldash") || ObjectUtils.areEqual(name, "uldashd") || ObjectUtils.areEqual(name, "uldashdd") || ObjectUtils.areEqual(name, "uldb") || ObjectUtils.areEqual(name, "ulhwave") || ObjectUtils.areEqual(name, "ulldash") || ObjectUtils.areEqual(name, "ulth") || ObjectUtils.areEqual(name, "ulthd") || ObjectUtils.areEqual(name, "ulthdash") || ObjectUtils.areEqual(name, "ulthdashd") || ObjectUtils.areEqual(name, "ulthdashdd") || ObjectUtils.areEqual(name, "ulthldash") || ObjectUtils.areEqual(name, "ululdbwave") || ObjectUtils.areEqual(name, "ulw") || ObjectUtils.areEqual(name, "ulwave")) {
                  ps.underline = enabled;
                  continue;
               }

               if (ObjectUtils.areEqual(name, "ulnone")) {
                  ps.underline = false;
                  continue;
               }

               if (ObjectUtils.areEqual(name, "super")) {
                  ps.superscript = enabled;
                  ps.subscript = false;
                  continue;
               }

               if (ObjectUtils.areEqual(name, "sub")) {
                  ps.subscript = enabled;
                  ps.superscript = false;
                  continue;
               }

               if (ObjectUtils.areEqual(name, "nosupersub")) {
                  ps.superscript = false;
                  ps.subscript = false;
                  continue;
               }

               if (ObjectUtils.areEqual(name, "plain")) {
                  int font = this.defaultFont;
                  ps.bold = false;
                  ps.italic = false;
                  ps.underline = false;
                  ps.strike = false;
                  ps.superscript = false;
                  ps.subscript = false;
                  ps.hidden = false;
                  ps.font = font;
                  continue;
               }

               // Outside the stylesheet a style change that moves the heading level first flushes
               // the text so far at the old level.
               if (ObjectUtils.areEqual(name, "s")) {
                  if (ps.kind == StateKind.STYLES) {
                     this.styleId = value != null ? value.intValue() : 0;
                     this.readingStyleName = true;
                  }
                  else{
                     int old = this.outlineLevelOf(this.state);
                     this.state.styleId = value != null ? value.intValue() : 0;
                     if (this.outlineLevelOf(this.state) != old) {
                        this.switchLevel(old);
                     }
                  }
                  continue;
               }

               // Character, section and table styles are not paragraph headings, so their names
               // are not mapped.
               if (ObjectUtils.areEqual(name, "cs") || ObjectUtils.areEqual(name, "ds") || ObjectUtils.areEqual(name, "ts")) {
                  if (ps.kind == StateKind.STYLES) {
                     this.readingStyleName = false;
                  }
                  continue;
               }

               // In the stylesheet the level belongs to the entry being read; in the body it
               // overrides the paragraph's style level.
               if (ObjectUtils.areEqual(name, "outlinelevel")) {
                  if (ps.kind == StateKind.STYLES) {
                     this.outlineLevel = value != null ? value.intValue() : -1;
                  }
                  else{
                     int old = this.outlineLevelOf(this.state);
                     this.state.outlineLevel = value != null ? value.intValue() : -1;
                     if (this.outlineLevelOf(this.state) != old) {
                        this.switchLevel(old);
                     }
                  }
                  continue;
               }

               // Resets paragraph properties, including leaving the table, and flushes earlier
               // text if this changes the heading level.
               if (ObjectUtils.areEqual(name, "pard")) {
                  int old = this.outlineLevelOf(this.state);
                  this.state.styleId = 0;
                  this.state.outlineLevel = -1;
                  this.state.inTable = false;
                  if (this.outlineLevelOf(this.state) != old) {
                     this.switchLevel(old);
                  }
                  continue;
               }

               if (ObjectUtils.areEqual(name, "intbl")) {
                  ps.inTable = true;
                  continue;
               }

               if (ObjectUtils.areEqual(name, "par")) {
                  this.endParagraph();
                  continue;
               }

               // Ends a table cell: the cell is opened if needed, its paragraph flushed, and then
               // the cell closed.
               if (ObjectUtils.areEqual(name, "cell") || ObjectUtils.areEqual(name, "nestcell")) {
                  if (this.isWritingBody()) {
                     HtmlDocumentBuilder cellOutput = this.currentOutput();
                     if (cellOutput != null) {
                        cellOutput.ensureCell();
                        HtmlDocumentBuilder.flush(cellOutput, this.outlineLevelOf(this.state), 2);
                        cellOutput.closeTableCell();
                     }
                  }
                  continue;
               }

               if (ObjectUtils.areEqual(name, "row") || ObjectUtils.areEqual(name, "nestrow")) {
                  if (this.isWritingBody()) {
                     HtmlDocumentBuilder rowOutput = this.currentOutput();
                     if (rowOutput != null) {
                        rowOutput.closeRow();
                     }
                  }
                  continue;
               }

               if (ObjectUtils.areEqual(name, "line")) {
                  if (this.isWritingBody()) {
                     HtmlDocumentBuilder lineOutput = this.currentOutput();
                     if (lineOutput != null) {
                        this.flushPending();
                        lineOutput.appendLineBreak();
                     }
                  }
                  continue;
               }

               if (ObjectUtils.areEqual(name, "tab") || ObjectUtils.areEqual(name, "emspace") || ObjectUtils.areEqual(name, "enspace") || ObjectUtils.areEqual(name, "qmspace")) {
                  this.writeSkippable(" ");
                  continue;
               }

               if (ObjectUtils.areEqual(name, "emdash")) {
                  this.writeSkippable("\u2014");
                  continue;
               }

               if (ObjectUtils.areEqual(name, "endash")) {
                  this.writeSkippable("\u2013");
                  continue;
               }

               if (ObjectUtils.areEqual(name, "bullet")) {
                  this.writeSkippable("\u2022");
                  continue;
               }

               if (ObjectUtils.areEqual(name, "lquote")) {
                  this.writeSkippable("\u2018");
                  continue;
               }

               if (ObjectUtils.areEqual(name, "rquote")) {
                  this.writeSkippable("\u2019");
                  continue;
               }

               if (ObjectUtils.areEqual(name, "ldblquote")) {
                  this.writeSkippable("\u201c");
                  continue;
               }

               if (ObjectUtils.areEqual(name, "rdblquote")) {
                  this.writeSkippable("\u201d");
               }
            }

            else{
               // Control symbols are one character. pos moves just past it, and \' moves two more
               // for its hex digits.
               this.pos = startPos + 1;
               // A backslash before a line break acts as a paragraph end.
               if (next == 10 || next == 13) {
                  this.endParagraph();
               }
               else if (next == 39) {
                  // \'hh: one byte given as two hex digits
                  int loIndex = startPos + 2;
                  int value;
                  if (loIndex < length) {
                     int hi = RtfParser.hexDigitValue(data[startPos + 1] & 0xFF);
                     int lo = RtfParser.hexDigitValue(data[loIndex] & 0xFF);
                     value = hi >= 0 && lo >= 0 ? hi << 4 | lo : -1;
                  }
                  else{
                     value = -1;
                  }
                  this.pos += 2;
                  if (value >= 0 && this.state.kind != StateKind.PICT) {
                     if (this.pendingSkip > 0) {
                        this.pendingSkip--;
                     }
                     else{
                        this.textBuffer.writeByte(value);
                     }
                  }
               }
               else if (next == 42) {
                  this.ignoreNextDestination = true;
               }
               else if (next == 45) {
                  this.writeSkippable("\u00ad");
               }
               else if (next == 92 || next == 123 || next == 125) {
                  this.writeChar(next);
               }
               else if (next == 95) {
                  this.writeSkippable("\u2011");
               }
               else if (next == 126) {
                  this.writeSkippable("\u00a0");
               }
            }
         }
         else{
            this.pos++;
            this.writeChar(cur);
         }
      }
      // Text left at the end of input is flushed, even without a closing '}'.
      this.flushTextBuffer();

      HtmlDocumentBuilder out = this.output;
      if (out == null) return;
      HtmlDocumentBuilder current = this.currentOutput();
      if (current != null) {
         // Flushes the last open paragraph to whichever builder is active, including an
         // unterminated footnote.
         HtmlDocumentBuilder.flush(current, this.outlineLevelOf(this.state), 2);
      }
      HtmlDocumentBuilder footnotes = this.footnoteOutput;
      // Footnotes are appended only when at least one started and produced content. Body state is
      // closed first, then a rule line separates them from the body.
      if (this.footnoteCount > 0 && footnotes != null && !footnotes.isEmpty2()) {
         out.flushPending();
         out.closeLists(0);
         ((StringBuilder) out.body).append("<hr/>\n");
         out.mergeFrom(footnotes);
      }
   }

   /**
    * Consumes the rest of the current group up to its matching '}' without interpreting it, then
    * restores state as that '}' would. Nested braces are counted, escaped characters are stepped
    * over so \{ and \} do not change the depth, and \binN data is jumped over so binary bytes
    * cannot look like braces. Picture, bookmark and heading-level handling do not run for a
    * skipped group.
    */
   public final void skipGroup() {
      int depth = 1;

      byte[] data = this.data;
      int length = data.length;
      while (this.pos < length && depth > 0) {
         int b = data[this.pos] & 0xFF;
         if (b == 123) {
            depth++;
            this.pos++;
         }
         else if (b == 125) {
            depth--;
            this.pos++;
         }
         else if (b == 92) {
            this.pos++;
            if (this.pos < length && RtfParser.isAsciiLetter(data[this.pos])) {
               int wordStart = this.pos;
               while (this.pos < length && RtfParser.isAsciiLetter(data[this.pos])) {
                  this.pos++;
               }
               int wordEnd = this.pos;
               boolean isBin = wordEnd - wordStart == 3 && StringUtils2.bytesToString(wordStart, data, wordEnd, 4).equals("bin");

               long num = 0;
               // Digits are accumulated only while the value is still in the int range, so a long
               // number stops growing instead of overflowing.
               while (this.pos < length && (RtfParser.isDigit(data[this.pos]) || data[this.pos] == 45)) {
                  if (RtfParser.isDigit(data[this.pos]) && num <= 2147483647L) {
                     num = num * 10 + (data[this.pos] - 48);
                  }
                  this.pos++;
               }
               if (this.pos < length && data[this.pos] == 32) {
                  this.pos++;
               }
               if (isBin) {
                  // \binN is followed by N raw bytes
                  if (num > 2147483647L) {
                     num = 2147483647L;
                  }
                  this.pos = (int) Math.min((long) this.pos + num, (long) length);
               }
            }
            else{
               this.pos++;
            }
         }
         else{
            this.pos++;
         }
      }

      ParseState closed = this.state;
      ParseState popped = (ParseState) ListUtil.removeLastOrNull(this.groupStack);
      this.state = popped != null ? popped : this.state;
      this.pendingSkip = 0;
      // Skipping the group that started a footnote ends the footnote the same way a normal '}'
      // does.
      if (this.footnoteDepth >= 0 && this.groupStack.size() < this.footnoteDepth) {
         HtmlDocumentBuilder footnotes = this.footnoteOutput;
         if (footnotes != null) {
            HtmlDocumentBuilder.flush(footnotes, this.outlineLevelOf(closed), 2);
         }
         this.footnoteDepth = -1;
      }
   }

   /**
    * Takes the level that applied to the text written so far. That text is flushed at the old
    * level only when the builder has content, so a level change on an empty paragraph emits
    * nothing.
    */
   public final void switchLevel(int level) {
      if (this.isWritingBody()) {
         HtmlDocumentBuilder it = this.currentOutput();
         if (it != null) {
            if (!it.hasContent) {
               it = null;
            }
            if (it != null) {
               HtmlDocumentBuilder.flush(it, level, 2);
            }
         }
      }
   }

   public final void writeSkippable(String repl) {
      int skip = this.pendingSkip;
      if (skip > 0) {
         this.pendingSkip = skip - 1;
      }
      else{
         this.flushTextBuffer();
         this.writeText(repl);
      }
   }
}
