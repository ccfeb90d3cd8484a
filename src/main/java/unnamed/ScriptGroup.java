package unnamed;

import java.util.ArrayList;

/**
 * Runs its child scripts side by side and finishes when the last of them has finished (at once
 * when it has none). A watcher group only watches children that run elsewhere (an actor's own
 * script): it neither starts, updates nor cancels them. The finish callback gets the group.
 */
public class ScriptGroup extends Script {
    public final ArrayList<Script> children = new ArrayList<>();
    public boolean watcher;
    public Object onFinishCallbackFun;
    private final ActionHandler childListener = this::onChildFinished;
    private boolean starting;

    public ScriptGroup() {
    }

    /** Options of one step of a character's chore (StepScript): how much, and which way (-1: turned round). */
    public int amount;
    public float direction = 1.0f;

    /** The step options with their defaults (mask of the defaulted ones, marker). */
    public ScriptGroup(int mask, int marker) {
    }

    /** A group for the scripts of one actor. */
    public ActivityRequest request;

    /** Applies an activity request to an actor. */
    public ScriptGroup(ActivityRequest request) {
        this.request = request;
    }

    public final void apply(GaitActor actor) {
        actor.setGoingActivity(request.activity);
    }

    /** The pig's football (its arena action): the pig walks its football path, as its life sends it there. */
    public ScriptGroup(yo.lib.mp.gl.landscape.actor.LandscapeActor actor) {
        this.context = actor;
        RouteScript route = new RouteScript(new FootballRoute((PigActor) actor));
        route.setActor(actor);
        add(route, "pig_football");
    }

    public ScriptGroup(Script[] scripts) {
        for (Script script : scripts) {
            add(script, (String) null);
        }
    }

    public final void setWatcher(boolean value) {
        this.watcher = value;
    }

    public final void setOnFinishCallbackFun(Object callback) {
        this.onFinishCallbackFun = callback;
    }

    /**
     * Adds the child; a non-null name becomes its id. A child added while the group runs starts
     * (or is watched) at once.
     */
    public final void add(Script script, String name) {
        if (name != null) {
            script.id = name;
        }
        this.children.add(script);
        if (this.running) {
            attach(script);
        }
    }

    /**
     * Adds the child if there is one.
     */
    public final void addOrNot(Script script) {
        if (script != null) {
            add(script, (String) null);
        }
    }

    private void attach(Script child) {
        child.finishListeners.addOnce(this.childListener);
        if (!this.watcher && !child.running) {
            child.start();
        }
    }

    private Object onChildFinished(Object child) {
        if (this.running && !this.starting && !isChildRunning()) {
            this.finish();
        }
        return null;
    }

    private boolean isChildRunning() {
        for (Script child : this.children) {
            if (child.running) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onStart() {
        ArrayList<Script> current = new ArrayList<>(this.children);
        this.starting = true;
        for (Script child : current) {
            if (!this.running) {
                this.starting = false;
                return;
            }
            attach(child);
        }
        this.starting = false;
        if (this.running && !isChildRunning()) {
            this.finish();
        }
    }

    @Override
    public void onUpdate(long dt) {
        if (this.watcher) {
            return;
        }
        ArrayList<Script> current = new ArrayList<>(this.children);
        for (Script child : current) {
            child.update(dt);
        }
    }

    @Override
    public void onCancel() {
        if (this.watcher) {
            return;
        }
        ArrayList<Script> current = new ArrayList<>(this.children);
        for (Script child : current) {
            if (child.running) {
                child.cancel();
            }
        }
    }

    @Override
    public void onFinish() {
        for (Script child : this.children) {
            child.finishListeners.removeListener(this.childListener);
        }
        Object callback = this.onFinishCallbackFun;
        if (callback != null) {
            ListenerCalls.notify(callback, this);
        }
    }
}
