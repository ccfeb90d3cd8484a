package yo.activity;

/** The activity's launch intent can't be opened (ActivityIntentParser refuses it). */
public class YoActivityInputException extends Exception {
    public YoActivityInputException(String message) {
        super(message);
    }
}
