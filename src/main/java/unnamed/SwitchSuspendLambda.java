/*
 * One coroutine lambda class whose opcode picks among six bodies. They split text into weighted
 * speech chunks, run a block on the scope's dispatcher and wait for its result, look up a session,
 * bind query arguments, publish a book snapshot as a wearable data item, and store a registry
 * entry. invoke calls create to get a fresh instance with the same opcode and argument, then runs
 * its invokeSuspend with Unit. For opcodes 1, 2, 3 and 5, create stores invoke's first argument as
 * captured, while 0 and 4 keep the captured value given at construction.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.Result;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Unit;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.glance.session.SessionWorker;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wearable.Asset;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SwitchSuspendLambda extends SuspendLambda implements SuspendFunction2 {
   /**
    * Selects which body create, invoke and invokeSuspend run; 5 and any unlisted value take the
    * default branch.
    */
   public final byte opcode;
   /**
    * Not final because create assigns it after construction for the opcodes that receive it
    * through invoke.
    */
   public Object captured;
   public final Object argument;

   public SwitchSuspendLambda(Object captured, Object argument, Continuation completion, byte opcode) {
      // 2 is the lambda's arity, matching the two-argument invoke.
      super(2, completion);
      this.opcode = opcode;
      this.captured = captured;
      this.argument = argument;
   }

   /**
    * Leaves captured null; create fills it before invokeSuspend reads it.
    */
   public SwitchSuspendLambda(Object argument, Continuation completion, byte opcode) {
      super(2, completion);
      this.opcode = opcode;
      this.argument = argument;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.opcode) {
         case 0:
            return new SwitchSuspendLambda((String)this.captured, (AppComponent)this.argument, completion, (byte)0);
         case 1:
            SwitchSuspendLambda lambda = new SwitchSuspendLambda((SuspendFunction2)this.argument, completion, (byte)1);
            lambda.captured = value;
            return lambda;
         case 2:
            lambda = new SwitchSuspendLambda((SessionWorker)this.argument, completion, (byte)2);
            lambda.captured = value;
            return lambda;
         case 3:
            lambda = new SwitchSuspendLambda((Object[])this.argument, completion, (byte)3);
            lambda.captured = value;
            return lambda;
         case 4:
            return new SwitchSuspendLambda((Context)this.captured, (BookSnapshot)this.argument, completion, (byte)4);
         default:
            lambda = new SwitchSuspendLambda((RegistryItem)this.argument, completion, (byte)5);
            lambda.captured = value;
            return lambda;
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      byte opcode = this.opcode;
      Unit unit = Unit.INSTANCE;
      switch (opcode) {
         case 0:
            // Each case casts the first argument to the type its body reads, so a wrong type fails
            // here with ClassCastException.
            return ((SwitchSuspendLambda)this.create((CoroutineScope)value, (Continuation)completion)).invokeSuspend(unit);
         case 1:
            return ((SwitchSuspendLambda)this.create((CoroutineScope)value, (Continuation)completion)).invokeSuspend(unit);
         case 2:
            return ((SwitchSuspendLambda)this.create((SessionRegistry)value, (Continuation)completion)).invokeSuspend(unit);
         case 3:
            return ((SwitchSuspendLambda)this.create((QueryStatement)value, (Continuation)completion)).invokeSuspend(unit);
         // The body's return value is discarded and Unit is returned instead.
         case 4:
            ((SwitchSuspendLambda)this.create((CoroutineScope)value, (Continuation)completion)).invokeSuspend(unit);
            return unit;
         default:
            return ((SwitchSuspendLambda)this.create((RegistryBuilder)value, (Continuation)completion)).invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.opcode) {
         case 0: {
            // Rethrows if this lambda was resumed with a failed result.
            ResultKt.throwOnFailure(result);
            String text = (String)this.captured;
            // Alphanumeric count below which a group may keep absorbing the following segment.
            int limit = ((AppComponent)this.argument).config.limit();
            char[] clauseMarks = SentenceMarks.CLAUSE_MARKS;
            char[] sentenceEndings = SentenceMarks.SENTENCE_ENDINGS;
            char[] closingQuotes = SentenceMarks.CLOSING_QUOTES;
            text.getClass();
            ArrayList segments = SentenceMarks.splitSentences(text);
            ArrayList lines = new ArrayList();
            int start = 0;

            // Each pass turns segments[start, end) into one SpeechChunk and then moves start to end.
            // So every segment lands in exactly one line, and the lines keep the segments' order.
            while (start < segments.size()) {
               // Holds the running letter-and-digit count of the group being built, starting from
               // its first segment.
               int length = SentenceMarks.countAlphanumeric(((Segment)segments.get(start)).text);
               int end = start;

               while (true) {
                  // join up to three short segments while the current one does not end a sentence or clause
                  if (length < limit) {
                     int next = end + 1;
                     // Caps a group at three segments: with start 0 and end 2 the count is already
                     // 3, so no more joining happens.
                     if (next < segments.size() && end - start + 1 < 3) {
                        Segment current = (Segment)segments.get(end);
                        // A fixed segment always closes its group.
                        if (!current.fixed) {
                           Character last = CharSequenceUtils.lastChar(CharSequenceUtils.trimEnd(current.text, Arrays.copyOf(closingQuotes, 7)));
                           // A segment with no last character after trimming closing quotes is
                           // treated as unfinished and joined with the next one.
                           if (last == null) {
                              length += SentenceMarks.countAlphanumeric(((Segment)segments.get(next)).text);
                              end = next;
                              continue;
                           }

                           char lastChar = last;
                           if (!CollectionUtils.containsChar(sentenceEndings, lastChar) && !CollectionUtils.containsChar(clauseMarks, lastChar)) {
                              length += SentenceMarks.countAlphanumeric(((Segment)segments.get(next)).text);
                              end = next;
                              continue;
                           }
                        }
                     }
                  }

                  // Turns the inclusive end index into the exclusive bound subList expects, so the
                  // group has at least one segment.
                  end++;
                  List group = segments.subList(start, end);
                  String joined = CollectionUtils2.joinToString(group, " ", null, null, new SegmentTextFunction((byte)16), 30);
                  // The chunk's offset is taken from the first segment's start.
                  int groupStart = ((Segment)CollectionUtils2.first(group)).start;
                  int groupEnd = ((Segment)CollectionUtils2.last(group)).end;
                  group.size();
                  Segment lastSegment = (Segment)CollectionUtils2.last(group);
                  Character lastMark = CharSequenceUtils.lastChar(CharSequenceUtils.trimEnd(lastSegment.text, Arrays.copyOf(closingQuotes, 7)));
                  Iterator iterator = group.iterator();
                  if (iterator.hasNext()) {
                     String word = ((Segment)iterator.next()).text;
                     // Ends up as the largest letter-and-digit count of any single segment in the
                     // group.
                     int longest = 0;

                     for (int index = 0; index < word.length(); index++) {
                        if (Character.isLetterOrDigit(word.charAt(index))) {
                           longest++;
                        }
                     }

                     while (iterator.hasNext()) {
                        String other = ((Segment)iterator.next()).text;
                        int count = 0;

                        for (int index = 0; index < other.length(); index++) {
                           if (Character.isLetterOrDigit(other.charAt(index))) {
                              count++;
                           }
                        }

                        if (longest < count) {
                           longest = count;
                        }
                     }

                     // Weight is 1.0 plus 0.5 for each extra segment, plus 0.08 for each
                     // alphanumeric character beyond 8 in the longest segment. For example, three
                     // segments with a longest of 13 give 1.0 + 1.0 + 0.4 = 2.4.
                     float weight = (float)(group.size() - 1) * 0.5F + 1.0F;
                     if (longest > 8) {
                        weight += (float)(longest - 8) * 0.08F;
                     }

                     float pause;
                     // The pause goes on top of the weight: 1.8 for a fixed last segment, 1.2 for
                     // a sentence ending, 0.6 for a clause mark, and 0 otherwise. For example, 2.4
                     // becomes 3.6 after a sentence ending.
                     if (lastSegment.fixed) {
                        pause = 1.8F;
                     } else if (lastMark != null) {
                        char markChar = lastMark;
                        if (CollectionUtils.containsChar(sentenceEndings, markChar)) {
                           pause = 1.2F;
                        } else if (CollectionUtils.containsChar(clauseMarks, markChar)) {
                           pause = 0.6F;
                        } else {
                           pause = 0.0F;
                        }
                     } else {
                        pause = 0.0F;
                     }

                     lines.add(new SpeechChunk(joined, groupStart, weight + pause));
                     start = end;
                     break;
                  }

                  // Reached only with an empty group, which the end++ above rules out.
                  ClassifierCast.fail();
                  return null;
               }
            }

            return lines;
         }
         case 1: {
            ResultKt.throwOnFailure(result);
            // getClass forces a NullPointerException when the scope's context has no interceptor;
            // the cast then requires that interceptor to be a CoroutineDispatcher.
            ContinuationInterceptor element = ((CoroutineScope)this.captured).getCoroutineContext().get(ContinuationInterceptor.Key);
            element.getClass();
            CoroutineDispatcher dispatcher = (CoroutineDispatcher)element;
            RendererDeferred deferred = AppUiUtils.createEmptyDeferred();
            ContextHolder holder = ContextHolder.instance;
            CoroutineStart start = CoroutineStart.UNDISPATCHED;
            SuspendFunction2 block = (SuspendFunction2)this.argument;
            // With UNDISPATCHED, the relay starts in the current thread and runs until its first
            // suspension before the dispatcher takes over.
            BuildersKt.createStateFlow(holder, dispatcher, start, new DeferredRelayLambda(deferred, block, null, (byte)0));

            Object value;
            // block on the dispatcher until the deferred completes, retrying after interrupts
            while (!deferred.isCompleted()) {
               try {
                  if (false) {
                     throw (InterruptedException)null;
                  }

                  // Returns on the first wait that finishes; an InterruptedException loops back
                  // and rechecks completion.
                  value = UiHelpers.runBlockingWithContext(dispatcher, new AwaitLambda(deferred, null, (byte)7));
               } catch (InterruptedException e) {
                  continue;
               }

               return value;
            }

            // Reached only when the deferred was already complete before any wait.
            value = deferred.await();
            return value;
         }
         case 2: {
            ResultKt.throwOnFailure(result);
            // Looks up the captured registry's session using the worker's k as the key.
            return ((SessionRegistry)this.captured).sessions.get(((SessionWorker)this.argument).k);
         }
         case 3: {
            QueryStatement cursor = (QueryStatement)this.captured;
            ResultKt.throwOnFailure(result);
            // Binds the argument array in its order, then builds the statement from the captured
            // query.
            SqlHelper.bindArgs(cursor, CollectionUtils.toList((Object[])this.argument));
            return cursor.build();
         }
         case 4: {
            ResultKt.throwOnFailure(result);
            CoroutineScope scope = WidgetState.scope;
            Context context = (Context)this.captured;
            context.getClass();
            BookSnapshot snapshot = (BookSnapshot)this.argument;

            Object outcome;
            try {
               DataItemBuilder builder = DataItemBuilder.create();
               ((DataMap)builder.map).values.put("path", snapshot.path);
               ((DataMap)builder.map).values.put("title", snapshot.title);
               ((DataMap)builder.map).values.put("chapter", snapshot.chapter);
               ((DataMap)builder.map).values.put("pages", snapshot.pageRange());
               ((DataMap)builder.map).values.put("progress", snapshot.progress);
               ((DataMap)builder.map).values.put("speaking", snapshot.speaking);
               ((DataMap)builder.map).values.put("paused", snapshot.paused);
               ((DataMap)builder.map).values.put("live", snapshot.live);
               ((DataMap)builder.map).values.put("time", System.currentTimeMillis());
               // Loads a 120 by 180 cover, compresses it as JPEG at quality 80 and attaches it as
               // an Asset; with no cover, the cover key is left out.
               Bitmap cover = ObjectUtils.loadCover(context, snapshot.path, 120, 180);
               Asset asset;
               if (cover != null) {
                  ByteArrayOutputStream stream = new ByteArrayOutputStream();
                  cover.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                  byte[] bytes = stream.toByteArray();
                  bytes.getClass();
                  asset = new Asset(bytes, null, null, null);
               } else {
                  asset = null;
               }

               if (asset != null) {
                  ((DataMap)builder.map).values.put("cover", asset);
               }

               ((DataRequest)builder.request).lifetimeMillis = 0L;
               DataRequest request = builder.build();
               DataClient client = new DataClient(context, WearableApi.API);
               ApiClient apiClient = client.apiClient;
               RequestOp operation = new RequestOp((ApiTransport)client.transport, apiClient, request);
               // Sends the request, then bridges its completion into a TaskCompletionSource.
               // Tasks.await blocks this thread until the task finishes and cannot be used on the
               // main thread.
               apiClient.transport.execute(0, operation);
               TaskMapper mapper = TaskMapper.IDENTITY;
               TaskCompletionSource source = new TaskCompletionSource();
               operation.addListener(new CompletionListener(operation, source, mapper));
               outcome = Tasks.await(source.getTask());
            } catch (Throwable e) {
               // Any throwable from building, sending or awaiting is turned into a failure value
               // instead of escaping the lambda.
               outcome = new Result.Failure(e);
            }

            // On failure, clears WidgetState.updateJob; Unit is returned either way.
            if (ResultUtils.failureOf(outcome) != null) {
               WidgetState.updateJob = null;
            }

            return Unit.INSTANCE;
         }
         default: {
            ResultKt.throwOnFailure(result);
            // Edits go through a mutable wrapper of the captured builder.
            ClientWrapperBase wrapper = (MutableWrapper)((RegistryBuilder)this.captured).wrap();
            Collections.unmodifiableMap(((RegistryBuilder)wrapper.owner).entries()).getClass();
            RegistryItem entry = (RegistryItem)this.argument;
            String key = entry.key();
            key.getClass();
            // beginEdit must come before the entries are changed, and commit returns the builder
            // with the entry stored under its own key.
            wrapper.beginEdit();
            ((RegistryBuilder)wrapper.owner).mutableEntries().put(key, entry);
            return (RegistryBuilder)wrapper.commit();
         }
      }
   }
}
