package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import java.util.ArrayList;
import java.util.HashMap;

/** Runs SQL on an SQLite database; listeners are told when a table they watch changes. */
public final class DatabaseDriver implements SqlDatabase {
    public final SQLiteDatabase db;
    public final HashMap<String, ArrayList<Runnable>> listeners = new HashMap<>();

    public DatabaseDriver(SQLiteDatabase db) {
        this.db = db;
    }

    /** Runs a statement; binder binds its parameters. Returns the count of changed rows. */
    public long execute(Integer identifier, String sql, Callback2 binder) {
        SQLiteStatement statement = db.compileStatement(sql);
        try {
            if (binder != null) {
                binder.invoke(statement);
            }
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    public Cursor executeQuery(String sql, String... args) {
        return db.rawQuery(sql, args);
    }

    /**
     * Runs a query of {@code parameters} parameters that binder binds (SQLDelight's form; the
     * identifier names the statement); mapper reads its rows and gives the result.
     */
    public ExecutionResult executeQuery(Integer identifier, String sql, Callback2 mapper, int parameters, Callback2 binder) {
        SqlQuery query = new SqlQuery(sql, this, parameters);
        if (binder != null) {
            binder.invoke(query);
        }
        return new ExecutionResult(query.executeMapped(mapper));
    }

    /** Runs a query that binds its own parameters into the compiled statement. */
    @Override
    public Cursor query(BindableQuery query) {
        return db.rawQueryWithFactory((database, driver, editTable, program) -> {
            query.bind(new FrameworkSQLiteProgram(program));
            return new SQLiteCursor(driver, editTable, program);
        }, query.sqlText(), null, null);
    }

    public void addListener(String table, Runnable listener) {
        listeners.computeIfAbsent(table, k -> new ArrayList<>()).add(listener);
    }

    public void notifyListeners(String... tables) {
        for (String table : tables) {
            ArrayList<Runnable> list = listeners.get(table);
            if (list != null) {
                for (Runnable r : new ArrayList<>(list)) {
                    r.run();
                }
            }
        }
    }
}
