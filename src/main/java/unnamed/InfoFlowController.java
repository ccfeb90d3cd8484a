package unnamed;

/** Flow of info messages shown over the landscape. */
public class InfoFlowController {
    public boolean visible;

    public void hide() {
        visible = false;
    }
}
