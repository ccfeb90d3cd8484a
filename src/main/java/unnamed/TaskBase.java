/*
 * Empty abstract base that lets subclasses implement Task without adding any members.
 */
package unnamed;

public abstract class TaskBase implements Task {
}
