package unnamed;

/** The help's model; its controller does what the help's rows ask. */
public final class HelpViewModel {
    public final HelpController controller = new HelpController();
}
