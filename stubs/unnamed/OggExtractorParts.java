// Stand-in: the parts of a media library's Ogg extraction that ProbingExtractor (its Ogg extractor) calls,
// under their renamed names (media3 is not served here); called members only, written from the Ogg
// format (pages of laced segments), FLAC's stream info and frame headers and Opus's head and TOC byte;
// Vorbis headers and block sizes are read by the served JOrbis. The parts: the input over a stream
// (wj8, a TimeoutSpec: the library's ExtractorInput), the page header (ov8), the packet (mv8), the
// stream reader (uv8) with its setup data (OggSetupData) and its FLAC, Vorbis and Opus forms (hv8, vv8,
// rv8), the seekers (StreamSource, the library's OggSeeker: ap2 kind 17 for a stream of unknown
// length, fv8 over pages, my5 for FLAC), the Vorbis header check (om8) and the library's util (fya).
// No media is played: the host that opens the input and takes the samples is the player, not rebuilt.
package unnamed;

import com.jcraft.jogg.Packet;
import com.jcraft.jorbis.Comment;
import com.jcraft.jorbis.Info;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/** The input an extractor reads: a stream from position d of c bytes (-1: unknown), with peeking ahead. */
final class wj8 implements TimeoutSpec {
    private final InputStream source;
    final long c;
    long d;
    /** How far the peeking has gone past d. */
    int f;
    private byte[] ahead = new byte[4096];
    private int aheadLength;

    wj8(InputStream source, long position, long length) {
        this.source = source;
        this.d = position;
        this.c = length;
    }

    /** Holds count bytes past d; false if the stream ends first. */
    private boolean fill(int count) throws IOException {
        if (ahead.length < count) {
            ahead = Arrays.copyOf(ahead, Math.max(count, ahead.length * 2));
        }
        while (aheadLength < count) {
            int read = source.read(ahead, aheadLength, count - aheadLength);
            if (read < 0) {
                return false;
            }
            aheadLength += read;
        }
        return true;
    }

    /** Peeks length bytes into target: false at the stream's end if that is allowed and no byte is left. */
    boolean q(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        if (!fill(f + length)) {
            if (allowEndOfInput && aheadLength <= f) {
                return false;
            }
            throw new EOFException();
        }
        System.arraycopy(ahead, f, target, offset, length);
        f += length;
        return true;
    }

    /** Skips length bytes: false at the stream's end if that is allowed and no byte is left. */
    boolean a(int length, boolean allowEndOfInput) throws IOException {
        if (!fill(length)) {
            if (allowEndOfInput && aheadLength == 0) {
                return false;
            }
            throw new EOFException();
        }
        consume(length);
        return true;
    }

    @Override
    public boolean readFullyOrEnd(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        if (!fill(length)) {
            if (allowEndOfInput && aheadLength == 0) {
                return false;
            }
            throw new EOFException();
        }
        System.arraycopy(ahead, 0, target, offset, length);
        consume(length);
        return true;
    }

    @Override
    public void skipFully(int length, boolean allowEndOfInput) throws IOException {
        a(length, allowEndOfInput);
    }

    private void consume(int length) {
        System.arraycopy(ahead, length, ahead, 0, aheadLength - length);
        aheadLength -= length;
        d += length;
        f = Math.max(0, f - length);
    }
}

/** An Ogg page's header: type flags a (1 continued packet, 2 first page, 4 last page), granule b, segments c, header size d, body size e. */
final class ov8 {
    private static final long CAPTURE_PATTERN = 0x4F676753L; // "OggS"
    int a;
    long b;
    int c;
    int d;
    int e;
    final int[] laces = new int[255];
    private final ParsableBuffer scratch = new ParsableBuffer(255);

