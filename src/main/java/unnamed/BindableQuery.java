package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;

/** A query a database runs: its SQL, and its parameters bound into the compiled program. */
public interface BindableQuery {
    String sqlText();

    void bind(SupportSQLiteProgram statement);
}
