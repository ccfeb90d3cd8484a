/*
 * Lets an implementing value be converted to an InstantValue.
 */
package unnamed;

public interface InstantProvider {

    InstantValue toInstant();
}
