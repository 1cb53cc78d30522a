// Stand-in for LitePal (not served): base class of stored models; save() inserts a row.
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.Tables;

import java.lang.reflect.Field;

/**
 * Inserts one row from the model's column fields, booleans as 0 or 1, then writes the returned row
 * id into the id field.
 */
public class LitePalSupport {
    public boolean save() {
        Class<?> modelClass = getClass();
        ContentValues values = new ContentValues();
        try {
            for (Field field : Tables.columns(modelClass)) {
                Object value = field.get(this);
                String name = field.getName();
                if (value == null) values.putNull(name);
                else if (value instanceof Boolean) values.put(name, (Boolean) value ? 1 : 0);
                else if (value instanceof Float || value instanceof Double) values.put(name, ((Number) value).doubleValue());
                else if (value instanceof Number) values.put(name, ((Number) value).longValue());
                else values.put(name, value.toString());
            }
            if (values.size() == 0) values.putNull("id");
            long rowId = Tables.database(modelClass).insert(Tables.table(modelClass), null, values);
            if (rowId == -1) return false;
            Field idField = Tables.idField(modelClass);
            if (idField != null) {
                Class<?> t = idField.getType();
                if (t == int.class || t == Integer.class) idField.set(this, (int) rowId);
                else idField.set(this, rowId);
            }
            return true;
        } catch (IllegalAccessException e) {
            return false;
        }
    }
}
