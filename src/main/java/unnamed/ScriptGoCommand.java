/*
 * Plans and runs a scripted walk of an arena actor to a landscape spot, a point, an x position
 * only, or with no destination. onStart resolves and checks the destination, works out heading,
 * distance and whether to rotate or turn. It then enqueues child scripts in order: a stance change
 * for bipeds, a rotation or turn with any gait transition, a walk start, the move, a stop, a final
 * turn and standing, with actor locks around them for bipeds. startQueue then runs them. When a
 * stop is wanted, it fits a whole number of leg steps to the distance through getStepOffset and
 * can rescale animation time so an exact stop lands on the target.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import rs.core.MpLogger;
import rs.core.MpLoggerKt;
import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class ScriptGoCommand extends ScriptArenaActor {
  public boolean skipStart;
  public boolean withStop;
  public boolean exact;
  public boolean stopAtEnd;
  /**
   * 0 means no facing is required at the end; 1 and 2 are the facings that can trigger a final
   * turn.
   */
  public int finalDirection;
  public boolean passThrough;
  /**
   * 0 means not chosen yet; onStart picks 1 or 2 at random for legged actors.
   */
  public int leadingLeg;
  public boolean hasDestination;
  public Vector2 destination;
  /**
   * Number of leg steps planned by the stop fitting; stays -1 when no fitting runs.
   */
  public int stepCount = -1;
  public final boolean allowPathAhead;
  public boolean allowTurn;
  public StopPlacement stopPlacement;
  /**
   * Marker drawn at the destination, added only when showDebugMarker is set.
   */
  public final CallbackWrapper debugMarker;
  public final boolean showDebugMarker;
  /**
   * Index of a landscape spot to walk to, or -1 to use destination instead; offset is added to the
   * spot's position.
   */
  public final int targetId;
  public final Vector2 offset;

  public ScriptGoCommand(int targetId) {
    this(targetId, new Vector2());
  }

  public ScriptGoCommand(Vector2 destination) {
    this(-1, new Vector2());
    this.destination = new Vector2(destination);
  }

  /**
   * NaN in the z slot marks depth as unknown; onStart fills it from the actor's world z on the
   * default level or from the ground height at x elsewhere.
   */
  public ScriptGoCommand(float x) {
    this(-1, new Vector2());
    this.destination = new Vector2(x, Float.NaN);
  }

  /**
   * Moves with no destination: destination stays null, so distance becomes NaN and neither the
   * close-enough finish nor a turn can trigger.
   */
  public ScriptGoCommand() {
    this(-1, new Vector2());
    this.hasDestination = false;
  }

  @Override
  public final void onStart() {
    LevelId defaultLevel = LevelId.defaultLevel;
    Vector2 currentDestination = this.destination;
    if (currentDestination != null) {
      float[] currentValues = currentDestination.values;
      // A z above 2000 is reported with the actor name and aborts the start.
      if (currentValues[1] > 2000.0f) {
        Diagnostics.putString("actor.name", ((BowlObject) getActor()).getName());
        Diagnostics.value("z", currentValues[1]);
        Errors.fail("Unexpectedly large z");
        return;
      }
    }
    Vector2 offset = this.offset;
    int targetId = this.targetId;
    // A spot target replaces any destination with that spot's position plus offset.
    if (targetId != -1) {
      this.destination = new Vector2(((BowlObject) getActor()).landscape.spotIndex.getSpots().get(targetId).position.add(offset));
    }
    BowlObject actor = (BowlObject) getActor();
    // An unspawned actor cannot move, so the script's state is reported and the script is
    // cancelled rather than finished.
    if (!actor.spawned) {
      IllegalStateException illegalStateException = new IllegalStateException("Actor " + actor.getName() + " is not spawned");
      Diagnostics.putBoolean("s.isFinishing", this.finishing);
      Diagnostics.putBoolean("s.isCancelled", this.cancelled);
      Diagnostics.putString("script.stack", dumpTree(", "));
      Diagnostics.report(illegalStateException);
      cancel();
      return;
    }
    actor.prepareForMotion();
    BowlObject scriptActor = (BowlObject) getActor();
    // A biped whose stance differs from its motion's default stance (STAND when none is given)
    // gets a stance-change script queued first.
    BipedActor bipedActor = (BipedActor) (!(scriptActor instanceof BipedActor) ? null : scriptActor);
    if (bipedActor != null) {
      Object stance = bipedActor.getMotion().defaultStance;
      if (!(stance instanceof Stance)) {
        stance = Stance.STAND;
      }
      if (bipedActor.stance != stance) {
        Script.enqueueScript(this, bipedActor.createStanceScript((Stance) stance));
      }
    }
    // Pick a random leading leg for legged actors that have none yet
    if (this.leadingLeg == 0 && actor.hasLegs()) {
      int leg = GameGlobals.random.nextBoolean() ? 1 : 2;
      if (this.leadingLeg != leg) {
        this.leadingLeg = leg;
      }
    }
    Vector2 dst = this.destination;
    if (dst != null) {
      float[] dstValues = dst.values;
      // Fills an unknown z from the actor's own z, only on the default level; this writes into the
      // destination vector itself.
      if (Float.isNaN(dstValues[1]) && Intrinsics.areEqual(actor.getLevelId(), defaultLevel)) {
        dstValues[1] = actor.getWorldZ();
      }
    }
    // The marker works on a copy, taking the ground z when z is still unknown, so the destination
    // is left untouched.
    if (this.showDebugMarker && dst != null) {
      DisplayContainer requireParent = actor.requireParent();
      CallbackWrapper debugMarker = this.debugMarker;
      requireParent.addChild((DebugMarker) debugMarker.getValue());
      Vector2 markerPosition = dst.copy();
      float[] markerValues = markerPosition.values;
      if (Float.isNaN(markerValues[1])) {
        markerValues[1] = actor.getGround().z;
      }
      ((DebugMarker) debugMarker.getValue()).setWorldPositionXZ(markerPosition);
    }
    int direction = actor.getDirection();
    // Default heading for the no-destination case: angle 0 when facing direction 2, otherwise 180.
    int angle8 = direction == 2 ? 0 : 180;
    float timeScale = 1.0f;
    float startOffset = 0.0f;
    float distance;
    boolean flipDirection;
    Vector2 delta;
    if (dst != null) {
      float[] dstCoords = dst.values;
      Vector2 target;
      // On the default level NaN was already replaced above, so a NaN here fails a check; on other
      // levels the ground height at x supplies z.
      if (Float.isNaN(dstCoords[1])) {
        if (Intrinsics.areEqual(actor.getLevelId(), defaultLevel)) {
          Errors.fail("Check failed.");
          return;
        }
        target = new Vector2(dstCoords[0], actor.getGround().getZ(dstCoords[0]));
      } else {
        target = dst;
      }
      float[] targetValues = target.values;
      delta = target.sub(getRelativePosition());
      float[] deltaValues = delta.values;
      float dx = deltaValues[0];
      float dz = deltaValues[1];
      // Already at the destination: snap there and only turn if needed
      if ((float) Math.sqrt((dz * dz) + (dx * dx)) <= 1.0f) {
        actor.setWorldPositionXZ(target);
        int actorDirection = actor.getDirection();
        int finalDirection = this.finalDirection;
        if (actorDirection != finalDirection && (finalDirection == 1 || finalDirection == 2)) {
          getQueue().add(createStepCommand(this.finalDirection));
        }
        finish();
        return;
      }
      float[] relative = toRelativeVector(((BowlObject) getActor()).getWorldPositionXZ(), target).values;
      float relativeX = relative[0];
      // The sign of the x offset picks the heading: negative gives 1, positive 2, and zero or NaN
      // gives 0.
      if (!Float.isNaN(relativeX)) {
        if (relativeX < 0.0f) {
          direction = 1;
        } else if (relativeX > 0.0f) {
          direction = 2;
        } else {
          direction = 0;
        }
      } else {
        direction = 0;
      }
      // Converts the atan2 result from radians to degrees before quantizing it to an 8-way angle.
      angle8 = Directions.toAngle8((float) Math.atan2(relative[1], relative[0]) * 57.29578f);
      float relativeXForFlip = relative[0];
      int newDirection;
      if (!Float.isNaN(relativeXForFlip)) {
        if (relativeXForFlip < 0.0f) {
          newDirection = 1;
        } else if (relativeXForFlip > 0.0f) {
          newDirection = 2;
        } else {
          newDirection = 0;
        }
      } else {
        newDirection = 0;
      }
      // True when the heading differs from the current facing; the move queued for a final turn
      // keeps direction only when this is false.
      flipDirection = newDirection != actor.getDirection();
      float deltaX = deltaValues[0];
      float deltaZ = deltaValues[1];
      distance = (float) Math.sqrt((deltaZ * deltaZ) + (deltaX * deltaX));
      // Horizontal moves count only the x distance: a delta of (30, 4) gives 30 instead of about
      // 30.27.
      if (Directions.isHorizontal(angle8)) {
        distance = Math.abs(deltaValues[0]);
      }
      if (targetValues[1] > 2000.0f) {
        Diagnostics.putString("actor.name", actor.getName());
        Diagnostics.value("z", targetValues[1]);
        Exception constructionException = this.creationStack;
        if (constructionException != null) {
          Diagnostics.putString("construction stack", MpLoggerKt.formatStackTrace(constructionException));
        }
        Errors.fail("Unexpectedly large z");
        return;
      }
    } else {
      // With no destination distance is NaN, so every distance comparison below is false.
      flipDirection = false;
      distance = Float.NaN;
      delta = null;
    }
    String str = "CommandGo(), pos=" + getRelativePosition() + ", dst=" + dst + ", actor.levelId=" + actor.getLevelId().getValue() + " actor.name=" + actor.getName() + ", angle8=" + angle8 + ", withStop=" + this.withStop;
    MpLoggerKt.p(str);
    PredicateHolder predicateHolder = ((BowlObject) getActor()).anglePredicate;
    ConstantPredicate constantPredicate = predicateHolder != null ? (ConstantPredicate) predicateHolder.predicate : null;
    boolean hasPredicate = constantPredicate != null;
    boolean isCarrier = actor instanceof HandCarrierActor;
    boolean rotate;
    // Only hand carriers with an angle predicate rotate, and only when the 8-way angle changes; a
    // vertical angle is refused unless the predicate is enabled.
    if (isCarrier && constantPredicate != null) {
      if (Directions.orientation(angle8) == Orientation.VERTICAL && !constantPredicate.enabled) {
        Errors.fail("CommandGo attempting vertical angle motion");
        return;
      }
      int currentAngle8 = actor.getAngle8();
      MpLoggerKt.p("CommandGo(), angle8=" + angle8 + ", currentAngle8=" + currentAngle8);
      rotate = hasPredicate && angle8 != currentAngle8;
    } else {
      rotate = false;
    }
    // When the heading needs a turn but turning is disallowed, the actor jumps straight to the
    // destination and the script finishes.
    if (direction != ((BowlObject) getActor()).getDirection() && !this.allowTurn) {
      if (dst != null) {
        actor.setWorldPositionXZ(dst);
      }
      finish();
      return;
    }
    // turn means turning before walking; turnAtEnd means turning into finalDirection after
    // arriving.
    boolean turn = actor.canTurn() && distance > 1.0E-6f && direction != ((BowlObject) getActor()).getDirection() && this.allowTurn;
    int finalDir;
    boolean turnAtEnd = actor.canTurn() && (finalDir = this.finalDirection) != 0 && direction != finalDir && this.allowTurn;
    // Non-exact moves treat anything under 5 units as arrived; exact ones need under 1e-6.
    boolean closeEnough = distance < (!this.exact ? 5.0f : 1.0E-6f);
    if (!turnAtEnd && closeEnough) {
      finish();
      return;
    }
    WalkStartScript startScript = null;
    // A walk start follows a rotation, using the actor's leg for 2. Otherwise it is used for
    // legged actors that are already moving or about to turn, with the chosen leading leg.
    if (!this.skipStart) {
      if (rotate) {
        startScript = new WalkStartScript();
        startScript.leadingLeg = actor.getLeg(2);
      } else if (actor.hasLegs() && (((BowlObject) getActor()).isMoving || turn)) {
        startScript = new WalkStartScript();
        startScript.leadingLeg = this.leadingLeg;
      }
    }
    float stopLength;
    // Stop fitting runs only for a real distance that has not yet been reached.
    if (this.withStop && !Float.isNaN(distance) && !closeEnough) {
      // The stop animation falls back from stop to end, then for carriers to the walk name with
      // _end.
      String stopAnimation = ((BowlObject) getActor()).getAnimationName("stop");
      if (!((BowlObject) getActor()).skeleton.getState().hasAnimation(stopAnimation)) {
        stopAnimation = ((BowlObject) getActor()).getAnimationName("end");
      }
      if (!((BowlObject) getActor()).skeleton.getState().hasAnimation(stopAnimation) && isCarrier) {
        stopAnimation = actor.getAnimationName(((HandCarrierActor) actor).getWalkName().concat("_end"));
      }
      String cycleAnimation = actor.getAnimationName(actor.hasNumberedCycle ? "0" : "default");
      if (!((BowlObject) getActor()).skeleton.getState().hasAnimation(cycleAnimation)) {
        Errors.fail("anim not found " + cycleAnimation + ", actor=" + actor.getName());
        return;
      }
      float animationDuration = actor.skeleton.getState().getAnimationDuration(cycleAnimation);
      if (!(animationDuration > 0.001f)) {
        Errors.failArgument("move cycle is too short");
        return;
      }
      // Starts as the stop animation's duration and is overwritten below when step offsets are
      // used.
      stopLength = ((BowlObject) getActor()).getAnimationDuration(stopAnimation);
      FloatRange startOffsets = actor.getMotion().startOffsets;
      if (startOffsets != null && startScript != null) {
        startOffset = ((Number) startOffsets.get(this.leadingLeg)).floatValue();
      }
      FloatRange stepOffsets = actor.getMotion().stepOffsets;
      if (actor.hasStepAnimation && stepOffsets != null) {
        // Fit a whole number of steps so the walk ends as near to the destination as possible
        float stepLength = Math.abs(actor.getDefaultMetricScale() * (animationDuration / 1.0f / 2.0f));
        // With path ahead steps count one at a time; otherwise they count in pairs, so the count
        // stays even.
        int stepMultiple = getCalcPathAhead() ? 1 : 2;
        // Rounds down to whole multiples: distance 100, startOffset 10, stepLength 20 and pairs
        // give 90 / 40 truncated to 2, times 2, so 4 steps.
        float offsetBefore = getStepOffset(this.stepCount = (int) ((distance - startOffset) / (stepMultiple * stepLength)) * stepMultiple);
        int stepsAfter = this.stepCount;
        float walkLengthAfterDst = stepsAfter * stepLength + startOffset + offsetBefore;
        float walkLengthBeforeDst;
        // If 4 steps plus offsets (95 with an offset of 5) fall short of 100, the next multiple of
        // 6 steps becomes the overshooting candidate and 95 the undershooting one.
        if (walkLengthAfterDst < distance) {
          stepsAfter += stepMultiple;
          stopLength = getStepOffset(stepsAfter);
          walkLengthBeforeDst = walkLengthAfterDst;
          walkLengthAfterDst = stepsAfter * stepLength + startOffset + stopLength;
        } else {
          walkLengthBeforeDst = walkLengthAfterDst;
          stopLength = offsetBefore;
        }
        int steps = this.stepCount;
        // If the lower candidate still overshoots, it drops by one multiple so that it ends before
        // the destination.
        if (steps > 0 && walkLengthBeforeDst > distance) {
          offsetBefore = getStepOffset(this.stepCount = steps - stepMultiple);
          walkLengthBeforeDst = this.stepCount * stepLength + startOffset + offsetBefore;
        }
        if (walkLengthAfterDst < distance) {
          Diagnostics.value("walkLengthAfterDst", walkLengthAfterDst);
          Diagnostics.value("length", distance);
          Diagnostics.value("stepLength", stepLength);
          Diagnostics.value("walkLengthBeforeDst", walkLengthBeforeDst);
          Errors.fail("CommandGo, walkLengthAfterDst > xDistance");
          return;
        }
        StopPlacement closest = StopPlacement.CLOSEST_TO_DST;
        StopPlacement placement = this.exact ? closest : this.stopPlacement;
        // Exact moves force CLOSEST_TO_DST. The longer count wins only if the shorter one falls
        // short and placement is AFTER_DST or the longer one is nearer; 95 against, say, 130 for a
        // distance of 100 keeps the shorter count and its offset.
        if (walkLengthBeforeDst < distance && (placement == StopPlacement.AFTER_DST || (placement == closest && Math.abs(walkLengthAfterDst - distance) < Math.abs(walkLengthBeforeDst - distance)))) {
          this.stepCount = stepsAfter;
        } else {
          stopLength = offsetBefore;
        }
        if (this.exact) {
          // Exact moves scale animation time by planned length over distance, so 95 / 100 gives
          // 0.95; an infinite result aborts.
          timeScale = (this.stepCount * stepLength + startOffset + stopLength) / distance;
          if (Float.isInfinite(timeScale)) {
            Diagnostics.putString("actor", actor.getName());
            Diagnostics.value("length", distance);
            Errors.fail("animationTimeScale is infinite");
            return;
          }
        }
      } else {
        timeScale = 1.0f;
      }
    } else {
      timeScale = 1.0f;
      stopLength = 0.0f;
    }
    if (Float.isInfinite(timeScale)) {
      Errors.fail("Check failed.");
      return;
    }
    if (startScript != null) {
      startScript.timeScale = timeScale;
    }
    // A rotation runs before the walk start; otherwise a turn, with any gait transition, comes
    // first.
    if (rotate) {
      Script.enqueueScript(this, new RotateScript(new AngleTarget(angle8, 1), null));
      if (startScript != null) {
        Script.enqueueScript(this, startScript);
      }
    } else {
      if (turn) {
        // When track 0 is set and named, a transition animation is queued before the turn. This
        // happens only if the name's gait prefix (the text before /, or the actor's gait if empty)
        // is walk or run and differs from the actor's gait.
        ScriptArenaActor track = getTrackQueue().actor;
        if (((BowlObject) track.getActor()).trackEntries[0] != null
            && ((BowlObject) track.getActor()).trackNames[0].length() > 0) {
          List list = CoroutineUtils.listOf(new String[]{"walk", "run"});
          String trackGait = StringUtils.substringBefore(((BowlObject) getActor()).trackNames[0], "/");
          if (list.contains(trackGait.length() == 0 ? ((BowlObject) getActor()).getGait() : trackGait)) {
            String gait = ((BowlObject) getActor()).getGait();
            String currentTrackGait = StringUtils.substringBefore(((BowlObject) getActor()).trackNames[0], "/");
            if (!Intrinsics.areEqual(gait, currentTrackGait.length() == 0 ? ((BowlObject) getActor()).getGait() : currentTrackGait)) {
              String currentGait = ((BowlObject) getActor()).getGait();
              if (Intrinsics.areEqual(currentGait, "walk")) {
                Script.enqueueScript(this, new SpineAnimationAction("run/to_walk"));
              } else if (Intrinsics.areEqual(currentGait, "run")) {
                Script.enqueueScript(this, new SpineAnimationAction("run/from_walk"));
              }
            }
          }
        }
      }
      if (turn) {
        Script.enqueueScript(this, createStepCommand(direction));
      }
      if (startScript != null) {
        Script.enqueueScript(this, startScript);
      }
    }
    // Bipeds are locked before the movement scripts and unlocked after them.
    if (actor instanceof BipedActor) {
      Script.enqueueScript(this, new ActorLockScript(true));
    }
    if (this.withStop && delta != null) {
      // The stop offset points back from the destination along the path by stopLength; exact moves
      // without step animation stretch it by 1.4.
      Vector2 unit = delta.normalize();
      Vector2 reversed = new Vector2(-unit.values[0], -unit.values[1]);
      Vector2 stopOffset = reversed.mul(stopLength);
      if (this.exact && !actor.hasStepAnimation) {
        stopOffset = stopOffset.mul(1.4f);
      }
      // With a final turn, the move goes to the destination, or to the spot with its offset minus
      // the stop offset, and stops there; exact moves add a second managed move.
      if (turnAtEnd) {
        Animator moveScript = new Animator();
        moveScript.targetId = targetId;
        if (targetId != -1) {
          moveScript.offset = offset.sub(stopOffset);
        }
        moveScript.destination = dst;
        moveScript.stopAtEnd = true;
        moveScript.calcPathAhead = getCalcPathAhead();
        moveScript.keepDirection = !flipDirection;
        moveScript.passThrough = this.passThrough;
        moveScript.managed = true;
        Script.enqueueScript(this, moveScript);
        if (this.exact) {
          Animator exactScript = new Animator();
          exactScript.targetId = targetId;
          if (targetId != -1) {
            exactScript.offset = offset.sub(stopOffset);
          }
          exactScript.destination = dst;
          exactScript.passThrough = this.passThrough;
          exactScript.managed = true;
          Script.enqueueScript(this, exactScript);
        }
      } else if (this.stepCount > 0 || !actor.hasStepAnimation) {
        Animator stepScript = new Animator();
        stepScript.stepCount = this.stepCount;
        stepScript.destination = dst;
        stepScript.timeScale = timeScale;
        stepScript.passThrough = this.passThrough;
        stepScript.exact = this.exact;
        stepScript.calcPathAhead = getCalcPathAhead();
        stepScript.managed = true;
        Script.enqueueScript(this, stepScript);
      }
      if (dst != null) {
        boolean exact = this.exact;
        // For exact short moves without step animation, the stop gets the fraction of its length
        // to use, so distance 3 over stopLength 6 gives 0.5; otherwise it gets NaN.
        if (exact && distance < stopLength && !actor.hasStepAnimation) {
          StopScript stopScript = new StopScript(exact, dst, distance / stopLength);
          stopScript.timeScale = timeScale;
          Script.enqueueScript(this, stopScript);
        } else {
          StopScript stopScript = new StopScript(exact, dst, Float.NaN);
          stopScript.timeScale = timeScale;
          Script.enqueueScript(this, stopScript);
        }
      }
    } else {
      // Without a stop a single managed move runs, carrying the fitted step count only when it is
      // positive.
      Animator moveScript;
      if (this.stepCount > 0) {
        moveScript = new Animator();
        moveScript.stepCount = this.stepCount;
      } else {
        moveScript = new Animator();
      }
      moveScript.exact = this.exact;
      // A spot target takes precedence over a point; with neither, the start fails.
      if (this.hasDestination) {
        if (targetId != -1) {
          moveScript.targetId = targetId;
          moveScript.offset = offset;
        } else {
          if (dst == null) {
            Errors.fail("Unexpected destination");
            return;
          }
          moveScript.destination = dst;
        }
      }
      moveScript.passThrough = this.passThrough;
      moveScript.stopAtEnd = this.stopAtEnd;
      moveScript.calcPathAhead = getCalcPathAhead();
      moveScript.managed = true;
      Script.enqueueScript(this, moveScript);
      if (turnAtEnd) {
        Script.enqueueScript(this, createStepCommand(this.finalDirection));
      }
    }
    // Actors without step animation that did not stop and are not exact end standing: idle for
    // moving actors and sprites, stand otherwise.
    if (!actor.hasStepAnimation && !this.withStop && !this.exact && this.stopAtEnd) {
      StandScript standScript = new StandScript();
      if ((actor instanceof MovingActor) || (actor instanceof Sprite)) {
        standScript.idle = true;
      } else {
        standScript.stand = true;
      }
      Script.enqueueScript(this, standScript);
    }
    if (actor instanceof BipedActor) {
      Script.enqueueScript(this, new ActorLockScript(false));
    }
    // Runs everything queued above, in order.
    startQueue();
  }

  /**
   * Detaches the debug marker when the script finishes.
   */
  @Override
  public final void onFinish() {
    ((DebugMarker) this.debugMarker.getValue()).removeFromParent();
  }

  /**
   * Shared constructor: allows path ahead and turning, expects a destination, prefers the stop
   * closest to it and makes the script non-cancellable; the marker shows only when MpLogger's
   * getRd() is true.
   */
  public ScriptGoCommand(int targetId, Vector2 offset) {
    super("ScriptGo");
    this.allowPathAhead = true;
    this.allowTurn = true;
    this.hasDestination = true;
    this.stopPlacement = StopPlacement.CLOSEST_TO_DST;
    LazyInitLambda lambda = new LazyInitLambda(this, 14);
    this.debugMarker = new CallbackWrapper(lambda);
    this.showDebugMarker = MpLogger.INSTANCE.getRd();
    this.targetId = targetId;
    this.offset = offset;
    this.isCancellable = false;
  }

  /**
   * Returns the stepOffsets entry for the leg picked by step parity. The leading leg is this
   * script's while the actor moves and the actor's otherwise; legs 1 and 3 have parity 0, legs 2
   * and 4 parity 1. Leg 2 with 3 steps gives (1 + 3) % 2 = 0, so leg number 1, which is mapped to
   * a leg index and resolved by the actor.
   */
  public final float getStepOffset(int stepCount) {
    if (stepCount < 0) {
      Errors.failArgument("Unexpected stepCount");
      return 0.0f;
    }
    int leg = this.leadingLeg != 0 && ((BowlObject) getActor()).isMoving ? this.leadingLeg : ((BowlObject) getActor()).getLeadingLeg();
    if (leg == 0) {
      Errors.fail("leadingLeg undefined");
      return 0.0f;
    }
    int parity;
    if (leg == 1 || leg == 3) {
      parity = 0;
    } else if (leg == 2 || leg == 4) {
      parity = 1;
    } else {
      Errors.fail("Unexpected direction");
      return 0.0f;
    }
    int index = (parity + stepCount) % 2;
    int legNumber;
    if (index == 0) {
      legNumber = 1;
    } else if (index == 1) {
      legNumber = 2;
    } else {
      Errors.fail("Unexpected index");
      return 0.0f;
    }
    int legIndex = ScriptAction.toLegIndex(legNumber);
    FloatRange rangeValue = ((BowlObject) getActor()).getMotion().stepOffsets;
    if (rangeValue != null) {
      return ((Number) rangeValue.get(((BowlObject) getActor()).resolveLeg(legIndex))).floatValue();
    }
    Errors.fail("Required value was null.");
    return 0.0f;
  }

  /**
   * Builds the turn script for the actor's kind, biped or hand carrier; any other actor fails and
   * yields null.
   */
  public final TurnScript createStepCommand(int direction) {
    Object obj = (BowlObject) getActor();
    if (obj instanceof BipedActor) {
      return new BipedTurnScript(direction);
    }
    if (obj instanceof HandCarrierActor) {
      return new CarrierTurnScript(direction);
    }
    Errors.fail("Unexpected");
    return null;
  }

  /**
   * Path ahead needs both this script's permission and the actor's motion setting.
   */
  public final boolean getCalcPathAhead() {
    return this.allowPathAhead && ((BowlObject) getActor()).getMotion().calcPathAhead;
  }
}
