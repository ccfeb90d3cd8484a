package unnamed;

/** What an http request answered: its status. */
public class HttpResult {
    public int statusCode;
    public String statusMessage;
}
