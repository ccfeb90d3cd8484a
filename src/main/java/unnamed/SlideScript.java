package unnamed;

/** A slide show's script (ContextualTaskRunner kind 4): its timeline over a source of slides, played forwards or reversed. */
public final class SlideScript {
    /** The slides a timeline shows. */
    public interface Source {
        int getCount();
    }

    public static final class Timeline {
        public Source source;
    }

    public final Timeline timeline = new Timeline();
    public boolean reversed;
}
