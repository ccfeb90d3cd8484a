package unnamed;

// Writes the landscapes of a changed collection (DispatchLambda 27, through the repository's write task).
public interface WriteCallback {
    Object write(java.util.List<yo.lib.mp.model.landscape.LandscapeInfo> infos, RepoTaskStep step);
}