    /** Peeks the header at the input's peek position; false if quiet and there is none, else a ParseException. */
    boolean b(wj8 input, boolean quiet) throws IOException {
        a = 0;
        b = 0;
        c = 0;
        d = 0;
        e = 0;
        scratch.reset(27);
        if (!input.q(scratch.data, 0, 27, quiet) || scratch.readUnsignedInt() != CAPTURE_PATTERN
                || scratch.readUnsignedByte() != 0) {
            if (quiet) {
                return false;
            }
            throw ParseException.malformed(null, "expected an Ogg page of version 0");
        }
        a = scratch.readUnsignedByte();
        long granule = 0;
        for (int i = 0; i < 8; i++) {
            granule |= (long) scratch.readUnsignedByte() << (8 * i);
        }
        b = granule;
        scratch.setPosition(26); // past the stream's serial number, the page's sequence number and checksum
        c = scratch.readUnsignedByte();
        d = 27 + c;
        scratch.reset(c);
        if (!input.q(scratch.data, 0, c, quiet)) {
            return false;
        }
        for (int i = 0; i < c; i++) {
            laces[i] = scratch.readUnsignedByte();
            e += laces[i];
        }
        return true;
    }

    /** Skips to the next capture pattern at or after the input's position; false if the stream ends first. */
    boolean skipToNextPage(wj8 input) throws IOException {
        byte[] pattern = new byte[4];
        try {
            while (true) {
                input.f = 0;
                if (!input.q(pattern, 0, 4, true)) {
                    return false;
                }
                input.f = 0;
                if (pattern[0] == 'O' && pattern[1] == 'g' && pattern[2] == 'g' && pattern[3] == 'S') {
                    return true;
                }
                input.a(1, false);
            }
        } catch (EOFException end) {
            return false;
        }
    }
}

/** An Ogg packet put together from the laced segments of one or more pages: header a, data b, next segment c (-1: a new page), whole e. */
final class mv8 {
    final ov8 a = new ov8();
    final ParsableBuffer b = new ParsableBuffer(65025);
    int c = -1;
    boolean e;
    private int packetSegments;

    mv8() {
        b.reset(0);
    }

    /** Reads the next whole packet into b; false at the stream's end. */
    boolean a(wj8 input) throws IOException {
        if (e) {
            e = false;
            b.reset(0);
        }
        while (!e) {
            if (c < 0) {
                if (!a.skipToNextPage(input) || !a.b(input, true)) {
                    return false;
                }
                int skip = a.d;
                int segment = 0;
                if ((a.a & 1) == 1 && b.limit == 0) {
                    // The page goes on with a packet whose start was not read: it is skipped.
                    skip += packetSize(0);
                    segment = packetSegments;
                }
                if (!input.a(skip, true)) {
                    return false;
                }
                c = segment;
            }
            int size = packetSize(c);
            int next = c + packetSegments;
            if (size > 0) {
                if (b.data.length < b.limit + size) {
                    b.data = Arrays.copyOf(b.data, b.limit + size);
                }
                input.readFullyOrEnd(b.data, b.limit, size, false);
                b.limit += size;
                e = a.laces[next - 1] != 255;
            }
            c = next == a.c ? -1 : next;
        }
        return true;
    }

    /** The size of the packet part from segment start on: a lace under 255 ends the packet. */
    private int packetSize(int start) {
        packetSegments = 0;
        int size = 0;
        while (start + packetSegments < a.c) {
            int lace = a.laces[start + packetSegments++];
            size += lace;
            if (lace != 255) {
                break;
            }
        }
        return size;
    }
}

/** What a stream reader's headers give: the format b and, where the stream tells its length, a seeker c. */
final class OggSetupData {
    ivc b;
    my5 c;
}

/**
 * A stream reader: packet a, track b, output c, seeker d, a seek's target granule e (-1: none), the
 * payload's start f, the current granule g, state h (0 headers, 1 skip the headers, 2 payload, 3 ended),
 * sample rate i, setup data j, the last packet's length k, whether the seek map (l) and format (m) are set.
 */
