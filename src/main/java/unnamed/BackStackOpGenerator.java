package unnamed;

import java.util.ArrayList;

/** FragmentManager's package-private OpGenerator: a pending action that adds records to pop; BackStackPopAction implements it. */
public interface BackStackOpGenerator {
    boolean performPop(ArrayList records, ArrayList isRecordPop);
}
