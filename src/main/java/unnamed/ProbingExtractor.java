/*
 * Identifies which of three reader types fits the input by inspecting its first header, then
 * drives that reader through a numbered state machine. probeStream reads one header and up to 8
 * payload bytes and picks hv8, vv8 or rv8. d probes on its first call and wires the reader to the
 * output once. It then acts on reader.h: 0 reads headers, 1 repositions, 2 reads data, and 3 or
 * any other value ends reading. c resets parsing state and either restarts the reader or sends it
 * to a granule computed from a time. a must supply the output before d runs, because d
 * dereferences it first.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ProbingExtractor implements StreamExtractor {
    public TrackSink extractorOutput;
    public uv8 streamReader;
    public boolean snifferStreamReaderInitialized;

    @Override
    public final boolean b(TimeoutSpec input) throws IOException {
        try {
            return probeStream((wj8) input);
        } catch (ParseException unused) {
            return false;
        }
    }

    @Override
    public final void c(long position, long timeUs) {
        uv8 reader = this.streamReader;
        if (reader != null) {
            mv8 packet = reader.a;
            ov8 header = packet.a;
            // Zeroing the header fields, emptying the buffer, and setting packet.c to -1 and
            // packet.e to false discards state left from the previous read position.
            header.a = 0;
            header.b = 0L;
            header.c = 0;
            header.d = 0;
            header.e = 0;
            packet.b.reset(0);
            packet.c = -1;
            packet.e = false;
            // At position 0 the reader is restarted through reader.a, with true passed only while
            // reader.l is still false. Otherwise a granule target is computed, but only once
            // reader.h has left state 0.
            if (position == 0) {
                reader.a(!reader.l);
            } else if (reader.h != 0) {
                // Converts microseconds to granules at reader.i units per second. For example, i =
                // 48000 and timeUs = 2,500,000 give 120000. Multiplying before dividing keeps the
                // fractional part of the time.
                long targetGranule = (reader.i * timeUs) / 1000000;
                reader.e = targetGranule;
                StreamSource seeker = reader.d;
                String ignored = fya.a;
                seeker.seekTo(targetGranule);
                // State 2 makes the next call to d read through the seeker.
                reader.h = 2;
            }
        }
    }

    @Override
    public final void a(TrackSink output) {
        this.extractorOutput = (TrackSink) output;
    }

    @Override
    public final int d(TimeoutSpec input, mv3 positionHolder) throws IOException {
        // Throws NullPointerException if a was never called.
        this.extractorOutput.getClass();
        // The reader is chosen on the first call that finds none. Failing to recognise the stream
        // is fatal here, unlike in b.
        if (this.streamReader == null) {
            wj8 defaultInput = (wj8) input;
            if (!probeStream(defaultInput)) {
                throw ParseException.malformed(null, "Failed to determine bitstream type");
            }
            defaultInput.f = 0;
        }
        // Wiring happens only once: one track is created with createLayout(0, 1), onStart is
        // called, the reader receives the output and the track, and then reader.a(true) is called.
        if (!this.snifferStreamReaderInitialized) {
            OutputTrack trackOutput = this.extractorOutput.createLayout(0, 1);
            this.extractorOutput.onStart();
            uv8 reader = this.streamReader;
            reader.c = this.extractorOutput;
            reader.b = trackOutput;
            reader.a(true);
            this.snifferStreamReaderInitialized = true;
        }
        uv8 reader = this.streamReader;
        mv8 packet = reader.a;
        ParsableBuffer buffer = packet.b;
        reader.b.getClass();
        String ignored = fya.a;
        int state = reader.h;
        // State 0 keeps reading packets while reader.c accepts them as headers. When reader.c
        // returns false, it publishes the format and picks a seeker.
        if (state == 0) {
            wj8 defaultInput;
            while (true) {
                defaultInput = (wj8) input;
                if (!packet.a(defaultInput)) {
                    // If the input ends before the headers are finished, the reader moves to state
                    // 3, so this call and every later call return -1.
                    reader.h = 3;
                    return -1;
                }
                // reader.k records how many bytes lie between reader.f and the current position d,
                // and reader.f then moves to that position.
                reader.k = defaultInput.d - reader.f;
                if (!reader.c(buffer, reader.f, reader.j)) {
                    break;
                }
                reader.f = ((wj8) input).d;
            }
            ivc format = (ivc) reader.j.b;
            reader.i = format.J;
            // reader.m makes sure the format reaches the track only once, even if state 0 runs
            // again after a restart.
            if (!reader.m) {
                reader.b.format(format);
                reader.m = true;
            }
            my5 readerSeeker = (my5) reader.j.c;
            // The seeker is the one reader.c supplied, if there is one. Otherwise it is an ap2
            // when the input length is unknown (-1), or an fv8 built from the start offset, the
            // length, the current header's sizes, header.b, and whether the 4 bit of header.a is
            // set.
            if (readerSeeker != null) {
                reader.d = readerSeeker;
            } else {
                long length = defaultInput.c;
                if (length == -1) {
                    reader.d = new ap2((byte) 17);
                } else {
                    ov8 header = packet.a;
                    reader.d = new fv8(reader, reader.f, length, header.d + header.e, header.b, (header.a & 4) != 0);
                }
            }
            reader.h = 2;
            byte[] data = buffer.data;
            // The buffer array is grown to at least 65025 bytes while keeping its content and
            // limit. For example, a 512-byte array with limit 200 becomes 65025 bytes with limit
            // 200.
            if (data.length != 65025) {
                buffer.reset(Arrays.copyOf(data, Math.max(65025, buffer.limit)), buffer.limit);
            }
            return 0;
        } else if (state == 1) {
            ((wj8) input).a((int) reader.f, false);
            // State 1 always moves on to state 2 and returns 0.
            reader.h = 2;
            return 0;
        } else if (state == 2) {
            StreamSource seeker = reader.d;
            wj8 defaultInput = (wj8) input;
            long result = seeker.read(defaultInput);
            // A non-negative seeker result is stored in positionHolder.a, and d returns 1 instead
            // of reading a packet.
            if (result >= 0) {
                positionHolder.a = result;
                return 1;
            }
            // Results below -1 encode a value v as -(v + 2). For example, -7 decodes to 5, which
            // is then passed to reader.d.
            if (result < -1) {
                reader.d(-(result + 2));
            }
            // On the first pass through, the seeker's format is reported to reader.c.onStop, and
            // reader.l is set so that this happens only once.
            if (!reader.l) {
                Policy2 format = reader.d.getFormat();
                format.getClass();
                reader.c.onStop(format);
                OutputTrack trackOutput = reader.b;
                format.getDurationUs();
                trackOutput.getClass();
                reader.l = true;
            }
            // A new packet is read only when reader.k shows nothing is pending. If the input has
            // ended, the reader moves to terminal state 3.
            if (reader.k <= 0 && !packet.a(defaultInput)) {
                reader.h = 3;
                return -1;
            }
            reader.k = 0L;
            long granules = reader.b(buffer);
            if (granules >= 0) {
                long currentGranule = reader.g;
                // Packets that end before the target reader.e are not emitted. The first one that
                // reaches it is written with its start granule converted to microseconds; for
                // example, g = 96000 at i = 48000 gives 2,000,000. reader.e then becomes -1, so
                // every later non-negative count passes this check.
                if (currentGranule + granules >= reader.e) {
                    long timeUs = (currentGranule * 1000000) / reader.i;
                    reader.b.sampleData(buffer.limit, buffer);
                    reader.b.sampleMetadata(timeUs, 1, buffer.limit, 0, null);
                    reader.e = -1L;
                }
            }
            // The running granule position advances after every packet, whether or not the packet
            // was emitted.
            reader.g += granules;
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * Reads one header with header.b. Only if that succeeds and the 2 bit of header.a is set are
     * up to 8 payload bytes copied into a scratch buffer and checked against the three reader
     * types in order. The first match sets streamReader and returns true.
     */
    public final boolean probeStream(wj8 input) throws IOException {
        ov8 header = new ov8();
        if (header.b(input, true) && (header.a & 2) == 2) {
            int min = Math.min(header.e, 8);
            ParsableBuffer scratch = new ParsableBuffer(min);
            input.q(scratch.data, 0, min, false);
            scratch.setPosition(0);
            // The first check needs at least 5 bytes, a leading byte of 127, and the next four
            // bytes read as the unsigned value 1179402563.
            if (scratch.bytesLeft() >= 5 && scratch.readUnsignedByte() == 127 && scratch.readUnsignedInt() == 1179402563L) {
                this.streamReader = new hv8();
                return true;
            }
            scratch.setPosition(0);
            try {
                // A ParseException from om8.h only means this type did not match, so probing falls
                // through to the next check.
                if (om8.h(1, scratch, true)) {
                    this.streamReader = new vv8();
                    return true;
                }
            } catch (ParseException unused) {
            }
            // The scratch buffer is rewound to 0 before each check because the previous check
            // consumed bytes.
            scratch.setPosition(0);
            if (rv8.e(scratch, rv8.o)) {
                this.streamReader = new rv8();
                return true;
            }
        }
        return false;
    }

    @Override
    public final void zzf() {
    }
}
