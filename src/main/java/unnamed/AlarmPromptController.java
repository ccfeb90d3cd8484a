package unnamed;

/** Prompt that offers to set an alarm. */
public class AlarmPromptController {
    public BaseLandscapeScreen screen;
    /** The prompt is offered on this screen. */
    public boolean enabled;
    public LayoutControl view;

    public AlarmPromptController() {
    }

    public AlarmPromptController(BaseLandscapeScreen screen) {
        this.screen = screen;
        view = new LayoutControl();
        view.setName("alarmPrompt");
        view.setVisible(false);
    }

    public LayoutControl getView() {
        return view;
    }
}
