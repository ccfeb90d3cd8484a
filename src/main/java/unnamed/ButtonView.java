package unnamed;

/** Skin view of a button. */
public class ButtonView extends DisplayContainer {
}