abstract class uv8 {
    final mv8 a = new mv8();
    OutputTrack b;
    TrackSink c;
    StreamSource d;
    long e;
    long f;
    long g;
    int h;
    int i;
    OggSetupData j;
    long k;
    boolean l;
    boolean m;

    /** Starts over: with the headers to read (true) or to skip (false). */
    void a(boolean headerData) {
        if (headerData) {
            j = new OggSetupData();
            f = 0;
            h = 0;
        } else {
            h = 1;
        }
        e = -1;
        g = 0;
    }

    /** The granules (samples) of an audio packet, or -1 for a packet that holds none. */
    abstract long b(ParsableBuffer packet);

    /** Reads a header packet into the setup data: true while headers come, false at the first audio packet (left in place). */
    abstract boolean c(ParsableBuffer packet, long position, OggSetupData setupData) throws IOException;

    /** A seek ended at this granule. */
    void d(long granule) {
        g = granule;
    }
}

/** Kind 17: the seeker of a stream whose length is unknown: it seeks nowhere and its duration is unknown. */
final class ap2 implements StreamSource, Policy2 {
    final byte kind;

    ap2(byte kind) {
        this.kind = kind;
    }

    @Override
    public long read(TimeoutSpec input) {
        return -1;
    }

    @Override
    public void seekTo(long targetGranule) {
    }

    @Override
    public Policy2 getFormat() {
        return this;
    }

    @Override
    public long getDurationUs() {
        return fv8.UNKNOWN_DURATION;
    }
}

/**
 * A seeker (read gives a position to read on from, 0 or more, the granule that reading resumes at as
 * -(granule + 2), or -1 when it has nothing to do) over the pages of a stream that ends at end: it finds the length in granules from the last
 * page (known at once when the first payload page is the last), and seeks by reading page headers from
 * the payload's start to the first page whose granule reaches the target; reading resumes at that page
 * with the granule of the page before.
 */
class fv8 implements StreamSource, Policy2 {
    static final long UNKNOWN_DURATION = Long.MIN_VALUE + 1;
    private static final int FIND_END = 0;
    private static final int READ_END = 1;
    private static final int IDLE = 2;
    private static final int SEEK = 3;
    private static final int SCAN = 4;
    /** The largest page: a header of 255 segments and their bodies. */
    private static final int MAX_PAGE_SIZE = 27 + 255 + 255 * 255;
    final uv8 reader;
    final long end;
    long total;
    private int state;
    private long target;
    private long resumeAt;
    private long previousGranule;
    private final ov8 header = new ov8();

    fv8(uv8 reader, long start, long end, long firstPageSize, long firstPageGranule, boolean firstPageIsLast) {
        this.reader = reader;
        this.end = end;
        if (firstPageIsLast) {
            total = firstPageGranule;
            state = IDLE;
        } else {
            state = FIND_END;
        }
    }

    @Override
    public long read(TimeoutSpec source) throws IOException {
        wj8 input = (wj8) source;
        switch (state) {
            case FIND_END:
                resumeAt = input.d;
                state = READ_END;
                if (end - MAX_PAGE_SIZE > input.d) {
                    return end - MAX_PAGE_SIZE;
                }
                // The end is near: the last page is read from here.
            case READ_END:
                while (header.skipToNextPage(input) && header.b(input, true)) {
                    if (header.b != -1) {
                        total = header.b;
                    }
                    if (!input.a(header.d + header.e, true)) {
                        break;
                    }
                }
                state = IDLE;
                return resumeAt;
            case SEEK:
                state = SCAN;
                previousGranule = 0;
                return reader.f;
            case SCAN:
                while (header.skipToNextPage(input) && header.b(input, true)
                        && (header.b == -1 || header.b < target)) {
                    if (header.b != -1) {
                        previousGranule = header.b;
                    }
                    if (!input.a(header.d + header.e, true)) {
                        break;
                    }
                }
                input.f = 0;
                state = IDLE;
                return -(previousGranule + 2);
            default:
                return -1;
        }
    }

