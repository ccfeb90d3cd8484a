package unnamed;

/** The radar server's client. */
public final class ForecaWebClient {
    public final ForecaApi api;

    public ForecaWebClient(ForecaApi api) {
        this.api = api;
    }
}
