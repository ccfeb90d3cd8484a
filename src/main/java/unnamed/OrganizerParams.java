package unnamed;

/** What the organizer is opened with: the current landscape id, and discovery of the photo buttons. */
public class OrganizerParams extends LandscapeOrganizerParams {
    public String landscapeId;
    public boolean discoveryMode;
    public String selectedLocationId;
}
