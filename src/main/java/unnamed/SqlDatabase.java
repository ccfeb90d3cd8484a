package unnamed;

import android.database.Cursor;

/** A database that runs a bindable query and gives its rows. */
public interface SqlDatabase {
    Cursor query(BindableQuery query);
}
