/*
 * Holds an icon id and text for a label. toString appends " t=" with the text and " ic=" with the
 * icon id to Object's default string.
 */
package unnamed;

public final class LabelInfo {
    public int iconId;
    public String text;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(" t=");
        sb.append(this.text);
        sb.append(" ic=");
        sb.append(this.iconId);
        return sb.toString();
    }
}
