package com.dorrevan.android.decathlon.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.dorrevan.android.decathlon.data.factory.GiftCardFactory;
import com.dorrevan.android.decathlon.data.realm.GiftCard;

import io.realm.Realm;

public class MigrationUtils {

    private static final String DB_SPOREKA_NAME = "sporeka";
    private static final String DB_DECATHLON_NAME = "decathlon";

    public static final String LOG_TAG = MigrationUtils.class.getSimpleName();


    public static void migrateSQLIfNeeded( Context context ) {
        // This also copies every gift card from the legacy database into Realm as a side effect.
        boolean check = checkDataBase(context);

        // The legacy database is deleted only when it could be opened and read. The "decathlon" database is
        // deleted on every call.
        if( check ) {
            //we have finish the migration, we don't need this data base anymore
            context.deleteDatabase( DB_SPOREKA_NAME );
        }

        //cleaning the memory
        context.deleteDatabase(DB_DECATHLON_NAME);

        LogUtils.d( LOG_TAG, "Check sporeka data base " + check );
    }

    private static final String TABLE_NAME = "cards";


    public static boolean checkDataBase(Context context) {
        SQLiteDatabase checkDB = null;
        Cursor cursor = null;
        boolean readOk = false;

        try {
            String myPath = context.getDatabasePath(DB_SPOREKA_NAME).getPath();
            // A missing file throws SQLiteException here, leaving checkDB null and the result
            // false.
            checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY );

            cursor = checkDB.query(TABLE_NAME, null, null, null, null, null, null);
            if( cursor != null ) {
                while (cursor.moveToNext()) {
                    GiftCard giftCard = new GiftCard();
                    giftCard.setNumero(cursor.getString(cursor.getColumnIndex("numero")));
                    giftCard.setInternetCode(cursor.getString(cursor.getColumnIndex("internet_code")));
                    // Each row is copied into Realm on its own.
                    Realm realm = Realm.getDefaultInstance();
                    GiftCardFactory.copyToRealm(realm, giftCard);
                    realm.close();
                }
            }
            readOk = true;
        } catch ( SQLiteException e) {
            //nothing to do here
        } finally {
            if( cursor != null ) {
                cursor.close();
            }
            if( checkDB != null ) {
                checkDB.close();
            }
        }

        // Returns true only when the open and the reading of the table both succeeded.
        return readOk;
    }



}
