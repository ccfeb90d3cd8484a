package unnamed;

/** The job loading a landscape card's cover, cancelled when the cover goes. */
public interface LoadJobHandle extends CancellableJob {
}
