package app.quiz;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * The row helper under the name QuizDatabaseHelper calls it
 */
public final class DbHelpers {

    public static ContentValues insertAndCreate(SQLiteDatabase db, String table, String nullColumnHack, ContentValues values) {
        return RowInserter.insertAndRenew(db, table, nullColumnHack, values);
    }
}
