package yo.lib.mp.model.ui;

/** What the landscape organizer returns: a result code, the chosen landscape or surprise, and whether a landscape was modified. */
public final class LandscapeOrganizerResult {
    public int resultCode;
    public String landscapeId;
    public String surpriseId;
    public boolean landscapeModified;
    /** The gallery and camera buttons' discovery is to be shown. */
    public boolean isGalleryAndCameraButtonsDiscovery;

    public LandscapeOrganizerResult() {
    }

    public LandscapeOrganizerResult(int resultCode) {
        this.resultCode = resultCode;
    }

    /** The form with a defaults mask: a set bit 0 leaves resultCode 0. */
    public LandscapeOrganizerResult(int resultCode, int mask, Object marker) {
        this((mask & 1) != 0 ? 0 : resultCode);
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public boolean isLandscapeModified() {
        return landscapeModified;
    }
}
