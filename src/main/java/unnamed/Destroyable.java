/*
 * Contract for objects that are torn down by calling destroy.
 */
package unnamed;

public interface Destroyable {
   void destroy();
}
