/*
 * Toggle item whose flash flag lives in a property holder that starts false and reports changes to
 * the host through a callback.
 */
package unnamed;

public final class FlashToggleItem extends ToggleItemBase {
    public static final kotlin.reflect.KProperty[] FLASH_PROPERTIES = new kotlin.reflect.KProperty[]{(kotlin.reflect.KProperty) (new FlashPropertyRef(FlashToggleItem.class, "isFlash", "isFlash()Z", 0))};
    public final MultiRoleHolder flashProperty;

    public FlashToggleItem(ItemHost host, String name) {
        super(name);
        this.flashProperty = new MultiRoleHolder(12, Boolean.FALSE, new FloatSetter(0, new ItemCallback(host, 0)));
        this.onChange = new ItemCallback(this, 1);
    }
}
