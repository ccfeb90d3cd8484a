package unnamed;

/** Sets up the fishing spot before grandpa walks to it. */
public class GrandpaSetupScript extends Script {
}
