/*
 * Runs the train line in front of a tunnel: a preload task loads train sprites and armatures, and
 * onAfterAttach turns them into a TrainFactory and starts spawning. Every train reaches the track
 * layer through addTrain. nextSpawnTime holds the scheduled time, or -1 after addTrain clears it.
 * The renderer ticks preloadListener between onAfterAttach and onDetachSprite, and
 * trainEventListener receives train events. onDispose cancels a running preload and frees the
 * loaded sprite tree.
 */
package unnamed;

public final class TunnelFrontScene extends LandscapePart {
   public DelayTask trainPreloadTask;
   public Train currentTrain;
   public TrainFactory trainFactory;
   public long lastTrainTime;
   /**
    * Child part that trains are added to; it is registered through addPart in the constructor.
    */
   public final LandscapePart trackLayer = new LandscapePart(null, "track", "tunnelFront");
   /**
    * -1 means nothing is scheduled; addTrain resets it to this value.
    */
   public long nextSpawnTime = -1L;
   public final TunnelListener preloadListener;
   public final TunnelListener trainEventListener;

   public TunnelFrontScene() {
      super(null, null, null);
      this.addPart(trackLayer);
      preloadListener = new TunnelListener(this, 1);
      trainEventListener = new TunnelListener(this, 0);
   }

   @Override
   public final void onInitialize() {
      // The town's art, in the units its track is placed in (scaled by the projection): 1800 wide,
      // its passenger trains stopping 100 past either edge (-100, 1900), and 960 tall, the height
      // of the village's art (2000 px at its pixel ratio 2.0833333), with the track at 692 in it.
      getLandscape().getModel().width = 1800.0F * getProjection().scale;
      getLandscape().getModel().height = 960.0F * getProjection().scale;
   }

   /**
    * -1 asks for a computed time: delay = 5*lastTrainTime + 30, raised to at least 60, then times
    * 1000 plus 1 as the upper bound for GameGlobals.range from 5000, floored. Example:
    * lastTrainTime 10 gives 80 and bounds 5000..80001, while lastTrainTime 0 gives 30, raised to
    * 60, so 5000..60001. Any other value is stored as is.
    */
   public final void scheduleNextTrain(long time) {
      if (time == -1L) {
         long delay = 5L * lastTrainTime + 30L;
         time = (long) Math.floor(GameGlobals.range(5000L, (60L >= delay ? 60L : delay) * 1000L + 1.0F, Float.NaN));
      }
      nextSpawnTime = time;
   }

   /**
    * Replaces any current train. A type of passenger or goods is honoured; anything else,
    * including null, yields a passenger train 40% of the time and goods otherwise. Direction 1
    * aims at -100 and other directions at 1900, both scaled; passenger trains always stop there,
    * goods trains only in 10% of cases, at speed 200 instead of 300. Example: speed 300 at scale 2
    * gives 0.6 for both speed and vx.
    */
   public final void spawnTrain(float x, int direction, String type) {
      DisposableActor oldTrain = currentTrain;
      if (oldTrain != null) {
         oldTrain.dispose();
      }

      Train train;
      if (Checks.areEqual(type, "passenger")) {
         TrainFactory factory = trainFactory;
         if (factory == null) {
            Checks.throwUninitialized("factory");
            throw null;
         }
         train = factory.createPassengerTrain();
      } else if (Checks.areEqual(type, "goods")) {
         TrainFactory factory = trainFactory;
         if (factory == null) {
            Checks.throwUninitialized("factory");
            throw null;
         }
         train = factory.createGoodsTrain();
      } else {
         double chance = GameGlobals.random.nextFloat();
         TrainFactory factory = trainFactory;
         if (chance < 0.4) {
            if (factory == null) {
               Checks.throwUninitialized("factory");
               throw null;
            }
            train = factory.createPassengerTrain();
         } else {
            if (factory == null) {
               Checks.throwUninitialized("factory");
               throw null;
            }
            train = factory.createGoodsTrain();
         }
      }

      String trainType = train.trainType;
      train.setName("train");
      train.setDirection(direction);
      float targetX;
      if (direction == 1) {
         targetX = -100.0F;
      } else {
         targetX = 1900.0F;
      }

      if (Checks.areEqual(trainType, "passenger")) {
         train.stopX = getProjection().scale * targetX;
      }

      int speed;
      if (Checks.areEqual(trainType, "goods")) {
         if (!(GameGlobals.random.nextFloat() < 0.1)) {
            speed = 300;
         } else {
            train.stopX = targetX * getProjection().scale;
            speed = 200;
         }
      } else {
         speed = 200;
      }

      train.speed = train.vx = speed * getProjection().scale / 1000.0F;
      train.setX(x);
      this.addTrain(train);
      train.start();
   }

   public final void addTrain(Train train) {
      // Clearing nextSpawnTime marks that no spawn is scheduled; the disposal listener and
      // trainEventListener link the train back to this scene.
      this.nextSpawnTime = -1L;
      train.setY(getProjection().scale * 692.0F);
      this.trackLayer.getContainer().addChild(train);
      this.currentTrain = train;
      train.onDisposed.addListener(new PairLambda(23, train, this));
      train.onTrainEvent.addListener(this.trainEventListener);
   }

