package unnamed;

/** The organizer's import of a landscape from a photo or file: the uri being imported. */
public class ImportLandscapeController {
    public String importedUri;
}
