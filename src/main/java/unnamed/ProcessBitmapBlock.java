/*
 * One coroutine block class carries a kind byte and a target object, and runs one of nineteen
 * unrelated jobs chosen by that byte. invoke calls create for a fresh block of the same kind, then
 * runs invokeSuspend with unit. create casts the target to the type that kind expects. The jobs
 * include awaiting Firebase and Google authorization tasks, opening a comic page archive from the
 * disk cache, keeping a cache journal up to date, encoding bitmaps, listing text-to-speech voices
 * and detaching a lifecycle delegate. Jobs with no useful value return unit, and every throwable
 * leaves through rethrow unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.speech.tts.TextToSpeech;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class ProcessBitmapBlock extends f07 implements Function2 {
    /**
     * Fixed at construction and passed on unchanged by create, so a block and every copy it makes
     * run the same job.
     */
    public final byte kind;
    /**
     * Stored uncast here; create casts it to the type the kind expects.
     */
    public final Object target;

    public ProcessBitmapBlock(Object obj, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // For kinds 1 to 5, 9 to 11, 15 and 18 or above, the job's result is thrown away and unit
        // is returned. The other kinds return the job's own result.
        byte kind = this.kind;
        in7 unit = in7.a;
        switch (kind) {
            case 0:
                return ((ProcessBitmapBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 1:
                ((ProcessBitmapBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ProcessBitmapBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((ProcessBitmapBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                ((ProcessBitmapBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                ((ProcessBitmapBlock) create((b41) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 6:
                return ((ProcessBitmapBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 7:
                return ((ProcessBitmapBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 8:
                return ((ProcessBitmapBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 9:
                ((ProcessBitmapBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 10:
                ((ProcessBitmapBlock) create((c82) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 11:
                ((ProcessBitmapBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 12:
                return ((ProcessBitmapBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 13:
                return ((ProcessBitmapBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 14:
                return ((ProcessBitmapBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 15:
                ((ProcessBitmapBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 16:
                return ((ProcessBitmapBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 17:
                return ((ProcessBitmapBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            default:
                ((ProcessBitmapBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored; only the continuation reaches the new block.
        byte kind = this.kind;
        Object value = this.target;
        switch (kind) {
            case 0:
                // A target that does not match the kind's type throws ClassCastException here,
                // before any job runs.
                return new ProcessBitmapBlock((gt) value, continuation, (byte) 0);
            case 1:
                return new ProcessBitmapBlock((Scheduler) value, continuation, (byte) 1);
            case 2:
                return new ProcessBitmapBlock((ReaderBridge) value, continuation, (byte) 2);
            case 3:
                return new ProcessBitmapBlock((Callback1) value, continuation, (byte) 3);
            case 4:
                return new ProcessBitmapBlock((CbzPageSource) value, continuation, (byte) 4);
            case 5:
                return new ProcessBitmapBlock((n08) value, continuation, (byte) 5);
            case 6:
                return new ProcessBitmapBlock((kl1) value, continuation, (byte) 6);
            case 7:
                return new ProcessBitmapBlock((Activity) value, continuation, (byte) 7);
            case 8:
                return new ProcessBitmapBlock((Set) value, continuation, (byte) 8);
            case 9:
                return new ProcessBitmapBlock((Spine) value, continuation, (byte) 9);
            case 10:
                return new ProcessBitmapBlock((StateHolder5) value, continuation, (byte) 10);
            case 11:
                return new ProcessBitmapBlock((Producer) value, continuation, (byte) 11);
            case 12:
                return new ProcessBitmapBlock((PdfViewModel) value, continuation, (byte) 12);
            case 13:
                return new ProcessBitmapBlock((TextSelectionModel) value, continuation, (byte) 13);
            case 14:
                return new ProcessBitmapBlock((BitmapHolder2) value, continuation, (byte) 14);
            case 15:
                return new ProcessBitmapBlock((PositionHolder) value, continuation, (byte) 15);
            case 16:
                return new ProcessBitmapBlock((Bitmap) value, continuation, (byte) 16);
            case 17:
                return new ProcessBitmapBlock((SpeechEngine) value, continuation, (byte) 17);
            default:
                // Any kind above 17 is rebuilt as kind 18, so its copies keep to the default job.
                return new ProcessBitmapBlock((ViewRequestManager) value, continuation, (byte) 18);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            byte kind = this.kind;
            switch (kind) {
                case 0:
                    t2b.F(obj);
                    // Tasks.await blocks the current thread until the Firebase task finishes. It
                    // throws on the main thread or when the task fails, and that error then leaves
                    // through rethrow.
                    return Tasks.await(FirebaseAuth.getInstance().e((gt) this.target));
                case 1:
                    t2b.F(obj);
                    ((Scheduler) this.target).run();
                    return in7.a;
                case 2: {
                    t2b.F(obj);
                    SystemInfoProvider systemInfoProvider = SystemInfoProvider.INSTANCE;
                    a25 mutableState = SystemInfoProvider.currentBridge;
                    // The identity check clears the shared bridge only while it is still this
                    // target. A bridge installed after this block was made stays in place.
                    if (mutableState.getValue() == ((ReaderBridge) this.target)) {
                        mutableState.setValue(null);
                    }
                    return in7.a;
                }
                case 3:
                    t2b.F(obj);
                    ((Callback1) this.target).invoke(Cbz.current());
                    return in7.a;
                case 4: {
                    in7 unit = in7.a;
                    ArchiveOpener opener = ArchiveOpener.INSTANCE;
                    t2b.F(obj);
                    CbzPageSource cbzPageSource = (CbzPageSource) this.target;
                    String str = cbzPageSource.path;
                    // Nothing happens once an archive is attached, so running this block again is
                    // harmless. The first 8 bytes read from the cache choose one of three ways to
                    // open the file: buffered in memory, native archive, or zip.
                    if (cbzPageSource.archive == null) {
                        DiskCacheConfig config = DiskCache.config;
                        byte[] readBytes = DiskCache.readBytes(8, str);
                        PageArchive pageArchive = null;
                        if (readBytes != null && ArchiveHeader.needsBuffering(readBytes)) {
                            // Small archives are read fully into memory
                            okio.Source openStream = DiskCache.openStream(str);
                            byte[] bytes = null;
                            if (openStream != null) {
                                // The whole stream is copied into the buffer. Stream and buffer
                                // are closed even if reading failed.
                                de0 growableBuffer = new de0();
                                Throwable error = null;
                                try {
                                    growableBuffer.b0(openStream);
                                    bytes = growableBuffer.I(growableBuffer.b);
                                } catch (Throwable th) {
                                    error = th;
                                }
                                try {
                                    openStream.close();
                                    growableBuffer.c();
                                } catch (Throwable th) {
                                    // The first error wins. A later close error is passed to a08.b
                                    // together with it instead of replacing it.
                                    if (error == null) {
                                        error = th;
                                    } else {
                                        a08.b(error, th);
                                    }
                                }
                                if (error != null) {
                                    throw error;
                                }
                            }
                            // A missing stream leaves bytes null and fails with "cannot open" plus
                            // the path.
                            if (bytes == null) {
                                throw new IllegalStateException(("cannot open ".concat(str)).toString());
                            }
                            pageArchive = ArchiveOpener.fromBytes(opener, bytes, BookFormats.fromPath(str));
                        } else if (ArchiveOpener.isNativeArchive(readBytes)) {
                            ParcelDescriptor descriptor = DiskCache.openDescriptor(str);
                            if (descriptor != null) {
                                Object opened;
                                // A failure here is swallowed. pageArchive stays null and the
                                // fallback below opens the cached file instead.
                                try {
                                    opened = ArchiveOpener.open(descriptor, new ReleaseCallback((byte) 18));
                                } catch (Throwable th) {
                                    opened = new b46(th);
                                }
                                if (!(opened instanceof b46)) {
                                    pageArchive = (PageArchive) opened;
                                }
                            }
                            if (pageArchive == null) {
                                // Fall back to opening the cached file, holding a reference until released
                                DiskCacheConfig refConfig = DiskCache.config;
                                // The reference count goes up before the file is resolved. On
                                // failure releaseFileReference is called before the error is
                                // rethrown. On success the archive gets a callback bound to the
                                // source's release method.
                                DiskCache.incrementRefCount(str);
                                Object opened;
                                try {
                                    BookFile2 resolveFile = DiskCache.resolveFile(str);
                                    if (resolveFile == null) {
                                        throw new IllegalStateException(("cannot open ".concat(str)).toString());
                                    }
                                    opened = ArchiveOpener.open(new PathSource(resolveFile), new BoundActionFunction(0, cbzPageSource, CbzPageSource.class, "release", "release()V", 0, (byte) 3));
                                } catch (Throwable th) {
                                    opened = new b46(th);
                                }
                                // A non-null value here means the attempt in the try above threw.
                                Throwable failure = c46.a(opened);
                                if (failure != null) {
                                    cbzPageSource.releaseFileReference();
                                    throw failure;
                                }
                                pageArchive = (PageArchive) opened;
                            }
                        } else {
                            // Zip path: a ZipArchive is opened over the descriptor, with the
                            // source's temp directory.
                            ParcelDescriptor descriptor = DiskCache.openDescriptor(str);
                            if (descriptor != null) {
                                Object opened;
                                try {
                                    Object companion = ZipArchive.Companion;
                                    BookFile2 tempDir = CbzPageSource.tempDir;
                                    DescriptorSource source = new DescriptorSource(descriptor);
                                    ZipArchive zipArchive = new ZipArchive(source, tempDir);
                                    opened = zipArchive;
                                    zipArchive.open();
                                } catch (Throwable th) {
                                    opened = new b46(th);
                                }
                                if (c46.a(opened) != null) {
                                    // Close the descriptor through whichever close method its runtime type offers
                                    if (descriptor instanceof AutoCloseable) {
                                        // If the descriptor's runtime type is none of the listed
                                        // ones, CloseDispatch.failUnsupported is called and the
                                        // block returns null without attaching an archive.
                                        descriptor.close();
                                    } else if (descriptor instanceof ExecutorService) {
                                        ExecutorService service = (ExecutorService) descriptor;
                                        // The shared common pool is never shut down.
                                        if (service != ForkJoinPool.commonPool()) {
                                            boolean terminated = service.isTerminated();
                                            if (!terminated) {
                                                service.shutdown();
                                                boolean interrupted = false;
                                                // The loop waits in one-day steps until the service
                                                // ends. The first interrupt triggers shutdownNow
                                                // once, and the thread's interrupt flag is set again
                                                // after waiting.
                                                while (!terminated) {
                                                    try {
                                                        terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                                    } catch (InterruptedException e) {
                                                        if (!interrupted) {
                                                            service.shutdownNow();
                                                            interrupted = true;
                                                        }
                                                    }
                                                }
                                                if (interrupted) {
                                                    Thread.currentThread().interrupt();
                                                }
                                            }
                                        }
                                    } else if (descriptor instanceof TypedArray) {
                                        ((TypedArray) descriptor).recycle();
                                    } else if (descriptor instanceof MediaMetadataRetriever) {
                                        ((MediaMetadataRetriever) descriptor).release();
                                    } else {
                                        if (!((Object) descriptor instanceof MediaDrm)) {
                                            CloseDispatch.failUnsupported();
                                            return null;
                                        }
                                        ((MediaDrm) (Object) descriptor).release();
                                    }
                                }
                                // Only a zip that opened without error is wrapped. Its close
                                // callback is bound to descriptor.close, so the descriptor stays
                                // open as long as the archive.
                                ZipArchive zipArchive = (ZipArchive) (opened instanceof b46 ? null : opened);
                                if (zipArchive != null) {
                                    pageArchive = new ZipPageArchive(zipArchive, new BoundActionFunction(0, descriptor, ParcelDescriptor.class, "close", "close()V", 0, (byte) 2));
                                }
                            }
                            if (pageArchive == null) {
                                // Fall back to opening the cached file, holding a reference until released
                                DiskCacheConfig refConfig = DiskCache.config;
                                // Same reference-count rule as the native fallback: the source's
                                // release callback goes into the ZipPageArchive, and
                                // releaseFileReference runs only if opening fails.
                                DiskCache.incrementRefCount(str);
                                Object opened;
                                try {
                                    BookFile2 resolveFile = DiskCache.resolveFile(str);
                                    if (resolveFile == null) {
                                        throw new IllegalStateException(("cannot open " + str).toString());
                                    }
                                    ZipArchive zipArchive = new ZipArchive(resolveFile);
                                    zipArchive.open();
                                    opened = new ZipPageArchive(zipArchive, new BoundActionFunction(0, cbzPageSource, CbzPageSource.class, "release", "release()V", 0, (byte) 1));
                                } catch (Throwable th) {
                                    opened = new b46(th);
                                }
                                Throwable failure = c46.a(opened);
                                if (failure != null) {
                                    cbzPageSource.releaseFileReference();
                                    throw failure;
                                }
                                pageArchive = (PageArchive) opened;
                            }
                        }
                        // pageKeys and pageCount come from the same list. For example, an archive
                        // with 12 entries gives pageCount 12 and opens page 0.
                        List pages = ArchiveOpener.pageList(pageArchive);
                        cbzPageSource.pageKeys = pages;
                        cbzPageSource.archive = pageArchive;
                        cbzPageSource.pageCount = pages.size();
                        // An empty archive is still attached but opens no page.
                        if (cbzPageSource.pageCount > 0) {
                            cbzPageSource.openPage(0);
                        }
                    }
                    return unit;
                }
                case 5: {
                    t2b.F(obj);
                    // This only logs a debug line naming the item; nothing else changes.
                    String tag = s31.a;
                    n08 item = (n08) this.target;
                    WorkLogger.get().debug(tag, "Constraints changed for " + item);
                    return in7.a;
                }
                case 6: {
                    t2b.F(obj);
                    kl1 cache = (kl1) this.target;
                    // All work runs while holding the lock object in I, and only when N is true
                    // and O is false.
                    synchronized (cache.I) {
                        if (cache.N && !cache.O) {
                            try {
                                cache.U();
                            } catch (Exception e) {
                                // An IOException from U() is not thrown; it only sets P. Any other
                                // exception propagates.
                                if (!(e instanceof IOException)) {
                                    throw e;
                                }
                                cache.P = true;
                            }
                            try {
                                // W() runs once K reaches 2000: at 2000 it runs, at 1999 it does
                                // not.
                                if (cache.K >= 2000) {
                                    cache.W();
                                }
                            } catch (Exception e) {
                                if (!(e instanceof IOException)) {
                                    throw e;
                                }
                                // If W() fails with an IOException, Q is set and L is replaced by
                                // an xx5 over a new p10.
                                cache.Q = true;
                                p10 blackhole = new p10();
                                cache.L = new xx5(blackhole);
                            }
                        }
                    }
                    return in7.a;
                }
                case 7: {
                    t2b.F(obj);
                    Activity activity = (Activity) this.target;
                    Object api = AuthorizationClientImpl.N;
                    // A null activity fails here, before any client is built.
                    Checks.checkNotNull(activity);
                    AuthorizationOptions options = new AuthorizationOptions();
                    AuthorizationClientImpl client = new AuthorizationClientImpl(activity, options);
                    // Only the drive.file scope is requested. The list must not be empty, or checkArgument
                    // fails with the given message.
                    List scopes = rv9.P(new Scope(1, "https://www.googleapis.com/auth/drive.file"));
                    Checks.checkArgument("requestedScopes cannot be null or empty", !scopes.isEmpty());
                    // Blocks until the Google authorization task completes and returns its result.
                    // A failed task throws from Tasks.await.
                    return Tasks.await(client.authorize(new AuthorizationRequest(scopes, null, false, false, null, null, null, false, null, false, 0)));
                }
                case 8: {
                    t2b.F(obj);
                    Iterable iterable = (Iterable) (Set) this.target;
                    int count = 0;
                    // An empty collection skips the loop and yields 0. A non-Collection iterable
                    // is always walked.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        for (String name : (Iterable<String>) iterable) {
                            // Counts names that NameFilter.matches accepts; for example, a set of
                            // three names with two matches gives 2. The count < 0 test is true
                            // only if the int wraps past 2147483647, and then rv9.g0 runs before
                            // throw.
                            if (NameFilter.matches(name) && ++count < 0) {
                                rv9.g0();
                                throw null;
                            }
                        }
                    }
                    return new Integer(count);
                }
                case 9: {
                    t2b.F(obj);
                    Object resolved;
                    // A Koin application that is not started, or a failed lookup, is caught and
                    // turned into b46, so the report is skipped without an error.
                    try {
                        Koin koinApp = GlobalContext.INSTANCE.getOrNull();
                        if (koinApp == null) {
                            throw new IllegalStateException("KoinApplication has not been started");
                        }
                        resolved = koinApp.getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(AppInterface.class), null, null);
                    } catch (Throwable th) {
                        resolved = new b46(th);
                    }
                    AppInterface appInterface = (AppInterface) (!(resolved instanceof b46) ? resolved : null);
                    if (appInterface != null) {
                        // Spine.describe is called with 0, and the text goes to AppInterface cast
                        // to AppController. That cast is outside the try, so a different
                        // implementation throws.
                        String text = Spine.describe((Spine) this.target, 0);
                        ((AppController) appInterface).report(text);
                    }
                    return in7.a;
                }
                case 10:
                    t2b.F(obj);
                    ((StateHolder5) this.target).counter.incrementAndGet();
                    return in7.a;
                case 11:
                    t2b.F(obj);
                    ((Producer) this.target).invoke();
                    return in7.a;
                case 12: {
                    t2b.F(obj);
                    DiskCacheConfig config = DiskCache.config;
                    // Returns whatever DiskCache.resolveZip gives for the view model's book path,
                    // as this block's result.
                    return DiskCache.resolveZip(((PdfViewModel) this.target).bookPath);
                }
                case 13: {
                    t2b.F(obj);
                    TextSelectionModel textSelectionModel = (TextSelectionModel) this.target;
                    // The resolved range is both stored on the model and returned, so callers and
                    // later readers see the same value.
                    return textSelectionModel.selection = TextRanges.resolve(textSelectionModel.start, textSelectionModel.end);
                }
                case 14: {
                    t2b.F(obj);
                    Object result = null;
                    // If encoding gives null, no file is written and the block returns null.
                    byte[] png = PlatformCompat.encodeImage((BitmapHolder2) this.target);
                    if (png != null) {
                        DiskCacheConfig config = DiskCache.config;
                        // Always the same name, "quote.png", in the documents folder, so each run
                        // replaces the earlier image through the sink from Z.
                        BookFile2 file = DiskCache.documentsFolder().resolve("quote.png");
                        vn6 sink = r42.a.Z(file, false);
                        xx5 writer = new xx5(sink);
                        Throwable error = null;
                        try {
                            writer.write(png);
                        } catch (Throwable th) {
                            error = th;
                        }
                        try {
                            // Same close rule as the archive buffer: the writer is always closed,
                            // and the first error wins.
                            writer.close();
                        } catch (Throwable th) {
                            if (error == null) {
                                error = th;
                            } else {
                                a08.b(error, th);
                            }
                        }
                        if (error != null) {
                            throw error;
                        }
                        result = file;
                    }
                    return result;
                }
                case 15: {
                    t2b.F(obj);
                    PositionHolder positionHolder = (PositionHolder) this.target;
                    // The timestamp comes from Clocks.DEFAULT in epoch milliseconds when the block
                    // runs.
                    long now = Clocks.DEFAULT.current().millis();
                    List list = ChatMenuComponents.items;
                    positionHolder.setTimestamp(now);
                    return in7.a;
                }
                case 16: {
                    t2b.F(obj);
                    Object result = null;
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // For PNG, Bitmap.compress ignores the quality value of 100. If compress
                    // returns false, the block returns null.
                    if (((Bitmap) this.target).compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)) {
                        result = byteArrayOutputStream.toByteArray();
                    }
                    return result;
                }
                case 17: {
                    t2b.F(obj);
                    Object result = null;
                    SpeechEngine speechEngine = (SpeechEngine) this.target;
                    TextToSpeech textToSpeech = speechEngine.tts;
                    if (textToSpeech != null) {
                        result = speechEngine.voices(textToSpeech);
                    }
                    // Returns gx1.a when the engine has no TextToSpeech instance or voices returns
                    // null.
                    return result != null ? result : gx1.a;
                }
                default: {
                    t2b.F(obj);
                    ViewRequestManager requestManager = (ViewRequestManager) this.target;
                    // When a delegate exists, its e is cancelled first. Then f is called on the
                    // lifecycle with the observer, if both are present, and then with the
                    // delegate.
                    ku7 delegate = requestManager.d;
                    if (delegate != null) {
                        at3 lifecycle = delegate.d;
                        delegate.e.cancel(null);
                        fk2 observer = delegate.c;
                        if (observer != null && lifecycle != null) {
                            lifecycle.f(observer);
                        }
                        if (lifecycle != null) {
                            lifecycle.f(delegate);
                        }
                    }
                    // Clearing d afterwards makes another run of this kind do nothing.
                    requestManager.d = null;
                    return in7.a;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves unchanged without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
