package unnamed;

/** A dialog of the screen: its content, its controller, the landscape it belongs to; events tell it closed. */
public class Widget extends LayoutControl {
    public final EventDispatcher events = new EventDispatcher(false);
    public final WidgetController.Dialog controller = new WidgetController.Dialog();
    public ChristmasLandscape owner;
    public boolean attached;
    public String selectedSkin;

    public WidgetController.Dialog getController() {
        return controller;
    }

    public void relayout() {
        validate();
    }

    public void addContent(Container content) {
        addChild(content);
    }

    public void close() {
        events.dispatch(this);
    }
}
