// Stand-in for LitePal (not served): shared table/field reflection helpers and the lazily opened database.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class Tables {
    private static SQLiteDatabase db;
    private static final Set<String> created = new HashSet<>();

    private Tables() {
    }

    public static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    /** Stored fields of the class and its superclasses below LitePalSupport, including "id". */
    private static List<Field> allFields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class;
                c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || sqlType(field.getType()) == null) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = allFields(modelClass);
        fields.removeIf(f -> f.getName().equals("id"));
        return fields;
    }

    public static Field idField(Class<?> modelClass) {
        for (Field field : allFields(modelClass)) {
            Class<?> t = field.getType();
            if (field.getName().equals("id") && (t == long.class || t == Long.class
                    || t == int.class || t == Integer.class)) return field;
        }
        return null;
    }

    static String sqlType(Class<?> type) {
        if (type == String.class) return "TEXT";
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class) return "INTEGER";
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) return "REAL";
        return null;
    }

    static Object defaultValue(Class<?> primitive) {
        if (primitive == boolean.class) return false;
        if (primitive == int.class) return 0;
        if (primitive == long.class) return 0L;
        if (primitive == float.class) return 0f;
        return 0d;
    }

    /** Forgets the database opened for an earlier context, so the next use opens the current one's. */
    static synchronized void reset() {
        db = null;
        created.clear();
    }

    /** The database with the class's table created (CREATE TABLE IF NOT EXISTS) on first use. */
    public static synchronized SQLiteDatabase database(Class<?> modelClass) {
        if (db == null) {
            if (LitePal.context == null) throw new IllegalStateException("LitePal.initialize() was not called");
            // The file name is fixed here, whereas LitePal takes the database name from its
            // litepal.xml configuration.
            db = LitePal.context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        String table = table(modelClass);
        // A table that already exists keeps its old columns; LitePal instead alters tables when
        // the configured version rises.
        if (created.add(table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(table)
                    .append("\" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(modelClass)) {
                sql.append(", \"").append(field.getName()).append("\" ").append(sqlType(field.getType()));
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }
}
