/*
 * One shared instance wraps a SQLite table keyed by word, where time is the save time in ms.
 * initDao must run before addWord or getWords, because helper is null until then. Saving a word
 * that already exists replaces its row with a new time, which moves it to the front.
 */
package com.taldavia.myapplication.custom;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** The local search history, newest first, each word once. */
public class SingletonDbDao {
    private static final SingletonDbDao INSTANCE = new SingletonDbDao();
    private SQLiteOpenHelper helper;

    public static SingletonDbDao getInstance() {
        return INSTANCE;
    }

    public SingletonDbDao initDao(Context context) {
        // Uses the application context so the helper does not keep an activity alive; each call
        // creates a new helper over the same database file.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "search_history.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE history (word TEXT PRIMARY KEY, time INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return this;
    }

    public void addWord(String word) {
        ContentValues values = new ContentValues();
        values.put("word", word);
        values.put("time", System.currentTimeMillis());
        // CONFLICT_REPLACE removes the word's old row and inserts the new one, so each word
        // appears at most once.
        helper.getWritableDatabase().insertWithOnConflict("history", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public List<String> getWords() {
        List<String> words = new ArrayList<>();
        // Sorted by time, newest first; the cursor is closed by try-with-resources even if reading
        // throws.
        try (Cursor cursor = helper.getReadableDatabase().query("history", new String[]{"word"}, null, null, null, null, "time DESC")) {
            while (cursor.moveToNext()) {
                words.add(cursor.getString(0));
            }
        }
        return words;
    }
}
