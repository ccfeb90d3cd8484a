/*
 * Each TaskLambda holds a kind code and up to two captured objects, and invoke(Object) casts them
 * per kind. The input's meaning also depends on the kind: a database transaction scope, a
 * task-finish event, a placement scope, an image, a throwable or a plain value. Most database
 * kinds register commit and rollback hooks on the transaction before they run their queries. The
 * task-finish kinds drop the finished task from its owner and pass the result on. Most kinds
 * return Unit; kinds 0 and 1 return an object they build, and kinds 2, 3, 15, 16 and 18 return
 * what the delegated call returns.
 */
package unnamed;

import kotlin.Unit;

import android.app.WallpaperColors;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;

import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetKt;
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetState;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import rs.core.MpLoggerKt;
import rs.core.RsError;

import yo.lib.mp.gl.landscape.arena.ArenaEvent;
import yo.lib.mp.gl.landscape.arena.BowlObject;
import yo.lib.mp.model.ad.NativeSplashAdLoadTask;
import yo.lib.mp.model.ad.NativeSplashAdOwner;
import yo.lib.mp.model.debug.DebugWeatherUtil;
import yo.lib.mp.model.landscape.LandscapeManifestLoadTask;
import yo.lib.mp.model.landscape.LoadShowcaseTask;
import yo.lib.mp.window.edit.NativePickPhotoPage;

// Runs one of several callbacks, selected by kind, over two captured values
public final class TaskLambda implements ActionHandler {
   /**
    * Selects the branch in invoke(Object); any value not listed there takes the default branch.
    */
   public final int kind;
   /**
    * Cast to a different type in each branch, so a kind must be paired with the objects that
    * branch expects, or a ClassCastException follows.
    */
   public final Object first;
   public final Object second;

   /** A task with no argument (kind 16: the forecast window's title is done, TaskSwitch case 14); invoke() runs it. */
   public TaskLambda(Object first, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = null;
      this.noArgument = true;
   }

   /** Made by the two-argument constructor: run with no argument. */
   public boolean noArgument;

   /** Run as a posted task: a no-argument task by its kind, else invoke(null) as before. */
   public final Object invoke() {
      // Objects from the three-argument constructor forward to invoke(null), so their branch gets
      // a null input.
      if (!this.noArgument) {
         return invoke(null);
      }
      // Kind 16 is the only no-argument action; any other kind just returns Unit here.
      if (this.kind == 16) {
         ((ForecastLoadTask) this.first).done();
      }
      return kotlin.Unit.INSTANCE;
   }

