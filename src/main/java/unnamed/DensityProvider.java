package unnamed;

/** What DensityWrapper reads its density and font scale from. */
public interface DensityProvider {
    DensityScope getDensityScope();
}
