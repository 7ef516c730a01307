/*
 * Turns a stream of styled text, images, footnote marks and table and list structure into HTML;
 * through its other constructors it also launches an app-open ad overlay and posts tasks to a
 * handler. For HTML, text collects in textRun under one RunStyle and link. appendInlineRun wraps
 * that text in tags and moves it into segment, and flushText closes segment into body as a
 * paragraph, heading or list item. listStack holds one Boolean per open list (true for ordered)
 * and tableStack one TableState per open table, and the closing methods pop them innermost first.
 * Every field is typed Object and each constructor fills it with a different type, so a method
 * works only on an instance built by the constructor whose types it casts to.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.ArrayList;

public final class HtmlDocumentBuilder implements Renderer {
    /**
     * HTML builder: the OutputTarget, where COVER makes appendImage throw at the first recognised
     * image. Ad builder: the ServiceConfig handed to the overlay. postToHandler casts it to
     * HandlerProvider.
     */
    public final Object mode;
    /**
     * HTML builder: the finished document. Ad builder: the AdFuture that render reads the loaded
     * ad from.
     */
    public final Object body;
    /**
     * HTML builder: the current block's inline markup, waiting for flushText to wrap it. Ad
     * builder: the AdSettings.
     */
    public final Object segment;
    /**
     * HTML builder: plain text of the current run, escaped only when appendInlineRun emits it.
     */
    public final Object textRun;
    public Object style;
    public Object linkUrl;
    public final Object listStack;
    public Object tableStack;
    /**
     * HTML builder: true once the pending block holds non-whitespace text, an image or a footnote
     * mark. While it is false, flushText writes the segment with no block tags. In render it
     * decides whether videoState is consulted.
     */
    public boolean hasContent;

    public HtmlDocumentBuilder(Context context, AdRequest adRequest, Intent intent) {
        this.listStack = new ArrayList();
        this.body = context;
        this.segment = adRequest;
        this.textRun = intent;
        this.mode = SupplierFactory.of(new ModeFactory((byte) 24));
        this.style = new StyleResolver(this, (byte) 2);
    }

    public HtmlDocumentBuilder(ServiceConfig serviceConfig, AdFuture adFuture, AdSettings adSettings, FragmentRef fragmentRef, AppOpenConfig appOpenConfig, boolean z, VideoState videoState, AdExtras adExtras, AdCallback adCallback) {
        this.mode = serviceConfig;
        this.body = adFuture;
        this.segment = adSettings;
        this.textRun = fragmentRef;
        this.style = appOpenConfig;
        this.hasContent = z;
        this.linkUrl = videoState;
        this.listStack = adExtras;
        this.tableStack = adCallback;
    }

    /**
     * The HTML builder: three empty buffers, the default run style and empty list and table
     * stacks.
     */
    public HtmlDocumentBuilder(OutputTarget outputTarget) {
        this.mode = outputTarget;
        this.body = new StringBuilder();
        this.segment = new StringBuilder();
        this.textRun = new StringBuilder();
        this.style = RunStyle.DEFAULT;
        this.listStack = new ArrayList();
        this.tableStack = new ArrayList();
    }

    /**
     * Bit 1 of mask replaces level with 0, so flushPending's call flush(this, 0, 3) always ends in
     * flushText(0, null), a plain paragraph.
     */
    public static void flush(HtmlDocumentBuilder textSink, int level, int mask) {
        if ((mask & 1) != 0) {
            level = 0;
        }
        textSink.flushText(level, null);
    }

    /**
     * Emits the pending run first so the anchor follows the text already appended. It leaves
     * hasContent alone, so an anchor with no other content is written without paragraph tags.
     */
    public final void appendAnchor(String anchor) {
        anchor.getClass();
        appendInlineRun();
        ((StringBuilder) this.segment).append("<a id=\"" + ReaderUtils2.escapeXml(anchor) + "\"></a>");
    }

    /**
     * Appends another builder's finished body after closing everything open in both: this
     * builder's pending block and lists, then the other's pending block, each of its open tables
     * and its lists.
     */
    public final void mergeFrom(HtmlDocumentBuilder textSink) {
        textSink.getClass();
        flushPending();
        closeLists(0);
        StringBuilder out = (StringBuilder) this.body;
        textSink.flushPending();
        while (!((ArrayList) textSink.tableStack).isEmpty()) {
            textSink.closeTable();
        }
        textSink.closeLists(0);
        out.append(((StringBuilder) textSink.body).toString());
    }

    /**
     * Pops lists until depth remain, writing the matching closing tag for each. Depth 0 closes
     * them all, and a depth at or above the current size writes nothing.
     */
    public final void closeLists(int depth) {
        StringBuilder out = (StringBuilder) this.body;
        ArrayList lists = (ArrayList) this.listStack;
        while (lists.size() > depth) {
            out.append(((Boolean) lists.remove(lists.size() - 1)).booleanValue() ? "</ol>\n" : "</ul>\n");
        }
    }

    /**
     * Flushes only when something is pending, so repeated calls add no empty paragraphs.
     */
    public final void flushPending() {
        if (((StringBuilder) this.segment).length() > 0 || ((StringBuilder) this.textRun).length() > 0 || this.hasContent) {
            flush(this, 0, 3);
        }
    }

    /**
     * Flushes pending text and closes lists inside the innermost table's cell, then closes it.
     * When no cell is open it first writes an empty <td>, opening a row if needed, so each call
     * yields one complete cell. Outside a table it does nothing.
     */
    public final void closeTableCell() {
        StringBuilder out = (StringBuilder) this.body;
        TableState tableState = (TableState) CollectionUtils.lastOrNull((ArrayList) this.tableStack);
        if (tableState != null) {
            flushPending();
            closeLists(0);
            if (!tableState.cellOpen) {
                if (!tableState.rowOpen) {
                    openRow();
                }
                out.append("<td>");
            }
            out.append("</td>");
            tableState.cellOpen = false;
        }
    }

    public final void flushText(int level, ListFormat listFormat) {
        StringBuilder out = (StringBuilder) this.body;
        appendInlineRun();
        String text = ((StringBuilder) this.segment).toString();
        ((StringBuilder) this.segment).setLength(0);
        // With no content (only whitespace, anchors or line breaks), the markup goes into body
        // unwrapped and hasContent stays false.
        if (!this.hasContent) {
            out.append(text);
            return;
        }
        this.hasContent = false;
        // Levels are clamped to 0..6, e.g. 9 gives <h6>. Headings close all lists and have every
        // <b> and </b> removed from their text.
        int safeLevel = RangeUtil.clamp(level, 0, 6);
        if (safeLevel > 0) {
            closeLists(0);
            String text2 = StringUtils2.replace(StringUtils2.replace(text, "<b>", "", false), "</b>", "", false);
            out.append("<h" + safeLevel + '>' + text2 + "</h" + safeLevel + ">\n");
            return;
        }
        // Example: depth 1, ordered, with no open lists. closeLists(2) does nothing, then the loop
        // opens <ul> for level 0 and <ol> for level 1, so only the innermost list takes the
        // requested kind.
        if (listFormat != null) {
            int listLevel = RangeUtil.clamp(listFormat.depth, 0, 8);
            boolean ordered = listFormat.ordered;
            closeLists(listLevel + 1);
            ArrayList lists = (ArrayList) this.listStack;
            // A list already open at this depth but of the other kind is closed, so the loop below
            // reopens it with the right kind.
            if (lists.size() == listLevel + 1 && ((Boolean) CollectionUtils.last(lists)).booleanValue() != ordered) {
                closeLists(listLevel);
            }
            while (lists.size() < listLevel + 1) {
                boolean listOrdered = lists.size() == listLevel ? ordered : false;
                StringBuilder target = out;
                target.append(listOrdered ? "<ol>" : "<ul>");
                lists.add(Boolean.valueOf(listOrdered));
            }
            StringHelpers.appendAll(out, "<li>", text, "</li>\n");
            return;
        }
        // Plain paragraphs close every open list first.
        closeLists(0);
        out.append("<p>" + text + "</p>\n");
    }

    /**
     * Closes an open cell and then the row. When no row is open nothing is written, but rowOpen is
     * still cleared.
     */
    public final void closeRow() {
        TableState tableState = (TableState) CollectionUtils.lastOrNull((ArrayList) this.tableStack);
        if (tableState != null) {
            if (tableState.cellOpen) {
                closeTableCell();
            }
            if (tableState.rowOpen) {
                ((StringBuilder) this.body).append("</tr>\n");
            }
            tableState.rowOpen = false;
        }
    }

    /**
     * Closes only the innermost table and pops it, so nested tables need one call each.
     */
    public final void closeTable() {
        StringBuilder out = (StringBuilder) this.body;
        ArrayList tables = (ArrayList) this.tableStack;
        TableState tableState = (TableState) CollectionUtils.lastOrNull(tables);
        if (tableState != null) {
            if (tableState.rowOpen) {
                closeRow();
            }
            out.append("</table>\n");
            tables.remove(tables.size() - 1);
        }
    }

    /**
     * Opens a one-column cell unless the innermost table already has one open. With no table,
     * openCell starts one.
     */
    public final void ensureCell() {
        TableState tableState = (TableState) CollectionUtils.lastOrNull((ArrayList) this.tableStack);
        if (tableState == null || !tableState.cellOpen) {
            openCell(1);
        }
    }

    /**
     * Tags open outermost first (link, b, i, u, s, then sup or sub) and close in reverse, so they
     * nest. Superscript wins when both sup and sub are set. An empty run returns without touching
     * segment.
     */
    public final void appendInlineRun() {
        StringBuilder segment = (StringBuilder) this.segment;
        StringBuilder run = (StringBuilder) this.textRun;
        if (run.length() == 0) {
            return;
        }
        RunStyle runStyle = (RunStyle) this.style;
        String runLink = (String) this.linkUrl;
        if (runLink != null) {
            segment.append("<a href=\"");
            segment.append(ReaderUtils2.escapeXml(runLink));
            segment.append("\">");
        }
        boolean bold = runStyle.bold;
        boolean italic = runStyle.italic;
        boolean strike = runStyle.strike;
        boolean sup = runStyle.superscript;
        boolean sub = runStyle.sub;
        boolean under = runStyle.underline;
        boolean omit = runLink == null;
        // Links are not additionally underlined.
        boolean underNonEmpty = under && omit;
        if (bold) {
            segment.append("<b>");
        }
        if (italic) {
            segment.append("<i>");
        }
        if (underNonEmpty) {
            segment.append("<u>");
        }
        if (strike) {
            segment.append("<s>");
        }
        if (sup) {
            segment.append("<sup>");
        } else if (sub) {
            segment.append("<sub>");
        }
        // Only the run text is escaped; the tags around it are literal.
        segment.append(ReaderUtils2.escapeXml(run.toString()));
        if (sup) {
            segment.append("</sup>");
        } else if (sub) {
            segment.append("</sub>");
        }
        if (strike) {
            segment.append("</s>");
        }
        if (underNonEmpty) {
            segment.append("</u>");
        }
        if (italic) {
            segment.append("</i>");
        }
        if (bold) {
            segment.append("</b>");
        }
        if (runLink != null) {
            segment.append("</a>");
        }
        run.setLength(0);
    }

    /**
     * Data shorter than 12 bytes, or with no recognised signature, is dropped silently. alt is
     * added only when it is not empty, and width only when num is positive, e.g. 300 gives
     * style="width:300px".
     */
    public final void appendImage(byte[] bytes, Integer num, String altText) {
        String mime;
        StringBuilder segment = (StringBuilder) this.segment;
        // Detect the image type from its leading signature bytes.
        if (bytes.length < 12) {
            mime = null;
        } else if (bytes[0] == -119 && bytes[1] == 80 && bytes[2] == 78) {
            mime = "image/png";
        } else if (bytes[0] == -1 && bytes[1] == -40) {
            mime = "image/jpeg";
        } else if (bytes[0] == 71 && bytes[1] == 73 && bytes[2] == 70) {
            mime = "image/gif";
        } else if (bytes[0] == 66 && bytes[1] == 77) {
            mime = "image/bmp";
        } else if (bytes[0] == 82 && bytes[8] == 87 && bytes[9] == 69) {
            mime = "image/webp";
        } else {
            mime = null;
        }
        if (mime == null) {
            return;
        }
        // In COVER mode the first recognised image ends the build by throwing CoverFoundException
        // with its bytes, and nothing is appended.
        if (((OutputTarget) this.mode) == OutputTarget.COVER) {
            throw new CoverFoundException(bytes);
        }
        // Set before the pending run is emitted, so an image alone still becomes a paragraph at
        // the next flush.
        this.hasContent = true;
        appendInlineRun();
        segment.append("<img src=\"data:" + mime + ";base64," + ComposeUtils.encodeBase64(bytes) + '\"');
        if (altText != null && !DelayHelper.isEmptyString(altText)) {
            segment.append(" alt=\"" + ReaderUtils2.escapeXml(altText) + '\"');
        }
        if (num != null && num.intValue() > 0) {
            segment.append(" style=\"width:" + num.intValue() + "px\"");
        }
        segment.append("/>");
    }

    /**
     * Ignores hasContent and both stacks: true only when all three buffers are empty.
     */
    public final boolean isEmpty2() {
        return ((StringBuilder) this.body).length() == 0 && ((StringBuilder) this.segment).length() == 0 && ((StringBuilder) this.textRun).length() == 0;
    }

    /**
     * Does not set hasContent, so breaks alone are written without paragraph tags.
     */
    public final void appendLineBreak() {
        appendInlineRun();
        ((StringBuilder) this.segment).append("<br/>");
    }

    /**
     * The target of appendFootnoteLink with the same number, e.g. 3 gives <a
     * id="fn3"></a><sup>3</sup> followed by a space.
     */
    public final void appendFootnoteAnchor(int number) {
        appendInlineRun();
        StringBuilder segment = (StringBuilder) this.segment;
        segment.append("<a id=\"fn" + number + "\"></a>" + ("<sup>" + number + "</sup> "));
        this.hasContent = true;
    }

    public final void appendFootnoteLink(int number) {
        appendInlineRun();
        StringBuilder segment = (StringBuilder) this.segment;
        segment.append("<sup><a href=\"#fn" + number + "\">" + (String.valueOf(number)) + "</a></sup>");
        this.hasContent = true;
    }

    /**
     * Ad builder only. Reads the loaded ad from the future, marks the fragment attached, builds
     * the overlay flags and launches an AdOverlayInfoParcel with the stored callback. When
     * hasContent is false, shouldPlay stays true, play false and the volume 0.
     */
    @Override
    public final void render(boolean overlayFlag, Context context, OverlayListener overlayListener) {
        AppOpenConfig appOpenConfig = (AppOpenConfig) this.style;
        VideoState videoState = (VideoState) this.linkUrl;
        boolean shouldPlay = true;
        AdHolder loadedAd = (AdHolder) FutureHelper.get((AdFuture) this.body);
        FragmentRef currentLoadedAd = (FragmentRef) this.textRun;
        currentLoadedAd.setAttached(true);
        if (this.hasContent) {
            shouldPlay = videoState.check(true);
        }
        boolean play = false;
        if (this.hasContent) {
            // Each video field is read while holding the state's lock.
            synchronized (videoState) {
                play = videoState.ready;
            }
        }
        float muteVal = 0.0f;
        if (this.hasContent) {
            synchronized (videoState) {
                muteVal = videoState.volume;
            }
        }
        AdSettings adSettings = (AdSettings) this.segment;
        OverlayFlags overlayFlags = new OverlayFlags(shouldPlay, true, play, muteVal, overlayFlag, adSettings.fullScreen, false);
        // The listener's onShow runs before the overlay is launched.
        if (overlayListener != null) {
            overlayListener.onShow();
        }
        OverlayLauncher overlayLauncher = AdsGlobals.INSTANCE.launcher;
        Object creator = AdOverlayInfoParcel.CREATOR;
        EventLogger eventLogger = (EventLogger) loadedAd.provider.get();
        int targeting = adSettings.orientation;
        // -1 in the settings is replaced from the app-open targeting: orientation 1 becomes 7 and
        // 2 becomes 6. Any other value, or no targeting, logs a warning and keeps -1.
        if (targeting == -1) {
            Targeting targeting2 = appOpenConfig.targeting;
            if (targeting2 != null) {
                int targeting3 = targeting2.orientation;
                if (targeting3 == 1) {
                    targeting = 7;
                } else if (targeting3 == 2) {
                    targeting = 6;
                } else {
                    int level = Log2.DEBUG_LEVEL;
                    Log2.warn("Error setting app open orientation; no targeting orientation available.");
                }
            } else {
                int level = Log2.DEBUG_LEVEL;
                Log2.warn("Error setting app open orientation; no targeting orientation available.");
            }
        }
        String source = currentLoadedAd.getKey();
        // The extras are passed only when the settings report having them.
        AdOverlayInfoParcel adOverlayInfoParcel = new AdOverlayInfoParcel(eventLogger, currentLoadedAd, targeting, (ServiceConfig) this.mode, adSettings.title, overlayFlags, adSettings.size.secondary, adSettings.size.primary, appOpenConfig.url, overlayListener, adSettings.hasExtras() ? (AdExtras) this.listStack : null, source);
        boolean launchFlag = true;
        OverlayLauncher.launch(context, adOverlayInfoParcel, launchFlag, (AdCallback) this.tableStack);
    }

    /**
     * Opens a row when the innermost table has none, which starts a table if none exists. It then
     * closes any open cell before writing the new one, adding a colspan attribute only when
     * colspan exceeds 1.
     */
    public final void openCell(int colspan) {
        StringBuilder out = (StringBuilder) this.body;
        ArrayList tables = (ArrayList) this.tableStack;
        TableState tableState = (TableState) CollectionUtils.lastOrNull(tables);
        if (tableState == null || !tableState.rowOpen) {
            openRow();
        }
        TableState tableState2 = (TableState) CollectionUtils.last(tables);
        if (tableState2.cellOpen) {
            closeTableCell();
        }
        StringBuilder target = out;
        target.append(colspan > 1 ? StringHelpers.tagWithInt(colspan, "<td colspan=\"", "\">") : "<td>");
        tableState2.cellOpen = true;
    }

    /**
     * The first row starts a table, flushing pending text and closing lists so they stay outside
     * it. Each call then closes the innermost table's open cell and row before writing <tr>.
     */
    public final void openRow() {
        StringBuilder out = (StringBuilder) this.body;
        ArrayList tables = (ArrayList) this.tableStack;
        if (tables.isEmpty()) {
            flushPending();
            closeLists(0);
            out.append("<table>\n");
            tables.add(new TableState());
        }
        TableState tableState = (TableState) CollectionUtils.last(tables);
        if (tableState.cellOpen) {
            closeTableCell();
        }
        if (tableState.rowOpen) {
            closeRow();
        }
        out.append("<tr>");
        tableState.rowOpen = true;
    }

    /**
     * Null text or style throws NullPointerException, and empty text is ignored. A change of style
     * or link flushes the previous run so each run has one style. hasContent turns true at the
     * first character for which DelayHelper.isWhitespace returns false.
     */
    public final void appendText(String string, RunStyle runStyle, String str) {
        string.getClass();
        runStyle.getClass();
        if (string.length() == 0) {
            return;
        }
        if (!runStyle.equals((RunStyle) this.style) || !Checks.equalsNullable(str, (String) this.linkUrl)) {
            appendInlineRun();
        }
        this.style = (Object) runStyle;
        this.linkUrl = str;
        ((StringBuilder) this.textRun).append(string);
        // The text is scanned only while hasContent is false; once it turns true, later text is
        // appended without a scan.
        if (!this.hasContent) {
            for (int index = 0; index < string.length(); index++) {
                char it = string.charAt(index);
                if (!DelayHelper.isWhitespace(it)) {
                    this.hasContent = true;
                    return;
                }
            }
        }
    }

    /**
     * Wraps the task in a HandlerTask of kind 5 bound to this instance. mode must be a
     * HandlerProvider whose handler is an android Handler, or the casts throw.
     */
    public final void postToHandler(Runnable runnable) {
        ((Handler) ((HandlerProvider) this.mode).getHandler()).post(new HandlerTask(this, runnable, (byte) 5));
    }

    /**
     * Meaningful only for the ad builder, whose segment holds the AdSettings; other instances fail
     * this cast.
     */
    @Override
    public final AdSettings getSettings() {
        return (AdSettings) this.segment;
    }

}
