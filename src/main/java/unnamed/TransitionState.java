/*
 * Holds one transition: its fixed id, key, owner and spec, an observable current value and active
 * flag, and mutable start and end times plus an animation vector. The no-argument constructor
 * leaves the key, owner and spec null, the id at 0 and the value null. The full constructor fills
 * them from its arguments.
 */
package unnamed;

public class TransitionState {
   public final long id;
   public final ParcelableMutableState currentValue;
   public final ObjectSupplier spec;
   public final Object key;
   public final MultiRoleHolder owner;
   public final ParcelableMutableState isActive;
   public long startTime;
   public long endTime;
   public AnimationVector animation;

   /** A transition with no key, owner, spec or value yet (the base of SceneTransitionState). */
   public TransitionState() {
      this.owner = null;
      this.key = null;
      this.id = 0L;
      this.spec = null;
      // The animation stays null and the start time stays 0 in this form.
      this.currentValue = StateFactory.create(null);
      // Both constructors start the end time at Long.MIN_VALUE and the active flag at true.
      this.endTime = Long.MIN_VALUE;
      this.isActive = StateFactory.create(Boolean.TRUE);
   }

   public TransitionState(Object initialValue, MultiRoleHolder owner, AnimationVector animation, long startTime, Object key, long id, ObjectSupplier spec) {
      this.owner = owner;
      this.key = key;
      this.id = id;
      this.spec = spec;
      this.currentValue = StateFactory.create(initialValue);
      // The animation is stored through VectorUtils.copy rather than as passed.
      this.animation = VectorUtils.copy(animation);
      this.startTime = startTime;
      this.endTime = Long.MIN_VALUE;
      this.isActive = StateFactory.create(Boolean.TRUE);
   }
}
