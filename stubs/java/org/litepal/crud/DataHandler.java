// Stand-in for LitePal 2.x (org.litepal.guolindev:core), not served: maps model fields to columns.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * A model's table is named after its class and has an id column plus one column per non-static,
 * non-transient field of type int, long, boolean, float, double or String (its own and inherited).
 */
public class DataHandler {

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && sqlType(field.getType()) != null) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /**
     * Only these six types become columns, so fields of type short, char, Date, byte[] or boxed
     * numbers are skipped silently, while LitePal stores them too.
     */
    private static String sqlType(Class<?> type) {
        if (type == int.class || type == long.class || type == boolean.class) {
            return "integer";
        } else if (type == float.class || type == double.class) {
            return "real";
        } else if (type == String.class) {
            return "text";
        }
        return null;
    }

    public static String createTableSql(Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("create table if not exists ")
                .append(modelClass.getSimpleName()).append(" (id integer primary key autoincrement");
        for (Field field : columns(modelClass)) {
            sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
        }
        return sql.append(')').toString();
    }

    static boolean save(SQLiteDatabase db, LitePalSupport model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(model.getClass())) {
                Object value = field.get(model);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else if (value instanceof Integer) {
                    values.put(field.getName(), (Integer) value);
                } else if (value instanceof Long) {
                    values.put(field.getName(), (Long) value);
                } else if (value instanceof Float) {
                    values.put(field.getName(), (Float) value);
                } else if (value instanceof Double) {
                    values.put(field.getName(), (Double) value);
                } else {
                    values.put(field.getName(), (String) value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        String table = model.getClass().getSimpleName();
        if (model.baseObjId > 0) {
            return db.update(table, values, "id = ?", new String[]{String.valueOf(model.baseObjId)}) > 0;
        }
        long id = db.insert(table, null, values);
        if (id == -1) {
            return false;
        }
        model.baseObjId = id;
        return true;
    }

    public static <T> List<T> find(SQLiteDatabase db, Class<T> modelClass, String where, String[] args) {
        List<Field> fields = columns(modelClass);
        List<T> list = new ArrayList<>();
        // Rows always come back sorted by id in this stub, while LitePal adds an ORDER BY only
        // when order() is called.
        try (Cursor cursor = db.query(modelClass.getSimpleName(), null, where, args, null, null, "id")) {
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                ((LitePalSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                for (Field field : fields) {
                    int index = cursor.getColumnIndexOrThrow(field.getName());
                    Class<?> type = field.getType();
                    if (type == int.class) {
                        field.setInt(model, cursor.getInt(index));
                    } else if (type == long.class) {
                        field.setLong(model, cursor.getLong(index));
                    } else if (type == boolean.class) {
                        field.setBoolean(model, cursor.getInt(index) != 0);
                    } else if (type == float.class) {
                        field.setFloat(model, cursor.getFloat(index));
                    } else if (type == double.class) {
                        field.setDouble(model, cursor.getDouble(index));
                    } else {
                        field.set(model, cursor.getString(index));
                    }
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }
}
