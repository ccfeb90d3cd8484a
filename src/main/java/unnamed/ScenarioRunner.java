package unnamed;

/** Runs a scenario script; while active its end releases the blocker and finishes the run. */
public abstract class ScenarioRunner {
    public boolean active;
    public boolean useBlocker;
    public final Blocker blocker = new Blocker();

    public abstract void finishRun();

    public static class Blocker {
        public boolean blocked;

        public void setBlocked(boolean blocked) {
            this.blocked = blocked;
        }
    }
}
