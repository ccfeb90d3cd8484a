/*
 * Holds one ModelCache, created along with the holder and never reassigned.
 */
package unnamed;

public final class ModelHolder {
    public final ModelCache model;

    public ModelHolder() {
        this.model = new ModelCache();
    }
}
