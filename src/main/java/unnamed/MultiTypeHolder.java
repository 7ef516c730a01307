/*
 * Hosts many unrelated roles in one final class: a kind byte and two untyped slots, primary and
 * secondary, are filled by whichever constructor is used, and each method casts those slots to the
 * types its role expects. Calling a method on an instance built for a different role fails with a
 * ClassCastException, so each constructor must be paired with the methods of its own role. Shown
 * roles include fragment lifecycle forwarding, transport backend lookup, image request option
 * resolution, batched preference commits, a per-thread object pool, a pair of sorted entry trees,
 * size-based cipher selection, program table parsing, retry and hedging decisions for streamed
 * calls, duplicate limiting and a name=value toString. Several roles keep state across calls:
 * getBackendFactory caches its map in secondary, buildCodeBlock replaces both trees, and the put
 * methods fill the map that applyUpdate later commits.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.InvocationTargetException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

import kotlinx.coroutines.CompletableDeferred;

public final class MultiTypeHolder
    implements ClientListener,
        Scale,
        TrailerSink,
        RetryListener,
        OnCompleteListener,
        ValuePolicy,
        Dispatcher2,
        SettingsEditor {
  /**
   * Shared root node; the JobGroup constructor puts it in its concurrent set and wraps it in the
   * ScopeNode stored in secondary.
   */
  public static final RootNode ROOT = new RootNode();
  /**
   * Fixed at construction; the switching constructors and toString branch on it to choose a role.
   */
  public final byte kind;
  /**
   * Meaning depends on the role; buildCodeBlock reassigns it with each tree returned by remove.
   */
  public Object primary;
  /**
   * Meaning depends on the role; getBackendFactory treats null here as "not loaded yet" and stores
   * its map here afterwards.
   */
  public Object secondary;

  /**
   * Kind 21 pairs a ByteTable with an IntMap of capacity 16, kind 22 pairs a 16-slot reference
   * list with a ReferenceQueue, and kind 28 pairs a 512-byte buffer with a stream that writes into
   * it. Any other kind gets the two entry trees that buildCodeBlock and containsKey search.
   */
  public MultiTypeHolder(byte kind) {
    this.kind = kind;
    switch (kind) {
      case 21:
        this.primary = new ByteTable((byte) 11);
        this.secondary = new IntMap(16);
        return;
      case 22:
        this.primary = new ReferenceList(new Reference[16]);
        this.secondary = new ReferenceQueue<>();
        return;
      case 28:
        {
          ByteArrayOutputStream bln = new ByteArrayOutputStream(512);
          this.primary = bln;
          // The DataOutputStream wraps the buffer in primary, so bytes written through secondary
          // accumulate in primary.
          this.secondary = new DataOutputStream(bln);
          return;
        }
      default:
        {
          List list;
          // Both trees start from the same empty list and differ only in ordering: primary by
          // EntryKey.BY_KEY, which containsKey searches, and secondary by EntryKey.BY_VALUE, which
          // buildCodeBlock walks one index at a time.
          this.primary = new EntryTree(list = Collections.EMPTY_LIST, EntryKey.BY_KEY);
          this.secondary = new EntryTree(list, EntryKey.BY_VALUE);
          return;
        }
    }
  }

  /**
   * Returns the lifecycle of the first LifecycleOwner found in the request context's wrapper
   * chain. If ctx.context already is an owner, the loop body never runs and its lifecycle is
   * returned directly.
   */
  public static HostRoot findHostActivity(ImageRequest ctx) {
    RequestDefaults defaults = ctx.defaults;
    Context context;
    // The chain of ContextWrapper base contexts is followed until a LifecycleOwner appears. A
    // non-wrapper reached first gives null.
    for (context = ctx.context;
        !(context instanceof LifecycleOwner);
        context = ((ContextWrapper) context).getBaseContext()) {
      // This check comes before the cast in the loop update, so the cast to ContextWrapper only
      // runs on contexts that passed it.
      if (!(context instanceof ContextWrapper)) {
        return null;
      }
    }
    return ((LifecycleOwner) context).getLifecycle();
  }

  /**
   * Returns false only when config is a hardware config and the request's hardwareKey option reads
   * false. Any non-hardware config gives true whatever that option holds.
   */
  public static boolean shouldUseHardwareConfig(ImageRequest ctx, Bitmap.Config config) {
    if (PlatformCompat.isHardwareConfig(config)) {
      if (!(Boolean) ComposeUtils2.connectRecursive(ctx, RequestKeys.hardwareKey)) {
        return false;
      }
      RequestDefaults defaults = ctx.defaults;
    }
    return true;
  }

  /**
   * Builds the signed-in user from a stored record. The first info entry always comes from the
   * record itself, followed by one entry per provider in list order. A null or empty provider list
   * therefore yields a single-entry list.
   */
  public static AuthUser buildRequestChain(com.google.firebase.FirebaseApp registry, UserRecord node) {
    Checks.checkNotNull(registry);
    Checks.checkNotNull(node);
    ArrayList userInfoList = new ArrayList<>();
    userInfoList.add(new AuthUserInfo(node));
    List providerData = (List) node.providers.items;
    if (providerData != null && !providerData.isEmpty()) {
      for (int index = 0; index < providerData.size(); index++) {
        userInfoList.add(new AuthUserInfo((ProviderData) providerData.get(index)));
      }
    }
    AuthUser user = new AuthUser(registry, userInfoList);
    // The id token and access token are stored together as one pair on the user.
    user.tokens = new TokenPair(node.idToken, node.accessToken);
    user.tenantId = node.expiry;
    user.sessionId = node.scopes;
    user.setCreationTime(DateUtils.fromMillis(node.createdAt));
    List enrolledFactors = node.pendingFactors;
    // A missing list becomes a new empty list, so pendingProviders is never null after this
    // method.
    user.pendingProviders = enrolledFactors == null ? new ArrayList<>() : enrolledFactors;
    return user;
  }

  /**
   * Forwards the event to the parent fragment's callback holder with fromParent set to true, so
   * the parent's callbacks see it as coming from a child. With no entries in secondary, the method
   * ends after that forwarding.
   */
  public final void onActivityCreated(FragmentInfo fragment, boolean fromParent) {
    FragmentInfo parent = ((FragmentHost) this.primary).parent;
    if (parent != null) {
      parent.getHolder().lifecycleCallbacks.onActivityCreated(fragment, true);
    }
    Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() == null) {
        if (fromParent) {
          throw null;
        }
        throw null;
      }
      ErrorUtils.fail();
    }
  }

  /**
   * Same forwarding as onActivityCreated; the parent's holder receives fromParent true whatever
   * value arrived here.
   */
  public final void onActivityStarted(FragmentInfo fragment, boolean fromParent) {
    FragmentInfo parent = ((FragmentHost) this.primary).parent;
    if (parent != null) {
      parent.getHolder().lifecycleCallbacks.onActivityStarted(fragment, true);
    }
    Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() == null) {
        if (fromParent) {
          throw null;
        }
        throw null;
      }
      ErrorUtils.fail();
    }
  }

  /**
   * primary supplies the encoder map and secondary the second map. Both go into the context, so
   * encoders reached while writing the batch can look up further registrations.
   */
  public final void encode(LogBatch batch, ByteArrayOutputStream stream) throws IOException {
    HashMap encoders;
    EncoderContext context =
        new EncoderContext(stream, encoders = (HashMap) this.primary, (HashMap) this.secondary);
    // Only the registration for the LogBatch class itself is used; a missing one raises
    // EncodingFailure before anything is written to the stream.
    ValueEncoder encoder = (MessageEncoder) encoders.get(LogBatch.class);
    if (encoder == null) {
      throw new EncodingFailure("No encoder for " + String.valueOf(LogBatch.class));
    }
    encoder.encode(batch, context);
  }

  /**
   * Resolves a backend name to a newly created factory. On the first call secondary is null, so
   * the service's manifest metadata is read and turned into a name-to-class map, which is then
   * cached. Later calls skip PackageManager entirely.
   */
  public final CctBackendFactory getBackendFactory(String args) {
    Map backendMap = (Map) this.secondary;
    if (backendMap == null) {
      Context context = (Context) this.primary;
      BaseBundle bundle;
      try {
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
          Log.w("BackendRegistry", "Context has no PackageManager.");
          bundle = null;
        } else {
          ServiceInfo info =
              pm.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
          if (info != null) {
            bundle = info.metaData;
          } else {
            Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
            bundle = null;
          }
        }
      } catch (PackageManager.NameNotFoundException e) {
        Log.w("BackendRegistry", "Application info not found.");
        bundle = null;
      }

      // Any of the three failures above leaves bundle null; an empty map is still cached, so the
      // lookup is not retried on later calls.
      if (bundle == null) {
        Log.w(
            "BackendRegistry",
            "Could not retrieve metadata, returning empty list of transport backends.");
        backendMap = Collections.EMPTY_MAP;
      } else {
        HashMap map = new HashMap<>();
        String prefix = "backend:";
        for (String key : bundle.keySet()) {
          Object value = bundle.get(key);
          // Only String values under keys starting with "backend:" count. Example: key
          // "backend:a.B" with value " cct ,,legacy" maps "cct" and "legacy" both to "a.B".
          if (value instanceof String && key.startsWith(prefix)) {
            // The limit of -1 keeps trailing empty pieces; they are dropped by the isEmpty check
            // below, together with empty middle pieces such as the one between two adjacent
            // commas.
            String[] backends = ((String) value).split(",", -1);
            for (String backend : backends) {
              String trimmed = backend.trim();
              if (!trimmed.isEmpty()) {
                // When two keys list the same backend name, the key visited last in the bundle's
                // key set wins.
                map.put(trimmed, key.substring(prefix.length()));
              }
            }
          }
        }
        backendMap = map;
      }

      this.secondary = backendMap;
    }

    // An unknown name, or any name when the metadata was missing, returns null without touching
    // reflection.
    String className = (String) backendMap.get(args);
    if (className == null) {
      return null;
    }
    try {
      // Uses the class's declared no-argument constructor. Each checked reflective failure caught
      // below is logged, and the method then returns null.
      return (CctBackendFactory)
          Class.forName(className)
              .asSubclass(CctBackendFactory.class)
              .getDeclaredConstructor()
              .newInstance();
    } catch (ClassNotFoundException e) {
      Log.w("BackendRegistry", "Class " + className + " is not found.", e);
    } catch (IllegalAccessException e) {
      Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
    } catch (InstantiationException e) {
      Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
    } catch (NoSuchMethodException e) {
      Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
    } catch (InvocationTargetException e) {
      Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
    }
    return null;
  }

  /**
   * Class.cast lets null through as null and throws ClassCastException for a value of any other
   * type.
   */
  public final InputMethodManager getInputMethodManager() {
    Object value = ((Entry2) this.secondary).getValue();
    return InputMethodManager.class.cast(value);
  }

  /**
   * Builds a new RequestState copying every field of ctx except the options, which get a resolved
   * bitmap config and alpha flag. The stored config option falls back to ARGB_8888 when the list
   * option is non-empty and the config isn't in AllowedConfigs.values, or when a hardware config
   * is refused. The alpha option is kept true only when the list option is empty and the config
   * isn't ALPHA_8. Only values that differ from what ctx already resolves are written into the
   * merged map.
   */
  public final RequestState buildRequest(ImageRequest ctx, ImageSize uri) {
    Context context = ctx.context;
    Callbacks callbacks = ctx.callbacks;
    ImageSource source = ctx.source;
    FileIndex formats = ctx.formats;
    Transformation txOrigin = ctx.transformA;
    Transformation txPrev = ctx.transformB;
    Transformation txOps = ctx.transformC;
    ObjectHolder configKey = RequestKeys.configKey;
    Bitmap.Config initialConfig = (Bitmap.Config) ComposeUtils2.connectRecursive(ctx, configKey);
    ObjectHolder alphaKey = RequestKeys.alphaKey;
    boolean initialAlpha = (Boolean) ComposeUtils2.connectRecursive(ctx, alphaKey);
    ObjectHolder listKey = ListKeys.listKey;
    boolean enabledResult;
    // A non-empty list option restricts which configs may be kept. An empty list accepts any
    // config here.
    if (!((List) ComposeUtils2.connectRecursive(ctx, listKey)).isEmpty()) {
      Bitmap.Config[] allowed = AllowedConfigs.values;
      if (!ArrayUtils2.containsItem(
          (Bitmap.Config) ComposeUtils2.connectRecursive(ctx, configKey), allowed)) {
        enabledResult = false;
      } else {
        enabledResult = true;
      }
    } else {
      enabledResult = true;
    }

    boolean enabled;
    // A hardware config is refused either when shouldUseHardwareConfig says no or when the size
    // checker in secondary reports that the requested size doesn't fit. Example: HARDWARE with
    // hardwareKey true and an oversized request gives enabled false.
    if (PlatformCompat.isHardwareConfig((Bitmap.Config) ComposeUtils2.connectRecursive(ctx, configKey))
        && (!shouldUseHardwareConfig(ctx, (Bitmap.Config) ComposeUtils2.connectRecursive(ctx, configKey))
            || !((SizeChecker) this.secondary).fits(uri))) {
      enabled = false;
    } else {
      enabled = true;
    }

    if (!enabledResult || !enabled) {
      initialConfig = Bitmap.Config.ARGB_8888;
    }

    boolean targetAlpha;
    // Example: alpha option true with a non-empty list option gives false, which differs from the
    // stored true, so alphaKey is written as false below.
    if (initialAlpha
        && ((List) ComposeUtils2.connectRecursive(ctx, listKey)).isEmpty()
        && initialConfig != Bitmap.Config.ALPHA_8) {
      targetAlpha = true;
    } else {
      targetAlpha = false;
    }

    // The request's own option extras are combined with ctx.extras first, and the overrides below
    // go into a copy of that combination.
    LinkedHashMap merged = MapFactory.merge(ctx.options.extras.entries, ctx.extras.entries);
    Map newMap = new LinkedHashMap<>(merged);
    // The config is written only when it changed. A null config would remove the key so that the
    // default applies again.
    if (initialConfig != (Bitmap.Config) ComposeUtils2.connectRecursive(ctx, configKey)) {
      if (initialConfig != null) {
        newMap.put(configKey, initialConfig);
      } else {
        newMap.remove(configKey);
      }
    }

    if (targetAlpha != ((Boolean) ComposeUtils2.connectRecursive(ctx, alphaKey)).booleanValue()) {
      newMap.put(alphaKey, targetAlpha);
    }

    SourceMap mergedMap = new SourceMap(ResourceHelper.copyMap(newMap));
    return new RequestState(
        context, uri, callbacks, source, formats, txOrigin, txPrev, txOps, mergedMap);
  }

  /**
   * Commits the pending changes in primary to the store as one atomic swap of its value map. A
   * null value in the batch deletes that key. After a successful swap the store emits one
   * PrefsChange, then calls every listener once for each changed key.
   */
  public final void applyUpdate(CompletableDeferred update) {
    Preferences store = (Preferences) this.secondary;
    // The batch is copied first, so put calls made while this commit is retrying don't leak into
    // it.
    LinkedHashMap changedMap = new LinkedHashMap<>((LinkedHashMap) this.primary);
    while (true) {
      Map current = (Map) store.values.get();
      // Each round rebuilds the new map from the latest snapshot. A concurrent commit that wins
      // the swap is therefore kept, and this batch is reapplied on top of it.
      AbstractMap updated = new LinkedHashMap<>(current);
      for (Map.Entry entry : (Set<Map.Entry>) changedMap.entrySet()) {
        String key = (String) entry.getKey();
        Object value = entry.getValue();
        if (value == null) {
          updated.remove(key);
          continue;
        }
        updated.put(key, value);
      }
      AtomicReference atomicRef = store.values;
      do {
        // compareAndSet compares references, so it only succeeds if no other commit replaced the
        // map since current was read; on failure the outer loop starts over from the new map.
        if (atomicRef.compareAndSet(current, updated)) {
          store.updates.emit(new PrefsChange(changedMap, update));
          Set keySet = changedMap.keySet();
          for (String key : (Set<String>) keySet) {
            ArrayList callbacks = store.listeners;
            // The listener count is read once per key before the calls; with two keys and three
            // listeners, six calls are made.
            int size = callbacks.size();
            int i = 0;
            while (i < size) {
              Object cb = callbacks.get(i);
              i++;
              ((Callback1) cb).invoke(key);
            }
          }
          return;
        }
      } while (atomicRef.get() == current);
    }
  }

  /**
   * key.getClass() makes a null key throw NullPointerException before anything is stored; the
   * value waits in primary until applyUpdate runs.
   */
  public final void putFloat(String key, float value) {
    key.getClass();
    ((LinkedHashMap) this.primary).put(key, value);
  }

  /**
   * Takes the value before the key, unlike putFloat; a null key fails the same way.
   */
  public final void putInt(int value, String key) {
    key.getClass();
    ((LinkedHashMap) this.primary).put(key, value);
  }

  /**
   * Same argument order as putInt; the long is boxed into the pending map.
   */
  public final void putLong(long value, String key) {
    key.getClass();
    ((LinkedHashMap) this.primary).put(key, value);
  }

  /**
   * secondary holds the inner kind-20 holder built by the Producer constructor. Its producer
   * creates this thread's deque the first time the thread touches the pool.
   */
  public final void addToPool(Object item) {
    MultiTypeHolder dh = (MultiTypeHolder) this.secondary;
    ThreadLocal tl = (ThreadLocal) dh.secondary;
    Object pooled = tl.get();
    if (pooled == null) {
      pooled = ((Producer) dh.primary).invoke();
      tl.set(pooled);
    }

    PoolDeque deque = (PoolDeque) pooled;
    // the per-thread pool keeps at most 12 items
    if (deque.size < 12) {
      // New items go to the front, where obtainFromPool reads position 0; an item offered to a
      // full deque is not kept.
      deque.addFirst(item);
    }
  }

  /**
   * Removes and returns all keys filed under one index. The search starts at the minimum key for
   * that index, so the walk begins with the first entry of that index in secondary's order. It
   * stops at the first entry with another index or at the end. Each entry is removed from both
   * trees, and with no match an empty tree comes back.
   */
  public final EntryTree buildCodeBlock(int index) {
    KeyValue lowest = KeyValue.min();
    EntryKey start = new EntryKey(lowest, index);
    TreeCursor cursor = ((EntryTree) this.secondary).find(start);
    EntryTree result = KeyValue.EMPTY_TREE;
    while (((Iterator) cursor.iterator).hasNext()) {
      EntryKey entry = (EntryKey) cursor.next();
      if (entry.index != index) {
        break;
      }
      result = result.add(entry.key);
      // Both trees must drop the entry together so that containsKey, which searches primary, stays
      // consistent with secondary.
      this.primary = ((EntryTree) this.primary).remove(entry);
      this.secondary = ((EntryTree) this.secondary).remove(entry);
    }
    return result;
  }

  /**
   * Replaces a hardware config with ARGB_8888 when the size checker's isLimited() returns false.
   * Otherwise the same state instance is returned, so callers can compare by identity to see
   * whether anything changed.
   */
  public final RequestState ensureSoftwareConfig(RequestState state) {
    SourceMap sm = state.sourceMap;
    ObjectHolder cfgHolder = RequestKeys.configKey;
    boolean changed;
    if (PlatformCompat.isHardwareConfig((Bitmap.Config) ComposeUtils2.connectLocal(state, cfgHolder))
        && !((SizeChecker) this.secondary).isLimited()) {
      Map current = sm.entries;
      Map newMap = new LinkedHashMap<>(current);
      Bitmap.Config soft = Bitmap.Config.ARGB_8888;
      if (soft != null) {
        newMap.put(cfgHolder, soft);
      } else {
        newMap.remove(cfgHolder);
      }
      sm = new SourceMap(ResourceHelper.copyMap(newMap));
      changed = true;
    } else {
      changed = false;
    }
    if (!changed) {
      return state;
    } else {
      Context ctx = state.context;
      ImageSize req = state.request;
      Callbacks cb = state.callbacks;
      ImageSource src = state.source;
      FileIndex fi = state.formats;
      Transformation t1 = state.transformA;
      Transformation t2 = state.transformB;
      Transformation t3 = state.transformC;
      return new RequestState(ctx, req, cb, src, fi, t1, t2, t3, sm);
    }
  }

  /**
   * Returns the task right away; it completes only once the HolderTask, which receives the
   * completion source, runs on the executor in secondary and settles it.
   */
  public final Task runOperation(ApiOperation operation) {
    TaskCompletionSource source = new TaskCompletionSource<>();
    ((Executor) this.secondary)
        .execute(new HolderTask(this, false, operation, source, (byte) 11));
    return source.getTask();
  }

  /**
   * Picks a link operation by credential type and runs it through runOperation. The registry, user
   * and callback are set on each operation, with the callback serving as both result and failure
   * handler.
   */
  public final Task linkCredential(
      com.google.firebase.FirebaseApp registry,
      AuthUser user,
      Credential credential,
      String tenantId,
      UserCallback callback) {
    Checks.checkNotNull(registry);
    Checks.checkNotNull(credential);
    List providers = user.providers;
    // A credential whose provider the user already has fails immediately with status 17015, and no
    // operation is scheduled.
    if (providers != null && providers.contains(credential.getProvider())) {
      return Tasks.forException(AuthErrors.toException(new Status(17015, null, null, null)));
    }
    if (credential instanceof EmailCredential) {
      EmailCredential email = (EmailCredential) credential;
      // TextUtils.isEmpty treats null and "" alike, so both take the email-link path; tenantId is
      // used only on this path.
      if (TextUtils.isEmpty(email.password)) {
        ApiOperation operation = new EmailLinkOperation(email, tenantId);
        operation.registry = registry;
        operation.user = user;
        operation.resultCallback = callback;
        operation.failureCallback = callback;
        return runOperation(operation);
      }
      ApiOperation operation = new LinkOperation(email, (byte) 3);
      operation.registry = registry;
      operation.user = user;
      operation.resultCallback = callback;
      operation.failureCallback = callback;
      return runOperation(operation);
    }
    if (credential instanceof PhoneCredential) {
      PhoneCredential phone = (PhoneCredential) credential;
      // The verification cache is cleared before every phone link.
      VerificationCache.entries.clear();
      ApiOperation operation = new LinkOperation(phone, (byte) 2);
      operation.registry = registry;
      operation.user = user;
      operation.resultCallback = callback;
      operation.failureCallback = callback;
      return runOperation(operation);
    }
    ApiOperation operation = new CredentialLinkOperation(credential);
    operation.registry = registry;
    operation.user = user;
    operation.resultCallback = callback;
    operation.failureCallback = callback;
    return runOperation(operation);
  }

  @Override
  public final byte[] transform(byte[] data, int mode)
      throws InvalidAlgorithmParameterException,
          InvalidKeyException,
          NoSuchAlgorithmException,
          BadPaddingException,
          IllegalBlockSizeException,
          ShortBufferException {
    // The split is by input length: 64 bytes go to the cipher in primary, 65 and more to the one
    // in secondary.
    if (data.length <= 64) {
      return ((SmallCipher) this.primary).transform(data, mode);
    }
    return ((LargeCipher) this.secondary).transform(data, mode);
  }

  @Override
  public final void dispatch(TaskItem item, DispatchOptions options, DispatchHandle handle) {}

  @Override
  public final void flush(TsPacket packet) {
    ProgramTable pt = (ProgramTable) this.secondary;
    SparseArray pidToReader = pt.programs;
    int pointerField = packet.readUnsignedByte();
    if (pointerField == 0) {
      int tableId = packet.readUnsignedByte();
      boolean syntaxIndicator = (tableId & 0x80) != 0;
      if (syntaxIndicator) {
        packet.skipBytes(6);
        int entryCount = packet.limit() / 4;

        for (int i = 0; i < entryCount; i++) {
          // The same 4-byte reader from the kind-29 constructor is refilled for every entry.
          BitReader bitReader = (BitReader) this.primary;
          packet.readBytes(bitReader.data, 0, 4);
          bitReader.align(0);
          // Example entry 00 01 E1 00: the program number is 1, three bits are skipped, and the
          // remaining 13 bits give 256.
          int programNumber = bitReader.readBits(16);
          bitReader.skipBits(3);
          if (programNumber == 0) {
            bitReader.skipBits(13);
          } else {
            int programPid = bitReader.readBits(13);
            // A program already present keeps its existing reader, so repeated sections don't
            // replace one.
            if (pidToReader.get(programPid) == null) {
              pidToReader.put(programPid, new SectionSource(new SectionParser(pt, programPid)));
            }
          }
        }

        // Entry 0 is cleared after every parsed section, whatever the loop put there.
        pidToReader.remove(0);
      }
    }
  }

  @Override
  public final void onTrailers(Metadata headers) {
    if (((Attempt) this.primary).index > 0) {
      MetadataKey key = StreamCall.ATTEMPT_KEY;
      headers.discard(key);
      headers.put(key, String.valueOf(((Attempt) this.primary).index));
    }

    StreamCall call = (StreamCall) this.secondary;
    Attempt attempt = (Attempt) this.primary;
    MetadataKey attemptKey = StreamCall.ATTEMPT_KEY;
    // The attempt is detached from the call first, and any resulting task runs on the callback
    // executor.
    DetachTask task = call.detachAttempt(attempt);
    if (task != null) {
      call.callbackExecutor.execute(task);
    }

    // Only the attempt the call has made current returns tokens and delivers headers; trailers for
    // any other attempt stop after detaching.
    if (((StreamCall) this.secondary).state.current == (Attempt) this.primary) {
      RetryThrottle throttle = ((StreamCall) this.secondary).throttle;
      if (throttle != null) {
        AtomicInteger tokens = throttle.tokens;
        int oldValue;
        int maxValue;
        // give tokens back to the throttle, capped at its maximum
        do {
          oldValue = tokens.get();
          maxValue = throttle.maxTokens;
        } while (oldValue != maxValue
            && !tokens.compareAndSet(oldValue, Math.min(throttle.tokenRatio + oldValue, maxValue)));
      }
      ((StreamCall) this.secondary)
          .serializer.execute(new DeliveryTask((byte) 18, this, headers, false));
    }
  }

  @Override
  public final void limitDuplicates(LinkedSetView view) {
    MapTable counts = (MapTable) this.secondary;
    counts.clear();
    LinkedStore store = (LinkedStore) view.store;
    Object[] elements = store.elements;
    long[] links = store.links;
    int next;
    for (int index = store.head; index != Integer.MAX_VALUE; index = next) {
      // the index of the following element is packed into the upper bits of the link
      next = (int) (links[index] >> 31 & 0x7fffffffL);
      Object element = elements[index];
      Object key = ((KeyMapper) this.primary).map(element);
      int slot = counts.find(key);
      int count;
      if (slot >= 0) {
        count = counts.values[slot];
      } else {
        count = 0;
      }
      if (count == 7) {
        view.remove(element);
      } else {
        count++;
        // Stores the count first and the key second, as this table's put expects.
        counts.put(count, key);
      }
    }
  }

  @Override
  public final Object apply(SaverContext context, Object value) {
    return ((SuspendFunction2) this.primary).invoke(context, value);
  }

  @Override
  public final List loadPage(Integer page) {
    List items = ((Scale) this.primary).loadPage(null);
    PathTable table = (PathTable) this.secondary;
    int limit = table.limit;
    if (limit < 0) {
      return items;
    }
    return CollectionUtils.plus(
        PathEncoder.encode(table, page, limit, table.computeSegment(table.nodes, limit)), items);
  }

  @Override
  public final boolean isSameEntity(Object first, Object second) {
    KeyMapper key = (KeyMapper) this.primary;
    return ObjectUtils.areEqual(key.map(first), key.map(second));
  }

  @Override
  public final boolean isReady() {
    return ((Scale) this.primary).isReady();
  }

  @Override
  public final void onReady() {
    StreamCall call = (StreamCall) this.secondary;
    if (!call.isRunning()) {
      return;
    }
    call.serializer.execute(new RetryTask(this, (byte) 1));
  }

  /**
   * Example: addHeader(3, "size") appends "size=3"; a null value becomes "null" via
   * String.valueOf. The builder is sized exactly for name, "=", and text.
   */
  public final void addHeader(Object value, String name) {
    int nameLength = name.length();
    String text = String.valueOf(value);
    int textLength = text.length();
    String entry =
        StringUtils.appendAll(new StringBuilder(nameLength + 1 + textLength), name, "=", text);
    ((ArrayList) this.primary).add(entry);
  }

  @Override
  public final void onMessage(Frame frame) {
    StreamState state = ((StreamCall) this.secondary).state;
    BookJson.checkArgumentMessage(
        "Headers should be received prior to messages.", (Attempt) state.current != null);
    if ((Attempt) state.current != (Attempt) this.primary) {
      Logger localLogger = StatusUtils.LOG;
      while (true) {
        InputStream stream = frame.openStream();
        if (stream == null) {
          return;
        }
        StatusUtils.drainStream(stream);
      }
    }
    ((StreamCall) this.secondary)
        .serializer.execute(new DeliveryTask((byte) 19, this, frame, false));
  }

  /**
   * Reads from the same per-thread deque that addToPool fills; when it is empty, a new object
   * comes from the producer in primary.
   */
  public final Object obtainFromPool() {
    MultiTypeHolder dh = (MultiTypeHolder) this.secondary;
    ThreadLocal tl = (ThreadLocal) dh.secondary;
    Object pooled = tl.get();
    if (pooled == null) {
      pooled = ((Producer) dh.primary).invoke();
      tl.set(pooled);
    }

    PoolDeque deque = (PoolDeque) pooled;
    if (!deque.isEmpty()) {
      return deque.getAt(0);
    }
    return ((Producer) this.primary).invoke();
  }

  /**
   * The search key uses index 0 as the lower bound for value, so the cursor lands on the first
   * entry at or after it. The result is true only when that entry's key equals value.
   */
  public final boolean containsKey(KeyValue value) {
    EntryKey key = new EntryKey(value, 0);
    TreeCursor cursor = ((EntryTree) this.primary).find(key);
    if (!((Iterator) cursor.iterator).hasNext()) {
      return false;
    }
    return ((EntryKey) cursor.next()).key.equals(value);
  }

  public final void onActivityResumed(FragmentInfo fragment, boolean fromParent) {
    FragmentInfo parent = ((FragmentHost) this.primary).parent;
    if (parent != null) {
      parent.getHolder().lifecycleCallbacks.onActivityResumed(fragment, true);
    }
    Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() == null) {
        if (fromParent) {
          throw null;
        }
        throw null;
      }
      ErrorUtils.fail();
    }
  }

  @Override
  public final void onComplete(Task task) {
    TaskHolder bHolder = (TaskHolder) this.secondary;
    bHolder.pending.remove((TaskCompletionSource) this.primary);
  }

  /**
   * Forwards to the parent's callbacks with fromParent true, like the other lifecycle methods.
   */
  public final void onActivityPaused(FragmentInfo fragment, boolean fromParent) {
    FragmentHost host = (FragmentHost) this.primary;
    Context context = host.hostCallback.context;
    FragmentInfo parent = host.parent;
    if (parent != null) {
      parent.getHolder().lifecycleCallbacks.onActivityPaused(fragment, true);
    }
    Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() == null) {
        if (fromParent) {
          throw null;
        }
        throw null;
      }
      ErrorUtils.fail();
    }
  }

  /**
   * Same parent forwarding as the other activity events.
   */
  public final void onActivityStopped(FragmentInfo fragment, boolean fromParent) {
    FragmentInfo parent = ((FragmentHost) this.primary).parent;
    if (parent != null) {
      parent.getHolder().lifecycleCallbacks.onActivityStopped(fragment, true);
    }
    Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() == null) {
        if (fromParent) {
          throw null;
        }
        throw null;
      }
      ErrorUtils.fail();
    }
  }

  /**
   * The parent's holder receives the save event with fromParent true.
   */
  public final void onActivitySaveInstanceState(FragmentInfo fragment, boolean fromParent) {
    FragmentInfo parent = ((FragmentHost) this.primary).parent;
    if (parent != null) {
      parent.getHolder().lifecycleCallbacks.onActivitySaveInstanceState(fragment, true);
    }
    Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() == null) {
        if (fromParent) {
          throw null;
        }
        throw null;
      }
      ErrorUtils.fail();
    }
  }

  /**
   * Destroy events travel up the parent chain the same way.
   */
  public final void onActivityDestroyed(FragmentInfo fragment, boolean fromParent) {
    FragmentInfo parent = ((FragmentHost) this.primary).parent;
    if (parent != null) {
      parent.getHolder().lifecycleCallbacks.onActivityDestroyed(fragment, true);
    }
    Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() == null) {
        if (fromParent) {
          throw null;
        }
        throw null;
      }
      ErrorUtils.fail();
    }
  }

  @Override
  public final void retryOrFail(StatusError status, FailureKind kind, Metadata trailers) {
    // -1 survives when a pushback header is present but not a number, because the parse error is
    // ignored. In the retry branch a negative pushback then means no retry.
    Integer pushback = -1;
    synchronized (((StreamCall) this.secondary).lock) {
      StreamCall stream = (StreamCall) this.secondary;
      stream.state = stream.state.withAttempt((Attempt) this.primary);
      DebugLog debugLog = ((StreamCall) this.secondary).debugLog;
      StatusCode code = status.code;
      debugLog.entries.add(String.valueOf(code));
    }

    int remainder = ((StreamCall) this.secondary).attempts.decrementAndGet();
    int retryFlag = 0;
    // Only when the decrement lands exactly on Integer.MIN_VALUE is a kind-0 RetryTask queued
    // instead of any further handling.
    if (remainder == Integer.MIN_VALUE) {
      ((StreamCall) this.secondary).serializer.execute(new RetryTask(this, (byte) 0));
      return;
    }

    Attempt currentAttempt = (Attempt) this.primary;
    // A committed attempt is never retried. It is detached, and if it is still current the stream
    // closes with the original status.
    if (currentAttempt.committed) {
      StreamCall stream = (StreamCall) this.secondary;
      DetachTask task = stream.detachAttempt(currentAttempt);
      if (task != null) {
        stream.callbackExecutor.execute(task);
      }
      if (((StreamCall) this.secondary).state.current == (Attempt) this.primary) {
        ((StreamCall) this.secondary).closeStream(status, kind, trailers);
        return;
      }
    } else {
      FailureKind miscarried = FailureKind.MISCARRIED;
      // Example: the 1001st miscarried failure ends the call with INTERNAL, wrapping the original
      // status.
      if (kind == miscarried
          && ((StreamCall) this.secondary).transparentRetries.incrementAndGet() > 1000) {
        StreamCall stream = (StreamCall) this.secondary;
        DetachTask detachTask = stream.detachAttempt((Attempt) this.primary);
        if (detachTask != null) {
          stream.callbackExecutor.execute(detachTask);
        }
        if (((StreamCall) this.secondary).state.current == (Attempt) this.primary) {
          StatusError error =
              StatusUtils.statusWithDescription(
                  StatusCode.INTERNAL, "Too many transparent retries. Might be a bug in gRPC", status);
          ((StreamCall) this.secondary).closeStream(error, kind, trailers);
          return;
        }
      } else {
        if (((StreamCall) this.secondary).state.current == null) {
          // By operator precedence, this reads miscarried OR (refused AND the committed flag flips
          // from false to true). A refused failure therefore gets a transparent retry only once
          // per call.
          if (kind == miscarried
              || kind == FailureKind.REFUSED
                  && ((StreamCall) this.secondary).committed.compareAndSet(false, true)) {
            Attempt hedgeOrRetry =
                ((StreamCall) this.secondary)
                    .newAttempt(((Attempt) this.primary).index, true, false);
            if (hedgeOrRetry != null) {
              StreamCall stream = (StreamCall) this.secondary;
              if (stream.enabled) {
                synchronized (stream.lock) {
                  StreamCall locked = (StreamCall) this.secondary;
                  locked.state = locked.state.withHedge((Attempt) this.primary, hedgeOrRetry);
                }
              }
              ((StreamCall) this.secondary)
                  .callbackExecutor.execute(
                      new DeliveryRunnable((byte) 18, this, hedgeOrRetry, false));
              return;
            }
            return;
          }

          FailureKind dropped = FailureKind.DROPPED;
          StreamCall call = (StreamCall) this.secondary;
          if (kind == dropped) {
            if (call.enabled) {
              call.commit();
            }
          } else {
            // From here on the call counts as committed, so a later refused failure can't claim
            // another transparent retry.
            call.committed.set(true);
            StreamCall retryCall = (StreamCall) this.secondary;
            if (retryCall.enabled) {
              // Hedging path: a missing header gives null, and an unparsable one leaves -1.
              String delay = (String) trailers.get(StreamCall.PUSHBACK_KEY);
              if (delay != null) {
                try {
                  pushback = Integer.valueOf(delay);
                } catch (NumberFormatException ignore) {
                }
              } else {
                pushback = null;
              }

              StreamCall streamCall2 = (StreamCall) this.secondary;
              boolean statusRetryable = streamCall2.info.codes.contains(status.code);
              boolean throttleAllows;
              if (streamCall2.throttle != null
                  && (statusRetryable || pushback != null && pushback.intValue() < 0)) {
                throttleAllows = !streamCall2.throttle.isThrottled();
              } else {
                throttleAllows = false;
              }
              // Example: a retryable status with pushback "500", when throttleAllows is false and
              // the status isn't a deadline, has its pushback forced to 0.
              if (statusRetryable
                  && !throttleAllows
                  && !status.isDeadline()
                  && pushback != null
                  && pushback.intValue() > 0) {
                pushback = 0;
              }
              if (statusRetryable && !throttleAllows) {
                retryFlag = 1;
              }
              if (retryFlag != 0) {
                ((StreamCall) this.secondary).applyPushback(pushback);
              }

              synchronized (((StreamCall) this.secondary).lock) {
                StreamCall owner = (StreamCall) this.secondary;
                StreamState streamState = owner.state;
                Attempt currentAtt = (Attempt) this.primary;
                // The failed attempt is taken out of the finished collection; every other field of
                // the state is copied unchanged.
                ArrayList attempts = new ArrayList<>((Collection) streamState.finished);
                attempts.remove(currentAtt);
                Collection unmodifiable = Collections.unmodifiableCollection(attempts);
                owner.state =
                    new StreamState(
                        (ArrayList) streamState.created,
                        (Collection) streamState.hedges,
                        unmodifiable,
                        (Attempt) streamState.current,
                        streamState.retriesB,
                        streamState.retriesA,
                        streamState.retriesC,
                        streamState.retriesD);
                if (retryFlag != 0) {
                  StreamCall helper = (StreamCall) this.secondary;
                  // With retryFlag set, the method returns when the call should stop or other
                  // finished attempts remain. Otherwise control falls through to detach and close.
                  if (helper.shouldStop(helper.state)
                      || !((Collection) ((StreamCall) this.secondary).state.finished).isEmpty()) {
                    return;
                  }
                }
              }
            } else {
              RetryPolicy policy = retryCall.policy;
              long retryDelay = 0L;
              RetryPlan plan;
              if (policy == null) {
                plan = new RetryPlan(false, 0L);
              } else {
                boolean statusRetryable = policy.retryableCodes.contains(status.code);
                String pushbackHeader = (String) trailers.get(StreamCall.PUSHBACK_KEY);
                if (pushbackHeader != null) {
                  try {
                    pushback = Integer.valueOf(pushbackHeader);
                  } catch (NumberFormatException ignore) {
                  }
                } else {
                  pushback = null;
                }

                boolean throttleAllows =
                    retryCall.throttle != null
                            && (statusRetryable || pushback != null && pushback.intValue() < 0)
                        ? !retryCall.throttle.isThrottled()
                        : false;

                boolean shouldRetry;
                // Example: maxAttempts 3 allows a retry after index 1 (3 > 2) but not after index
                // 2 (3 > 3 is false).
                if (retryCall.policy.maxAttempts > ((Attempt) this.primary).index + 1
                    && !throttleAllows) {
                  if (pushback == null) {
                    if (!statusRetryable) {
                      shouldRetry = false;
                    } else {
                      long base = retryCall.backoffNanos;
                      boolean doFullJitter = StreamCall.INITIAL_JITTER;
                      Random random = StreamCall.random;
                      // With INITIAL_JITTER the delay is the backoff times a factor in [0.8, 1.2),
                      // otherwise times a factor in [0, 1). Example: 1e9 ns with the first mode
                      // and random 0.5 gives 1e9 ns.
                      retryDelay =
                          (long)
                              (base
                                  * (doFullJitter
                                      ? random.nextDouble() * 0.4 + 0.8
                                      : random.nextDouble()));
                      double current = retryCall.backoffNanos;
                      RetryPolicy p = retryCall.policy;
                      // The next backoff grows by the multiplier up to maxBackoff. Example:
                      // multiplier 2 and maximum 5 s go 1 s, 2 s, 4 s, 5 s.
                      retryCall.backoffNanos =
                          Math.min((long) (current * p.backoffMultiplier), p.maxBackoff);
                      shouldRetry = true;
                    }
                  } else if (pushback.intValue() < 0) {
                    shouldRetry = false;
                  } else {
                    // A server pushback of 250 ms becomes a 250,000,000 ns delay, and the growing
                    // backoff is reset to initialBackoff.
                    retryDelay = TimeUnit.MILLISECONDS.toNanos(pushback.intValue());
                    retryCall.backoffNanos = retryCall.policy.initialBackoff;
                    shouldRetry = true;
                  }
                } else {
                  shouldRetry = false;
                }
                plan = new RetryPlan(shouldRetry, retryDelay);
              }

              if (plan.shouldRetry) {
                Attempt hedgeOrRetry =
                    ((StreamCall) this.secondary)
                        .newAttempt(((Attempt) this.primary).index + 1, false, false);
                if (hedgeOrRetry != null) {
                  StreamCall helper;
                  HedgeTimer timer;
                  // The timer is created and stored under the call's lock, and its future is
                  // attached after scheduling, outside the lock.
                  synchronized (((StreamCall) this.secondary).lock) {
                    helper = (StreamCall) this.secondary;
                    timer = new HedgeTimer(helper.lock);
                    helper.hedgeTimer = timer;
                  }
                  timer.setFuture(
                      helper.scheduler.schedule(
                          new HolderTask(this, timer, hedgeOrRetry, (byte) 5),
                          plan.delayNanos,
                          TimeUnit.NANOSECONDS));
                  return;
                }
                return;
              }
            }
          }
        }

        // Every path that didn't return above ends here: the attempt is detached, and if it is
        // still current the call closes with the original status.
        StreamCall owner = (StreamCall) this.secondary;
        DetachTask detachTask = owner.detachAttempt((Attempt) this.primary);
        if (detachTask != null) {
          owner.callbackExecutor.execute(detachTask);
        }
        if (((StreamCall) this.secondary).state.current == (Attempt) this.primary) {
          ((StreamCall) this.secondary).closeStream(status, kind, trailers);
        }
      }
    }
  }

  @Override
  public final String toString() {
    switch (this.kind) {
      case 5:
        return "DatabaseInfo(databaseId:"
            + (DatabaseId) this.primary
            + " host:firestore.googleapis.com)";
      case 12:
        {
          // ClassName{entry1, entry2, ...}
          StringBuilder builder = new StringBuilder(100);
          // Example: secondary of class Req with entries "a=1" and "b=2" gives "Req{a=1, b=2}".
          builder.append(this.secondary.getClass().getSimpleName());
          builder.append('{');
          ArrayList entries = (ArrayList) this.primary;
          int size = entries.size();
          for (int i = 0; i < size; i++) {
            builder.append((String) entries.get(i));
            if (i < size - 1) {
              builder.append(", ");
            }
          }
          return builder.append('}').toString();
        }
      default:
        return super.toString();
    }
  }

  /**
   * The parent fragment's holder is told first, with fromParent true.
   */
  public final void onFragmentAttached(FragmentInfo fragment, boolean fromParent) {
    FragmentInfo parent = ((FragmentHost) this.primary).parent;
    if (parent != null) {
      parent.getHolder().lifecycleCallbacks.onFragmentAttached(fragment, true);
    }
    Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() == null) {
        if (fromParent) {
          throw null;
        }
        throw null;
      }
      ErrorUtils.fail();
    }
  }

  /**
   * Creation events go up the parent chain before secondary is examined.
   */
  public final void onFragmentCreated(FragmentInfo fragment, boolean fromParent) {
    FragmentHost host = (FragmentHost) this.primary;
    Context context = host.hostCallback.context;
    FragmentInfo parent = host.parent;
    if (parent != null) {
      parent.getHolder().lifecycleCallbacks.onFragmentCreated(fragment, true);
    }
    Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() == null) {
        if (fromParent) {
          throw null;
        }
        throw null;
      }
      ErrorUtils.fail();
    }
  }

  /**
   * Same upward forwarding for the started event.
   */
  public final void onFragmentStarted(FragmentInfo fragment, boolean fromParent) {
    FragmentInfo parent = ((FragmentHost) this.primary).parent;
    if (parent != null) {
      parent.getHolder().lifecycleCallbacks.onFragmentStarted(fragment, true);
    }
    Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() == null) {
        if (fromParent) {
          throw null;
        }
        throw null;
      }
      ErrorUtils.fail();
    }
  }

  /**
   * Same upward forwarding for the resumed event.
   */
  public final void onFragmentResumed(FragmentInfo fragment, boolean fromParent) {
    FragmentInfo parent = ((FragmentHost) this.primary).parent;
    if (parent != null) {
      parent.getHolder().lifecycleCallbacks.onFragmentResumed(fragment, true);
    }
    Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() == null) {
        if (fromParent) {
          throw null;
        }
        throw null;
      }
      ErrorUtils.fail();
    }
  }

  /**
   * The same bundle object is passed unchanged to the parent's callbacks.
   */
  public final void onFragmentSaveInstanceState(
      FragmentInfo fragment, Bundle bundle, boolean fromParent) {
    FragmentInfo parent = ((FragmentHost) this.primary).parent;
    if (parent != null) {
      parent.getHolder().lifecycleCallbacks.onFragmentSaveInstanceState(fragment, bundle, true);
    }
    Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() == null) {
        if (fromParent) {
          throw null;
        }
        throw null;
      }
      ErrorUtils.fail();
    }
  }

  /**
   * Same upward forwarding for the destroyed event.
   */
  public final void onFragmentDestroyed(FragmentInfo fragment, boolean fromParent) {
    FragmentInfo parent = ((FragmentHost) this.primary).parent;
    if (parent != null) {
      parent.getHolder().lifecycleCallbacks.onFragmentDestroyed(fragment, true);
    }
    Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() == null) {
        if (fromParent) {
          throw null;
        }
        throw null;
      }
      ErrorUtils.fail();
    }
  }

  /**
   * Leaves both slots null; the flag only selects this overload.
   */
  public MultiTypeHolder(byte kind, boolean flag) {
    this.kind = kind;
  }

  /**
   * The first argument goes into primary and the second into secondary.
   */
  public MultiTypeHolder(Object first, Object second, byte kind) {
    this.kind = kind;
    this.primary = first;
    this.secondary = second;
  }

  /**
   * Kind 11 leaves secondary null, the not-loaded state getBackendFactory expects. Other kinds get
   * an empty list and the application context.
   */
  public MultiTypeHolder(Context context, byte kind) {
    this.kind = kind;
    switch (kind) {
      case 11:
        this.secondary = null;
        this.primary = context;
        return;
      default:
        this.primary = new ArrayList<>();
        this.secondary = context.getApplicationContext();
        return;
    }
  }

  /**
   * Kind 12: secondary names the object in toString, and primary collects addHeader entries.
   */
  public MultiTypeHolder(Object t) {
    this.kind = 12;
    this.secondary = t;
    this.primary = new ArrayList<>();
  }

  /**
   * requireNonNull rejects a null holder before anything is stored in secondary.
   */
  public MultiTypeHolder(TaskHolder bHolder, TaskCompletionSource taskCompletionSource) {
    this.kind = 24;
    this.primary = taskCompletionSource;
    Objects.requireNonNull(bHolder);
    this.secondary = bHolder;
  }

  /**
   * Kind 29: the 4-byte reader matches the 4-byte entries read in flush.
   */
  public MultiTypeHolder(ProgramTable table) {
    this.kind = 29;
    this.secondary = table;
    this.primary = new BitReader(new byte[4], 4);
  }

  /**
   * Kind 20 is the inner pool holder: a producer plus a ThreadLocal. Any other kind wraps a new
   * kind-20 holder whose producer creates the deques, and keeps the supplier for obtainFromPool.
   * Each outer holder has its own ThreadLocal, so separate holders never share pooled items.
   */
  public MultiTypeHolder(Producer supplier, byte kind) {
    this.kind = kind;
    switch (kind) {
      case 20:
        this.primary = supplier;
        this.secondary = new ThreadLocal<>();
        return;
      default:
        this.primary = supplier;
        this.secondary = new MultiTypeHolder(new DefaultProducer((byte) 12), (byte) 20);
        return;
    }
  }

  /**
   * Kind 7: a host for the lifecycle methods plus an empty copy-on-write list.
   */
  public MultiTypeHolder(FragmentHost host) {
    this.kind = 7;
    this.primary = host;
    this.secondary = new CopyOnWriteArrayList<>();
  }

  /**
   * Kind 1: ROOT is the first member of the concurrent set in primary, and a ScopeNode wrapping it
   * with the group goes into secondary.
   */
  public MultiTypeHolder(JobGroup group) {
    this.kind = 1;
    Set set = Collections.newSetFromMap(new ConcurrentHashMap<>());
    this.primary = set;
    ConcurrentHashMap map = new ConcurrentHashMap<>();
    RootNode root;
    ScopeNode scope = (ScopeNode) (this.secondary = new ScopeNode(root = MultiTypeHolder.ROOT, group));
    set.add(root);
    map.put("_root_", scope);
  }

  public MultiTypeHolder(PlatformHost host) {
    this.kind = 2;
    this.primary = host;
    int sdk = Build.VERSION.SDK_INT;
    Object policy;
    // SDK 26 or 27 with the flag off gives a FlagProvider, and SDK 28 and above with the flag off
    // gives DisplayPolicy with true. Any SDK below 26, or the flag on, gives DisplayPolicy with
    // false.
    if (sdk >= 26) {
      if (!FlagCache.enabled) {
        policy = sdk != 26 && sdk != 27 ? new DisplayPolicy((byte) 2, true) : new FlagProvider((byte) 3);
        this.secondary = policy;
        return;
      }
    } else {
      boolean enabled = FlagCache.enabled;
    }
    policy = new DisplayPolicy((byte) 2, false);
    this.secondary = policy;
  }

  /**
   * Unlike the three-argument constructor, secondary comes before primary here.
   */
  public MultiTypeHolder(byte kind, Object second, Object first, boolean flag) {
    this.kind = kind;
    this.secondary = second;
    this.primary = first;
  }

  public MultiTypeHolder(View t) {
    this.kind = 0;
    this.primary = t;
    DrawableCallbackSource initializer = new DrawableCallbackSource(this, (byte) 28);
    // The value is created on first access with LazyThreadSafetyMode.NONE, which does no locking,
    // so it should be touched from one thread only. The initializer receives this holder.
    this.secondary = ComposeUtils3.createStrategy(kotlin.LazyThreadSafetyMode.NONE, initializer);
  }

  /**
   * Kind 8: primary starts as the empty batch that the put methods fill and applyUpdate commits.
   */
  public MultiTypeHolder(Preferences store) {
    this.kind = 8;
    this.secondary = store;
    this.primary = new LinkedHashMap<>();
  }

  /**
   * Kind 9: a new MapTable holds the per-key counts used by limitDuplicates.
   */
  public MultiTypeHolder(KeyMapper mapper) {
    this.kind = 9;
    this.primary = mapper;
    MapTable empty = MapTables.EMPTY;
    this.secondary = new MapTable();
  }

  public MultiTypeHolder(android.widget.EditText ti) {
    this.kind = 6;
    this.primary = ti;
    TextWatcherImpl t = new TextWatcherImpl(ti);
    this.secondary = t;
    ti.addTextChangedListener(t);
    // The second check inside the lock means threads that queued on the lock don't each create a
    // factory.
    if (EditableFactory.instance == null) {
      synchronized (EditableFactory.lock) {
        if (EditableFactory.instance == null) {
          EditableFactory ecf = new EditableFactory();
          try {
            // Passing false to Class.forName loads the class without initializing it. Any failure
            // is ignored, and the factory is still published.
            EditableFactory.changeWatcherClass =
                Class.forName(
                    "android.text.DynamicLayout$ChangeWatcher", false, EditableFactory.class.getClassLoader());
          } catch (Throwable ignored) {
          }

          EditableFactory.instance = ecf;
        }
      }
    }

    ti.setEditableFactory(EditableFactory.instance);
  }
}
