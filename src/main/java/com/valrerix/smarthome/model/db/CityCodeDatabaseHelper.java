/*
 * Opens the bundled city.db SQLite file and looks up the posID codes for a city name. The helper
 * is built through Dagger injection with a Context. onCreate and onUpgrade do nothing, so the City
 * table the query reads must already exist in the file.
 */
package com.valrerix.smarthome.model.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.SparseArray;

import javax.inject.Inject;

@dagger.Module
public final class CityCodeDatabaseHelper extends SQLiteOpenHelper {

    private final static String TAG = "CityDatabaseHelper";
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "city.db";
    private static final String GET_CITY_CODE_SQL = "select posID from City where name=?";
    private static volatile CityCodeDatabaseHelper instance = null;

    @Inject
    public CityCodeDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Collects every matching posID in cursor order under keys 0, 1, 2 and so on; a name with no
     * match gives an empty array, never null.
     */
    public SparseArray<String> getCityCode(String query) {

        SQLiteDatabase sqLiteDatabase = getReadableDatabase();

        SparseArray<String> cityCodeArray = new SparseArray<>();

        Cursor cursor = sqLiteDatabase.rawQuery(GET_CITY_CODE_SQL, new String[]{query});

        int index = 0;
        while (cursor.moveToNext()) {
            cityCodeArray.append(index, cursor.getString(cursor.getColumnIndex("posID")));
            index++;
        }

        // Closes the cursor once the loop ends; the database stays open and belongs to the helper.
        cursor.close();

        return cityCodeArray;
    }


}