    @Override
    public void seekTo(long targetGranule) {
        target = targetGranule;
        state = SEEK;
    }

    @Override
    public Policy2 getFormat() {
        return this;
    }

    @Override
    public long getDurationUs() {
        return total > 0 && reader.i > 0 ? total * 1000000L / reader.i : UNKNOWN_DURATION;
    }
}

/** The seeker of a FLAC stream: its stream info tells its length in samples, so no page is read for it. */
final class my5 extends fv8 {
    my5(uv8 reader, long totalSamples) {
        super(reader, 0, -1, 0, totalSamples, true);
    }
}

/** FLAC in Ogg: the first packet holds "FLAC" and the stream info, then metadata blocks, then frames. */
final class hv8 extends uv8 {
    @Override
    boolean c(ParsableBuffer packet, long position, OggSetupData setupData) {
        byte[] data = packet.data;
        if ((data[0] & 0xFF) == 0xFF) {
            return false;
        }
        if (data[0] == 0x7F) {
            // 0x7F "FLAC", the mapping's version and header count, "fLaC", then the stream info block.
            int info = 17;
            int sampleRate = (data[info + 10] & 0xFF) << 12 | (data[info + 11] & 0xFF) << 4 | (data[info + 12] & 0xFF) >> 4;
            int channels = ((data[info + 12] & 0xFF) >> 1 & 7) + 1;
            long totalSamples = (long) (data[info + 13] & 0x0F) << 32 | ((data[info + 14] & 0xFFL) << 24)
                    | (data[info + 15] & 0xFF) << 16 | (data[info + 16] & 0xFF) << 8 | (data[info + 17] & 0xFF);
            setupData.b = new ivc("audio/flac", channels, sampleRate);
            if (totalSamples > 0) {
                setupData.c = new my5(this, totalSamples);
            }
        }
        return true;
    }

    /** A frame's block size in samples, from the code in its header. */
    @Override
    long b(ParsableBuffer packet) {
        byte[] data = packet.data;
        if ((data[0] & 0xFF) != 0xFF) {
            return -1;
        }
        int code = (data[2] & 0xFF) >> 4;
        if (code == 1) {
            return 192;
        } else if (code >= 2 && code <= 5) {
            return 576 << (code - 2);
        } else if (code >= 8) {
            return 256 << (code - 8);
        } else if (code == 6 || code == 7) {
            // The size follows the frame's number, coded as UTF-8 is: as many bytes as the first one's leading ones.
            int first = data[4] & 0xFF;
            int numberLength = 1;
            if (first >= 0xC0) {
                numberLength = Integer.numberOfLeadingZeros(~first << 24);
            }
            int at = 4 + numberLength;
            return code == 6 ? (data[at] & 0xFF) + 1 : ((data[at] & 0xFF) << 8 | (data[at + 1] & 0xFF)) + 1;
        }
        return -1;
    }
}

/** Vorbis in Ogg: three header packets, which JOrbis reads; a packet's samples follow from its and the last block size. */
final class vv8 extends uv8 {
    private final Info info = new Info();
    private final Comment comment = new Comment();
    private int headers;
    private int previousBlockSize;

    @Override
    void a(boolean headerData) {
        super.a(headerData);
        if (headerData) {
            info.init();
            comment.init();
            headers = 0;
        }
        previousBlockSize = 0;
    }

    @Override
    boolean c(ParsableBuffer packet, long position, OggSetupData setupData) throws IOException {
        if (headers == 3) {
            return false;
        }
        if (info.synthesis_headerin(comment, toPacket(packet, headers == 0)) < 0) {
            throw ParseException.malformed(null, "invalid Vorbis header " + (headers + 1));
        }
        headers++;
        if (headers == 3) {
            setupData.b = new ivc("audio/vorbis", info.channels, info.rate);
        }
        return true;
    }

