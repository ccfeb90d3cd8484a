/*
 * A function shape that takes nine arguments, mostly Integers, and returns Object.
 */
package unnamed;

public interface NineArgFunction extends BaseFunction {
	Object apply(Object arg1, Integer arg2, Integer arg3, Integer arg4, Integer arg5, Integer arg6, Integer arg7, Object arg8, Integer arg9);
}
