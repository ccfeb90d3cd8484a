package unnamed;

/** The dog's stick state: its layers and its actor, which holds the stick or not (TaskSwitch case 24). */
public final class DogState {
    public final DogParts parts = new DogParts();
    public final Actor actor = new Actor();

    public static final class Actor {
        public boolean holding;

        public void setHolding(boolean holding) {
            this.holding = holding;
        }
    }
}