    @Override
    long b(ParsableBuffer packet) {
        if ((packet.data[0] & 1) == 1) {
            return -1;
        }
        int blockSize = info.blocksize(toPacket(packet, false));
        if (blockSize < 0) {
            return -1;
        }
        long samples = previousBlockSize == 0 ? 0 : (previousBlockSize + blockSize) / 4;
        previousBlockSize = blockSize;
        return samples;
    }

    @Override
    void d(long granule) {
        super.d(granule);
        previousBlockSize = 0;
    }

    private static Packet toPacket(ParsableBuffer buffer, boolean first) {
        Packet packet = new Packet();
        packet.packet_base = buffer.data;
        packet.packet = 0;
        packet.bytes = buffer.limit;
        packet.b_o_s = first ? 1 : 0;
        return packet;
    }
}

/** Opus in Ogg: "OpusHead" (channels at byte 9), "OpusTags", then packets of 48 kHz samples as their TOC byte tells. */
final class rv8 extends uv8 {
    static final byte[] o = {'O', 'p', 'u', 's', 'H', 'e', 'a', 'd'};
    private static final byte[] TAGS = {'O', 'p', 'u', 's', 'T', 'a', 'g', 's'};
    /** A frame's samples by configuration: SILK's 10, 20, 40 and 60 ms. */
    private static final int[] SILK_FRAME = {480, 960, 1920, 2880};
    private boolean headRead;

    /** Whether data starts with the signature at its position (the position stays). */
    static boolean e(ParsableBuffer data, byte[] signature) {
        if (data.bytesLeft() < signature.length) {
            return false;
        }
        for (int i = 0; i < signature.length; i++) {
            if (data.data[data.position + i] != signature[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    void a(boolean headerData) {
        super.a(headerData);
        if (headerData) {
            headRead = false;
        }
    }

    @Override
    boolean c(ParsableBuffer packet, long position, OggSetupData setupData) throws IOException {
        if (!headRead) {
            if (!e(packet, o)) {
                throw ParseException.malformed(null, "expected OpusHead");
            }
            setupData.b = new ivc("audio/opus", packet.data[9] & 0xFF, 48000);
            headRead = true;
            return true;
        }
        return e(packet, TAGS);
    }

    @Override
    long b(ParsableBuffer packet) {
        int toc = packet.data[0] & 0xFF;
        int frames;
        switch (toc & 3) {
            case 0:
                frames = 1;
                break;
            case 1:
            case 2:
                frames = 2;
                break;
            default:
                frames = packet.limit < 2 ? 0 : packet.data[1] & 0x3F;
        }
        int config = toc >> 3;
        int frameSamples;
        if (config < 12) {
            frameSamples = SILK_FRAME[config & 3];
        } else if (config < 16) {
            frameSamples = (config & 1) == 0 ? 480 : 960;
        } else {
            frameSamples = 120 << (config & 3);
        }
        return (long) frames * frameSamples;
    }
}

/** The Vorbis header check. */
final class om8 {
    private om8() {
    }

    /** Whether data holds a Vorbis header of this type (its type byte, then "vorbis"); if not: false when quiet, else a ParseException. */
    static boolean h(int headerType, ParsableBuffer data, boolean quiet) throws ParseException {
        boolean header = data.bytesLeft() >= 7 && data.readUnsignedByte() == headerType;
        for (int i = 0; header && i < 6; i++) {
            header = data.readUnsignedByte() == "vorbis".charAt(i);
        }
        if (!header && !quiet) {
            throw ParseException.malformed(null, "expected a Vorbis header of type " + headerType);
        }
        return header;
    }
}

/** The library's util, of which the extractor reads one string and uses it nowhere: the device's name. */
final class fya {
    static final String a = android.os.Build.DEVICE;

    private fya() {
    }
}
