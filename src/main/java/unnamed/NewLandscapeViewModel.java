package unnamed;

import java.util.List;

import androidx.lifecycle.ViewModel;

/**
 * The new landscapes' model: the categories and landscapes to show, pending (a PairAction of the
 * landscapes and the showcase groups still to mark notified), dismissSignal to close the guide.
 */
public class NewLandscapeViewModel extends ViewModel {
    public final Logger2<List> categories = new Logger2<>(null);
    public final Logger2<List> landscapes = new Logger2<>(null);
    public final EventDispatcher dismissSignal = new EventDispatcher(false);
    public PairAction pending;
}
