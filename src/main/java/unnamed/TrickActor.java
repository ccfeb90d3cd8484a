package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** A trick contest: its scoreboard shows both scores as digit attachments. */
public class TrickActor extends ScriptArenaActor {
    public static final String[] scoreAttachments = {"score_0", "score_1", "score_2", "score_3", "score_4", "score_5", "score_6", "score_7", "score_8", "score_9"};
    public BowlObject scoreboard;
    public int rightScore;
    public int leftScore;

    public TrickActor() {
        super("trick");
    }

    public final BowlObject scoreboard() {
        return this.scoreboard;
    }
}
