package unnamed;

/** Sets up the fishing spot before grandpa walks to it. */
public class GrandpaSetupScript extends Script {
    /** Nothing is set up here: it ends at once, and the scene's queue goes on. */
    @Override
    public void onStart() {
        finish();
    }
}
