/*
 * Keeps two untyped slots, primary and secondary, whose meaning depends on the role number fixed
 * at construction, and serves many small interfaces by casting those slots to whatever types that
 * role stores. The image-loading roles rebuild request parameters, pick bitmap configs and network
 * policy, store bitmaps in a size-bounded LRU with an overflow store, and hand out ids from a
 * counter. Other roles track minimum and maximum samples, vector deltas and an int table of
 * positions, delegate to Kotlin functions, or cache radar authentication data and fetch it again
 * once it expires. The arena role maps scenario names to actor scripts in playScenario. A caller
 * must stick to the methods that match the role it built, since any other method fails on its
 * cast; onFinish, run and toString choose their behaviour by switching on role.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Build;
import android.os.Handler;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import coil.request.NullRequestDataException;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import rs.core.MpLogger;
import rs.core.MpLoggerKt;
import rs.core.RsError;

import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.radar.AuthenticationData;

import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class MultiRoleHolder implements Transformation,
        TaskBuilder, Preference.OnPreferenceClickListener, ValueResolver,
        IdProvider, MemoryCache, FinishListener,
        ArgBinder, TitledRunnable {

    /**
     * Set once by each constructor. onFinish, run and toString read it to choose a branch, and the
     * int-only constructor reads it to decide what goes into the two slots.
     */
    public final int role;
    /**
     * Its runtime type depends on the role: a map, random source, context, cache guard, preference
     * group, arena, Extremum, Vector2, int array or Kotlin function, among others. Every method
     * casts it again at each use, so a slot of the wrong type fails with ClassCastException at the
     * first read.
     */
    public Object primary;
    /**
     * Second slot, cast per role in the same way as primary. Several methods, such as
     * clearPositions, authenticate and the test_play scenario, replace it or set it to null at
     * runtime, so it is not fixed after construction.
     */
    public Object secondary;

    /**
     * Fills both slots from role alone. Roles 8, 23 and 27 get two new collections. Any other role
     * gets a seeded random source and an empty list, which is the pair nextUniqueRandom casts to.
     */
    public MultiRoleHolder(int role) {
        this.role = role;
        switch (role) {
            case 8: {
                // Insertion-ordered maps, so iterating either one follows the order in which keys
                // were first added.
                primary = new LinkedHashMap<>();
                secondary = new LinkedHashMap<>();
                return;
            }
            case 23: {
                // Unordered hash maps. This is the shape addListener casts to: primary maps a key
                // name to its listener list, and secondary maps the name to the key object.
                primary = new HashMap<>();
                secondary = new HashMap<>();
                return;
            }
            case 27: {
                // Role 27 pairs a SparseArrayMap with a BitmapLruCache. The constructor arguments
                // are passed through as given.
                primary = new SparseArrayMap(24);
                secondary = new BitmapLruCache(16);
                return;
            }
            default:
                // The seed adds the identity hash to the current time. Two holders created in the
                // same millisecond therefore usually start from different seeds.
                primary = RandomFactory.create(System.currentTimeMillis() + hashCode() /* identity hash */);
                // Starts empty. nextUniqueRandom appends each pick to this list and trims it.
                secondary = new ArrayList<>();
        }
    }

    /**
     * Sets only primary and leaves secondary null. Use it only for roles whose methods never read
     * secondary.
     */
    public MultiRoleHolder(Object primary, int role) {
        this.role = role;
        this.primary = primary;
    }

    public MultiRoleHolder(int role, Object primary, Object secondary) {
        this.role = role;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Leaves both slots null, and the boolean is never read. ensureCapacity and recordExtremum
     * create their slot contents on first use, so roles built this way can start from this empty
     * state.
     */
    public MultiRoleHolder(int role, boolean ignored) {
        this.role = role;
    }

    /**
     * Role 9. The first pair of arguments becomes the start vector and the second pair becomes the
     * end vector, whatever the parameter names say. getDeltaX and getDeltaY subtract start from
     * end.
     */
    public MultiRoleHolder(float centerX, float centerY, float deltaX, float deltaY) {
        role = 9;

        // A NaN coordinate is replaced by 0 before storing, so a NaN argument cannot spread into
        // getDeltaX, getDeltaY or getDistance.
        if (Float.isNaN(centerX)) centerX = 0.0f;
        if (Float.isNaN(centerY)) centerY = 0.0f;
        if (Float.isNaN(deltaX)) deltaX = 0.0f;
        if (Float.isNaN(deltaY)) deltaY = 0.0f;

        primary = new Vector2(centerX, centerY);
        secondary = new Vector2(deltaX, deltaY);
    }

    /**
     * Role 25. Stores the context in primary. A LazyInitializer that refers back to this holder,
     * with code 27, is wrapped in a CallbackWrapper and stored in secondary.
     */
    public MultiRoleHolder(Context context) {
        role = 25;

        primary = context;
        LazyInitializer initializer = new LazyInitializer(this, 27);
        secondary = new CallbackWrapper(initializer);
    }

    /**
     * Role 7. The cache guard goes into primary and is locked and refreshed by applyConfigOptions.
     * The decoder chosen below goes into secondary, and createBitmapRequest and applyConfigOptions
     * read it as AllowSettings. The options argument is not stored.
     */
    public MultiRoleHolder(LoaderOptions options, CacheGuard cacheGuard) {
        role = 7;

        primary = cacheGuard;

        int sdk = Build.VERSION.SDK_INT;
        // Decoder choice by API level. At 26 or 27 with logging off it is SyncDecoder(11). At 28
        // or later with logging off it is AsyncDecoder(true). Below 26, or whenever
        // Logging.enabled is set, it falls through to AsyncDecoder(false).
        if (sdk >= 26 && !Logging.enabled) {
            secondary = sdk != 26 && sdk != 27 ? new AsyncDecoder(true) : new SyncDecoder(11);
            return;
        }

        secondary = new AsyncDecoder(false);
    }

    /**
     * Role 3. Only secondary is set here; primary stays null until a Matrix3 is stored in it.
     * toString skips its values loop while primary is null.
     */
    public MultiRoleHolder(MatrixOwner owner) {
        role = 3;

        secondary = owner;
    }

    /**
     * Role 6. Bitmaps larger than the LRU's max size go to the ErrorHandler in primary instead of
     * the LRU. The LRU is given this holder at creation.
     */
    public MultiRoleHolder(int maxSize, ErrorHandler weakCache) {
        role = 6;

        primary = weakCache;
        secondary = new BitmapLru(maxSize, this);
    }

    /**
     * Role 20. The counter supplies new ids, and the LongSparseArray2 in primary remembers the id
     * already given to each item, as used by getOrCreateId.
     */
    public MultiRoleHolder(Counter counter) {
        role = 20;

        secondary = counter;
        primary = new LongSparseArray2(null);
    }

    /**
     * Role 2. The preference group is expanded and the pending update task is rescheduled when
     * onPreferenceClick fires.
     */
    public MultiRoleHolder(Pending pending, PreferenceGroup group) {
        role = 2;

        secondary = pending;
        primary = group;
    }

    /**
     * Builds a FailureResult from the params and the throwable, with null as its first argument.
     * The result is built the same way whether or not the throwable is a NullRequestDataException.
     */
    public static FailureResult buildErrorResult(ImageRequestParams param2, Throwable throwable) {
        if (throwable instanceof NullRequestDataException) {
            RequestContext context = param2.requestContext;
            RequestContext shared = RequestUtils.shared;
        } else {
            RequestContext context = param2.requestContext;
            RequestContext shared = RequestUtils.shared;
        }

        return new FailureResult(null, param2, throwable);
    }

    /**
     * Turns request params and a resolved size into a RequestParamsSize. It settles the bitmap
     * config, scale mode and RGB_565 permission, and passes the cache modes, headers, tags and
     * parameters through unchanged. createOptions wraps the result for the image engine.
     */
    public RequestParamsSize createBitmapRequest(ImageRequestParams param, SizeParam param2) {
        List<?> transformations = param.transformations;
        Bitmap.Config cfg = param.bitmapConfig;

        // The config falls back to ARGB_8888 in two cases. First, when transformations exist and
        // the config is not in ConfigHolder.configs; for example, one transformation with a config
        // absent from that list. Second, when Colors.isHardware flags the config and either the
        // request disallows hardware or the AllowSettings in secondary rejects this size.
        // Otherwise the requested config is kept.
        if (!transformations.isEmpty() && !ArrayUtil.contains(ConfigHolder.configs, cfg)
                || Colors.isHardware(cfg) && (Colors.isHardware(cfg) && !param.hardwareAllowed
                || !((AllowSettings) this.secondary).allowsHardware(param2))) {
            cfg = Bitmap.Config.ARGB_8888;
        }

        SizeDimension width = param2.width;
        UndefinedDimension undefined = UndefinedDimension.UNDEFINED;
        // The request's own scale mode is used only when both width and height are defined. If
        // either dimension is UNDEFINED, FIT is used.
        ScaleMode scaleMode = !width.equals(undefined) && !param2.height.equals(undefined) ? param.scale : ScaleMode.FIT;

        // RGB_565 is permitted only when the request allows it, no transformations are set, and
        // the chosen config is not ALPHA_8.
        boolean rgb565 = param.rgb565Allowed && param.transformations.isEmpty() && cfg != Bitmap.Config.ALPHA_8;
        // By position: no color space, the caller's size, inexact size taken from RequestUtils,
        // premultiplied always true, no cache key. The three cache modes are copied from param in
        // memory, disk, network order.
        return new RequestParamsSize(param.context, cfg, null, param2, scaleMode, RequestUtils.allowInexactSize(param),
                rgb565, true, null, param.headers, param.tags, param.parameters, param.memoryMode, param.diskMode,
                param.networkMode);
    }

    /** Role 7 for the image engine (ImageRequestRunner): createBitmapRequest, as its options. */
    public RequestOptions createOptions(ImageRequestParams request, SizeParam size) {
        return toOptions(createBitmapRequest(request, size));
    }

    /** Role 7 for the image engine: applyConfigOptions on its options; the same instance when nothing changes. */
    public RequestOptions updateOptions(RequestOptions options) {
        // The tags and parameters are put into new containers, so the RequestParamsSize built
        // below does not hold the same container objects as options.
        TagMap tags = new TagMap();
        tags.putAll(options.tags.entries);
        RequestParameters parameters = new RequestParameters();
        parameters.putAll(options.parameters.entries);
        // firstFlag, secondFlag and thirdFlag fill the inexactSize, rgb565 and premultiplied
        // positions. This matches the order in which toOptions writes those fields back, so a
        // round trip keeps them in place.
        RequestParamsSize param = new RequestParamsSize(options.context, options.config, options.colorSpace,
                (SizeParam) options.size, options.scale, options.firstFlag, options.secondFlag, options.thirdFlag,
                options.key, options.headers, tags, parameters, (CacheMode) options.memoryCachePolicy,
                (CacheMode) options.diskCachePolicy, (CacheMode) options.networkCachePolicy);
        RequestParamsSize updated = applyConfigOptions(param);
        // applyConfigOptions returns its argument itself when nothing needs changing. The identity
        // check then returns the caller's own options without building a new object.
        return updated == param ? options : toOptions(updated);
    }

    /**
     * Copies every field back in constructor order, and wraps the tag map and parameters in a new
     * TagSet and ParameterSet.
     */
    private static RequestOptions toOptions(RequestParamsSize p) {
        return new RequestOptions(p.context, p.config, p.colorSpace, p.size, p.scale, p.inexactSize, p.rgb565,
                p.premultiplied, p.cacheKey, p.headers, new TagSet(p.tags), new ParameterSet(p.parameters),
                p.memoryMode, p.diskMode, p.networkMode);
    }

    /**
     * Adjusts params just before a load. A config flagged as hardware becomes ARGB_8888 if the
     * AllowSettings in secondary cannot allocate one now. An enabled network mode becomes DISABLED
     * when the cache guard reports invalid. A new object is built only when one of these changes
     * applies.
     */
    public RequestParamsSize applyConfigOptions(RequestParamsSize param) {
        Bitmap.Config config = param.config;
        CacheMode policy = param.networkMode;
        boolean hardware = Colors.isHardware(config);

        boolean rebuild = true;
        boolean configChanged;

        // configChanged records only the hardware fallback; the network check below decides
        // separately whether to rebuild.
        if (hardware && !((AllowSettings) this.secondary).canAllocateHardware()) {
            config = Bitmap.Config.ARGB_8888;
            configChanged = true;
        } else {
            configChanged = false;
        }

        if (param.networkMode.enabled) {
            CacheGuard cacheGuard = (CacheGuard) this.primary;
            boolean valid;

            // refresh and the read of valid happen under the guard's own lock, so another thread
            // holding that lock cannot change valid between the two steps.
            synchronized (cacheGuard) {
                cacheGuard.refresh();
                valid = cacheGuard.valid;
            }

            // An invalid guard turns the network mode off and leaves rebuild true. For example, a
            // non-hardware config with an invalid guard yields new params with the same config and
            // network DISABLED.
            if (!valid) {
                policy = CacheMode.DISABLED;
            } else {
                // With a valid guard, or with network already off, a rebuild happens only if the
                // config changed. If neither the config nor the policy changed, the original
                // object is returned.
                rebuild = configChanged;
            }
        } else {
            rebuild = configChanged;
        }

        if (rebuild) {
            Context context = param.context;
            ColorSpace colorSpace = param.colorSpace;
            SizeParam sizeParam = param.size;
            ScaleMode scaleMode = param.scale;
            boolean inexactSize = param.inexactSize;
            boolean rgb565 = param.rgb565;
            boolean premultiplied = param.premultiplied;
            String cacheKey = param.cacheKey;
            Headers headers = param.headers;
            TagMap tagMap = param.tags;
            RequestParameters parameters = param.parameters;
            CacheMode memoryMode = param.memoryMode;
            CacheMode diskMode = param.diskMode;

            // Every field except config and the network mode is copied unchanged from param.
            return new RequestParamsSize(context, config, colorSpace, sizeParam, scaleMode, inexactSize, rgb565,
                    premultiplied, cacheKey, headers, tagMap, parameters, memoryMode, diskMode, policy);
        } else {
            return param;
        }
    }

    @Override
    public Object transform(Object input) {
        // Delegates to the Kotlin Function1 stored in secondary and returns its result as is.
        return ((kotlin.jvm.functions.Function1) secondary).invoke(input);
    }

    @Override
    public Object apply(ScopeHolder scope, Object image) {
        // Delegates to the Kotlin Function2 stored in primary, passing the scope and the image in
        // that order.
        return ((kotlin.jvm.functions.Function2) primary).invoke(scope, image);
    }

    @Override
    public ImageLoadTask build() {
        // Builds a renderer load task for a URL source. The path is the source's parent path
        // joined to its name with "/", and the renderer, load level and owner come from the
        // LoadTask in primary.
        LoadTask loadTask = (LoadTask) primary;
        Renderer renderer = loadTask.renderer;
        UrlSource urlSource = (UrlProvider) secondary;

        String urlPath = StringUtils.join(urlSource.getParent().path, "/", urlSource.name);

        int loadLevel = loadTask.loadLevel;

        BaseLoadTask task = new RendererLoadTask(renderer, urlPath, loadLevel);
        // The owner is copied onto the new task after construction, since the constructor does not
        // take it.
        task.owner = loadTask.owner;
        return task;
    }

    /**
     * Sets the group's initial child count to Integer.MAX_VALUE so that no children stay
     * collapsed, then reruns the pending update task. Removing callbacks before posting keeps one
     * queued run of the task even after repeated clicks. Returning true tells the preference
     * framework the click was handled.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        ((PreferenceGroup) primary).setInitialExpandedChildrenCount(Integer.MAX_VALUE);
        Pending pending = (Pending) secondary;
        Handler handler = pending.handler;
        UpdateTask updateTask = pending.updateTask;
        handler.removeCallbacks(updateTask);
        handler.post(updateTask);
        return true;
    }

    /**
     * Ignores both arguments and returns whatever primary holds.
     */
    @Override
    public Object resolveValue(Context ctx, ContextHolder ldParams) {
        return primary;
    }

    /**
     * Returns a stable id per item. For example, with counter.next at 5, the first call for item
     * 42 returns 5 and leaves next at 6; a later call for 42 finds 5 in the array and does not
     * touch the counter.
     */
    @Override
    public long getOrCreateId(long item) {
        LongSparseArray2 longSparseArray = (LongSparseArray2) primary;
        Long id = (Long) longSparseArray.get(item);

        if (id == null) {
            // Post-increment: the id is the counter's value before this call, and the counter
            // moves on by one.
            id = ((Counter) secondary).next++;
            longSparseArray.insert(item, id);
        }

        return id;
    }

    /**
     * Measures the bitmap by Colors.allocationSize. An entry larger than the LRU's whole capacity
     * goes to the ErrorHandler in primary with its extras and size, because the LRU could never
     * keep it.
     */
    @Override
    public void putBitmap(ImageKey key, Bitmap bitmap, Map map) {
        int size = Colors.allocationSize(bitmap);
        BitmapLruCache lru = (BitmapLru) secondary;

        if (size > lru.maxSize()) {
            // Any older entry under the same key is removed first, so getBitmap cannot return a
            // stale smaller bitmap for a key whose newest bitmap lives in the overflow store.
            lru.remove(key);
            ((ErrorHandler) primary).store(key, bitmap, map, size);
        } else {
            lru.put(key, new BitmapEntry(bitmap, map, size));
        }
    }

    /**
     * Marks every slot of the position table as empty (-1) while keeping its length, and drops the
     * entry list held in secondary.
     */
    public void clearPositions() {
        int[] positions = (int[]) primary;
        if (positions != null) {
            Arrays.fill(positions, -1);
        }

        secondary = null;
    }

    /**
     * Looks only in the LRU; entries that putBitmap sent to the ErrorHandler are not found here. A
     * miss returns null. A hit is wrapped as a new CachedBitmap carrying the bitmap and its
     * extras.
     */
    @Override
    public CachedBitmap getBitmap(ImageKey key) {
        BitmapEntry entry = (BitmapEntry) ((BitmapLru) secondary).get(key);
        return entry != null ? new CachedBitmap(entry.bitmap, entry.extras) : null;
    }

    /**
     * Grows the position table so that index value is valid, filling new slots with -1. The first
     * allocation has max(value, 10) + 1 slots, so value 3 gives 11 slots.
     */
    public void ensureCapacity(int value) {
        int[] positions = (int[]) primary;
        if (positions == null) {
            int[] created = new int[Math.max(value, 10) + 1];
            primary = created;
            Arrays.fill(created, -1);
            return;
        }

        // An existing table doubles until its length exceeds value. For example, length 11 with
        // value 20 becomes 22, and the old 11 entries are copied over.
        if (value >= positions.length) {
            int size = positions.length;

            while (size <= value) {
                size *= 2;
            }

            int[] grown = new int[size];
            primary = grown;
            System.arraycopy(positions, 0, grown, 0, positions.length);
            int[] sizedArr = (int[]) primary;
            // Only the newly added tail gets -1; the copied prefix keeps its entries.
            Arrays.fill(sizedArr, positions.length, sizedArr.length, -1);
        }
    }

    /**
     * Level 40 and above clears the whole LRU. Levels 10 through 19 trim it to half its current
     * size. Other levels leave it as is.
     */
    @Override
    public void onTrimMemory(int level) {
        BitmapLruCache lru = (BitmapLru) secondary;
        if (level >= 40) {
            lru.evictAll();
        } else if (10 <= level && level < 20) {
            lru.trimToSize(lru.size() / 2);
        }
    }

    /**
     * Tracks the lowest sample in primary and the highest in secondary, each with its timestamp.
     * NaN samples are skipped. The first sample creates both records. For example, 5, 3, 8 leaves
     * the low at 3 and the high at 8, each with the time it was seen.
     */
    public void recordExtremum(long timestamp, float valueF) {
        if (!Float.isNaN(valueF)) {
            Extremum low = (Extremum) primary;
            if (low != null) {
                // Strict comparison: a later sample equal to the current low keeps the earlier
                // timestamp. The high check below works the same way.
                if (valueF < low.value) {
                    low.time = timestamp;
                    low.value = valueF;
                }
            } else {
                primary = new Extremum(timestamp, valueF);
            }

            Extremum high = (Extremum) secondary;
            if (high == null) {
                secondary = new Extremum(timestamp, valueF);
                return;
            }

            if (valueF > high.value) {
                high.time = timestamp;
                high.value = valueF;
            }
        }
    }

    @Override
    public String getTitle() {
        // Returns primary cast to String, so primary must hold a String or null for this role.
        return (String) primary;
    }

    /**
     * The arena accessors below all cast primary to VillageArena and return one actor from it.
     * playScenario relies on them.
     */
    public CatCharacter getCatLoader() {
        return ((VillageArena) primary).getCat();
    }

    public DogPet getDogLoader() {
        return ((VillageArena) primary).getDog();
    }

    /**
     * Role 0 copies a finished renderer task's result into the image holder. Role 18 starts an
     * arena load once an image load succeeds. Every other role passes cancellation from the arena
     * task on to the load task.
     */
    @Override
    public void onFinish(AsyncResponseCall taskOrFuture) {
        switch (role) {
            case 0: {
                ((ImageHolder) primary).loadedResult = ((RendererLoadTask) secondary).result;
                return;
            }
            case 18: {
                LoadTask loadTask = (LoadTask) primary;
                TaskQueueHolder queue = (TaskQueueHolder) secondary;
                ImageLoadTask imageLoadTask = (UrlProvider) taskOrFuture.getResult();

                // A failed image load leaves the queue alone here; only a successful one goes on
                // to the arena step.
                if (imageLoadTask.isSuccess()) {
                    Renderer renderer = loadTask.renderer;
                    // A renderer that was disposed during the load ends the queue with an RsError
                    // instead of scheduling more work on its thread.
                    if (renderer.disposed) {
                        queue.errorFinish(new RsError("error", "Error", (String) null));
                    } else {
                        LoaderThread thread = renderer.getThread();
                        // The new holder, with role 17, carries the load task and the finished
                        // image task into the ArenaLoadTask, which runs on the renderer's loader
                        // thread.
                        ArenaLoadTask arenaLoadTask =
                                new ArenaLoadTask(thread, new MultiRoleHolder(17, loadTask, imageLoadTask));
                        queue.add(arenaLoadTask);
                        // The arena task is both queued and recorded as current, so the queue
                        // knows which task is running.
                        queue.currentTask = arenaLoadTask;
                    }
                }
                return;
            }
            default: {
                ImageLoadTask imageLoadTask = (LoadTask) primary;
                // Cancellation is passed on only when the arena task is cancelled and the load
                // task is not yet cancelled, which avoids cancelling it twice.
                if (!imageLoadTask.isCancelled() && ((ArenaLoadTask) secondary).isCancelled()) {
                    imageLoadTask.cancel();
                }
                return;
            }
        }
    }

    @Override
    public void bindArgs(ArgHolder argHolder) {
        // Hands the argument array in secondary to Bind.bind for the given holder.
        Bind.bind(argHolder, (Object[]) secondary);
    }

    /**
     * End minus start on each axis. With start (1, 2) and end (4, 6), getDeltaX gives 3 and
     * getDeltaY gives 4.
     */
    public float getDeltaX() {
        return ((Vector2) secondary).coords[0] - ((Vector2) primary).coords[0];
    }

    public float getDeltaY() {
        return ((Vector2) secondary).coords[1] - ((Vector2) primary).coords[1];
    }

    /**
     * Role 10 finishes a running image task unless the call in primary was cancelled. Role 11
     * copies a cancelled flag from one call to another and then completes it. Every other role
     * reports an unfinished queue to the ResponseHandler.
     */
    @Override
    public void run() {
        switch (role) {
            case 10: {
                ImageLoadTask imageLoadTask = (ImageLoadTask) secondary;
                // Skips finish when the call was cancelled or the task has already stopped
                // running.
                if (!((AsyncResponseCall) primary).cancelled && imageLoadTask.isRunning()) {
                    imageLoadTask.finish();
                }
                return;
            }
            case 11: {
                AsyncResponseCall call = (AsyncResponseCall) secondary;
                // The flag is copied before complete(), so the completion step already sees the
                // cancellation.
                if (((AsyncResponseCall) primary).cancelled) {
                    call.cancelled = true;
                }
                call.complete();
                return;
            }
            default: {
                ImageLoadTask queue = (TaskQueue) primary;
                // Only a queue that is not yet finished is reported, passing true as the second
                // argument.
                if (!queue.isFinished()) {
                    ((ResponseHandler) secondary).onTaskFinished(queue, true);
                }
                return;
            }
        }
    }

    public GrandmaActor getGrandmaLoader() {
        return ((VillageArena) primary).getGrandma();
    }

    public MovingActor getGrandpaLoader() {
        return ((VillageArena) primary).getGrandpa();
    }

    /**
     * Role 3 lists the nine matrix values between brackets and then appends the matrix itself.
     * Role 9 prints the start and end vectors. Role 22 prints the low and high Extremum records on
     * separate lines. Any other role uses Object.toString.
     */
    @Override
    public String toString() {
        switch (role) {
            case 3: {
                Matrix3 value = (Matrix3) primary;
                String text = "[ ";
                if (value != null) {
                    // Rebuilds the string on each of the nine values; the loop is skipped when
                    // primary is null.
                    for (int i = 0; i < 9; i++) {
                        text = new StringBuilder(text).append(((Matrix3) primary).values[i]).append(" ").toString();
                    }
                }
                return Strings.builder(text, "] ").append((Matrix3) primary).toString();
            }
            case 9: {
                Vector2 start = (Vector2) primary;
                Vector2 end = (Vector2) secondary;
                return "start=" + start + ", end=" + end;
            }
            case 22: {
                Extremum low = (Extremum) primary;
                Extremum high = (Extremum) secondary;
                return "min...\n" + low + "\nmax....\n" + high;
            }
            default:
                return super.toString();
        }
    }

    public LandscapeHost getHomeLoader() {
        return ((VillageArena) primary).getLandscape();
    }

    /**
     * Euclidean length of the delta. With deltas 3 and 4 the result is 5.
     */
    public float getDistance() {
        float dx = getDeltaX();
        float dy = getDeltaY();
        return (float) Math.sqrt(dy * dy + dx * dx);
    }

    /**
     * Unlike the other accessors, this one reads the field directly and checks it for null.
     */
    public MermanScript getMermanLoader() {
        MermanScript merman = ((VillageArena) primary).merman;
        if (merman == null) {
            // If throwUninitialized ever returns, throw null raises a NullPointerException, so
            // this method never returns null.
            Checks.throwUninitialized("merman");
            throw null;
        }
        return merman;
    }

    public Joint getPigLoader() {
        return ((VillageArena) primary).getPig();
    }

    public UfoActor getUfoLoader() {
        return ((VillageArena) primary).getUfo();
    }

    /**
     * Registers a listener under the key's name. A listener already present for that name is
     * ignored. A new one is appended, and the name is mapped to this key in secondary, so the
     * latest key wins for that name.
     */
    public void addListener(EventKey key, EventKey listener) {
        String valueName = KeyNames.nameOf(key);
        HashMap collection = (HashMap) primary;
        ArrayList list = (ArrayList) collection.get(valueName);
        // A missing list is created here, but it is stored in the map only once a listener is
        // actually added.
        if (list == null) {
            list = new ArrayList();
        }
        if (!list.contains(listener)) {
            list.add(listener);
            collection.put(valueName, list);
            HashMap keyMap = (HashMap) secondary;
            keyMap.put(valueName, key);
        }
    }

    /**
     * Exposes the web client's Retrofit API object.
     */
    public ForecaApi getApi() {
        return ((ForecaWebClient) primary).api;
    }

    /**
     * Returns true immediately while cached data is still fresh. Otherwise it logs in
     * synchronously with the radar's stored login and password, parses the JSON reply, logs an
     * analytics event and debug status, and on success stores the data both here and in the radar
     * model. It returns false when no data could be parsed. The request itself can throw
     * IOException.
     */
    public boolean authenticate() throws IOException {
        AuthenticationData authenticationData = (AuthenticationData) secondary;
        if (authenticationData != null) {
            // Freshness means elapsed whole seconds are below expiresIn. For example, data stamped
            // 600 seconds ago with expiresIn 3600 is reused without a request.
            if ((System.currentTimeMillis() - authenticationData.timestamp) / 1000L < authenticationData.expiresIn) {
                return true;
            }
        }

        AuthenticationData authData = null;
        // The old data is cleared before the request, so a failed refresh leaves nothing cached
        // and the next call tries again.
        secondary = null;
        ForecaWebClient client = (ForecaWebClient) primary;
        YoModel model = YoModel.INSTANCE;
        String radarLogin = model.getRadar().getServerLogin();
        String radarPassword = model.getRadar().getServerPassword();
        Call<ResponseBody> responseCall = client.api.authenticate(radarLogin, radarPassword);
        if (responseCall != null) {
            // Retrofit's execute() blocks the calling thread until the response arrives, so this
            // method must be called off the main thread.
            Response<ResponseBody> response = responseCall.execute();
            BaseAction.log("ForecaRetrofitWebClient", Strings.concat(response.code(), "authenticate: resp code="));

            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                byte[] bytes = responseBody.bytes();
                // The body bytes are decoded as UTF-8 before JSON parsing.
                Charset forName = Charset.forName("utf-8");

                ParseResult parseJsonResult = JsonUtils.parseJsonResult(new String(bytes, forName));
                if (parseJsonResult != null) {
                    kotlinx.serialization.json.JsonElement json = (kotlinx.serialization.json.JsonElement) parseJsonResult.value;
                    // A null value means parsing failed; the error, if present, is logged and
                    // authData stays null.
                    if (json == null) {
                        Exception error = (Exception) parseJsonResult.error;
                        if (error != null) {
                            ExceptionLogger.log(error);
                        }
                    } else {
                        authData = AuthenticationData.Companion.parseJson(json);
                    }
                }
            }

            // The analytics event is sent whether or not authentication succeeded, as long as an
            // analytics logger is installed.
            Map map = Collections.singletonMap("action", "auth");

            AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
            if (analyticsLogger != null) {
                analyticsLogger.logEvent2("radar_foreca", map);
            }

            BaseAction.logDebug("Radar::ForecaWebClient", "authenticate: success=" + (authData != null));

            if (authData != null) {
                // The timestamp is taken at receipt, so the expiry check above measures from now.
                // The header value is "Bearer " followed by the access token.
                authData.timestamp = System.currentTimeMillis();
                authData.authHeaderValue = StringFormat.concat("Bearer ", authData.accessToken);
                secondary = authData;
                // The radar model gets the same object that secondary now holds.
                model.getRadar().setAuthenticationData(authData);
                return true;
            }
            return false;
        }
        // Reached only when the API returned no call object. Errors.illegalState is called, and
        // false is returned if that call does not throw.
        Errors.illegalState("Required value was null.");
        return false;
    }

    /**
     * Opens a named place on the arena's flower layer and then runs ArenaScriptAction2 code 10 on
     * this holder.
     */
    public void openPlace(String name) {
        new Place(((VillageArena) primary).flowerLayer, name).then(new ArenaScriptAction2(10, this));
    }

    /**
     * Waits for the cat, then runs ArenaScriptAction2 code 3.
     */
    public void openCat() {
        ((VillageArena) primary).getCat().then(new ArenaScriptAction2(3, this));
    }

    /**
     * Waits for the pig, then runs ArenaScriptAction2 code 6.
     */
    public void openPigScene() {
        ((VillageArena) primary).getPig().then(new ArenaScriptAction2(6, this));
    }

    /** Role 12 as a Kotlin property delegate: the value held. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Object thisRef, kotlin.reflect.KProperty<?> property) {
        // The cast to T is unchecked because of erasure; a wrong T shows up as ClassCastException
        // where the caller uses the value.
        return (T) primary;
    }

    /**
     * Forwards to the two-argument form; thisRef is not used.
     */
    public void setValue(Object thisRef, kotlin.reflect.KProperty<?> property, Object value) {
        setValue(property, value);
    }

    /**
     * Does nothing when the new value equals the current one, so the callback does not fire.
     * Otherwise it stores the new value first and then calls the Function2 in secondary with (old,
     * new). A callback that reads getValue therefore already sees the new value.
     */
    public void setValue(kotlin.reflect.KProperty property, Object value) {
        if (Checks.areEqual(primary, value)) {
            return;
        }
        Object prevValue = primary;
        primary = value;
        ((kotlin.jvm.functions.Function2) secondary).invoke(prevValue, value);
    }

    /**
     * Rescales the timestamps of the low and high records by dt through MathUtils.scaleTime; a
     * missing record is skipped.
     */
    public void updateSpan(float dt) {
        Extremum low = (Extremum) primary;
        if (low != null) {
            low.time = MathUtils.scaleTime(low.time, dt);
        }

        Extremum lowAfter = (Extremum) primary;
        Long lowTime = lowAfter != null ? Long.valueOf(lowAfter.time) : null;
        Extremum high = (Extremum) secondary;
        // The high record is scaled only when its time differs from the low's time after scaling.
        // When both slots hold the same Extremum object, its time was already scaled above and
        // matches, so it is not scaled twice.
        if (!Checks.areEqual(lowTime, high != null ? Long.valueOf(high.time) : null)) {
            Extremum highToScale = (Extremum) secondary;
            if (highToScale != null) {
                highToScale.time = MathUtils.scaleTime(highToScale.time, dt);
            }
        }
    }

    /**
     * Draws from nextInt(0, range) and returns a value not among the last two picks. The range
     * must hold a value outside those picks, or the loop never ends.
     */
    public int nextUniqueRandom(int range) {
        ArrayList previousValues = (ArrayList) secondary;

        int randomValue;
        do {
            // Retries until the draw is not in the recent-picks list.
            randomValue = ((XorShiftRandom) primary).nextInt(0, range);
        } while (previousValues.contains(randomValue));

        // For example, after picks 4 then 7 the list is [4, 7]; a new pick 1 makes it [4, 7, 1],
        // and the trim below leaves [7, 1].
        previousValues.add(Integer.valueOf(randomValue));

        // only the last two picks are excluded
        if (previousValues.size() > 2) {
            previousValues.remove(0);
        }

        return randomValue;
    }

    /**
     * Opens a gap of delta empty slots at position. Later entries move right, the gap is filled
     * with -1, and each tracked entry at or after position moves up by delta. For example, [a, b,
     * c, d, -1, ...] with position 1 and delta 2 becomes [a, -1, -1, b, c, d, ...]. It does
     * nothing when the table is null or position is past its end.
     */
    public void shiftRangeForward(int position, int delta) {
        int[] positions = (int[]) primary;
        if (positions != null && position < positions.length) {
            int endPosition = position + delta;
            // Grows the table so the end of the gap is a valid index before anything moves; the
            // table is read again afterwards because ensureCapacity may have replaced it.
            ensureCapacity(endPosition);
            int[] grown = (int[]) primary;
            // Copies length - position - delta elements, the most that fit after the gap, so the
            // last delta slots of the table fall off the end.
            System.arraycopy(grown, position, grown, endPosition, grown.length - position - delta);
            Arrays.fill((int[]) primary, position, endPosition, -1);

            List actorIds = (ArrayList) secondary;
            if (actorIds != null) {
                // Walks the entry list from the end; removeRange needs this order because it
                // removes entries while looping, and this method uses the same form.
                for (int i = actorIds.size() - 1; i >= 0; i--) {
                    PositionEntry entry = (PositionEntry) ((ArrayList) secondary).get(i);
                    int entryPosition = entry.position;
                    if (entryPosition >= position) {
                        entry.position = entryPosition + delta;
                    }
                }
            }
        }
    }

    /**
     * Deletes delta slots starting at position. Later entries move left, and the freed tail is
     * filled with -1. For example, [a, b, c, d, e] with position 1 and delta 2 becomes [a, d, e,
     * -1, -1]. Tracked entries inside the removed range are dropped, and those after it move down
     * by delta.
     */
    public void removeRange(int position, int delta) {
        int[] positions = (int[]) primary;
        if (positions != null && position < positions.length) {
            int endPosition = position + delta;
            ensureCapacity(endPosition);
            int[] grown = (int[]) primary;
            System.arraycopy(grown, endPosition, grown, position, grown.length - position - delta);
            int[] current = (int[]) primary;
            Arrays.fill(current, current.length - delta, current.length, -1);

            List actorIds = (ArrayList) secondary;
            if (actorIds != null) {
                for (int i = actorIds.size() - 1; i >= 0; i--) {
                    PositionEntry entry = (PositionEntry) ((ArrayList) secondary).get(i);
                    int entryPosition = entry.position;
                    if (entryPosition >= position) {
                        // Entries from position up to but not including endPosition are removed;
                        // removing by index is why the loop counts down.
                        if (entryPosition < endPosition) {
                            ((ArrayList) secondary).remove(i);
                        } else {
                            // Entries at or beyond endPosition shift down so they keep pointing at
                            // the same moved element.
                            entry.position = entryPosition - delta;
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the arena scenario with the given name, using holderName where a scenario has
     * variants per actor. It returns false for a null name, an unknown name, or a failed random
     * pick in pigeon or crow. Cases that end with break, including holders a case does not handle,
     * still return true.
     */
    public boolean playScenario(String holderName, String scenarioName) {
        VillageArena arena = (VillageArena) primary;

        if (scenarioName != null) {
            switch (scenarioName) {
                // Most cases follow one of two patterns: wait for an actor with then(...) and run
                // a numbered script action on this holder, or attach a ScriptArenaActor to a
                // carrier actor with HandCarrierActor.attachScript.
                case "gorynych": {
                    arena.getDragon().then(new ArenaScriptAction(1, this));
                    return true;
                }

                case "snowman": {
                    MovingActor grandpa = getGrandpaLoader();
                    ScriptArenaActor snowmanScene = new GrandpaScenario(0);
                    // This scene sets flags to 3, while most attached scenes below use 1.
                    snowmanScene.flags = 3;
                    HandCarrierActor.attachScript(grandpa, snowmanScene);
                    return true;
                }

                case "pig_back_to_school": {
                    getPigLoader().then(new ScriptAction2(19, this));
                    return true;
                }

                case "sparrow": {
                    // Picks at random among three birds, with bullfinch added as a fourth choice
                    // when the season's name is "winter".
                    ArrayList birds = Lists.newArrayList(new String[]{"sparrow", "nuthatch", "tit"});
                    if (Checks.areEqual(getHomeLoader().getContext().environment.season.getName(), "winter")) {
                        birds.add("bullfinch");
                    }
                    openPlace((String) CollectionUtils.randomElement(birds));
                    return true;
                }

                case "badminton": {
                    // All three actors are turned into tasks and started as one batch.
                    // ScriptAction2 code 11 runs once the batch completes.
                    ImageLoadTask[] tasks = {BowlObject.toTask(getGrandpaLoader()), BowlObject.toTask(getGrandmaLoader()),
                            BowlObject.toTask(getDogLoader())};
                    new RequestBatch(tasks).start(new ScriptAction2(11, this));
                    return true;
                }

                case "pig_off_curtain":
                    openPigScene();
                    return true;

                case "dog_under_snow": {
                    getDogLoader().then(new ScriptAction2(1, this));
                    return true;
                }

                case "sunbathe": {
                    MovingActor grandpa = getGrandpaLoader();
                    ScriptArenaActor sunbatheScene = new GrandpaSunbatheScene();
                    sunbatheScene.flags = 1;
                    HandCarrierActor.attachScript(grandpa, sunbatheScene);
                    return true;
                }

                case "horse_run": {
                    // The horse is reset before its action is queued, so the run starts from a
                    // fresh state.
                    arena.getHorse().reset();
                    arena.getHorse().then(new ScriptAction2(7, this));
                    return true;
                }

                case "cow_figure_skate": {
                    arena.getCow().then(new ScriptAction2(12, this));
                    return true;
                }

                case "artist": {
                    // Variant 0 always, plus variant 2 in winter; one of them is chosen at random.
                    ArrayList variants = Lists.newArrayList(new Integer[]{0});
                    if (Checks.areEqual(getHomeLoader().getContext().environment.season.getName(), "winter")) {
                        variants.add(Integer.valueOf(2));
                    }
                    MovingActor grandpa = getGrandpaLoader();
                    int variant = ((Number) CollectionUtils.randomElement(variants)).intValue();
                    ScriptArenaActor artistScene = new AlignScript(variant);
                    artistScene.flags = 1;
                    HandCarrierActor.attachScript(grandpa, artistScene);
                    return true;
                }

                case "bucket":
                    HandCarrierActor.attachScript(getGrandpaLoader(), new GrandpaWellScene());
                    return true;

                case "pair_figure_skate": {
                    arena.getGrandpa().then(new GrandparentsSceneStarter(this, 1, 1));
                    return true;
                }

                case "dragon": {
                    arena.getDragon().setSkin("dragon");
                    arena.getDragon().then(new ArenaScriptAction(3, this));
                    return true;
                }

                case "guitar": {
                    MovingActor grandpa = getGrandpaLoader();
                    ScriptArenaActor guitarScene = new GrandpaBenchScene(1);
                    guitarScene.flags = 1;
                    HandCarrierActor.attachScript(grandpa, guitarScene);
                    return true;
                }

                // Toggles the test runner. If one is already held in secondary, it is disposed and
                // cleared. Otherwise a new ChristmasRunner is stored, given a finished listener
                // (ScriptAction2 code 13), and started.
                case "test_play": {
                    Script script = (ChristmasRunner) secondary;
                    if (script != null) {
                        script.dispose();
                        secondary = null;
                        return true;
                    }
                    VillageLandscape landscape = (VillageLandscape) getHomeLoader();
                    Script runner = new ChristmasRunner(landscape);
                    // Stored before starting, so the finished listener and the next toggle can
                    // find the runner in secondary.
                    secondary = runner;
                    ScriptAction2 onFinished = new ScriptAction2(13, this);
                    EventDispatcher finishedEvent = runner.finished;
                    finishedEvent.addListener(onFinished);
                    runner.start();
                    return true;
                }

                case "snow_angels": {
                    arena.getGrandpa().partner.then(new GrandparentsSceneStarter(this, 1, 2));
                    return true;
                }

                case "test_cat": {
                    getCatLoader().then(new ArenaScriptAction(14, this));
                    return true;
                }

                case "test_cow": {
                    arena.getCow().then(new ArenaScriptAction(17, this));
                    return true;
                }

                case "test_dog": {
                    getDogLoader().then(new ArenaScriptAction(15, this));
                    return true;
                }

                case "test_pig": {
                    getPigLoader().then(new ArenaScriptAction(18, this));
                    return true;
                }

                case "kennel": {
                    getDogLoader().then(new ScriptAction2(3, this));
                    return true;
                }

                case "ufo_alien": {
                    getUfoLoader().then(new ArenaScriptAction(12, this));
                    return true;
                }

                case "merman": {
                    getMermanLoader().then(new ArenaScriptAction(4, this));
                    return true;
                }

                case "tractor": {
                    arena.getTractor().then(new ScriptAction2(14, this));
                    return true;
                }

                case "test_grandma": {
                    getGrandmaLoader().then(new ArenaScriptAction(7, this));
                    return true;
                }

                case "test_grandpa": {
                    getGrandpaLoader().then(new ScriptAction2(25, this));
                    return true;
                }

                case "pigeon": {
                    // The candidate array has one element, so the pick is "pigeon" unless pickOne
                    // returns null.
                    Object pigeonName = RandomPicker.pickOne(Arrays.copyOf(new String[]{"pigeon"}, 1));
                    if (pigeonName != null) {
                        openPlace((String) pigeonName);
                        return true;
                    }
                    Errors.illegalState("Required value was null.");
                    return false;
                }

                case "rocket": {
                    arena.getTractor().then(new ScriptAction2(27, this));
                    return true;
                }

                case "scythe":
                    HandCarrierActor.attachScript(getGrandpaLoader(), new GrandpaMowScene());
                    return true;

                // Grandma and grandpa share one playground scene. Cat opens the cat scene. Any
                // other holder, or none, does nothing, yet the method still returns true after
                // break.
                case "swings":
                    if (holderName != null) {
                        switch (holderName) {
                            case "grandma":
                            case "grandpa":
                                arena.playground.getPerformer().then(new GrandparentsSceneStarter(this, 1, 0));
                                return true;
                            case "cat":
                                openCat();
                                break;
                            default:
                                break;
                        }
                    }
                    break;

                case "firefly": {
                    // The firefly is added under the arena's root node before its script runs.
                    Firefly firefly = new Firefly(arena, FireflyKind.FIREFLY);
                    arena.getRootNode().addChild(firefly);
                    BowlObject.runScript(firefly, new Butterfly());
                    return true;
                }

                case "grandma_cat_play": {
                    ((VillageArena) primary).getGrandma().then(new ArenaScriptAction2(5, this));
                    return true;
                }

                case "pig_bath": {
                    getPigLoader().then(new ScriptAction2(22, this));
                    return true;
                }

                case "tamburin": {
                    MovingActor grandpa = getGrandpaLoader();
                    ScriptArenaActor tamborineScene = new GrandpaShamanActor();
                    tamborineScene.flags = 1;
                    HandCarrierActor.attachScript(grandpa, tamborineScene);
                    return true;
                }

                case "pig_ski": {
                    arena.getTractor().then(new ScriptAction2(24, this));
                    return true;
                }

                case "ufo_cat": {
                    getUfoLoader().then(new ArenaScriptAction(10, this));
                    return true;
                }

                case "ufo_cow": {
                    getUfoLoader().then(new ArenaScriptAction(9, this));
                    return true;
                }

                case "ufo_dog": {
                    getUfoLoader().then(new ArenaScriptAction(11, this));
                    return true;
                }

                case "pig_puddle": {
                    getPigLoader().then(new ScriptAction2(23, this));
                    return true;
                }

                case "watering_can": {
                    getGrandmaLoader().then(new ArenaScriptAction2(9, this));
                    return true;
                }

                case "coffee_cup": {
                    getPigLoader().then(new ScriptAction2(17, this));
                    return true;
                }

                case "patty_cake": {
                    arena.getGrandpa().then(new GrandparentsSceneStarter(this, 1, 4));
                    return true;
                }

                case "cow_herd": {
                    getPigLoader().then(new ScriptAction2(10, this));
                    return true;
                }

                case "dragonfly": {
                    DragonflyLayer layer = ((VillageArena) primary).dragonflyLayer;
                    Dragonfly dragonfly = new Dragonfly(layer);
                    arena.getRootNode().addChild(dragonfly);
                    BowlObject.runScript(dragonfly, new DragonflyLandscape());
                    return true;
                }

                case "grandpa_ufo": {
                    // The alien must exist; an uninitialized alien throws before any task is built
                    // or the batch starts.
                    TaskQueue ufo = BowlObject.toTask(getUfoLoader());
                    TaskQueue grandpa = BowlObject.toTask(getGrandpaLoader());
                    AlienActor alien = ((VillageArena) primary).alien;
                    if (alien == null) {
                        Checks.throwUninitialized("alien");
                        throw null;
                    }
                    ImageLoadTask[] tasks = {ufo, grandpa, BowlObject.toTask(alien)};
                    new RequestBatch(tasks).start(new ArenaScriptAction(23, this));
                    return true;
                }

                case "pullups": {
                    ((VillageArena) primary).playground.getPerformer().then(new ScriptAction2(21, this));
                    return true;
                }

                // Only grandpa and grandma have skate scenes; any other holder returns true
                // without doing anything.
                case "figure_skate":
                    if (Checks.areEqual(holderName, "grandpa")) {
                        MovingActor grandpa = getGrandpaLoader();
                        ScriptArenaActor skateScene = new GrandpaSkiScriptPlaceholder();
                        skateScene.flags = 1;
                        HandCarrierActor.attachScript(grandpa, skateScene);
                        return true;
                    }
                    if (Checks.areEqual(holderName, "grandma")) {
                        GrandmaActor grandma = getGrandmaLoader();
                        ScriptArenaActor skateScene = new IceSkatingScene();
                        skateScene.flags = 1;
                        HandCarrierActor.attachScript(grandma, skateScene);
                        return true;
                    }
                    break;

                case "sled_ride": {
                    BowlObject grandma = arena.getGrandma();
                    RouteKind route = RouteKind.ROAD;
                    grandma.then(new SledRideStarter(3, this, route));
                    return true;
                }

                // Logs "1", resets the cat and grandma, and then batches their tasks together.
                case "1": {
                    MpLoggerKt.p("1");
                    getCatLoader().reset();
                    getGrandmaLoader().reset();
                    ImageLoadTask[] tasks = {BowlObject.toTask(getGrandmaLoader()), BowlObject.toTask(getCatLoader())};
                    new RequestBatch(tasks).start(new ScriptAction2(0, this));
                    return true;
                }

                case "2": {
                    MpLoggerKt.p("2");
                    ImageLoadTask[] tasks = {BowlObject.toTask(getDogLoader())};
                    new RequestBatch(tasks).start(new ScriptAction2(2, this));
                    return true;
                }

                case "axe":
                    HandCarrierActor.attachScript(getGrandpaLoader(), new WoodcutterScript());
                    return true;

                case "bug": {
                    BugLayer layer = ((VillageArena) primary).bugLayer;
                    CloudActor bug = new CloudActor(layer);
                    arena.getRootNode().addChild(bug);
                    BowlObject.runScript(bug, new BugScript());
                    return true;
                }

                case "cat": {
                    // Resetting before the cat is fetched again gives the new action a fresh actor
                    // state.
                    getCatLoader().reset();
                    BowlObject cat = getCatLoader();
                    cat.then(new DogPetAction(cat, 13));
                    return true;
                }

                case "cow": {
                    arena.getCow().then(new ScriptAction2(9, this));
                    return true;
                }

                case "cup":
                    if (Checks.areEqual(holderName, "grandpa")) {
                        MovingActor grandpa = getGrandpaLoader();
                        ScriptArenaActor cupScene = new GrandpaCupScene();
                        cupScene.flags = 3;
                        HandCarrierActor.attachScript(grandpa, cupScene);
                        return true;
                    }
                    if (Checks.areEqual(holderName, "grandma")) {
                        GrandmaActor grandma = getGrandmaLoader();
                        ScriptArenaActor cupScene = new GrandmaCupScene();
                        // The grandma cup scene gets flags 3 only when MpLogger reports getRd as
                        // false; otherwise the flags keep their default.
                        if (!MpLogger.INSTANCE.getRd()) {
                            cupScene.flags = 3;
                        }
                        HandCarrierActor.attachScript(grandma, cupScene);
                        return true;
                    }
                    break;

                case "dog": {
                    getDogLoader().reset();
                    DogPet dog = getDogLoader();
                    dog.then(new DogAction(dog, 3));
                    return true;
                }

                case "loh": {
                    BowlObject loh = ((VillageArena) primary).loh;
                    if (loh == null) {
                        Checks.throwUninitialized("loh");
                        throw null;
                    }
                    loh.then(new ScriptAction2(5, this));
                    return true;
                }

                case "ski":
                    if (Checks.areEqual(holderName, "grandpa")) {
                        MovingActor grandpa = getGrandpaLoader();
                        ScriptArenaActor skiScript = new GrandpaSkiScript();
                        skiScript.flags = 1;
                        HandCarrierActor.attachScript(grandpa, skiScript);
                        return true;
                    }
                    if (Checks.areEqual(holderName, "grandma")) {
                        GrandmaActor grandma = getGrandmaLoader();
                        ScriptArenaActor skiScript = new GrandmaSkiScript();
                        skiScript.flags = 1;
                        HandCarrierActor.attachScript(grandma, skiScript);
                        return true;
                    }
                    break;

                case "butterfly": {
                    if (Checks.areEqual(holderName, "grandpa")) {
                        MovingActor grandpa = ((VillageArena) primary).getGrandpa();
                        ScriptArenaActor butterflyScene = new GrandpaButterflyScene();
                        butterflyScene.flags = 1;
                        HandCarrierActor.attachScript(grandpa, butterflyScene);
                        return true;
                    }
                    if (Checks.areEqual(holderName, "cat")) {
                        ((VillageArena) primary).getCat().then(new ArenaScriptAction(25, this));
                        return true;
                    }
                    // With no matching holder a loose insect is spawned: a moth when the sky
                    // reports night, otherwise a butterfly.
                    FireflyKind kind = ((VillageArena) primary).sky.isNight() ? FireflyKind.MOTH : FireflyKind.BUTTERFLY;
                    Firefly butterfly = new Firefly(arena, kind);
                    arena.getRootNode().addChild(butterfly);
                    BowlObject.runScript(butterfly, new Butterfly());
                    return true;
                }

                case "bike":
                    if (Checks.areEqual(holderName, "grandpa")) {
                        // The shed's occupant, if any, is reset before grandpa's bike scene is
                        // attached.
                        BowlObject occupant = (BowlObject) arena.yard.shed.occupant;
                        if (occupant != null) {
                            occupant.reset();
                        }
                        MovingActor grandpa = ((VillageArena) primary).getGrandpa();
                        ScriptArenaActor bikeScene = new GrandpaBikeScene();
                        bikeScene.flags = 1;
                        HandCarrierActor.attachScript(grandpa, bikeScene);
                        return true;
                    }
                    break;

                case "bone": {
                    getDogLoader().then(new ScriptAction2(4, this));
                    return true;
                }

                case "book": {
                    MovingActor grandpa = getGrandpaLoader();
                    ScriptArenaActor bookScene = new GrandpaBenchScene(3);
                    bookScene.flags = 1;
                    HandCarrierActor.attachScript(grandpa, bookScene);
                    return true;
                }

                case "cart": {
                    getGrandpaLoader().then(new ScriptAction2(8, this));
                    return true;
                }

                case "clew": {
                    ((VillageArena) primary).getGrandma().then(new ArenaScriptAction(26, this));
                    return true;
                }

                case "crow": {
                    // Picks at random between crow and magpie; a null pick calls
                    // Errors.illegalState and returns false if that call does not throw.
                    Object birdName = RandomPicker.pickOne(Arrays.copyOf(new String[]{"crow", "magpie"}, 2));
                    if (birdName != null) {
                        openPlace((String) birdName);
                        return true;
                    }
                    Errors.illegalState("Required value was null.");
                    return false;
                }

                case "duck": {
                    MovingActor grandpa = getGrandpaLoader();
                    ScriptArenaActor duckScene = new GrandpaDuckScene();
                    duckScene.flags = 1;
                    HandCarrierActor.attachScript(grandpa, duckScene);
                    return true;
                }

                case "fish": {
                    MovingActor grandpa = getGrandpaLoader();
                    ScriptArenaActor fishingScene;
                    // Winter gets the winter fishing scene; every other season gets the regular
                    // one.
                    if (Checks.areEqual(getHomeLoader().getContext().environment.season.getName(), "winter")) {
                        fishingScene = new FishingWinterScene();
                    } else {
                        fishingScene = new GrandpaFishing();
                    }
                    fishingScene.flags = 1;
                    HandCarrierActor.attachScript(grandpa, fishingScene);
                    return true;
                }

                case "kite":
                    HandCarrierActor.attachScript(getGrandpaLoader(), new KiteScene());
                    return true;

                case "milk": {
                    GrandmaActor grandma = getGrandmaLoader();
                    grandma.then(new GrandmaMilkTask(grandma, 1));
                    return true;
                }

                case "mona": {
                    getGrandpaLoader().then(new ArenaScriptAction(13, this));
                    return true;
                }

                case "sled": {
                    MovingActor grandpa = getGrandpaLoader();
                    // Grandma or the pig rides along, each with a 50% chance from the shared
                    // random source.
                    BowlObject passenger = GameGlobals.random.nextFloat() < 0.5F ? getGrandmaLoader() : getPigLoader();
                    ScriptArenaActor sledScene = new GrandpaSledScene(passenger);
                    sledScene.flags = 1;
                    HandCarrierActor.attachScript(grandpa, sledScene);
                    return true;
                }

                case "tree": {
                    getGrandpaLoader().then(new ArenaScriptAction(2, this));
                    return true;
                }

                case "yoga": {
                    MovingActor grandpa = getGrandpaLoader();
                    ScriptArenaActor yogaScene = new GrandpaYogaScene();
                    yogaScene.flags = 1;
                    HandCarrierActor.attachScript(grandpa, yogaScene);
                    return true;
                }

                case "cat_roof": {
                    VillageArena village = (VillageArena) primary;
                    BowlObject cat = village.getCat();
                    // The route is built from the arena, while cat_boots builds one from a
                    // randomly chosen route kind of 1 or 2.
                    CatRoofRoute route = new CatRoofRoute(village);
                    ScriptArenaActor roofScript = new CatRoofScript(route);
                    roofScript.flags = 1;
                    cat.attach(roofScript, null);
                    return true;
                }

                case "bench": {
                    MovingActor grandpa = getGrandpaLoader();
                    ScriptArenaActor benchScene = new GrandpaBenchScene(0);
                    benchScene.flags = 1;
                    HandCarrierActor.attachScript(grandpa, benchScene);
                    return true;
                }

                case "horse": {
                    arena.getHorse().then(new ScriptAction2(6, this));
                    return true;
                }

                case "house": {
                    VillageLandscape landscape = (VillageLandscape) getHomeLoader();
                    HouseScene houseScene = new HouseScene(landscape);
                    LandscapeScreen screen = getHomeLoader().getContext().screen;
                    // The landscape's screen must be initialized before the house scene can be
                    // shown; a null screen throws.
                    if (screen == null) {
                        Checks.throwUninitialized("screen");
                        throw null;
                    }
                    screen.show(houseScene, new ShowCallback(houseScene, 17));
                    return true;
                }

                case "moroz": {
                    ((VillageArena) primary).getMoroz().then(new ArenaScriptAction(5, this));
                    return true;
                }

                case "mouse": {
                    BushLayer layer = arena.bushLayer;
                    MouseActor mouse = new MouseActor(layer);
                    arena.getRootNode().addChild(mouse);
                    MouseHole hole = arena.bushLayer.getMouseHole();
                    BowlObject.runScript(mouse, new MouseScript(hole));
                    return true;
                }

                case "photo": {
                    arena.getGrandpa().then(new GrandparentsSceneStarter(this, 1, 3));
                    return true;
                }

                case "santa": {
                    BowlObject santa = ((VillageArena) primary).santa;
                    if (santa == null) {
                        Checks.throwUninitialized("santa");
                        throw null;
                    }
                    santa.then(new ArenaScriptAction(6, this));
                    return true;
                }

                case "sep_3": {
                    getPigLoader().then(new ScriptAction2(20, this));
                    return true;
                }

                case "spade": {
                    MovingActor grandpa = getGrandpaLoader();
                    ScriptArenaActor diggingScene = new DiggingScene();
                    diggingScene.flags = 1;
                    HandCarrierActor.attachScript(grandpa, diggingScene);
                    return true;
                }

                case "stork": {
                    arena.storkArea.getStork().then(new ScriptAction2(28, this));
                    return true;
                }

                case "sugar": {
                    ((VillageArena) primary).getGrandpa().then(new ArenaScriptAction(20, this));
                    return true;
                }

                case "turns":
                    HandCarrierActor.attachScript(arena.getGrandpa(), new GrandpaScenario(2));
                    return true;

                case "witch": {
                    BowlObject witch = arena.witch;
                    if (witch == null) {
                        Checks.throwUninitialized("witch");
                        throw null;
                    }
                    witch.then(new ArenaScriptAction(0, this));
                    return true;
                }

                case "human_skin":
                    if (Checks.areEqual(holderName, "grandpa")) {
                        MovingActor grandpa = arena.getGrandpa();
                        // The skin index advances first and then wraps by the list size. For
                        // example, with the five-entry list and index 4, the index becomes 5,
                        // wraps to 0, and picks "cloth/american".
                        grandpa.skinIndex++;
                        List skins;
                        // The manifest's american flag selects which of the two skin lists is
                        // used.
                        if (grandpa.getLandscape().getContext().landscapeInfo.manifest.american) {
                            skins = Lists.newList(new String[]{"cloth/american", "cloth/naked_flowers", "cloth/naked_gray",
                                    "cloth/naked_strip", "cloth/winter"});
                        } else {
                            skins = Lists.newList(new String[]{"cloth/holiday", "cloth/naked_flowers", "cloth/naked_gray",
                                    "cloth/naked_strip", "cloth/normal", "cloth/winter"});
                        }
                        grandpa.setSkin((String) skins.get(grandpa.skinIndex %= skins.size()));
                        return true;
                    }
                    if (Checks.areEqual(holderName, "grandma")) {
                        GrandmaActor grandma = arena.getGrandma();
                        grandma.skinIndex++;
                        List skins;
                        if (grandma.getLandscape().getContext().landscapeInfo.manifest.american) {
                            skins = Lists.newArrayList(new String[]{"american", "swim", "winter"});
                        } else {
                            skins = Lists.newArrayList(new String[]{"russian", "swim", "winter"});
                        }
                        // Yoga is appended to either three-entry list, so grandma cycles through
                        // four skins.
                        skins.add("yoga");
                        grandma.setSkin((String) skins.get(grandma.skinIndex %= skins.size()));
                        return true;
                    }
                    break;

                case "baba_yaga": {
                    BowlObject yaga = arena.yaga;
                    if (yaga == null) {
                        Checks.throwUninitialized("yaga");
                        throw null;
                    }
                    yaga.then(new ScriptAction2(29, this));
                    return true;
                }

                case "cat_under_snow": {
                    arena.getCat().then(new ArenaScriptAction2(21, this));
                    return true;
                }

                case "grandpa_swim":
                    HandCarrierActor.attachScript(arena.getGrandpa(), new GrandpaSwimmingScene());
                    return true;

                case "grandma":
                    // Resetting before restart discards the current script so the actor begins
                    // again from its default behaviour.
                    arena.getGrandma().reset();
                    arena.getGrandma().restart();
                    return true;

                case "grandpa":
                    arena.getGrandpa().reset();
                    arena.getGrandpa().restart();
                    return true;

                case "football":
                    if (Checks.areEqual(holderName, "grandpa")) {
                        MovingActor grandpa = arena.getGrandpa();
                        ScriptArenaActor footballScene = new GrandpaFootballScene();
                        footballScene.flags = 1;
                        HandCarrierActor.attachScript(grandpa, footballScene);
                        return true;
                    }
                    if (Checks.areEqual(holderName, "pig")) {
                        arena.getPig().then(new ArenaScriptAction(29, this));
                        return true;
                    }
                    break;

                case "bunny_easter": {
                    BunnyLayer layer = arena.bunnyLayer;
                    EasterBunny easterBunny = new EasterBunny(layer);
                    // The bunny is flagged as Easter before its action is queued.
                    easterBunny.isEaster = true;
                    easterBunny.then(new ScriptAction2(15, this));
                    return true;
                }

                case "ufo_flight": {
                    arena.getUfo().then(new ArenaScriptAction(8, this));
                    return true;
                }

                case "balalayka": {
                    MovingActor grandpa = arena.getGrandpa();
                    ScriptArenaActor balalaykaScene = new GrandpaBenchScene(2);
                    balalaykaScene.flags = 1;
                    HandCarrierActor.attachScript(grandpa, balalaykaScene);
                    return true;
                }

                case "autumn_leaves": {
                    GrandmaActor grandma = arena.getGrandma();
                    ScriptArenaActor leavesScene = new GrandmaGardenScript(0);
                    leavesScene.flags = 1;
                    HandCarrierActor.attachScript(grandma, leavesScene);
                    return true;
                }

                case "snowball": {
                    arena.getGrandpa().then(new GrandparentsSceneStarter(this, 1, 5));
                    return true;
                }

                case "mushroom":
                    HandCarrierActor.attachScript(arena.getGrandpa(), new MushroomScene());
                    return true;

                case "mermaid": {
                    MovingActor grandpa = arena.getGrandpa();
                    GrandpaFishing fishingScene = new GrandpaFishing();
                    fishingScene.flags = 1;
                    // Same fishing scene as the summer fish case, but with the golden fish
                    // enabled.
                    fishingScene.setGoldenFishEnabled(true);
                    HandCarrierActor.attachScript(grandpa, fishingScene);
                    return true;
                }

                case "dog_play": {
                    arena.getGrandpa().then(new ArenaScriptAction2(7, this));
                    return true;
                }

                case "stork_baby": {
                    BowlObject stork = arena.storkArea.getNestStork();
                    StorkBabyScript storkBabyScript = new StorkBabyScript(true);
                    stork.attach(storkBabyScript, null);
                    return true;
                }

                case "cat_tail_play": {
                    BowlObject dog = arena.getDog();
                    // Each then(null) result goes into the batch as a task; ArenaScriptAction2
                    // code 15 runs once both are done.
                    ImageLoadTask[] tasks = {dog.then(null), arena.getCat().then(null)};
                    new RequestBatch(tasks).start(new ArenaScriptAction2(15, this));
                    return true;
                }

                case "grandma_sport_run": {
                    GrandmaActor grandma = arena.getGrandma();
                    ScriptArenaActor grandmaSportScene = new GrandmaSportScene();
                    grandmaSportScene.flags = 1;
                    HandCarrierActor.attachScript(grandma, grandmaSportScene);
                    return true;
                }

                case "cat_boots": {
                    arena.getCat().reset();
                    BowlObject cat = arena.getCat();
                    // The route kind is 1 or 2, each with equal chance from the shared random
                    // source.
                    int routeKind = GameGlobals.sharedRandom.nextBoolean() ? 1 : 2;
                    CatRoofRoute route = new CatRoofRoute(routeKind);
                    ScriptArenaActor bootsScript = new CatRoofScript(route);
                    bootsScript.flags = 1;
                    cat.attach(bootsScript, null);
                    return true;
                }

                case "cat_fight": {
                    arena.getCat().then(new ArenaScriptAction(24, this));
                    return true;
                }

                case "pig_sunbathe": {
                    arena.getPig().then(new ScriptAction2(16, this));
                    return true;
                }

                case "workout": {
                    MovingActor grandpa = arena.getGrandpa();
                    ScriptArenaActor workoutScene;
                    // A 50% draw chooses between the workout and the exercise scene, both created
                    // with argument 1.
                    if (GameGlobals.sharedRandom.nextFloat() < 0.5F) {
                        workoutScene = new GrandpaWorkoutScene(1);
                    } else {
                        workoutScene = new GrandpaExerciseScene(1);
                    }
                    workoutScene.flags = 1;
                    HandCarrierActor.attachScript(grandpa, workoutScene);
                    return true;
                }

                case "grandpa_sport_run": {
                    MovingActor grandpa = arena.getGrandpa();
                    ScriptArenaActor grandpaSportHostScene = new GrandpaSportHost();
                    grandpaSportHostScene.flags = 1;
                    HandCarrierActor.attachScript(grandpa, grandpaSportHostScene);
                    return true;
                }

                case "pig_chase": {
                    arena.getPig().then(new ScriptAction2(26, this));
                    return true;
                }

                case "pig_shark": {
                    arena.getPig().then(new ScriptAction2(18, this));
                    return true;
                }

                case "grandma_sunbathe": {
                    GrandmaActor grandma = arena.getGrandma();
                    ScriptArenaActor sunbatheScene = new GrandmaSunbatheScene();
                    sunbatheScene.flags = 1;
                    HandCarrierActor.attachScript(grandma, sunbatheScene);
                    return true;
                }

                case "sausage": {
                    arena.getGrandpa().then(new ArenaScriptAction(28, this));
                    return true;
                }

                case "grandma_bike": {
                    BowlObject grandma = arena.getGrandma();
                    ImageLoadTask[] tasks = {grandma.then(null), arena.getCat().then(null)};
                    new RequestBatch(tasks).start(new ArenaScriptAction2(1, this));
                    return true;
                }

                case "grandma_swim": {
                    GrandmaActor grandma = arena.getGrandma();
                    ScriptArenaActor grandmaSwimScene = new GrandmaSwimmingScene();
                    grandmaSwimScene.flags = 1;
                    HandCarrierActor.attachScript(grandma, grandmaSwimScene);
                    return true;
                }

                case "grandma_yoga": {
                    GrandmaActor grandma = arena.getGrandma();
                    ScriptArenaActor grandmaYogaScene = new GrandmaYogaScene();
                    grandmaYogaScene.flags = 1;
                    HandCarrierActor.attachScript(grandma, grandmaYogaScene);
                    return true;
                }

                case "test_horse": {
                    arena.getHorse().then(new ArenaScriptAction(16, this));
                    return true;
                }

                default:
                    return false;
            }
            // Reached after a case exits with break, so unmatched holders in swings, figure_skate,
            // cup, ski, bike, human_skin and football still count as handled.
            return true;
        }

        // A null scenario name starts nothing.
        return false;
    }
}
