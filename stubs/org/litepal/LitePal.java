// Stand-in for LitePal (not served): the subset this app calls, storing objects in SQLite.
package org.litepal;

import android.content.Context;

public final class LitePal {
    static Context context;

    private LitePal() {
    }

    public static void initialize(Context context) {
        Context app = context.getApplicationContext();
        LitePal.context = app != null ? app : context;
        Tables.reset();
    }

    public static int delete(Class<?> modelClass, long id) {
        return Tables.database(modelClass).delete(Tables.table(modelClass), "id = ?",
                new String[]{String.valueOf(id)});
    }

    public static FluentQuery order(String column) {
        return new FluentQuery(column);
    }
}
