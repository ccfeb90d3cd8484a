package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A row of an options list (OptionsFragmentBase): its id, title and description (with their edit
 * forms and input types, for editable rows), icon, flags, and the check set it belongs to (rows of
 * one check set are checked one at a time).
 */
public final class ListItem {
    public long id;
    public String title;
    public String editTitle;
    public String description;
    public String editDescription;
    public Drawable icon;
    public int inputType;
    public int descriptionInputType;
    public int editInputType;
    public int descriptionEditInputType;
    public int flags;
    public int checkSetId;
    public boolean checked;

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }
}
