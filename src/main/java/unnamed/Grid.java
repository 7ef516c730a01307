/*
 * Grid packs many unrelated roles into one class: the byte kind, fixed at construction, decides
 * what the untyped fields payload, aux, next and count hold, and each constructor sets up one
 * layout. Kind 7 holds a stream table, a sink and a connection window for flow-controlled writes.
 * Kind 4 splits a string into cached lines, kind 2 routes session events to listeners and
 * notifiers, and the default kind is a named metric registry. Kind 9 is a read cursor over bytes
 * and varints, and kind 1 is an error with a cause chain. Each method casts the fields to the
 * layout it expects, so it must only be called on an instance of the matching kind.
 */
package unnamed;

import android.os.HandlerThread;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Grid implements EventSink {
	/**
	 * Kind 4: count is the offset where getLine resumes and aux caches the lines already cut. Both
	 * are set before the LineCursor, which is handed this instance, is built. An empty string gets
	 * no cursor.
	 */
	public Grid(String str) {
		kind = 4;
		payload = str;
		aux = new ArrayList<>();
		count = 0;
		next = str.length() > 0
				? new LineCursor(this, 0, -1, -1).advance(1)
				: null;
	}

	/**
	 * Lazily created shared instance handed out by getInstance.
	 */
	public static Grid instance;
	/**
	 * Chooses the layout of the four fields below; it cannot change after construction.
	 */
	public final byte kind;
	public Object payload;
	public Object aux;
	public Object next;
	public int count;

	/**
	 * Kinds 10 and 13 get only a fresh lock object in payload. Any other kind gets the registry
	 * layout used by createMetric: a lock, a HashSet of names, a Metric array with room for five,
	 * and count starting at zero.
	 */
	public Grid(byte kind) { this.kind = kind; 
		switch (kind) {
            case 10:
                payload = new Object();
                aux = null;
                next = null;
                count = 0;
                break;
            case 13:
                payload = new Object();
                aux = null;
                next = null;
                count = 0;
                break;
            default:
                payload = new Object();
                aux = new HashSet();
                next = new Metric[5];
        }
	
 	 }

    /**
     * Kind 7: payload is the stream table, aux the sink flushed after writes, and next the
     * connection-level FlowControl that every stream's window is capped by. count and that window
     * both start at 65535.
     */
    public Grid(StreamTable table, OutputSink sink) { kind = 7; payload = table; aux = sink; count = 65535; next = new FlowControl(this, 0, 65535, null); }

    /**
     * Kind 1, an error: count is the code, payload the message, aux the domain and next an
     * optional cause of the same kind. toErrorInfo, toJson and toString read this layout.
     */
    public Grid(int count, String message, String domain, Grid cause) {
        kind = 1;
        this.count = count;
        payload = message;
        aux = domain;
        next = cause;
    }

    public Grid(int count, String label, ArrayList primary, ArrayList secondary) {
        kind = 11;
        this.count = count;
        next = label;
        payload = primary;
        aux = secondary;
    }

    /**
     * The caller picks the kind, and the fields take the arguments in the order given.
     */
    public Grid(Serializable first, Object second, int count, Serializable third, byte kind) {
        this.kind = kind;
        payload = first;
        aux = second;
        this.count = count;
        next = third;
    }

    /**
     * Kind 5: three parallel arrays of the given length, with count left at zero, so toString
     * prints {} until count is raised.
     */
    public Grid(int size) {
		super();
		kind = 5;
		next = new int[size];
		aux = new int[size];
		payload = new Slot[size];
	}

    /**
     * Kind 2: the session gets this instance as its owner. next maps event keys to listener
     * entries for dispatchEvents, and aux holds the ChangeNotifier set walked by fireCallbacks.
     */
    public Grid(EventSession session) {
        kind = 2;
        this.aux = new HashSet();

        this.count = 1;

        EventSession s = session;
        this.payload = s;
        this.next = new HashMap();
        s.owner = this;
    }

    /**
     * Kind 9, a read cursor: payload is the byte source and aux fetches bytes from it. count is
     * the next position to read and starts at offset.
     */
    public Grid(ByteSequence bytes, int offset, Transformer2 tr) {
        kind = 9;
        this.payload = bytes;
        this.count = offset;
        this.aux = tr;
    }

    public Grid(List<int[]> first, List<int[]> second, int count, List<int[]> third) {
		kind = 8;

		this.payload = first;
		this.aux = second;
		this.count = count;
		this.next = third;
	}

    // Kind 8 is the result of LineSegmenter's blob search: the sub-paragraph blocks (also the
    // areas its filler search leaves out), the small components, the typical line height (its
    // level) and the image boxes.
    public final List<int[]> getSubParagraphs() { return (List<int[]>) payload; }

    /**
     * Reads the same field as getSubParagraphs; the accessor pairs below likewise read the same
     * aux and count.
     */
    public final List<int[]> getExcluded() { return (List<int[]>) payload; }

    public final List<int[]> getBoxes() { return (List<int[]>) aux; }

    public final List<int[]> getComponents() { return (List<int[]>) aux; }

    public final int getLevel() { return count; }

    public final int getLineHeight() { return count; }

    public final List<int[]> getImageBoxes() { return (List<int[]>) next; }

    public Grid(Connection connection, Config config) {
        kind = 15;
        SinkAdapter adapter = new SinkAdapter(config, (byte) 22);
        FlagProvider provider = new FlagProvider((byte) 15);
        
        payload = connection;
        aux = (Object)adapter;
        next = (Object)provider;
        count = 1048576;
    }

    /**
     * Kind 14 holds exactly the four values that onEvent passes on to a FrameWriter.
     */
    public Grid(EncodingContext context, Sink sink, Settings settings, int sequence) {
    	kind = 14;
    	payload = context;
    	aux = sink;
    	next = settings;
    	count = sequence;
    }

    /**
     * Kind 12 detaches the WebView from its parent and keeps its layout params in payload, the
     * parent in aux and its child index in count. The parent is checked before anything is
     * removed, so the exception leaves the view attached, though payload and next are already set.
     */
    public Grid(FragmentRef ref) throws OverlayException {
        kind = 12;

        payload = ref.getLayoutParams();
        ViewParent view = ref.getParent();
        next = ref.getOverlayState();

        if (!(view instanceof ViewGroup)) {
            throw new OverlayException(
                    "Could not get the parent of the WebView for an overlay.");
        }

        aux = (ViewGroup) view;
        // The index has to be read before removeView, since after removal the view is no longer a
        // child.
        count = ((ViewGroup) view).indexOfChild(ref.getWebView());
       ((ViewGroup) view).removeView(ref.getWebView());
       ref.setAttached(true);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. Kind 0 falls to the
     * default branch, so the shared instance is a metric registry.
     */
    public static synchronized Grid getInstance() {
        Grid inst;
        if ((inst = Grid.instance) == null) {
            inst = new Grid((byte) 0);
            Grid.instance = inst;
        }
        return inst;
    }

	// Offsets must be a multiple of the derived modulus.
	public static final void checkAlignment(long offset) throws AlignmentException {
		long[] mods		= new long[] {};

		long first		= mods[0];

		if (offset % ((~first & mods[1] | mods[2]) + (first & mods[3] | mods[4]) - mods[5] + mods[6]
				^ mods[7] % 477127367L) != 0L) {
			throw new AlignmentException();
		}
	}

	/**
	 * Writes data to the given stream, queueing what its window cannot take.
	 */
	public final void writeData(
	        boolean outFinished, FlowControl stream, Buffer2 source, boolean flush) {
		Checks.checkNotNull(source, "source");

		// The usable window is the smaller of the stream's own window and the connection window
		// held by the stream's owning Grid. For example, a stream window of 100 and a connection
		// window of 40 allow 40 bytes now.
		final int streamWindow = stream.window;
		int windowSize = Math.min(streamWindow, ((FlowControl) stream.grid.next).window);

		// Once anything is queued, new data must queue behind it so bytes keep their order, even
		// if the window has since grown.
		boolean hasBufferedData = stream.buffer.size > 0;
		final int size = ((int) source.size);
		if (!hasBufferedData) {
			if (windowSize >= size) {
				stream.write(size, source, outFinished); 
				// We can send it all now!
			} else {
				// Enqueue the source. We don't have enough window.
				// Write as much as we can immediately.
				if (windowSize > 0) {
					stream.write(windowSize, source , false); 
					// The rest is in the queue!
				}
				stream.buffer.append((int) source.size, source);
				// The finish flag is ORed in, so one set by an earlier call is never cleared by a
				// later one.
				stream.endStream = stream.endStream | outFinished;
			}
		} else {
			// Enqueue the source. We know we don't have enough window 
			// because we
			// buffered data above. All data has to be buffered.
			stream.buffer.append((int) source.size, source);
			stream.endStream = stream.endStream | outFinished;
		}

		// A failed flush is only logged, so the caller never sees the IOException.
		if (flush) {
			try {
				((OutputSink) aux).flush();
			} catch (IOException ex) {
				Assertions.logError(ex);
			}
		}
		return;
	}

	/**
	 * Lines are cut from payload only until index i is cached. count marks where the next line
	 * starts and is -1 once the end is reached. For "a\nb" and i = 1, the first pass caches "a"
	 * and sets count to 2; the second finds no newline, caches "b" and sets count to -1.
	 */
	public final CharSequence getLine(int i) {
		String str = (String)payload;
        ArrayList list = (ArrayList)aux;

        while(i >= list.size() && count != -1) {
           int newline = StringUtils.indexOfChar(str, '\n', count, 4);
           if (newline == -1) {
              list.add(str.subSequence(count, str.length()));
              count = -1;
           } else {
              list.add(str.subSequence(count, newline));
              count = newline + 1;
           }
        }

        return (CharSequence) CollectionUtils.getOrNull(i, list);
     }

	/**
	 * Events whose key has no entry are skipped. For a known key every filter is tried, and
	 * lastEvent is updated whether or not one matched. Callbacks fire once after the whole list,
	 * and only if some filter matched.
	 */
	public final void dispatchEvents(List list1) {
		boolean isDispatch = false;
		Iterator events = list1.iterator();

		while(events.hasNext()) {
	          SessionEvent event = (SessionEvent)events.next();
	          EventKey key = event.key;
	          EventListenerEntry entry = (EventListenerEntry)((HashMap)next).get(key);
	          if (entry != null) {
	             Iterator filters = entry.items.iterator();

	             while(filters.hasNext()) {
	                 EventFilter filter = (EventFilter)filters.next();
	                 if (filter.matches(event)) {
	                    isDispatch = true;
	                 }
	             }

	             entry.lastEvent = event;
	          }
	       }

	       if (isDispatch) {
	          fireCallbacks();
	       }
	 }

	/**
	 * Notifies every registered ChangeNotifier, passing null for both arguments.
	 */
	public final void fireCallbacks() {
		Iterator callbacks = ((HashSet)aux).iterator();

		while(callbacks.hasNext()) {
             ChangeNotifier notifier = (ChangeNotifier) callbacks.next();
             notifier.notifyChange((Bundle2) null, (ArrayList) null);
        }

     }

	/**
	 * Registers a metric under a unique name and gives it the next index as its position. An empty
	 * name fails before the lock is taken, and a duplicate throws before any state changes.
	 */
	public final Metric createMetric(String str, String str2, String str3, ArrayList list1, ArrayList list2) {
		Checks.checkArgument("missing metric name", !DelayHelper.isEmptyString(str));
		Metric result;
	      synchronized((Object)payload) {
	         if (((HashSet)aux).contains(str)) {
	            throw new IllegalStateException("Metric with name " + str + " already exists");
	         }

	         int countMetrics = count;
	         Metric[] metrics = (Metric[])next;
	         // The array grows by five when only one slot would remain free. With length 5 and
	         // count 4, the array becomes length 10, the metric takes index 4 and count becomes 5.
	         if (countMetrics + 1 == metrics.length) {
	            Metric[] newMetrics = (Metric[])Arrays.copyOf(metrics, metrics.length + 5);
	            next = newMetrics;
	         }

	         Metric metric = new Metric(countMetrics, str, list1, list2);
	         ((Metric[])next)[countMetrics] = metric;
	         ((HashSet)aux).add(str);
	         count++;
	         result = metric;
	      }

	      return result;
   }

	/**
	 * A null stream means the update is for the connection window, which can unblock any stream,
	 * so flushStreams shares it out. For one stream, only that stream drains, limited by both its
	 * own window and the connection window. The sink is flushed only if the drain queued writes.
	 */
	public final void sendWindowUpdate(FlowControl stream, int delta) {
		if (stream == null) {
	         ((FlowControl)next).addWindow(delta);
	         this.flushStreams();
	      } else {
	         stream.addWindow(delta);
	         PendingWrites pendingWrites = new PendingWrites();
	         stream.drain(Math.min(stream.window, ((FlowControl)stream.grid.next).window), pendingWrites);
             if (pendingWrites.count > 0) {
                try {
                    ((OutputSink)aux).flush();
                } catch (IOException ex) {

					Assertions.logError(ex);
                }
             }
          }
    }

    /**
     * Shares the connection window among streams in rounds. Each round offers every remaining
     * stream up to ceil(available / streams) bytes, adds the grant to its sent field, and keeps
     * only streams that still have sendable data. For example, 10 bytes over 3 streams offers each
     * up to 4. Grants are written after the loop, and sent is reset for the next call.
     */
    public final void flushStreams() {
        StreamTable table = ((StreamTable) payload);
		FlowControl[] streams = table.getStreams();

        // Arrays.asList is backed by the array, so this shuffles streams itself and no stream gets
        // a fixed first claim on a short window.
        Collections.shuffle(Arrays.asList(streams));

        int available = ((FlowControl) next).window;
        int c = streams.length;

        while (c > 0 && available > 0) { 
		int readMax = (int) Math.ceil(((float)available)/c);

        // Shrink streamsLeft as we remove streams from consideration.
		   int streamsLeft = 0;
            for (int i = 0; i < c && available > 0; i++) {
                FlowControl streamToFlush = streams[i];

			 // Pick a partial for this stream to flush.
			int stream0buffered = Math.max(0, 
				Math.min(streamToFlush.window, (int)streamToFlush.buffer.size));
			
			int streamByteCount = Math.min(readMax, stream0buffered - streamToFlush.sent);
			if (streamByteCount > 0) {
				streamByteCount = Math.min(available, streamByteCount);
				streamToFlush.sent += streamByteCount;
				available -= streamByteCount;
			}

			// If we have remaining data, move it to the front of the array.
			if (Math.max(0, Math.min(streamToFlush.window, (int)streamToFlush.buffer.size)) 
					- streamToFlush.sent > 0) {
				// Streams that keep data are packed to the front, so the next round looks only at
				// the first streamsLeft entries.
				streams[streamsLeft++] = streamToFlush;
			}
		}
		c = streamsLeft;
	}

		// Write out the bytes allotted to each stream.
		 PendingWrites pendingWrites = new PendingWrites();
		for (FlowControl s : table.getStreams()) {
		s.drain(s.sent, pendingWrites);
		s.sent = 0;
	}

		if (pendingWrites.count > 0) {
		try {
			((OutputSink)aux).flush();
		} catch (IOException ex) {
			Assertions.logError(ex);
		}
	}

	return;
    }

    /**
     * Writes payload, then aux from index count. With no pair in next, the rest of aux follows.
     * With a pair, its bytes are inserted at position first: for aux of length 10, count 2 and
     * first 6, the output is aux[2..6), the pair's bytes, then aux[6..10). If first is not past
     * count, the leading part is skipped.
     */
    public final void writeTo(ByteWriter destination) {
        byte[] exportTarget = ((byte[]) aux);

        destination.write((byte[]) payload);

        Pair2 replacement = (Pair2) next;
        int exportStart = replacement != null ? ((Number) replacement.first)
                .intValue() : exportTarget.length;
        if (exportStart > count)
            destination.write(exportTarget, count, exportStart - count);
        if (replacement != null) {
            exportStart = ((Number) replacement.first).intValue();
            destination.write(((byte[]) replacement.second));
            int exportEnd = exportTarget.length;
            if (exportEnd > exportStart)
                destination.write(exportTarget, exportStart,
                        exportEnd - exportStart);
        }

    }

    /**
     * A counted start, where count is the number of callers holding the looper. The first caller
     * with no thread starts a HandlerThread and stores a LooperHandler for its looper in next.
     * Later callers only raise the count, and the thread must exist whenever count is above zero.
     * Each call must be matched by release.
     */
    public final Looper startLooper() {
      Object lock = payload;
      Looper looper;
      synchronized(lock) {
         HandlerThread p = (HandlerThread) aux;
         if (count == 0) {
            if (p == null) {
               Log2.log("Starting the looper thread.");
               HandlerThread thread = new HandlerThread("LooperProvider");
               aux = thread;
               thread.start();
               next = new LooperHandler(((HandlerThread) aux).getLooper(), (byte) 4);
               Log2.log("Looper thread started.");
            } else {
               Log2.log("Resuming the looper thread");
               // With count at zero but a thread still present, threads waiting on the lock are
               // woken instead of a new thread being started.
               lock.notifyAll();
            }
         } else {
            Checks.checkNotNull(p, "Invalid state: handlerThread should already been initialized.");
         }

         count++;
         // HandlerThread.getLooper blocks until the started thread has prepared its looper.
         looper = ((HandlerThread) aux).getLooper();
      }
      return looper;
   }

   /**
    * Converts this error and at most one level of its cause; the cause's own cause is dropped by
    * passing null.
    */
   public final ErrorInfo toErrorInfo() {
      ErrorInfo causeInfo;
      Grid cause = ((Grid)next);
      if (cause == null) {
         causeInfo = null;
      } else {
         String cName = (String) cause.aux;
         Object detail = cause.payload;
         int causeCode = cause.count;

         causeInfo = new ErrorInfo(causeCode, (String)detail, cName, null, null);
         }

         int code = count;
         String message = (String)payload;
         String domain = (String)aux;

        return new ErrorInfo(code, message, domain, causeInfo, null);
     }

	 public final void seek(long offset) {
		 try {
			long[] mods = new long[] {};
			long m0 = mods[0];
			long m1 = mods[1];
			long m2 = mods[2];
			long m3 = mods[3];
			long m4 = mods[4];
			long m5 = mods[5];
			long m6 = mods[6];
			long m7 = mods[7] % 899334107L;
			checkAlignment(offset);
			long newOffset = offset / ((~m0 & m1 | m2) + (m0 & m3 | m4) - m5 + m6 ^ m7);
			if (newOffset < 0L || newOffset > ((long)((ByteSequence)payload).bytes.length)) {
				throw new TruncatedException();
			}

			count = (int)newOffset;
		} catch (Throwable ex) {
			throw sneakyThrow(ex);
		}

     }

     public final long computeOffset() {
        long[] mods = new long[]{};
        long m0 = mods[0];
        long m1 = mods[1];
        long m2 = mods[2];
        long m3 = mods[3];
        long m4 = mods[4];
        long m5 = mods[5];
        long m6 = mods[6];
        long m7 = mods[7] % 1780695788L;
        return count * ((~m0 & m1 | m2) + (m0 & m3 | m4) - m5 + m6 ^ m7);
     }

   /**
    * Unlike toErrorInfo, this recurses through the whole cause chain. A missing cause is written
    * as the string "null", not as JSON null.
    */
   public JSONObject toJson() throws JSONException {
		JSONObject obj = new JSONObject();
		obj.put("Code", count);
		obj.put("Message", (String) payload);
		obj.put("Domain", (String) aux);

		Grid cause = ((Grid) next);

		if( cause == null) {
			obj.put("Cause", "null");
		} else {
			obj.put("Cause", cause.toJson());
		}

		return obj;
   }

	/**
	 * Undoes one startLooper call, and a release with count already at zero fails the state check.
	 * The last release quits the thread and clears next and aux, so a later startLooper starts a
	 * fresh thread.
	 */
	public final void release() {
		 synchronized((Object)payload) {
            Checks.checkState(count > 0);
            count = count += -1;
			 
			 if (count == 0 && (HandlerThread) aux != null) {
               ((HandlerThread)aux).quit();
               next = null;
               aux = (Object) null; 
            }
     } 
}

	/**
	 * count is incremented before the byte is fetched, so a read past the end throws
	 * TruncatedException with count already moved on.
	 */
	public final long readByte() throws TruncatedException {
		try {
			return ((Transformer2)aux).byteAt((ByteSequence)payload, count++);
		} catch (IndexOutOfBoundsException ex) {
			throw new TruncatedException(ex);
		}
    }

	/**
	 * Reads four bytes little-endian. The low three are masked to 0..255, while the fourth keeps
	 * its sign, which the shift by 24 places in the top byte; bytes 01 00 00 80 give 0x80000001.
	 * count advances per byte, so a truncated read leaves it partly advanced.
	 */
	public final int readInt() throws TruncatedException {
		int low;
		byte high;
		try {
			low = (((Transformer2)aux).byteAt
					((ByteSequence)payload, count++) & 0xff) | 

				((((Transformer2)aux).byteAt
				((ByteSequence)payload, count++) & 0xff) << 8) |

				((((Transformer2)aux).byteAt
				((ByteSequence)payload, count++) & 0xff) << 16);

			high = ((Transformer2)aux).byteAt
					((ByteSequence)payload, count++);

		}catch (IndexOutOfBoundsException ex) {
			throw new TruncatedException(ex);
		}
		return low | high << 24;
	}

	public final ByteSequence readSlice(long offset) throws AlignmentException, TruncatedException {
		int[] mods		= new int[] {};

		int m0			= mods[0];
		int m1			= mods[1];
		int m2			= mods[2];
		int m3			= mods[3];
		int m4			= mods[4];
		int m5			= mods[5];
		int m6			= mods[6];
		int m7			= mods[7];

		int shift		= Bits.combine(~m0 & m1 | m2, m0 & m3 | m4, m5, m6);
		int mask		= m7 % 774318984;

		checkAlignment(computeOffset() + offset);

		final int START_INT		= this.count;
		final long START 		= START_INT;
		ByteSequence bs 			= ((ByteSequence) payload);
		final int LENGTH		= bs.bytes.length;
		final long END 			= (offset >> (shift ^ mask)) + START;

		// An end before the start, as from a negative length or an overflow, or an end past the
		// bytes, is rejected before anything is read.
		if (END > LENGTH || END < START) {
			throw new TruncatedException();
		}

		int endInt;
		ByteSequence result;
		try{
			Transformer2 x = ((Transformer2) aux);
			endInt = (int) END;
			result = x.subset(bs, START_INT, endInt);

		} catch (IndexOutOfBoundsException ex) {

			throw new AssertionError(CommonUtils.formatLenient(""), ex);
		}
		// count moves to the end only after the subset succeeds, so a failed read leaves the
		// position where it was.
		this.count = endInt;
		return result;
	}

    /**
     * Decodes a little-endian base-128 varint, seven bits per byte with the high bit as
     * continuation, then zigzag-decodes it: raw 3 gives -2 and raw 4 gives 2. Every error,
     * including TruncatedException, is rethrown unchecked.
     */
    public final long readSignedVarint() {
      try {
        long result = 0L;
        int bitPos = 0;

        byte w;
        do {
            if (bitPos >= 64) {
                throw new MalformedVarintException();
            }

            try {
				w = ((Transformer2) aux).byteAt
						((ByteSequence)payload, this.count++);
			} catch (IndexOutOfBoundsException ex) {
				throw new TruncatedException(ex);
			}

            result |= (long)(w & 127) << bitPos;
            // The tenth byte supplies only bit 63, so a value above 1 is rejected. A byte with its
            // continuation bit set is negative, passes this test, and fails on the next pass at
            // bitPos 70.
            if (bitPos == 63) {
               if (w > 1) {
                  throw new MalformedVarintException();
               }

               bitPos = 63;
            }

            if ((w & 128) == 0) {
               return result >>> 1 ^ -(result & 1L);
            }

            bitPos += 7;
         } while (true);
      } catch (Throwable ex) {
         throw sneakyThrow(ex);
      }
    }

	@Override
	public String toString() {
		// Kind 1 prints its JSON indented by two, and kind 5 prints the first count entries of
		// aux, such as {3, 7}. Other kinds use Object's form.
		switch(kind) {
		case 1: {
			try {
			    return toJson().toString(2);
			} catch (JSONException ex) {
			    return "Error forming toString output.";
			}
		}
		case 5: {
            StringBuilder sb = new StringBuilder();
            sb.append('{');
            for ( int i = 0; i < count; ++i ) {
                if ( i != 0) sb.append(", ");
                sb.append(((int[])aux)[i]);
            }
            sb.append('}');
            return sb.toString();
        }
		default: {
			return super.toString();
			}
		}
	}

	@Override
	public final void onEvent(Object writer) {
		Header header = ( (EncodingContext) payload).header;
		( (FrameWriter) writer).write(0, header, ((Sink) aux), ( (Settings) next), count);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable leaves unwrapped, checked or not.
        throw (T) thrown;
    }
}
