package unnamed;

/** Formats a location's name for display: trimmed, its runs of spaces made one. */
public final class NameFormatter {
    private NameFormatter() {
    }

    public static FormattedName format(String name) {
        return new FormattedName(name == null ? "" : name.trim().replaceAll("\\s+", " "));
    }

    /** A formatted name. */
    public static final class FormattedName {
        public final String text;

        public FormattedName(String text) {
            this.text = text;
        }

        public String toText() {
            return text;
        }
    }
}
