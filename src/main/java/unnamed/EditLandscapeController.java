package unnamed;

import rs.core.MpLoggerKt;

/**
 * The organizer's editing of landscapes: the landscape being edited, the photo being made into a
 * landscape, and onLandscapeEdited (LandscapeEdited) when the editor returns.
 */
public class EditLandscapeController {
    public OrganizerParams organizerParams;
    public String editedLandscapeId;
    public String originalLandscapeId;
    public String photoUri;
    public boolean buttonsDiscovery;
    public final Signal onLandscapeEdited = new Signal(false);

    public final void onEditLandscapeResult(LandscapeCreateResult result) {
        MpLoggerKt.p("LandscapeOrganizer.EditLandscapeController", "onEditLandscapeResult: " + result);
        if (result.success) {
            onLandscapeEdited.dispatch(new LandscapeEdited(true, result.landscapeId));
        }
        editedLandscapeId = null;
    }

    public final void importPhoto(String uri, boolean fromCamera, boolean newLandscape) {
        MpLoggerKt.p("LandscapeOrganizer.EditLandscapeController", "importPhoto: " + uri);
        photoUri = uri;
        originalLandscapeId = editedLandscapeId;
    }
}
