package unnamed;

// A task of the landscape repository (DispatchLambda 25, 26 run it); what it writes is its own.
public abstract class RepoTask {
    public abstract Object run(RepoTaskStep step);
}