   @Override
   public final boolean matchesName(String name) {
      // The name q spawns a slow passenger train heading in direction 1 from x 500*scale at
      // 20*scale/1000; every other name returns false without side effects.
      if (Checks.areEqual(name, "q")) {
         DisposableActor oldTrain = currentTrain;
         if (oldTrain != null) {
            oldTrain.dispose();
         }

         TrainFactory factory = trainFactory;
         if (factory == null) {
            Checks.throwUninitialized("factory");
            throw null;
         }

         PassengerTrain train = factory.createPassengerTrain();
         train.setName("train");
         train.stopX = -160.0F * getProjection().scale;
         train.vx = train.speed = 20.0F * getProjection().scale / 1000.0F;
         train.stopX = Float.NaN;
         train.setDirection(1);
         train.setX(500.0F * getProjection().scale);
         this.addTrain(train);
         train.start();
         return true;
      }
      return false;
   }

   @Override
   public final void onAfterAttach() {
      // Builds the train factory from the preloaded sprite tree and armature collection, then in
      // 20% of cases spawns a train at once at a random x in -200..1800. Otherwise it schedules
      // one at GameGlobals.random.nextFloat()*20000.
      LandscapeScene scene = ((LandscapeView) this.getModel()).getScene();
      LightModel light = scene.getLandscapeContext().light;
      LandscapeView projection = this.getProjection();
      DelayTask preloadTask = trainPreloadTask;
      if (preloadTask == null) {
         Checks.throwUninitialized("trainCollectionPreloadTask");
         throw null;
      }

      SpriteTreeTask spriteTreeLoadTask = (SpriteTreeLoadTask) preloadTask.spriteTreeLoadTask;
      if (spriteTreeLoadTask == null) {
         Checks.throwUninitialized("spriteTreeLoadTask");
         throw null;
      }

      SpriteTree treeResult = spriteTreeLoadTask.tree;
      // A missing sprite tree ends in Errors.fail, and a missing armature collection makes
      // Checks.throwUninitialized throw.
      if (treeResult != null) {
         if (preloadTask == null) {
            Checks.throwUninitialized("trainCollectionPreloadTask");
            throw null;
         }

         DelayTask armatureTask = (DelayTask) preloadTask.armatureFactoryCollectionLoadTask;
         if (armatureTask == null) {
            Checks.throwUninitialized("armatureFactoryCollectionLoadTask");
            throw null;
         }

         ArmatureFactoryCollection armatureResult = (ArmatureFactoryCollection) armatureTask.result;
         if (armatureResult == null) {
            Checks.throwUninitialized("result");
            throw null;
         }

         FadingSite site = scene.getLandscapeContext().site;
         this.trainFactory = new TrainFactory(projection, treeResult, armatureResult, light, site);
         // The factory exists before the ticker listener is added and before any spawn.
         this.getStageContext().renderer.ticker.onTick.addListener(this.preloadListener);
         GameGlobals random = GameGlobals.random;
         if (random.nextFloat() < 0.2) {
            int direction = random.nextFloat() < 0.5 ? 1 : 2;
            this.spawnTrain(GameGlobals.range(-200.0F, 1800.0F, Float.NaN), direction, null);
            return;
         }

         this.scheduleNextTrain((long) (GameGlobals.random.nextFloat() * 20.0F * 1000.0F));
         return;
      }

      Errors.fail("Required value was null.");
   }

   @Override
   public final ImageLoadTask createPreloadTask() {
      // The task is kept in trainPreloadTask, which onAfterAttach and onDispose read; both throw
      // if this method never ran.
      return trainPreloadTask = new DelayTask(this.getModel());
   }

   @Override
   public final void onDetachSprite() {
      // Removes the per-frame listener and drops the current train, so a reattach starts without
      // one.
      this.getStageContext().renderer.ticker.onTick.removeListener(this.preloadListener);
      DisposableActor oldTrain = currentTrain;
      if (oldTrain != null) {
         oldTrain.dispose();
      }

      this.currentTrain = null;
   }

   @Override
   public final void onDispose() {
      // Cancels a preload that is still running, then disposes the sprite tree if it loaded; the
      // armature collection is left as is.
      ImageLoadTask task = trainPreloadTask;
      if (task == null) {
         Checks.throwUninitialized("trainCollectionPreloadTask");
         throw null;
      }

      if (task.isRunning()) {
         ImageLoadTask runningTask = trainPreloadTask;
         if (runningTask == null) {
            Checks.throwUninitialized("trainCollectionPreloadTask");
            throw null;
         }
         runningTask.cancel();
      }

      DelayTask preloadTask = trainPreloadTask;
      if (preloadTask == null) {
         Checks.throwUninitialized("trainCollectionPreloadTask");
         throw null;
      }

      SpriteTreeTask spriteTreeLoadTask = (SpriteTreeLoadTask) preloadTask.spriteTreeLoadTask;
      if (spriteTreeLoadTask == null) {
         Checks.throwUninitialized("spriteTreeLoadTask");
         throw null;
      }

      SpriteTree tree = spriteTreeLoadTask.tree;
      if (tree != null) {
         tree.dispose();
      }
   }
}
