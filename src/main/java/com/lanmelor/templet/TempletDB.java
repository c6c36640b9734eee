/*
 * Saves templates and their items in SQLite through reflection. Each class listed in TABLES gets
 * its own table, made of its public plain fields and an "_id" key. insert writes any such object
 * with one bound INSERT OR REPLACE, and rows reads rows back into new instances. insertTemplet
 * turns each Item into an ItemDB and stores every part it has first, then stores the item row with
 * the part ids as links. queryTemplets follows those links back and rebuilds each table grid from
 * the cells' row and cloum. Writes that touch several tables run inside one transaction.
 */
package com.lanmelor.templet;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.lanmelor.templet.core.Barcode;
import com.lanmelor.templet.core.ITime;
import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemDB;
import com.lanmelor.templet.core.Logo;
import com.lanmelor.templet.core.Serial;
import com.lanmelor.templet.core.Shape;
import com.lanmelor.templet.core.Table;
import com.lanmelor.templet.core.TableItem;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.core.Text;
import com.lanmelor.templet.util.TempletUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * The templates kept on the device: one SQLite table per class (templet, item and each item
 * part), one column per public plain field, "_id" for the id and the parts' ids as links.
 */
public class TempletDB extends SQLiteOpenHelper {
    /**
     * Each entry pairs a table name with the class whose plain fields, from columns(), become that
     * table's columns.
     */
    private static final Object[][] TABLES = {{"templet", Templet.class}, {"item", ItemDB.class},
            {"logo", Logo.class}, {"text", Text.class}, {"time", ITime.class}, {"barcode", Barcode.class},
            {"serial", Serial.class}, {"shape", Shape.class}, {"table_part", Table.class},
            {"table_item", TableItem.class}};

