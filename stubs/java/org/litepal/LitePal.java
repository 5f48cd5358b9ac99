// Stand-in for LitePal 2.x (org.litepal.guolindev:core), not served: a small ORM on SQLiteDatabase.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.crud.DataHandler;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class LitePal {

    private static Context sContext;
    private static SQLiteOpenHelper sHelper;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * Opens the database that assets/litepal.xml names (dbname, version, the mapped classes of its
     * list), creating a table for each mapped class that has none yet.
     */
    public static synchronized SQLiteDatabase getDatabase() {
        if (sHelper == null) {
            if (sContext == null) {
                throw new IllegalStateException("LitePal.initialize(context) was not called");
            }
            String dbName = null;
            int version = 1;
            final List<String> classNames = new ArrayList<>();
            try (InputStream in = sContext.getAssets().open("litepal.xml")) {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(in, "UTF-8");
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String value = parser.getAttributeValue(null, "value");
                    // Only dbname, version and mapping are read in this stub; other litepal.xml
                    // tags such as cases and storage are ignored, while LitePal applies them.
                    switch (parser.getName()) {
                        case "dbname":
                            dbName = value;
                            break;
                        case "version":
                            version = Integer.parseInt(value);
                            break;
                        case "mapping":
                            classNames.add(parser.getAttributeValue(null, "class"));
                            break;
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("cannot read assets/litepal.xml", e);
            }
            sHelper = new SQLiteOpenHelper(sContext, dbName + ".db", null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    createTables(db);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    // A version bump here only creates tables that are still missing, and existing
                    // tables keep their old columns, while LitePal also adds and drops columns to
                    // match the mapped classes.
                    createTables(db);
                }

                private void createTables(SQLiteDatabase db) {
                    for (String className : classNames) {
                        try {
                            db.execSQL(DataHandler.createTableSql(Class.forName(className)));
                        } catch (ClassNotFoundException e) {
                            throw new IllegalStateException("litepal.xml maps a missing class " + className, e);
                        }
                    }
                }
            };
        }
        return sHelper.getWritableDatabase();
    }

    /**
     * conditions[0] is the where clause with ? placeholders, the rest are its values.
     */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }
}
