/*
 * Plays the "reading/reaction_fear" animation on the bench scene and advances its track every
 * tick. Once the track time passes frame 121, it queues a single "book_fall" item. The scene's
 * active flag makes sure this happens at most once per start.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

public final class BookFearReaction extends PoseAction {
   public final String name;
   public SpineTrackEntry track;
   public final GrandpaBenchScene actor;

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final void onFrameTick(float delta) {
      GrandpaBenchScene actor = this.actor;
      // While active is still false, each tick checks the track time against frame 121.
      if (!actor.active) {
         float fallTime = SpineTrackEntry.Companion.frameToSeconds(121);
         SpineTrackEntry track = this.track;
         // the book drops once the animation reaches frame 121
         if (track.getTrackTime() >= fallTime) {
            actor.active = true;
            actor.getItemQueue().enqueue(new ItemConfig("book_fall", actor, 0, 28), 0);
         }
      }

      SpineTrackEntry track = this.track;
      // The track advances on every tick, including ticks that trigger the book fall.
      advanceTrack(track, delta, new TrackCallback(10));
   }

   @Override
   public final void onStart() {
      GrandpaBenchScene actor = this.actor;
      // Clearing the flag lets each new run of the reaction drop the book again.
      actor.active = false;
      this.track = SpineAnimator.playWithMix(actor.getTrackQueue(), "reading/reaction_fear", 0.0F, 120);
   }

   public BookFearReaction(GrandpaBenchScene actor) {
      super();
      this.actor = actor;
      this.name = "bookFear";
   }
}
