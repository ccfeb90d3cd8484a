package unnamed;

/** The stages of the cats' fight (CatFightScene): idle, the start, the loop, the outcome, the end. */
public enum FightState {
    IDLE,
    START,
    LOOP,
    FINAL,
    END
}
