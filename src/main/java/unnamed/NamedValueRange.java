/*
 * Pairs a current and a maximum named value under one name. The maximum's name appends " maximum",
 * so speed gives "speed maximum".
 */
package unnamed;

public final class NamedValueRange implements ValueRange {
    public final String name;
    public final NamedValue current;
    public final NamedValue maximum;

    @Override
    public String toString() {
        return this.name;
    }

    public NamedValueRange(String name) {
        this.name = name;
        String string = this.name;
        this.current = new NamedValue(string);
        String maximumName = string.concat(" maximum");
        this.maximum = new NamedValue(maximumName);
    }
}
