/*
 * Renders one parsed node to HTML through HtmlRenderer, and the kind fixed at construction chooses
 * the form. The forms are fenced and indented code blocks, code spans, links, <hr />, <br />, and
 * several pass-through text forms. Most cases read the node's children against the source string,
 * and several drop a delimiter child at each end. Tags are written with openTag and closeTag, or
 * as literal markup through append. The constructor that takes RenderOptions ignores that
 * argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class BuiltinNodeRenderer implements NodeRenderer {
   /**
    * Selects the branch in render: values 0 to 10 have their own cases, and any other value
    * renders a code span.
    */
   public final byte kind;

   public BuiltinNodeRenderer(byte kind) {
      this.kind = kind;
   }

   public BuiltinNodeRenderer(RenderOptions options, byte kind) {
      this.kind = kind;
   }

   @Override
   public final void render(HtmlRenderer html, String source, Node node) {
      switch (this.kind) {
         case 0: {
            SpanKind newline = DelegatingResolver.NEWLINE;
            // Calling getClass() on node is a null check: a null node throws NullPointerException
            // before any output is written.
            node.getClass();
            CharSequence text = DelegatingResolver.getText(node, source);
            String str = StringUtils2.repeat(10, " ");
            text.getClass();
            str.getClass();
            int start = 0;
            // length of the common prefix of the node text and ten spaces
            for (int i = Math.min(text.length(), str.length());
                 start < i && CharClassifier.equalsChar(text.charAt(start), str.charAt(start), false);
                 start++) {
            }

            // Steps the prefix back by one when it would end between the two halves of a surrogate
            // pair.
            int prev = start - 1;

            if (CharSequenceUtils.hasSurrogatePairAt(text, prev) || CharSequenceUtils.hasSurrogatePairAt(str, prev)) {
               start--;
            }

            // The result equals start, the indent width later stripped from every line. Node text
            // starting with three spaces gives 3, and the value never exceeds 10.
            int length = text.subSequence(0, start).toString().length();
            html.append("<pre>");
            List children = node.children();
            // The last child is dropped when its type is END_MARKER, so that closing marker never
            // reaches the output.
            if (ObjectUtils.areEqual(((Node) CollectionUtils2.last(children)).type, DelegatingResolver.END_MARKER)) {
               children = children.subList(0, children.size() - 1);
            }

            List codeNodes = children;
            ArrayList items = new ArrayList();
            // isDiffMap turns on per-line add and delete spans. isHeader becomes true once the
            // first NEWLINE has opened <code>. hasAnyLineChange records whether the last rendered
            // child was LINE_TEXT.
            boolean isDiffMap = false;
            boolean hasAnyLineChange = false;
            boolean isHeader = false;
            Iterator lines = codeNodes.iterator();

            while (lines.hasNext()) {
               Node li = (Node) lines.next();
               // Only children after the opening <code> are rendered: LINE_TEXT and NEWLINE
               // children, each with the computed indent stripped.
               if (isHeader) {
                  SpanKind lineKind = li.type;
                  SpanKind[] LINE_TEXT = new SpanKind[]{DelegatingResolver.LINE_TEXT, newline};
                  List groupToken = ListUtils.listOf(LINE_TEXT);
                  if (groupToken.contains(lineKind)) {
                     CharSequence lineText = CursorUtil.stripIndent(length, CursorUtil.nodeText(li,
                            source));
                     if (isDiffMap && ObjectUtils.areEqual(lineKind, DelegatingResolver.LINE_TEXT)) {
                        // In diff or patch blocks, a line starting with + gets class "code-line
                        // line-added" and one starting with - gets "code-line line-deleted". All
                        // other lines are written without a span.
                        String cls = CharSequenceUtils.startsWith(lineText, "+", false) ? "line-added"
                              : (CharSequenceUtils.startsWith(lineText, "-", false) ? "line-deleted" : null);
                        if (cls != null) {
                           html.openTag(li, "span", new CharSequence[]{HashUtil.concatWith('"', "class=\"code-line ", cls)}, false);
                           html.append(lineText);
                           html.closeTag("span");
                        } else {
                           html.append(lineText);
                        }
                     } else {
                        html.append(lineText);
                     }

                     // This is overwritten on every rendered child, so it reflects only the last
                     // one. A block whose final child is a text line gets a "\n" before </code>.
                     hasAnyLineChange = ObjectUtils.areEqual(lineKind, DelegatingResolver.LINE_TEXT);
                  }
               }

               // A LANG_INFO child before the first newline supplies the language: its escaped,
               // trimmed text cut at the first whitespace. For example, "diff foo" gives
               // class="language-diff" and turns on diff line styling.
               if (!isHeader && ObjectUtils.areEqual(li.type, DelegatingResolver.LANG_INFO)) {
                  String lang = ObjectUtils.areEqual(li.type, DelegatingResolver.EMPTY_INFO) ? "" : HtmlEscaper.escape(DelegatingResolver.getText(li,
                              source), true, true);
                  String normalized = CharSequenceUtils.trim(lang.toString()).toString();
                  int kw = -1;
                  int idx = 0;

                  for (int len = normalized.length(); idx < len; idx++) {
                     if (CharClassifier.isWhitespace(normalized.charAt(idx))) {
                        kw = idx;
                        break;
                     }
                  }

                  if (kw != -1) {
                     normalized = normalized.substring(0, kw);
                  }

                  isDiffMap = normalized.equals("diff") || normalized.equals("patch");
                  String languageClass = "class=\"language-" + normalized + "\"";
                  items.add(languageClass);
               }

               // The first NEWLINE ends the info part, and <code> opens with the collected
               // language attribute, if one was found.
               if (!isHeader && ObjectUtils.areEqual(li.type, newline)) {
                  Object[] attrArray = items.toArray(new String[0]);
                  String[] attrs = (String[]) attrArray;
                  html.openTag(node, "code", attrs, false);
                  isHeader = true;
               }
            }

            // A block with no NEWLINE child still gets its opening <code> here, but no lines are
            // rendered.
            if (!isHeader) {
               Object[] attrArray = items.toArray(new String[0]);
               String[] attrs = (String[]) attrArray;
               html.openTag(node, "code", attrs, false);
            }

            if (hasAnyLineChange) {
               html.append("\n");
            }

            // The closing tags are appended as literal markup rather than through closeTag.
            html.append("</code></pre>");
            return;
         }
         // Joins the text of every child except the first and last, trims it and wraps it in
         // <code>. The node needs at least two children, or subList throws.
         case 1: {
            node.getClass();
            List children = node.children();
            CharSequence joined = CollectionUtils2.joinToString(children.subList(1,
                  node.children().size() - 1), "", null, null, new ChildTextMapper(source,
                  (byte) 0), 30);
            CharSequence trimmed = CharSequenceUtils.trim(joined.toString());
            html.openTag(node, "code", new CharSequence[0], false);
            html.append(trimmed);
            html.closeTag("code");
            return;
         }
         // Copies the node's source text to the output without escaping.
         case 2: {
            node.getClass();
            CharSequence text = DelegatingResolver.getText(node, source);
            html.append((CharSequence) text);
            return;
         }
         case 3: {
            node.getClass();
            CharSequence text = DelegatingResolver.getText(node, source);
            Map entities = HtmlEscaper.ENTITIES;
            // The visible link text drops the first and last characters and is HTML-escaped. The
            // href is built from the whole text through normalizeUrl and UrlEncoder.
            CharSequence inner = text.subSequence(1, text.length() - 1);
            String escaped = HtmlEscaper.escape(inner, true, false);
            RegexPattern pattern = LinkPatterns.DEFAULT;
            CharSequence url = LinkText.normalizeUrl(text, false);
            String href = "href=\"" + UrlEncoder.encode(url) + "\"";
            html.openTag(node, "a", new CharSequence[]{href}, false);
            html.append(escaped);
            html.closeTag("a");
            return;
         }
         // Writes nothing for this kind.
         case 4:
            node.getClass();
            return;
         // Writes a <pre><code> block. CODE_TEXT children go through stripIndent(4, ...), NEWLINE
         // children become line breaks, other children are skipped, and one final newline comes
         // before the closing tags.
         case 5: {
            node.getClass();
            html.append("<pre>");
            html.openTag(node, "code", new CharSequence[0], false);
            Iterator childIterator = node.children().iterator();

            while(true) {
               while(childIterator.hasNext()) {
                  Node child = (Node)childIterator.next();
                  if (ObjectUtils.areEqual(child.type, DelegatingResolver.CODE_TEXT)) {
                     CharSequence codeLine = CursorUtil.stripIndent(4,
                           CursorUtil.nodeText(child, source));
                     html.append((CharSequence)codeLine);
                  } else if (ObjectUtils.areEqual(child.type, DelegatingResolver.NEWLINE)) {
                     html.append("\n");
                  }
               }

               html.append("\n");
               html.closeTag("code");
               html.append("</pre>");
               return;
            }
         }
         case 6:
            node.getClass();
            html.append("<hr />");
            return;
         case 7:
            node.getClass();
            html.append("<br />");
            return;
         case 8: {
            node.getClass();
            CharSequence linkText = DelegatingResolver.getText(node, source);
            // A node that has a LINK_TEXT or LINK_LABEL child is written as plain text, with no
            // anchor.
            if (DelegatingResolver.findChild(node, AppUiUtils.LINK_TEXT, AppUiUtils.LINK_LABEL) != null) {
               html.append(linkText);
            } else {
               int slash = CharSequenceUtils.indexOf(linkText, '/', 0, 6);
               int next;
               CharSequence cs;
               // text that already has a "scheme://" prefix is used as is, otherwise http is assumed
               if (slash != -1 && slash != 0 && (next = slash + 1) < linkText.length()
                     && linkText.charAt(slash - 1) == ':' && linkText.charAt(next) == '/') {
                  cs = linkText;
               } else {
                  cs = "http://" + linkText;
               }

               // The visible text is the escaped original, without the added scheme.
               String escaped = HtmlEscaper.escape(linkText, true, false);
               RegexPattern pattern = LinkPatterns.DEFAULT;
               CharSequence url = LinkText.normalizeUrl(cs, false);
               String href = "href=\"" + UrlEncoder.encode(url) + "\"";
               html.openTag(node, "a", new CharSequence[]{href}, false);
               html.append(escaped);
               html.closeTag("a");
            }
            return;
         }
         // Writes only the text of NEWLINE and TEXT_PART children, unescaped, followed by one
         // newline.
         case 9: {
            node.getClass();
            Iterator parts = node.children().iterator();

            while(true) {
               while(true) {
                  if (!parts.hasNext()) {
                     html.append("\n");
                     return;
                  }

                  Node part = (Node)parts.next();
                  if (ListUtils.listOf(new SpanKind[]{DelegatingResolver.NEWLINE, DelegatingResolver.TEXT_PART}).contains(part.type)) {
                     html.append(DelegatingResolver.getText(part, source));
                  }
               }
            }
         }
         case 10: {
            node.getClass();
            // Output appears only when a TOKEN child exists: the node text with trailing
            // whitespace removed, then HTML-escaped. Without that child nothing is written.
            Node marker = DelegatingResolver.findChild(node, DefaultFilter.TOKEN);
            if (marker != null) {
               CharSequence text = DelegatingResolver.getText(node, source);
               text = CharSequenceUtils.trimEnd(text);
               String escaped = HtmlEscaper.escape(text, false, false);
               html.append(escaped);
            }
            return;
         }
         default: {
            node.getClass();
            // Code span: the children between the first and last are mapped by CodeSpanTextMapper,
            // which is told whether a TOKEN child exists.
            Node diffHighlight = DelegatingResolver.findChild(node, DefaultFilter.TOKEN);
            boolean hasDiff = diffHighlight != null;
            if (node.children().size() >= 2) {
               CharSequence content = CollectionUtils2.joinToString(node.children().subList(1,
                     node.children().size() - 1), "", null, null, new CodeSpanTextMapper(this,
                     source, hasDiff), 30);
               CharSequence body;
               // Blank content is kept whole, so "  " stays two spaces, while " a " becomes "a"
               // under the rule below.
               if (CharSequenceUtils.isBlank(content)) {
                  body = content;
               } else if (content.length() >= 2 && CharSequenceUtils.startsWith(content, " ", false) && CharSequenceUtils.endsWith(content, " ")) {
                  // a single space on both sides of the code span is dropped
                  CharSequence stripped = content.subSequence(1, content.length() - 1);
                  body = stripped;
               } else {
                  body = content.subSequence(0, content.length());
               }

               html.openTag(node, "code", new CharSequence[0], false);
               html.append(body);
               html.closeTag("code");
               return;
            }

            // This is reached only when the node has fewer than two children, and no tag is
            // written.
            Logger2.fail("Check failed.");
            return;
         }
      }
   }
}
