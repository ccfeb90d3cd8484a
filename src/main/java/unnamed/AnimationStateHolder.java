/*
 * Holds the state of an animation: the current value in a mutable state, the velocity as an
 * animation vector, frame and finish timestamps and a running flag. The type converter maps values
 * to vectors through primary and vectors back to values through secondary, which toString uses to
 * print the velocity.
 */
package unnamed;

public final class AnimationStateHolder implements StateReadable {
   public final ParcelableMutableState value;
   public AnimationVector animation;
   public long finishedTimeNanos;
   public boolean isRunning;
   public long lastFrameTimeNanos;
   public final MultiRoleHolder typeConverter;

   public AnimationStateHolder(MultiRoleHolder typeConverter, Object initialValue, AnimationVector initialVelocityVector, int mask) {
      // When bit 4 of mask is set the velocity argument is ignored; timestamps start at
      // Long.MIN_VALUE and the holder starts not running.
      this(typeConverter, initialValue, (mask & 4) != 0 ? null : initialVelocityVector, Long.MIN_VALUE, Long.MIN_VALUE, false);
   }

   public AnimationStateHolder(MultiRoleHolder typeConverter, Object initialValue, AnimationVector initialVelocityVector, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
      super();
      this.typeConverter = typeConverter;
      this.value = StateFactory.create(initialValue);
      AnimationVector velocity;
      if (initialVelocityVector != null) {
         velocity = VectorUtils.copy(initialVelocityVector);
      } else {
         // With no velocity given, a vector is built from the initial value through the converter
         // and then reset, so its shape matches the value type.
         velocity = (AnimationVector)((ActionHandler)typeConverter.primary).invoke(initialValue);
         velocity.reset();
      }

      this.animation = velocity;
      this.lastFrameTimeNanos = lastFrameTimeNanos;
      this.finishedTimeNanos = finishedTimeNanos;
      this.isRunning = isRunning;
   }

   @Override
   public final Object getValue() {
      return this.value.getValue();
   }

   @Override
   public final String toString() {
      return "AnimationState(value=" + this.value.getValue() + ", velocity=" + (((ActionHandler)this.typeConverter.secondary).invoke(this.animation) + ", isRunning=" + this.isRunning + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ")");
   }

}
