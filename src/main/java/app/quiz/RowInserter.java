package app.quiz;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * Outlined row helper of the quiz databases: inserts the row and hands back fresh values for the next one
 */
public final class RowInserter {

    public static ContentValues insertAndRenew(SQLiteDatabase db, String table, String nullColumnHack, ContentValues values) {
        db.insert(table, nullColumnHack, values);
        return new ContentValues();
    }
}
