/*
 * Gathers shared constant objects and static helpers. Instances differ only by the kind byte and
 * act as an empty red-black tree node, start-aligned horizontal and vertical arrangements, a byte
 * range copier and a pipeline plugin installer. The static helpers split text into words, tokens
 * and sentence-like runs, and build ProtoValueHolder values. They also manage the BookRepository2
 * singleton: getInstance creates it under BookRepository2.mutex, restartJob replaces its
 * background job, and shutdown closes its database and clears the instance so the next getInstance
 * builds a new one.
 */
package unnamed;

import com.obvivan.data.LibreraDatabase;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class TextSegmenter2 implements yn0, Keyed, ImmutableTreeNode, ByteRangeCopier, PluginInstaller, op, Parcelable2, HorizontalArrangement, VerticalArrangement {
    public static JobGroup handler;

    /** The words of text (runs of non-space characters), each with its offset, in order. */
    public static java.util.ArrayList splitWords(String text) {
        java.util.ArrayList words = new java.util.ArrayList();
        int i = 0;
        while (i < text.length()) {
            while (i < text.length() && Character.isWhitespace(text.charAt(i))) {
                i++;
            }
            int start = i;
            while (i < text.length() && !Character.isWhitespace(text.charAt(i))) {
                i++;
            }
            // This check drops the empty run left by trailing whitespace, so "  a b " yields just
            // "a" at offset 2 and "b" at offset 4.
            if (i > start) {
                words.add(new TextWord(text.substring(start, i), start));
            }
        }
        return words;
    }

    /** The app's Context, which ObviVanApp hands to DjvuRenderer at start (StartupTaskCoroutine). */
    public static android.content.Context appContext() {
        return DjvuRenderer.appContext;
    }

    /**
     * The constants differ only by kind: the static block assigns 1 through 20 and 24. toString
     * gives names only for kinds 10, 12, 21 and 24.
     */
    public static final TextSegmenter2 KIND_1;
    public static final TextSegmenter2 KIND_2;
    public static final SourceHolder EMPTY_SOURCE;
    public static final TextSegmenter2 KIND_3;
    public static final TextSegmenter2 KIND_4;
    public static final TextSegmenter2 KIND_5;
    /** The composer's "nothing remembered yet" marker (Composer.Empty) under this name. */
    public static final Object INSTANCE = Composer.EMPTY;
    public static final TextSegmenter2 KIND_6;
    public static final TextSegmenter2 KIND_7;
    public static final TextSegmenter2 KIND_8;
    public static final TextSegmenter2 KIND_9;
    /**
     * These are the hyphen-minus, the soft hyphen and the Unicode hyphen. In splitSentences, a
     * word ending in one of them before a line break is rejoined with the next word.
     */
    public static final char[] HYPHENS;
    public static final char[] CLOSING_QUOTES;
    /**
     * These are the period, exclamation mark, question mark and ellipsis. In splitSentences, an
     * entry ending in one of them before a single newline is marked structural.
     */
    public static final char[] SENTENCE_ENDINGS;
    public static final char[] CLAUSE_MARKS;
    public static final TextSegmenter2 START;
    public static final TextSegmenter2 KIND_11;
    public static final TextSegmenter2 NO_DECLARED_BRAND;
    public static final TextSegmenter2 KIND_13;
    public static final TextSegmenter2 KIND_14;
    public static final TextSegmenter2 KIND_15;
    public static final TextSegmenter2 KIND_16;
    public static final TextSegmenter2 KIND_17;
    public static final TextSegmenter2 KIND_18;
    public static final TextSegmenter2 KIND_19;
    public static final TextSegmenter2 EMPTY;
    public static final TextSegmenter2 UNINITIALIZED;
    public final byte kind;

    public TextSegmenter2(byte b) {
        kind = b;
    }

    @Override
    public final byte[] copyRange(byte[] src, int srcOffset, int count) {
        // Copies count bytes starting at srcOffset into a new array. A negative count, or a range
        // running past the end of src, throws from array creation or System.arraycopy.
        byte[] dst = new byte[count];
        System.arraycopy(src, srcOffset, dst, 0, count);
        return dst;
    }

    @Override
    public final ImmutableTreeNode blacken() {
        // As an empty tree node, every structural operation returns this same instance. It reports
        // no key, no value, size 0, black and empty.
        return this;
    }

    @Override
    public final float getSpacing() {
        return 0.0f;
    }

    @Override
    public final ImmutableTreeNode create(int mode, RedBlackNode left, RedBlackNode right) {
        return this;
    }

    @Override
    public final ImmutableTreeNode get() {
        return this;
    }

    @Override
    public final Object getKey() {
        return null;
    }

    @Override
    public final Object getValue() {
        return null;
    }

    @Override
    public final ImmutableTreeNode insert(Object key, Object value, Comparator comparator) {
        // Inserting into the empty node yields a single TreeValueNode whose two children are both
        // KIND_6, so the comparator is not called.
        TextSegmenter2 node = KIND_6;
        return new TreeValueNode(key, value, node, node);
    }

    @Override
    public final boolean isRed() {
        return false;
    }

    @Override
    public final ImmutableTreeNode remove(Object key, Comparator comparator) {
        return this;
    }

    @Override
    public final ImmutableTreeNode removeMin() {
        return this;
    }

    @Override
    public final void reorderForDirection(bj1 density, int maxWidth, int[] widths, LayoutDirection layoutDirection, int[] outPositions) {
        // Passes false to placeStart for left-to-right and true for every other direction.
        if (layoutDirection == LayoutDirection.Ltr) {
            Arrangement.placeStart(maxWidth, widths, outPositions, false);
        } else {
            Arrangement.placeStart(maxWidth, widths, outPositions, true);
        }
    }

    @Override
    public final ImmutableTreeNode redden() {
        return this;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final void transformPixels(bj1 density, int totalSize, int[] sizes, int[] outPositions) {
        // The vertical variant always passes false.
        Arrangement.placeStart(totalSize, sizes, outPositions, false);
    }

    @Override
    public final void installHandler(HttpClientHolder client, f07 block) throws PhaseNotRegisteredException {
        ComposableContent contentBlock = (ComposableContent) block;
        // A new phase object is made on each call; hasPhase decides whether it gets inserted into
        // the receive pipeline.
        PipelineStage phase = new PipelineStage((byte) 5, "ObservableContent", false);
        StagedPipeline pipeline = client.receivePipeline;
        PipelineStage afterReceive = TracePhase.afterEnd;
        ArrayList phasesList = pipeline.phases;
        // Throws NullPointerException early if TracePhase.afterEnd is null.
        afterReceive.getClass();
        if (!pipeline.hasPhase(phase)) {
            int insertIndex = pipeline.indexOfPhase(afterReceive);
            if (insertIndex == -1) {
                throw new PhaseNotRegisteredException("Phase " + afterReceive + " was not registered for this pipeline", (byte) 1);
            }

            // Insert after the last phase already placed after afterReceive.
            int lastIndex = phasesList.size() - 1;
            // The scan runs on to the first item that is not a PhaseEntry and does not stop at
            // entries with other relations. For example, take [A, afterEnd, X after afterEnd, B, Y
            // after afterEnd], all PhaseEntry with B relating elsewhere: insertIndex goes 1, 2, 4,
            // and the new phase lands at 5.
            for (int i = insertIndex + 1; i <= lastIndex; i++) {
                PhaseEntry registered;
                Object item = phasesList.get(i);
                if (item instanceof PhaseEntry) {
                    registered = (PhaseEntry) item;
                } else {
                    registered = null;
                }
                if (registered == null) {
                    break;
                }
                PhaseRelation relation = registered.relation;
                AfterRelation afterRelation;
                if (relation instanceof AfterRelation) {
                    afterRelation = (AfterRelation) relation;
                } else {
                    afterRelation = null;
                }
                if (afterRelation != null && afterRelation.target == afterReceive) {
                    insertIndex = i;
                }
                if (i == lastIndex) {
                    break;
                }
            }
            AfterRelation newHandler = new AfterRelation(afterReceive);
            phasesList.add(insertIndex + 1, new PhaseEntry(phase, newHandler));
        }

        // The interceptor is registered on the phase whether it was just inserted or was already
        // present.
        InterceptorBlock wrappedBlock = new InterceptorBlock(contentBlock, null, (byte) 0);
        pipeline.addInterceptor(phase, wrappedBlock);
    }

    public final int measureZero(int first, int second, int third, int fourth) {
        return 0;
    }

    @Override
    public final int size() {
        return 0;
    }

    static {
        int i = 1;
        KIND_1 = new TextSegmenter2((byte) i);
        KIND_2 = new TextSegmenter2((byte) 2);
        EMPTY_SOURCE = new SourceHolder(null);
        KIND_3 = new TextSegmenter2((byte) 3);
        KIND_4 = new TextSegmenter2((byte) 4);
        KIND_5 = new TextSegmenter2((byte) 5);
        KIND_6 = new TextSegmenter2((byte) 6);
        KIND_7 = new TextSegmenter2((byte) 7);
        KIND_8 = new TextSegmenter2((byte) 8);
        KIND_9 = new TextSegmenter2((byte) 9);
        HYPHENS = new char[]{0x2d, 0x00ad, 0x2010};
        CLOSING_QUOTES = new char[]{0x22, 0x27, 0x29, 0x5D, 0x00BB, 0x201D, 0x2019};
        SENTENCE_ENDINGS = new char[]{0x2E, 0x21, 0x3F, 0x2026};
        CLAUSE_MARKS = new char[]{0x2C, 0x3B, 0x3A, 0x2014, 0x2013};
        START = new TextSegmenter2((byte) 10);
        KIND_11 = new TextSegmenter2((byte) 11);
        TextSegmenter2 noDeclaredBrand = new TextSegmenter2((byte) 12);
        NO_DECLARED_BRAND = noDeclaredBrand;
        KIND_13 = new TextSegmenter2((byte) 13);
        KIND_14 = new TextSegmenter2((byte) 14);
        KIND_15 = new TextSegmenter2((byte) 15);
        KIND_16 = new TextSegmenter2((byte) 16);
        KIND_17 = new TextSegmenter2((byte) 17);
        KIND_18 = new TextSegmenter2((byte) 18);
        KIND_19 = new TextSegmenter2((byte) 19);
        EMPTY = new TextSegmenter2((byte) 24);
        UNINITIALIZED = new TextSegmenter2((byte) 20);
    }

    /**
     * Returns the shared TRUE or FALSE holder rather than building a new value.
     */
    public static ProtoValueHolder fromBoolean(boolean value) {
        if (value) return ProtoValueHolder.TRUE;
        return ProtoValueHolder.FALSE;
    }

    /**
     * fromDouble and fromLong each build a fresh ProtoValue with one field set and wrap it in a
     * new holder.
     */
    public static ProtoValueHolder fromDouble(double d) {
        ProtoValues values = ProtoValues.INSTANCE;
        ProtoValueBuilder newBuilder = ProtoValue.newBuilder();
        newBuilder.setDouble(d);
        ProtoValue value = (ProtoValue) newBuilder.build();
        return new ProtoValueHolder(value);
    }

    public static ProtoValueHolder fromLong(long j) {
        ProtoValues values = ProtoValues.INSTANCE;
        ProtoValueBuilder newBuilder = ProtoValue.newBuilder();
        newBuilder.setLong(j);
        ProtoValue value = (ProtoValue) newBuilder.build();
        return new ProtoValueHolder(value);
    }

    public static ProtoValueHolder fromList(List list) {
        return new ProtoValueHolder(ProtoValues.arrayOf(list));
    }

    public static ProtoValueHolder fromDuration(int i, long l) {
        // Arguments that ProtoValues.timestamp rejects with IllegalArgumentException yield
        // ValueHolders.INVALID instead of an exception. ensureMutable runs before the builder's
        // instance is written.
        try {
            ProtoTimestamp duration = ProtoValues.timestamp(i, l);
            ProtoValueBuilder builder = ProtoValue.newBuilder();
            builder.ensureMutable();
            ((ProtoValue) builder.instance).setTimestamp(duration);
            ProtoValue value = (ProtoValue) builder.build();
            return new ProtoValueHolder(value);
        } catch (IllegalArgumentException ex) {
            return ValueHolders.INVALID;
        }
    }

    public static BookRepository2 getInstance() {
        // The first read takes no lock. The check is repeated under BookRepository2.mutex, so only
        // one repository is built and the database provider is invoked only for it.
        BookRepository2 existing = BookRepository2.instance;
        if (existing == null) {
            java.util.concurrent.locks.ReentrantLock mutex = BookRepository2.mutex;
            mutex.lock();
            BookRepository2 created;
            try {
                created = BookRepository2.instance;
                if (created == null) {
                    created = new BookRepository2((LibreraDatabase) JsonStore.databaseProvider.invoke());
                    BookRepository2.instance = created;
                }
            } finally {
                mutex.unlock();
            }
            return created;
        }
        return existing;
    }

    public static void restartJob() {
        // Cancels the job held in BookRepository2.prefs, if any, then stores a new one started in
        // the repository scope with a CoroutineTask2 block; no lock is taken here.
        kotlinx.coroutines.Job existingJob = BookRepository2.prefs;
        if (existingJob != null) {
            existingJob.cancel(null);
        }
        CoroutineTask2 block = new CoroutineTask2(2, null);
        BookRepository2.prefs = AppUtils2.createStateFlowDefault(BookRepository2.scope, null, null, block, 3);
    }

    public static void shutdown() {
        java.util.concurrent.locks.ReentrantLock mutex = BookRepository2.mutex;
        mutex.lock();
        try {
            BookRepository2 repo = BookRepository2.instance;
            if (repo != null) {
                e66 db = repo.database;
                if (db != null) {
                    JobGroup gate = db.closeGate;
                    // Only the first caller closes; it waits until no users remain.
                    boolean closing;
                    synchronized (gate) {
                        closing = ((AtomicBoolean) gate.closeStarted).compareAndSet(false, true);
                    }
                    if (closing) {
                        AtomicInteger activeCount = (AtomicInteger) gate.activeCount;
                        // Spins without sleeping until activeCount reaches zero. Then closeAction
                        // runs and closed is set.
                        while (activeCount.get() != 0) {
                        }
                        ((Producer) gate.closeAction).invoke();
                        ((AtomicBoolean) gate.closed).compareAndSet(false, true);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        // Any failure while closing was swallowed above, so the instance is always cleared and the
        // mutex always released. The next getInstance then builds a fresh repository.
        try {
            String[] tableNames = BookRepository2.TABLE_NAMES;
            BookRepository2.instance = null;
        } finally {
            mutex.unlock();
        }
    }

    @Override
    public String toString() {
        // Kinds without a case here fall back to Object.toString.
        switch (kind) {
            case 10:
                return "Start";
            case 12:
                return "NoDeclaredBrand";
            case 24:
                return "Empty";
            case 21:
                return "Arrangement#SpaceBetween";
            default:
                return super.toString();
        }
    }

    /**
     * Rises toward 1 as the count grows but never drops below 0.9. For example, 1 and 15 both give
     * 0.9 and 30 gives 0.95, while zero or negative counts give 0.999.
     */
    public static float computeScale(int paragraphSentenceCount) {
        if (paragraphSentenceCount > 0) {
            return Math.max(0.9f, 1.0f - 1.5f / paragraphSentenceCount);
        }
        return 0.999f;
    }

    /**
     * Counts UTF-16 units that are letters or digits, so "(a1)." gives 2 and a punctuation-only
     * token gives 0.
     */
    public static int countAlphanumeric(String token) {
        int count = 0;
        for (int i = 0; i < token.length(); i++) {
            if (Character.isLetterOrDigit(token.charAt(i))) {
                count++;
            }
        }
        return count;
    }

    /**
     * Splits the same way as splitWords but uses DelayHelper.isWhitespace as the separator test.
     * Each token keeps a range built from its start and end offsets.
     */
    public static ArrayList tokenize(String paragraph) {
        int tokenEnd;
        int tokenStart;
        ArrayList tokens = new ArrayList();
        int pos = 0;
        while (pos < paragraph.length()) {
            while (pos < paragraph.length() && DelayHelper.isWhitespace(paragraph.charAt(pos))) {
                pos++;
            }
            tokenStart = pos;
            while (pos < paragraph.length() && !DelayHelper.isWhitespace(paragraph.charAt(pos))) {
                pos++;
            }
            tokenEnd = pos;
            if (tokenEnd > tokenStart) {
                tokens.add(new Token(paragraph.substring(tokenStart, tokenEnd), MathUtils.range(tokenStart, tokenEnd)));
            }
        }
        return tokens;
    }

    /**
     * Produces one entry per word token after two merges, so an entry is a word with its trailing
     * punctuation rather than a whole sentence. Each entry records its text, the start of its
     * first token, the cursor just past its last merged token, and whether the gap after it is
     * structural.
     */
    public static ArrayList<Sentence> splitSentences(String paragraph) {
        ArrayList tokens = tokenize(paragraph);
        ArrayList<Sentence> sentences = new ArrayList<>(tokens.size());
        int index = 0;
        while (index < tokens.size()) {
            String text = ((Token) tokens.get(index)).text;
            int startAbs = ((Token) tokens.get(index)).range.getFirst();
            int runEnd = ((Token) tokens.get(index)).range.getLast();
            // The loop below merges only when all of these hold: the text is longer than one
            // character, it ends in a hyphen preceded by a letter, a next token exists, the gap to
            // it holds a newline, and it starts lowercase. For example, "exam-" followed by "ple"
            // on the next line becomes "example", and chains repeat.
            int cursor = runEnd + 1;
            // Rejoin a word hyphenated across a line break.
            while (text.length() > 1 && ArrayUtils2.contains(HYPHENS, StringUtils.last(text)) && Character.isLetter(text.charAt(text.length() - 2))) {
                int j = index + 1;
                if (j >= tokens.size()) {
                    break;
                }
                if (!StringUtils.contains(paragraph.substring(cursor, ((Token) tokens.get(j)).range.getFirst()), '\n')) {
                    break;
                }
                if (!Character.isLowerCase(StringUtils.first(((Token) tokens.get(j)).text))) {
                    break;
                }
                String head = StringUtils.dropLast(1, text);
                text = head.concat(((Token) tokens.get(j)).text);
                cursor = ((Token) tokens.get(j)).range.getLast() + 1;
                index = j;
            }

            // Attach following punctuation-only tokens on the same line.
            int sentEnd = index + 1;
            // A token with no letters or digits on the same line is appended without the gap, so
            // "Hello" then "!" becomes "Hello!". A line break in between stops this.
            while (sentEnd < tokens.size() && countAlphanumeric(((Token) tokens.get(sentEnd)).text) == 0
                    && !StringUtils.contains(paragraph.substring(cursor, ((Token) tokens.get(sentEnd)).range.getFirst()), '\n')) {
                String joined = text.concat(((Token) tokens.get(sentEnd)).text);
                cursor = ((Token) tokens.get(sentEnd)).range.getLast() + 1;
                text = joined;
                sentEnd++;
            }

            String betweenStr;
            if (sentEnd < tokens.size()) {
                betweenStr = paragraph.substring(cursor, ((Token) tokens.get(sentEnd)).range.getFirst());
            } else {
                // After the last token the gap counts as two newlines, so the final entry is
                // always structural.
                betweenStr = "\n\n";
            }

            int newlineCount = 0;
            for (int i = 0; i < betweenStr.length(); i++) {
                if (betweenStr.charAt(i) == '\n') {
                    newlineCount++;
                }
            }
            // Two or more newlines are always structural. A single newline counts only after a
            // sentence ending, so "end." before a newline qualifies but "end," does not.
            boolean isStructural = newlineCount >= 2
                    || (StringUtils.contains(betweenStr, '\n') && ArrayUtils2.contains(SENTENCE_ENDINGS, StringUtils.last(text)));

            sentences.add(new Sentence(text, startAbs, cursor, isStructural));
            index = sentEnd;
        }
        return sentences;
    }
}