   /**
    * Leaves noArgument false, so invoke() delegates to invoke(Object).
    */
   public TaskLambda(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object input) {
      switch(this.kind) {
      case 0: {
         CachingProvider provider = (CachingProvider)this.first;
         Object key = this.second;
         EffectScope scope = (EffectScope)input;
         // Marks the key as active, then returns a ProviderDisposable over the same provider and
         // key as the result in place of Unit.
         provider.activeKeys.add(key);
         input = new ProviderDisposable(1, provider, key);
         break;
      }
      case 1: {
         CacheSource source = (CacheSource)this.first;
         CacheOptions options = (CacheOptions)this.second;
         Map entries = (Map)input;
         // Builds a new provider from the captured source and options and the map passed in, and
         // returns it.
         input = new CachingProvider(source, entries, options);
         break;
      }
      case 2:
         input = LoadShowcaseTask.onEntryTaskFinish((LoadShowcaseTask)this.first, (ShowcaseEntry)this.second, (ImageLoadTask)input);
         break;
      case 3:
         input = LoadShowcaseTask.onDownloadFinish((LoadShowcaseTask)this.first, (JsonDownloadTask)this.second, (AsyncResponseCall)input);
         break;
      case 4: {
         AppDatabase database = (AppDatabase)this.first;
         LocationLoadTask request = (LocationLoadTask)this.second;
         TransactionScope transactionScope = (TransactionScope)input;
         Unit unit = Unit.INSTANCE;
         transactionScope.getClass();
         // Both hooks are registered before any query runs; checkThread comes before each add, so
         // the transaction is only touched from its own thread.
         DispatchingCallable rollbackAction = new DispatchingCallable(request, 29);
         DbTransaction transaction = ((TransactionScopeImpl)transactionScope).transaction;
         transaction.checkThread();
         transaction.postRollbackHooks.add(rollbackAction);
         NoArgAction commitAction = new NoArgAction(21);
         transaction.checkThread();
         transaction.postCommitHooks.add(commitAction);

         try {
            DatabaseQueries locationQueries = ((AppDatabaseImpl)database).locationQueries;
            String locationId = (String)request.locationId;
            locationId.getClass();
            ColumnMapper mapper = new ColumnMapper(14);
            RowAdapter adapter = new RowAdapter(mapper, 28);
            // With no row for the id, the request gets neither info nor error.
            LocationRow row = (LocationRow)new LiveSource(locationQueries, locationId, adapter).executeAsOneOrNull();
            if (row != null) {
               String json = row.json;
               LocationInfo info;
               // On a parse failure, the JSON and the exception go to the error reporter, info
               // becomes null and control jumps to the assignment below.
               parseLocation: {
                  JsonElement element;
                  try {
                     element = JsonUtils.parseJson(json);
                  } catch (Exception e) {
                     ReportSink sink = Reporting.sink;
                     ErrorReporter.putValue("json", json);
                     ReportSink reportSink = Reporting.sink;
                     ErrorReporter.report(e);
                     info = null;
                     break parseLocation;
                  }

                  JsonObject object = JsonUtils.asObject(element);
                  info = new LocationInfo();
                  info.readJson(object);
               }

               request.info = info;
               if (info == null) {
                  // A stored row that does not parse gives a generic parse error; info on the
                  // request stays null.
                  request.error = new RsError("error", "Parse location json error", (String)null);
               } else if (info.getServerInfo().hasCityId()) {
                  String serverCityId = info.getServerInfo().cityId;
                  if (serverCityId == null) {
                     throw new IllegalStateException("Required value was null.");
                  }

                  String cityId = IdUtils.normalizeId(serverCityId);
                  DatabaseQueries cityQueries = ((AppDatabaseImpl)database).locationQueries;
                  ColumnMapper cityMapper = new ColumnMapper(14);
                  RowAdapter cityAdapter = new RowAdapter(cityMapper, 28);
                  LocationRow cityRow = (LocationRow)new LiveSource(cityQueries, cityId, cityAdapter).executeAsOneOrNull();
                  // A missing city row sets an error naming the id and leaves the location without
                  // city info.
                  if (cityRow == null) {
                     String message = "city not found for ".concat(cityId);
                     request.error = new RsError(message);
                  } else {
                     String cityJson = cityRow.json;
                     LocationInfo cityInfo;
                     parseCity: {
                        JsonElement cityElement;
                        try {
                           cityElement = JsonUtils.parseJson(cityJson);
                        } catch (Exception e) {
                           ReportSink sink = Reporting.sink;
                           ErrorReporter.putValue("json", cityJson);
                           ReportSink reportSink = Reporting.sink;
                           ErrorReporter.report(e);
                           cityInfo = null;
                           break parseCity;
                        }

                        JsonObject cityObject = JsonUtils.asObject(cityElement);
                        cityInfo = new LocationInfo();
                        cityInfo.readJson(cityObject);
                     }

                     // City info is attached even when null, and a null value also sets a parse
                     // error.
                     info.setCityInfo(cityInfo);
                     request.cityInfo = cityInfo;
                     if (cityInfo == null) {
                        request.error = new RsError("error", "Parse json error", (String)null);
                     }
                  }
               }
            }

            input = unit;
         } catch (Exception e) {
            MpLoggerKt.severe(ErrorUtils.stackTraceToString(e));
            throw e;
         }
         break;
      }
      case 5: {
         ImageLoadTask task = (LandscapeManifestLoadTask)this.first;
         LandscapeLoader loader = (LandscapeLoader)this.second;
         AsyncResponseCall event = (AsyncResponseCall)input;
         Unit unit = Unit.INSTANCE;
         event.getClass();
         // The task's listeners and the loader's reference are cleared whatever the outcome;
         // onManifestLoaded runs only when the load succeeded.
         task.onFinishSignal.removeAll();
         loader.manifestLoadTask = null;
         if (task.isSuccess()) {
            loader.onManifestLoaded();
         }

         input = unit;
         break;
      }
      case 6: {
         LocationChanges changes = (LocationChanges)this.first;
         AppDatabase database = (AppDatabase)this.second;
         TransactionScope transactionScope = (TransactionScope)input;
         transactionScope.getClass();
         NoArgAction rollbackAction = new NoArgAction(23);
         DbTransaction transaction = ((TransactionScopeImpl)transactionScope).transaction;
         transaction.checkThread();
         transaction.postRollbackHooks.add(rollbackAction);
         NoArgAction commitAction = new NoArgAction(24);
         transaction.checkThread();
         transaction.postCommitHooks.add(commitAction);
         // Deletes run before inserts, so an id that is both removed and updated ends up present
         // with the new JSON.
         for (String removedId : (List<String>)changes.removedIds) {
            BaseQueries queries = ((AppDatabaseImpl)database).locationQueries;
            removedId.getClass();
            ((DatabaseDriver)queries.driver).execute(585292105, "DELETE FROM location WHERE locationId = ?", new StringBinder(removedId, 2));
            queries.notifyQueries(585292105, new QueryKeysEmitter(0));
         }

         List updated = (List)changes.updatedLocations;
         if (updated != null) {
            for (LocationRecord record : (List<LocationRecord>)updated) {
               try {
                  ((AppDatabaseImpl)database).locationQueries.insert(record.id, record.json);
               } catch (Exception e) {
                  ReportSink sink = Reporting.sink;
                  ErrorReporter.report(e);
               }
            }
         }

         String selectedId = (String)changes.selectedId;
         // A null selectedId leaves the saved location selection unchanged.
         if (selectedId != null) {
            ((AppDatabaseImpl)database).selectionQueries.insert("location", selectedId);
         }

         input = Unit.INSTANCE;
         break;
      }
      case 7: {
         TaskQueue queue = (TaskQueue)this.first;
         TaskQueue host = (TaskQueue)this.second;
         ((AsyncResponseCall)input).getClass();
         // Runs on a finish event and appends the captured queue, wrapped as an entry, to the
         // host's task list.
         QueueEntry entry = new QueueEntry(queue);
         host.tasks.add(entry);
         input = Unit.INSTANCE;
         break;
      }
      case 8: {
         DatabaseQueries queries = (DatabaseQueries)this.first;
         String locationId = (String)this.second;
         TransactionScope transactionScope = (TransactionScope)input;
         transactionScope.getClass();
         NoArgAction rollbackAction = new NoArgAction(27);
         DbTransaction transaction = ((TransactionScopeImpl)transactionScope).transaction;
         transaction.checkThread();
         transaction.postRollbackHooks.add(rollbackAction);
         NoArgAction commitAction = new NoArgAction(28);
         transaction.checkThread();
         transaction.postCommitHooks.add(commitAction);
         // Saves the id as the selected "location" in the same kind of transaction, with hooks
         // registered first.
         queries.insert("location", locationId);
         input = Unit.INSTANCE;
         break;
      }
      case 9: {
         ArrayList records = (ArrayList)this.first;
         DatabaseQueries queries = (DatabaseQueries)this.second;
         ((TransactionScope)input).getClass();
         int size = records.size();
         int index = 0;
         // Inserts in list order with no catch, so the first failure stops the loop and
         // propagates.
         while (index < size) {
            Object item = records.get(index);
            index++;
            LocationRecord record = (LocationRecord)item;
            queries.insert(record.id, record.json);
         }

         input = Unit.INSTANCE;
         break;
      }
      case 10: {
         AppDatabase database = (AppDatabase)this.first;
         String landscapeId = (String)this.second;
         ((TransactionScope)input).getClass();
         ((AppDatabaseImpl)database).selectionQueries.insert("landscape", landscapeId);
         input = Unit.INSTANCE;
         break;
      }
      case 11: {
         ActionHandler handler = (ActionHandler)this.first;
         GaitActor actor = (GaitActor)this.second;
         ((GaitActor)input).getClass();
         // The handler gets the captured actor, not the input, which is only null-checked; a null
         // handler makes this a no-op.
         if (handler != null) {
            handler.invoke(actor);
         }

         input = Unit.INSTANCE;
         break;
      }
      case 12: {
         ActionHandler handler = (ActionHandler)this.first;
         BowlObject bowl = (BowlObject)this.second;
         ((BowlObject)input).getClass();
         if (handler != null) {
            // Same pattern as kind 11, for a captured bowl.
            handler.invoke(bowl);
         }

         input = Unit.INSTANCE;
         break;
      }
      case 13: {
         CommandRecorder recorder = (CommandRecorder)this.first;
         Target scope = (Target)this.second;
         // Queues the captured target together with the input; nothing runs until the recorder
         // reads pending.
         recorder.pending.add(new TargetEntry(scope, input));
         input = Unit.INSTANCE;
         break;
      }
      case 14: {
         Set watched = (Set)this.first;
         CommandRecorder recorder = (CommandRecorder)this.second;
         // Inputs outside the watched set are ignored; for a watched input, every target the scope
         // map holds for it is added to invalidated.
         if (watched.contains(input)) {
            ScopeMap scopeMap = recorder.scopeMap;
            ScopeSet invalidated = recorder.invalidated;
            Object scopes = scopeMap.get(input);
            if (scopes != null) {
               if (scopes instanceof ScopeSet) {
                  ScopeSet set = (ScopeSet)scopes;
                  Object[] elements = set.elements;
                  long[] metadata = set.metadata;
                  // Groups 0 through lastGroup are scanned. For example, four metadata words give
                  // lastGroup 2, so groups 0, 1 and 2 are scanned.
                  int lastGroup = metadata.length - 2;
                  if (lastGroup >= 0) {
                     int group = 0;

                     // Walk the control bytes, eight slots per group, and collect the occupied ones
                     while(true) {
                        long slots = metadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                           // count is 8 for every group before lastGroup and 7 at lastGroup, since
                           // the shifted sign bit is 1 only when group equals lastGroup.
                           int count = 8 - (~(group - lastGroup) >>> 31);

                           for(int slot = 0; slot < count; ++slot) {
                              // A low byte below 128 marks a filled slot; its element sits at
                              // index group*8+slot, so slot 3 of group 2 is element 19.
                              if ((0xffL & slots) < 128L) {
                                 invalidated.add((Target)elements[(group << 3) + slot]);
                              }

                              slots >>= 8;
                           }

                           // A group with fewer than 8 slots can only be lastGroup, so the scan
                           // ends there.
                           if (count != 8) {
                              break;
                           }
                        }

                        if (group == lastGroup) {
                           break;
                        }

                        ++group;
                     }
                  }
               } else {
                  // A single target is stored directly rather than in a set.
                  invalidated.add((Target)scopes);
               }
            }
         }

         input = Unit.INSTANCE;
         break;
      }
      case 15:
         input = NativePickPhotoPage.onTaskFinish((TaskQueue)this.first, (NativePickPhotoPage)this.second, (AsyncResponseCall)input);
         break;
      case 16:
         input = NativeSplashAdOwner.onAdLoadFinish((NativeSplashAdOwner)this.first, (NativeSplashAdLoadTask)this.second, (AsyncResponseCall)input);
         break;
      case 17: {
         TaskQueue group = (TaskQueue)this.first;
         ImageLoadTask task = (ImageLoadTask)this.second;
         ((AsyncResponseCall)input).getClass();
         // Adds the captured task to the group once the finish event arrives.
         group.add(task);
         input = Unit.INSTANCE;
         break;
      }
      case 18:
         // Passes the captured state and handler with the throwable input to this library call and
         // returns its result.
         input = OneTapBottomSheetKt.a((OneTapBottomSheetState)this.first, (ActionHandler)this.second, (Throwable)input);
         break;
      case 19: {
         PaddingLayoutModifier modifier = (PaddingLayoutModifier)this.first;
         PlacedItem placeable = (PlacedItem)this.second;
         PlacementContext scope = (PlacementContext)input;
         // The fillMaxSize flag chooses placeRelative over place; both offsets are rounded to
         // pixels by the scope.
         boolean relative = modifier.fillMaxSize;
         float left = modifier.paddingLeft;
         if (relative) {
            scope.getClass();
            PlacementContext.placeRelative(scope, placeable, MathUtils.roundToPx(scope, left), MathUtils.roundToPx(scope, modifier.paddingTop));
         } else {
            scope.getClass();
            PlacementContext.place(scope, placeable, MathUtils.roundToPx(scope, left), MathUtils.roundToPx(scope, modifier.paddingTop));
         }

         input = Unit.INSTANCE;
         break;
      }
      case 20: {
         TaskQueue group = (TaskQueue)this.first;
         TaskQueue queue = (TaskQueue)this.second;
         ((AsyncResponseCall)input).getClass();
         // Adds the captured queue to the group once the finish event arrives.
         group.add(queue);
         input = Unit.INSTANCE;
         break;
      }
      case 21: {
         LandscapeView view = (LandscapeView)this.first;
         ContentLoadTask task = (ContentLoadTask)this.second;
         ((AsyncResponseCall)input).getClass();
         // The result is stored first and the renderer is created if absent, so applyContent
         // always has a renderer; a null result skips applyContent.
         view.loadedContent = task.result;
         if (view.renderer == null) {
            view.createRenderer();
         }

         LandscapeContent content = view.loadedContent;
         if (content != null) {
            view.applyContent(content);
         }

         // Cleared after the content is handled, so a finished task is not kept.
         view.contentLoadTask = null;
         input = Unit.INSTANCE;
         break;
      }
      case 22: {
         ColorExtractionOwner owner = (ColorExtractionOwner)this.first;
         RippleTexture texture = (RippleTexture)this.second;
         PixelImage image = (PixelImage)input;
         image.getClass();
         boolean debug = DebugFlags.enabled;
         // Colors are extracted only when the owner asks and the device runs API 27 or later,
         // which WallpaperColors.fromBitmap needs; otherwise wallpaperColors keeps its old value.
         if (owner.extractColors) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 27) {
               Renderer renderer = (Renderer)texture.manager;
               MpLoggerKt.log("RsBitmapHelper.extractAndroidWallpaperColorsToTexture()");
               int clockOffset = Clock.offset;
               long startMs = System.currentTimeMillis();
               if (sdk < 27) {
                  renderer.wallpaperColors = null;
               } else {
                  Bitmap bitmap;
                  // Only a non-empty image with format 4 is copied; copyPixelsFromBuffer needs
                  // width*height*4 bytes, so a 100x50 image needs 20000 bytes.
                  if (!image.isEmpty() && image.format == 4) {
                     byte[] pixels = image.pixels;
                     if (pixels == null) {
                        Errors.throwIllegalState("Required value was null.");
                        input = null;
                        break;
                     }

                     ByteBuffer buffer = ByteBuffer.wrap(pixels);
                     bitmap = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888);
                     bitmap.getClass();
                     bitmap.copyPixelsFromBuffer(buffer);
                  } else {
                     bitmap = null;
                  }

                  if (bitmap == null) {
                     renderer.wallpaperColors = null;
                  } else {
                     WallpaperColors colors = WallpaperColors.fromBitmap(bitmap);
                     int primary = colors.getPrimaryColor().toArgb();
                     Color secondaryColor = colors.getSecondaryColor();
                     // A missing secondary color falls back to the primary one; a missing tertiary
                     // falls back to the secondary, then the primary.
                     int secondary = secondaryColor != null ? secondaryColor.toArgb()
                           : colors.getPrimaryColor().toArgb();
                     Color tertiaryColor = colors.getTertiaryColor();
                     int tertiary;
                     if (tertiaryColor == null && (tertiaryColor = colors.getSecondaryColor()) == null) {
                        tertiary = colors.getPrimaryColor().toArgb();
                     } else {
                        tertiary = tertiaryColor.toArgb();
                     }

                     renderer.wallpaperColors = new WallpaperPalette(primary, secondary, tertiary);
                     // The temporary bitmap is recycled after the palette is stored.
                     bitmap.recycle();
                     MpLoggerKt.log("wallpaperColors extracted ms="
                           + (System.currentTimeMillis() - startMs));
                  }
               }
            }
         }

         input = Unit.INSTANCE;
         break;
      }
      case 23: {
         ArenaScene scene = (ArenaScene)this.first;
         BowlObject bowl = (BowlObject)this.second;
         ((ArenaEvent)input).getClass();
         // Removes the captured bowl from the scene on the arena event.
         scene.objects.remove(bowl);
         input = Unit.INSTANCE;
         break;
      }
      case 24: {
         ValueSink sink = (ValueSink)this.first;
         ScopeSet set = (ScopeSet)this.second;
         // Emits the input to the sink, and also adds it to the set when one is given.
         sink.emit(input);
         if (set != null) {
            set.add(input);
         }

         input = Unit.INSTANCE;
         break;
      }
      case 25: {
         CacheManager manager = (CacheManager)this.first;
         Throwable cause = (Throwable)this.second;
         Throwable error = (Throwable)input;
         // The lock guards both the close cause and the move to ShutDown.
         synchronized(manager.stateLock) {
            if (cause != null) {
               if (error != null) {
                  // A CancellationException is not attached; any other error becomes suppressed on
                  // the captured cause, and with no cause the close cause is null.
                  if (error instanceof CancellationException) {
                     error = null;
                  }

                  if (error != null) {
                     ErrorUtils.addSuppressed(cause, error);
                  }
               }
            } else {
               cause = null;
            }

            manager.closeCause = cause;
            StateHolder state = manager.state;
            ManagerState shutDown = ManagerState.ShutDown;
            state.getClass();
            state.updateState(null, shutDown);
         }

         input = Unit.INSTANCE;
         break;
      }
      case 26: {
         String locale = (String)this.first;
         LoadCallback callback = (LoadCallback)this.second;
         ((AsyncResponseCall)input).getClass();
         // Applies the captured language and then calls the callback when one is given.
         Strings.applyLanguage(locale);
         if (callback != null) {
            callback.invoke();
         }

         input = Unit.INSTANCE;
         break;
      }
      case 27: {
         ActionHandler handler = (ActionHandler)this.first;
         ImageLoadTask task = (ImageLoadTask)this.second;
         ((AsyncResponseCall)input).getClass();
         // Passes the captured task, not the event, to the handler.
         handler.invoke(task);
         input = Unit.INSTANCE;
         break;
      }
      case 28: {
         kotlin.jvm.internal.Ref.LongRef startTime = (kotlin.jvm.internal.Ref.LongRef)this.first;
         WeatherInfo weather = (WeatherInfo)this.second;
         AsyncResponseCall event = (AsyncResponseCall)input;
         event.getClass();
         ImageLoadTask task = event.getDownloadTask();
         task.getClass();
         JsonDiskLoader loader = (JsonDiskLoader)task;
         // On success the current weather's start time is adjusted by the captured value before it
         // is stored; on failure the error is logged and the weather is unchanged.
         if (loader.isSuccess()) {
            JsonObject json = loader.loadedJson;
            if (json == null) {
               Errors.throwIllegalState("Required value was null.");
               input = null;
               break;
            }

            JsonObject adjusted = DebugWeatherUtil.adjustCurrentDomStartTime(json, startTime.element);
            weather.weather.current.setData(adjusted);
         } else {
            MpLoggerKt.severe("Current weather load task failed, e=" + loader.getError());
         }

         input = Unit.INSTANCE;
         break;
      }
      default: {
         // Handles every kind not listed above: sets Strings.locale from the holder, applies it
         // and always invokes the callback, which must be non-null here, unlike in kind 26.
         ObjectHolder localeHolder = (ObjectHolder)this.first;
         LoadCallback callback = (LoadCallback)this.second;
         ((AsyncResponseCall)input).getClass();
         String locale = (String)localeHolder.element;
         Signal registry = Strings.changed;
         locale.getClass();
         Strings.locale = locale;
         Strings.applyLanguage((String)localeHolder.element);
         callback.invoke();
         input = Unit.INSTANCE;
      }
      }

      // Unit for most kinds, the built or delegated value for kinds 0 to 3, 15, 16 and 18, and
      // null when a required value was missing.
      return input;
   }
}
