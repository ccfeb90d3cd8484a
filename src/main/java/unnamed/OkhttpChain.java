package unnamed;

/** A child element: its node carries the name it is keyed by and an optional hint. */
public class OkhttpChain {
    public final Node node = new Node();

    public static class Node {
        public String name;
        public String hint;
    }
}
