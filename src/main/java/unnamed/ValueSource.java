/*
 * Declares a source whose value is read with no argument.
 */
package unnamed;

public interface ValueSource {
    Object readValue();
}
