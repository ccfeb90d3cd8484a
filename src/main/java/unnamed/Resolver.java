/*
 * Resolves a value given a ContinuationRef.
 */
package unnamed;

public interface Resolver {
   Object resolve(ContinuationRef continuation);
}
