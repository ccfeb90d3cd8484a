package unnamed;

import java.util.List;

/** Gives the records kept for an index, and whether the composition is skipping. */
public interface RecordBuffer {
    List records(Integer index);

    boolean isSkipping();
}
