package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A composer: C tells whether it is skipping, E() gives its records. */
public class ComposerImpl {
    public boolean C;
    public final ArrayList<Object> records = new ArrayList<>();

    public List E() {
        return records;
    }
}
