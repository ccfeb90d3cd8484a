package unnamed;

/** The list of an enum's constants: Kotlin's EnumEntries. */
public interface EnumConstantList extends kotlin.enums.EnumEntries {
}
