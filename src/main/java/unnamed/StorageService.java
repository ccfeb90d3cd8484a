package unnamed;

/** The image storage: its revision is appended to a file's path (DeferredTask2 kind 2); 0 adds nothing. */
public class StorageService {
    public int revision;
}
