package unnamed;

import java.util.ArrayList;

/** Keeps the nodes still waiting for completion. */
public class CompletionOwner {
    public final ArrayList<PendingNode> queue = new ArrayList<>();
}
