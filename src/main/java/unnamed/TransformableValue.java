package unnamed;

/**
 * Time-stamped float value that can be combined with another or transformed by a supplier.
 */
public interface TransformableValue {
    Colors asFlow();

    TransformableValue combine(TransformableValue transformableValue);

    long getTimestamp();

    float getValue();

    TransformableValue transform(ObjectSupplier fromNowSupplier);
}
