package unnamed;

// The step that a landscape repository task runs in (DispatchLambda 25-27 pass it on); nothing more is known of it.
public interface RepoTaskStep {
}
