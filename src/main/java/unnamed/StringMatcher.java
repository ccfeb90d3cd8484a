/*
 * Single-method test of whether a given string matches; it can be implemented as a lambda.
 */
package unnamed;

public interface StringMatcher {
    boolean matches(String str);
}
