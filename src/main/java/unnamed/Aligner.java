package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Places a size within a space (Compose's Alignment.align): the offset, packed as two ints (x high). */
public interface Aligner {
    long align(long size, long space, LayoutDirection layoutDirection);
}
