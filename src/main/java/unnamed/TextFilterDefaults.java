/*
 * Single shared instance of a BaseAction that declares no members of its own.
 */
package unnamed;

public final class TextFilterDefaults extends BaseAction {

    public static final TextFilterDefaults INSTANCE = new TextFilterDefaults();
}
