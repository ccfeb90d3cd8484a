package unnamed;

/** An update of the organizer's list that its view model applies (it tells the list's listeners). */
public final class OrganizerUpdate {
    public final Object data;

    public OrganizerUpdate(Object data) {
        this.data = data;
    }
}
