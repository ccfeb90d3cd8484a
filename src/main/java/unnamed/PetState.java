/*
 * Six pet states, declared in order from INIT through START, FOOD_IDLE, FEED and IDLE to FINISH.
 */
package unnamed;

public enum PetState {
   INIT,
   START,
   FOOD_IDLE,
   FEED,
   IDLE,
   FINISH;

   PetState() {
   }
}
