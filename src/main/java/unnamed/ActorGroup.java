package unnamed;

import java.util.ArrayList;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** The arena's actors of one kind (its own actors and the passing villagers), started together. */
public final class ActorGroup {
    public final VillageArena arena;
    public final Class<?> kind;
    /** Where a group move takes each member (world x). */
    public float target;
    public final ArrayList<BowlObject> arrived = new ArrayList<>();

    public ActorGroup(VillageArena arena, Class<?> kind) {
        this.arena = arena;
        this.kind = kind;
    }

    /** The actors of this kind the arena holds now. */
    public final ArrayList<BowlObject> getActors() {
        ArrayList<Object> all = new ArrayList<>(arena.actors);
        all.addAll(((NpcPool) arena.actorPools.npcPool).items);
        ArrayList<BowlObject> actors = new ArrayList<>();
        for (Object actor : all) {
            if (kind.isInstance(actor) && !actors.contains(actor)) {
                actors.add((BowlObject) actor);
            }
        }
        return actors;
    }

    public final void onMemberDone(BowlObject member) {
        arrived.add(member);
    }

    /** A task that starts loading each actor of the group, then runs start (a Function0; null: none). */
    public final TaskQueue createTask(Object start) {
        TaskQueue queue = new TaskQueue();
        for (BowlObject actor : getActors()) {
            queue.add(actor.createTask(null));
        }
        queue.addOrNot(start);
        return queue;
    }
}
