package unnamed;

import java.util.ArrayList;

/**
 * JSON settings that hold child settings (NotificationSettings and its channels): a change in a
 * child marks this one changed too.
 */
public abstract class SettingsBase extends JsonSettings {
    public final ArrayList<SettingsNode> children = new ArrayList<>();

    public SettingsBase(String id) {
        super(id);
    }

    public final void addChild(SettingsNode child) {
        children.add(child);
        child.onChange.add((EventListener) event -> invalidateOnChange(Boolean.FALSE, Boolean.TRUE));
    }
}
