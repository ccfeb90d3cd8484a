/*
 * Loads landscape thumbnails through Picasso into targets, either directly or through thumbnail
 * tasks built from a landscape archive. loadThumbnail records each URL in pendingUrls, then
 * requests a centre-cropped, resized image with a placeholder and an optional transform. Remote
 * callbacks are kept in callbacks by URL. createThumbnailFromLandscapeArchive runs at most one
 * ThumbnailTask per URL, tracked in loadingTasks. scheduleRefresh gathers URLs in pendingRequests
 * and posts reloadRunnable on the main handler. clearCache marks the loader disposed and cancels
 * Picasso requests tagged with the recorded URLs. When asked, and when a dispose timer exists, it
 * also invalidates those URLs in Picasso's cache.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import rs.core.MpLoggerKt;

import yo.lib.mp.model.landscape.LandscapeInfo;

public abstract class LandscapeThumbnailLoader {
    /**
     * Static, so all loaders share it. A new loader stops and drops it. clearCache(true)
     * invalidates cached URLs only when it finds the timer set.
     */
    public static RsTimer disposeTimer;
    /**
     * Maps a thumbnail URL to its remote callback; a later remote load of the same URL replaces
     * the entry.
     */
    public final HashMap callbacks;
    /**
     * Set by clearCache; once true, scheduleRefresh ignores every URL.
     */
    public boolean disposed;
    /**
     * URLs waiting for the posted reload runnable; see scheduleRefresh.
     */
    public final HashSet pendingRequests;
    /**
     * Every URL passed to loadThumbnail, each kept once in insertion order; clearCache cancels and
     * invalidates from it.
     */
    public final ArrayList pendingUrls;
    /**
     * Archive thumbnail tasks keyed by thumbnail URL; an existing key stops a second task for that
     * URL from starting.
     */
    public final ConcurrentHashMap loadingTasks;
    public final BooleanSignal resetSignal;
    public final IndexedRunnable reloadRunnable;
    public final Handler mainHandler;
    /**
     * Must be assigned before any load; width and height are converted with NumberUtils.toPixels
     * on each request.
     */
    public ThumbnailSize thumbnailSize;
    /**
     * Set true in the constructor; when true, loads apply customTransformation, or
     * defaultTransformation if that is null.
     */
    public boolean useCustomTransform;
    public ImageTransform customTransformation;
    public int placeholderResId;
    public final ChangeSignal throttle;
    public final DefaultTransformation defaultTransformation;
    public boolean active = true;
    /** The URLs this loader put into the shared cache (the pendingUrls list). */
    public final ArrayList localCache;

    public LandscapeThumbnailLoader(Context context) {
        this.reloadRunnable = new IndexedRunnable(this, 21);
        this.resetSignal = new BooleanSignal(false);
        this.placeholderResId = 2131231180;
        this.pendingUrls = new ArrayList<>();
        // Same list object as pendingUrls, so a change through either name shows in both.
        this.localCache = this.pendingUrls;
        this.loadingTasks = new ConcurrentHashMap<>();
        this.throttle = new ChangeSignal(false);
        this.pendingRequests = new HashSet<>();
        this.callbacks = new HashMap<>();
        AppContext appContext = AppContext.instance;
        // The app context must be initialized before a loader is built; otherwise the error is
        // logged and construction aborts.
        if (appContext == null) {
            ContextLogger.error("RsSystemContext is not initialized. Call RsSystemContext.initialize(Context) in main Activity.onCreate()");
            throw null;
        }
        this.mainHandler = (Handler) appContext.mainHandler;
        this.useCustomTransform = true;
        // Stops any pending dispose timer, empties its tick handlers and clears the static
        // reference.
        RsTimer timer = LandscapeThumbnailLoader.disposeTimer;
        if (timer != null) {
            MpLoggerKt.p("LandscapeThumbnailLoader", "init: removing dispose timer");
            timer.stop();
            timer.onTick.clear();
            LandscapeThumbnailLoader.disposeTimer = null;
        }
        // getDimensionPixelSize turns the dimension resource into whole pixels for the default
        // transformation.
        this.defaultTransformation = new DefaultTransformation(context.getResources().getDimensionPixelSize(2131166404), 1);
    }

    public static Picasso getPicasso() {
        return Picasso.get();
    }

    /** The memory cache all loaders share: Picasso's. */
    public static Picasso sharedCache() {
        return getPicasso();
    }

    /** While inactive (its screen's view is gone) the loader is kept for a while, then disposed. */
    public final void setActive(boolean active) {
        this.active = active;
    }

    public final void createThumbnailFromLandscapeArchive(int index, LandscapeViewItem item) {
        MpLoggerKt.p("LandscapeThumbnailLoader", "createThumbnailFromLandscapeArchive: " + item.landscapeId);
        AudioNameResolver.reset();
        LandscapeInfo landscapeInfo = item.landscapeInfo;
        if (landscapeInfo == null) {
            return;
        }
        String thumbnailUrl = item.thumbnailUrl;
        if (thumbnailUrl == null || this.loadingTasks.containsKey(thumbnailUrl)) {
            return;
        }
        String archiveUrl = item.thumbnailUrl;
        if (archiveUrl == null) {
            return;
        }
        Uri parsed = landscapeInfo.getLocalPath() != null ? Uri.parse("file://" + landscapeInfo.getLocalPath()) : Uri.parse(landscapeInfo.getId());
        ThumbnailSize thumbnailSize2 = this.thumbnailSize;
        if (thumbnailSize2 == null) {
            Preconditions.fail("thumbnailSize");
            throw null;
        }
        int width = NumberUtils.toPixels(thumbnailSize2.width);
        ThumbnailSize thumbnailSize3 = this.thumbnailSize;
        if (thumbnailSize3 == null) {
            Preconditions.fail("thumbnailSize");
            throw null;
        }
        int height = NumberUtils.toPixels(thumbnailSize3.height);
        String localPath = StringUtils.replace(archiveUrl, "file://", "");
        ThumbnailTask task = new ThumbnailTask(parsed, width, height, landscapeInfo, localPath);
        task.onFinishSignal.add(new ResetAction(new FinishCallback(this, thumbnailUrl, task, index, item), 21));
        // Registered before start, so a repeated call for this URL returns early even while the
        // task runs.
        this.loadingTasks.put(thumbnailUrl, task);
        task.start();
    }

    /**
     * Always marks the loader disposed, clears both signals and cancels Picasso requests tagged
     * with each recorded URL. Stopping the dispose timer and invalidating URLs happen only when
     * cancelPendingTasks is true and a timer is set. pendingUrls itself is never emptied here.
     */
    public final void clearCache(boolean cancelPendingTasks) {
        AudioNameResolver.reset();
        this.disposed = true;
        this.resetSignal.clear();
        this.throttle.clear();
        ArrayList urls = this.pendingUrls;
        int size = urls.size();
        for (int i = 0; i < size; i++) {
            String str = (String) urls.get(i);
            LandscapeThumbnailLoader.getPicasso().cancelTag(str);
        }
        if (cancelPendingTasks) {
            Picasso picasso = LandscapeThumbnailLoader.getPicasso();
            JavaForInterop.logItemCount(urls.size(), "clearCache: items ", "LandscapeThumbnailLoader");
            RsTimer timer = LandscapeThumbnailLoader.disposeTimer;
            if (timer != null) {
                timer.stop();
                LandscapeThumbnailLoader.disposeTimer = null;
                if (!urls.isEmpty()) {
                    int size2 = urls.size();
                    for (int j = 0; j < size2; j++) {
                        picasso.invalidate(Uri.parse((String) urls.get(j)));
                    }
                }
                MpLoggerKt.p("LandscapeThumbnailLoader", "clearCache: finished");
            }
        }
    }

    /**
     * Records the URL, then takes one of three paths. Local landscapes with info load
     * item.thumbnailUrl as is, untagged, with a LocalThumbnailCallback. When remote loading is
     * enabled, remote ids return without a request. All others get a RemoteThumbnailCallback and a
     * tagged request.
     */
    public final void loadThumbnail(int index, LandscapeViewItem item, ThumbnailTarget target) {
        String landscapeId = item.landscapeId;
        AudioNameResolver.reset();
        String thumbnailUrl = item.thumbnailUrl;
        if (thumbnailUrl == null) {
            return;
        }
        // ArrayList.contains keeps each URL listed once; the lookup is linear in the list size.
        if (!this.pendingUrls.contains(thumbnailUrl)) {
            this.pendingUrls.add(thumbnailUrl);
        }
        LandscapeInfo landscapeInfo = item.landscapeInfo;
        Transformation defaultTransform = this.defaultTransformation;
        if (landscapeInfo != null && LandscapeInfo.Companion.isLocal(landscapeId)) {
            target.setPlaceholder(this.placeholderResId);
            LocalThumbnailCallback localCallback = new LocalThumbnailCallback();
            localCallback.loader = this;
            localCallback.index = index;
            localCallback.item = item;
            RequestCreator requestCreator = LandscapeThumbnailLoader.getPicasso().load(item.thumbnailUrl).centerCrop();
            ThumbnailSize thumbnailSize2 = this.thumbnailSize;
            if (thumbnailSize2 == null) {
                Preconditions.fail("thumbnailSize");
                throw null;
            }
            int width = NumberUtils.toPixels(thumbnailSize2.width);
            ThumbnailSize thumbnailSize3 = this.thumbnailSize;
            if (thumbnailSize3 == null) {
                Preconditions.fail("thumbnailSize");
                throw null;
            }
            requestCreator = requestCreator.resize(width, NumberUtils.toPixels(thumbnailSize3.height));
            // With no custom transformation set, the default one built in the constructor is used.
            if (this.useCustomTransform) {
                ImageTransform customTransform = this.customTransformation;
                requestCreator = requestCreator.transform(customTransform != null ? customTransform : defaultTransform);
            }
            RequestCreator withPlaceholder = requestCreator.placeholder(this.placeholderResId);
            target.load(withPlaceholder, localCallback);
            return;
        }
        // The URL is already in pendingUrls at this point, so clearCache still covers it.
        if (NetworkConfig.remoteEnabled && LandscapeInfo.Companion.isRemote(landscapeId)) {
            return;
        }
        RemoteThumbnailCallback remoteCallback = new RemoteThumbnailCallback(this, thumbnailUrl);
        this.callbacks.put(thumbnailUrl, remoteCallback);
        Picasso picasso = LandscapeThumbnailLoader.getPicasso();
        target.prepare();
        RequestCreator requestCreator = picasso.load(StringUtils.replace(thumbnailUrl, "assets://", "file:///android_asset/")).tag(thumbnailUrl).centerCrop();
        ThumbnailSize thumbnailSize2 = this.thumbnailSize;
        if (thumbnailSize2 == null) {
            Preconditions.fail("thumbnailSize");
            throw null;
        }
        int width = NumberUtils.toPixels(thumbnailSize2.width);
        ThumbnailSize thumbnailSize3 = this.thumbnailSize;
        if (thumbnailSize3 == null) {
            Preconditions.fail("thumbnailSize");
            throw null;
        }
        requestCreator = requestCreator.resize(width, NumberUtils.toPixels(thumbnailSize3.height));
        if (this.useCustomTransform) {
            ImageTransform customTransform = this.customTransformation;
            requestCreator = requestCreator.transform(customTransform != null ? customTransform : defaultTransform);
        }
        RequestCreator withPlaceholder = requestCreator.placeholder(this.placeholderResId);
        target.load(withPlaceholder, remoteCallback);
    }

    /**
     * Each URL is recorded once and ignored after disposal. The reload runnable is posted only
     * when the set grows to its first entry; later ones are handled by that same post.
     */
    public final void scheduleRefresh(String url) {
        if (this.disposed) {
            return;
        }
        HashSet requests = this.pendingRequests;
        if (requests.contains(url)) {
            return;
        }
        requests.add(url);
        if (1 == requests.size()) {
            this.mainHandler.post(this.reloadRunnable);
        }
    }
}
