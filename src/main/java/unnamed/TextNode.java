/*
 * Text node of the HTML tree: clone, copyNode and copyText all produce their copy through
 * copyText. Output writes the node value escaped through TextWriter, and toString returns the
 * node's HTML via toHtml.
 */
package unnamed;

public class TextNode extends Node2 {

   public static final int NODE_TYPE = 0;

   public TextNode copyText() {
      return (TextNode)super.copyNode();
   }

   public String getText() {
      return vv6.k(this.getValue());
   }

   @Override
   public Object clone() {
      return this.copyText();
   }

   @Override
   public HtmlNode copyNode() {
      return this.copyText();
   }

   @Override
   public final HtmlNode shallowCopy() {
      // Creates a fresh node and carries over only baseUri.
      Node2 node = new TextNode();
      node.baseUri = "";
      node.baseUri = this.baseUri;
      return node;
   }

   @Override
   public String getNodeName() {
      return "#text";
   }

   @Override
   public final String toString() {
      return this.toHtml();
   }

   @Override
   public void write(HtmlWriter writer, PrintSettings settings) {
      TextWriter.escape(writer, this.getValue(), settings, 1);
   }
}