    public TempletDB(Context context) {
        super(context, "templet.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (Object[] t : TABLES) {
            StringBuilder sql = new StringBuilder("CREATE TABLE \"" + t[0] + "\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns((Class<?>) t[1])) {
                Class<?> c = f.getType();
                // String becomes TEXT, float and Float become REAL, and every other plain type,
                // booleans and longs included, becomes INTEGER.
                String type = c == String.class ? "TEXT" : c == float.class || c == Float.class ? "REAL" : "INTEGER";
                sql.append(", \"").append(f.getName()).append("\" ").append(type);
            }
            db.execSQL(sql.append(')').toString());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops every table and creates them again, so all stored templates are lost.
        for (Object[] t : TABLES) db.execSQL("DROP TABLE IF EXISTS \"" + t[0] + "\"");
        onCreate(db);
    }

    /**
     * Stores the template with these items: a template with an id replaces that record and its
     * items, one without gets a new id. The template's itemList becomes the stored items.
     */
    public void insertTemplet(Templet templet, List<Item> items) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // A template that already has an id first loses its old items and their parts. The
            // templet row is then replaced at the same _id by INSERT OR REPLACE.
            if (templet.id != null) deleteItems(db, templet.id);
            templet.id = insert(db, "templet", templet);
            List<ItemDB> stored = new ArrayList<>();
            for (Item item : items) {
                ItemDB d = TempletUtil.toItemDB(item);
                // Item and cell ids are cleared, so each one is stored as a new row instead of
                // replacing one.
                d.id = null;
                d.templetId = templet.id;
                // Each part is stored before the item so that its new id can go into the item's
                // link column; a part that is absent leaves its link null.
                d.logoId = put(db, "logo", d.logo);
                d.textId = put(db, "text", d.text);
                d.timeId = put(db, "time", d.time);
                d.barcodeId = put(db, "barcode", d.barcode);
                d.serialId = put(db, "serial", d.serial);
                d.shapeId = put(db, "shape", d.shape);
                d.tableId = put(db, "table_part", d.table);
                if (d.table != null) {
                    for (TableItem cell : d.table.getTableItems()) {
                        cell.id = null;
                        // Cells are tied to their table part by tableItemId and keep their row and
                        // cloum, which queryTemplets uses to put them back in the grid.
                        cell.tableItemId = d.tableId;
                        put(db, "table_item", cell);
                    }
                }
                put(db, "item", d);
                stored.add(d);
            }
            // itemList now holds the ItemDB copies with their new ids, not the Items passed in.
            templet.itemList = stored;
            db.setTransactionSuccessful();
        } finally {
            // If any step throws, the transaction ends without being marked successful, and every
            // write in it is rolled back.
            db.endTransaction();
        }
    }

    /** Stores the print count, printed flag and time of a stored template. */
    public void updateTempletForPrint(Templet templet) {
        ContentValues cv = new ContentValues();
        // Only these three columns change. With a null id the argument becomes "null", and no row
        // matches.
        cv.put("printNum", templet.printNum);
        cv.put("isPrinted", templet.isPrinted);
        cv.put("templetTime", templet.templetTime);
        getWritableDatabase().update("templet", cv, "_id=?", new String[]{String.valueOf(templet.id)});
    }

    public Templet queryTempletById(long id) {
        List<Templet> list = queryTemplets("_id=?", id);
        return list.isEmpty() ? null : list.get(0);
    }

    /** Templates of one saveType, newest first. */
    public List<Templet> queryTempletByType(int saveType) {
        // queryTemplets sorts by templetTime, newest first, and puts the higher _id first when the
        // times are equal.
        return queryTemplets("saveType=?", saveType);
    }

    public boolean deleteTemplet(Templet templet) {
        if (templet == null || templet.id == null) return false;
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            deleteItems(db, templet.id);
            int n = db.delete("templet", "_id=?", new String[]{String.valueOf(templet.id)});
            db.setTransactionSuccessful();
            // True only when a template row was actually deleted.
            return n > 0;
        } finally {
            db.endTransaction();
        }
    }

    public void deleteTemplet(List<Templet> templets) {
        // Each template is deleted in its own transaction, so one that fails does not undo the
        // ones before it.
        for (Templet t : templets) deleteTemplet(t);
    }

    private ArrayList<Templet> queryTemplets(String where, Object arg) {
        SQLiteDatabase db = getReadableDatabase();
        ArrayList<Templet> list = rows(db, "templet", Templet.class, where, arg, "templetTime DESC, _id DESC");
        for (Templet t : list) {
            // Items come back in the order they were stored.
            t.itemList = rows(db, "item", ItemDB.class, "templetId=?", t.id, "_id");
            for (ItemDB d : t.itemList) {
                d.logo = row(db, "logo", Logo.class, d.logoId);
                d.text = row(db, "text", Text.class, d.textId);
                d.time = row(db, "time", ITime.class, d.timeId);
                d.barcode = row(db, "barcode", Barcode.class, d.barcodeId);
                d.serial = row(db, "serial", Serial.class, d.serialId);
                d.shape = row(db, "shape", Shape.class, d.shapeId);
                d.table = row(db, "table_part", Table.class, d.tableId);
                if (d.table != null) {
                    // The grid size comes from the stored row and cloum. Cells outside that size
                    // are ignored, and any place with no stored cell stays null, which
                    // TableItemView.init later finds and rebuilds.
                    d.table.tableItems = new TableItem[d.table.row][d.table.cloum];
                    for (TableItem cell : rows(db, "table_item", TableItem.class, "tableItemId=?", d.tableId, "_id")) {
                        if (cell.row < d.table.row && cell.cloum < d.table.cloum) d.table.tableItems[cell.row][cell.cloum] = cell;
                    }
                }
            }
        }
        return list;
    }

    private void deleteItems(SQLiteDatabase db, long templetId) {
        // The part rows are deleted before the item rows, because only the item rows hold the
        // parts' ids.
        for (ItemDB d : rows(db, "item", ItemDB.class, "templetId=?", templetId, "_id")) {
            Object[][] parts = {{"logo", d.logoId}, {"text", d.textId}, {"time", d.timeId}, {"barcode", d.barcodeId},
                    {"serial", d.serialId}, {"shape", d.shapeId}, {"table_part", d.tableId}};
            for (Object[] p : parts) {
                if (p[1] != null) db.delete((String) p[0], "_id=?", new String[]{String.valueOf(p[1])});
            }
            if (d.tableId != null) db.delete("table_item", "tableItemId=?", new String[]{String.valueOf(d.tableId)});
        }
        db.delete("item", "templetId=?", new String[]{String.valueOf(templetId)});
    }

    /** Inserts a part (its id cleared first) and returns its new id; null for no part. */
    private Long put(SQLiteDatabase db, String table, Object part) {
        if (part == null) return null;
        try {
            // Clearing id first makes the insert take a new _id, and the new id is then written
            // back into the part. The class needs a public id field that can hold a Long;
            // otherwise an IllegalStateException is thrown.
            part.getClass().getField("id").set(part, null);
            long id = insert(db, table, part);
            part.getClass().getField("id").set(part, id);
            return id;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private <T> T row(SQLiteDatabase db, String table, Class<T> cls, Long id) {
        if (id == null) return null;
        List<T> list = rows(db, table, cls, "_id=?", id, null);
        return list.isEmpty() ? null : list.get(0);
    }

    private <T> ArrayList<T> rows(SQLiteDatabase db, String table, Class<T> cls, String where, Object arg, String order) {
        ArrayList<T> list = new ArrayList<>();
        // The where clause must have exactly one "?", which gets arg as a string.
        try (Cursor c = db.query("\"" + table + "\"", null, where, new String[]{String.valueOf(arg)}, null, null, order)) {
            while (c.moveToNext()) {
                // Each class needs a public no-argument constructor so it can be built here.
                T o = cls.newInstance();
                cls.getField("id").set(o, c.getLong(c.getColumnIndexOrThrow("_id")));
                for (Field f : columns(cls)) {
                    // A field that has no column in the result is left as the constructor set it.
                    int i = c.getColumnIndex(f.getName());
                    if (i < 0) continue;
                    Class<?> t = f.getType();
                    if (c.isNull(i)) {
                        // A NULL leaves a primitive field at its default value.
                        if (!t.isPrimitive()) f.set(o, null);
                    } else if (t == String.class) {
                        f.set(o, c.getString(i));
                    } else if (t == float.class || t == Float.class) {
                        f.set(o, c.getFloat(i));
                    } else if (t == boolean.class || t == Boolean.class) {
                        // Booleans are stored as 0 and 1, so any value other than 0 reads as true.
                        f.set(o, c.getInt(i) != 0);
                    } else if (t == long.class || t == Long.class) {
                        f.set(o, c.getLong(i));
                    } else {
                        // Every other plain type is read as an int.
                        f.set(o, c.getInt(i));
                    }
                }
                list.add(o);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    /** INSERT OR REPLACE of the object's id (when set) and plain fields, as bound values. */
    private static long insert(SQLiteDatabase db, String table, Object o) {
        // The object's id is bound to _id. A null id lets SQLite choose a new key, and a set id
        // replaces the row with that key.
        StringBuilder cols = new StringBuilder("\"_id\""), marks = new StringBuilder("?");
        List<Object> args = new ArrayList<>();
        try {
            args.add(o.getClass().getField("id").get(o));
            for (Field f : columns(o.getClass())) {
                cols.append(", \"").append(f.getName()).append('"');
                marks.append(", ?");
                args.add(f.get(o));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        try (SQLiteStatement st = db.compileStatement("INSERT OR REPLACE INTO \"" + table + "\" (" + cols + ") VALUES (" + marks + ")")) {
            for (int i = 0; i < args.size(); i++) {
                Object v = args.get(i);
                // Booleans are bound as 1 or 0, floats as doubles, other numbers as longs, and
                // anything else as text, matching the column types onCreate gives them.
                if (v == null) st.bindNull(i + 1);
                else if (v instanceof Boolean) st.bindLong(i + 1, (Boolean) v ? 1 : 0);
                else if (v instanceof Float) st.bindDouble(i + 1, (Float) v);
                else if (v instanceof Number) st.bindLong(i + 1, ((Number) v).longValue());
                else st.bindString(i + 1, v.toString());
            }
            // executeInsert returns the new rowid, which for an INTEGER PRIMARY KEY column is the
            // _id.
            return st.executeInsert();
        }
    }

    /** The public plain fields of a class, other than id. */
    private static List<Field> columns(Class<?> cls) {
        List<Field> list = new ArrayList<>();
        for (Field f : cls.getFields()) {
            Class<?> t = f.getType();
            // A field is plain if it is a primitive, a String, a Number or a Boolean. Nested parts
            // such as logo or table are not, so they become tables of their own instead of
            // columns. Static and transient fields, and id, which is kept in _id, are left out.
            boolean plain = t.isPrimitive() || t == String.class || Number.class.isAssignableFrom(t) || t == Boolean.class;
            int mod = f.getModifiers();
            if (plain && !Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !f.getName().equals("id")) list.add(f);
        }
        return list;
    }
}
