package com.dordatro.watiqa.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * CRUD Handler for the document
 */

public class DBDocumentHandler extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 1;
    // Database Name
    private static final String DATABASE_NAME = "Watiqa.db";
    // Database table
    private static final String TABLE_DOCUMENTS = "Documents";

    // Document Table Columns names
    public static final String KEY_ID = "_id";
    public static final String KEY_TYPE = "type";
    public static final String KEY_NAME = "name";
    public static final String KEY_REQUIRED_DOCS = "requiredDocs";
    public static final String KEY_DURATION = "duration";
    public static final String KEY_COST = "cost";
    public static final String KEY_VALIDITY = "validity";
    public static final String KEY_DEPOSIT_PLACE = "depositPlace";
    public static final String KEY_ISSUANCE_PLACE = "issuancePlace";

    // Constructor
    public DBDocumentHandler(Context context) {
        // Any increase of DATABASE_VERSION makes onUpgrade drop and recreate the table, discarding
        // every stored document.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Create database
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order here fixes the cursor indexes 0 to 8 that getAllDocuments reads from SELECT
        // *, so a column added in the middle shifts them. A null name or requiredDocs makes insert
        // fail.
        String CREATE_DOCUMENTS_TABLE = "CREATE TABLE " + TABLE_DOCUMENTS + "("
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_TYPE + " INTEGER,"
                + KEY_NAME + " TEXT NOT NULL," + KEY_REQUIRED_DOCS + " TEXT NOT NULL,"
                + KEY_DURATION + " INTEGER," + KEY_COST + " INTEGER,"
                + KEY_VALIDITY + " TEXT," + KEY_DEPOSIT_PLACE + " TEXT," + KEY_ISSUANCE_PLACE + " TEXT" + ")";
        db.execSQL(CREATE_DOCUMENTS_TABLE);
    }

    /**
     * Upgrade database
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_DOCUMENTS);
        // Create tables again
        onCreate(db);
    }

    /**
     * Adding new Document in the database
     * @param DB_Document document to be inserted
     */
    public void addDocument(DBDocument DB_Document) {
        SQLiteDatabase db = this.getWritableDatabase();
        // _id is not written, so SQLite assigns the next AUTOINCREMENT value and the object's own
        // id is ignored.
        ContentValues values = new ContentValues();
        values.put(KEY_TYPE, DB_Document.getType());
        values.put(KEY_NAME, DB_Document.getName());
        values.put(KEY_REQUIRED_DOCS, DB_Document.getRequiredDocs());
        values.put(KEY_DURATION, DB_Document.getDuration());
        values.put(KEY_COST, DB_Document.getCost());
        values.put(KEY_VALIDITY, DB_Document.getValidity());
        values.put(KEY_DEPOSIT_PLACE, DB_Document.getDepositPlace());
        values.put(KEY_ISSUANCE_PLACE, DB_Document.getIssuancePlace());

        db.insert(TABLE_DOCUMENTS, null, values);
        db.close();
    }

    /**
     * Getting one document
     * @param id document's id
     * @return Database document
     */
    public DBDocument getDocument(int id) {
        SQLiteDatabase db = this.getReadableDatabase();

        String[] columnsToReturned = {KEY_ID, KEY_TYPE, KEY_NAME, KEY_REQUIRED_DOCS,
                KEY_DURATION, KEY_COST, KEY_VALIDITY, KEY_DEPOSIT_PLACE, KEY_ISSUANCE_PLACE};

        // The id is passed as a bound argument rather than concatenated into the WHERE clause.
        String[] params = {String.valueOf(id)};

        Cursor cursor = db.query(
                TABLE_DOCUMENTS,          //The table to query
                columnsToReturned,        //The array of columns to return (pass null to get all)
                KEY_ID + "=?",            //The columns for the WHERE clause
                params,                   //The values for the WHERE clause
                null,                     //don't group the rows
                null,                     //don't filter by row groups
                null,                     //The sort order
                null                      //limit
        );

        //Move to the first row if there is a cursor
        if(cursor != null){
            // Requires a row with this id: with no match, moveToFirst leaves the cursor before the
            // first row and the getString calls below throw.
            cursor.moveToFirst();
        }


        // Indexes follow the order of columnsToReturned. addDocument always stores duration and
        // cost as ints, so for rows written by it these columns are never NULL, which parseInt
        // relies on.
        int _id = Integer.parseInt(cursor.getString(0));
        int type = Integer.parseInt(cursor.getString(1));
        String name = cursor.getString(2);
        String reqDocs = cursor.getString(3);
        int duration = Integer.parseInt(cursor.getString(4));
        int cost =  Integer.parseInt(cursor.getString(5));
        String validity = cursor.getString(6);
        String depositPlace = cursor.getString(7);
        String issuancePlace = cursor.getString(8);

        cursor.close();

        // return document
        return new DBDocument(_id, type, name, reqDocs, duration,
                cost, validity, depositPlace, issuancePlace);
    }

    /**
     * Getting All Documents
     * @return All documents List
     */
    public List<DBDocument> getAllDocuments(int docType) {
        // The list is empty, never null, when no row has this type.
        List<DBDocument> documentList = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT * FROM " + TABLE_DOCUMENTS + " WHERE " + KEY_TYPE + "=" + docType;
        SQLiteDatabase db = this.getWritableDatabase();
        // docType is an int, so concatenating it puts only a number into the query, e.g. "...
        // WHERE type=3".
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                DBDocument document = new DBDocument();
                // With SELECT * the indexes follow the CREATE TABLE column order: 0 _id, 1 type,
                // up to 8 issuancePlace.
                document.setId(Integer.parseInt(cursor.getString(0)));
                document.setType(Integer.parseInt(cursor.getString(1)));
                document.setName(cursor.getString(2));
                document.setRequiredDocs(cursor.getString(3));
                document.setDuration(Integer.parseInt(cursor.getString(4)));
                document.setCost(Integer.parseInt(cursor.getString(5)));
                document.setValidity(cursor.getString(6));
                document.setDepositPlace(cursor.getString(7));
                document.setIssuancePlace(cursor.getString(8));
                // Adding document to list
                documentList.add(document);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return document list
        return documentList;
    }

    /**
     * Update document
     * @param DB_Document document to update
     * @return number of updated rows
     */
    public int updateDocument(DBDocument DB_Document) {
        SQLiteDatabase db = this.getWritableDatabase();

        // Every field is written, so a null validity or place overwrites the stored value with
        // NULL. The returned count is 0 when no row has the document's id, as with an unsaved id
        // of 0.
        ContentValues values = new ContentValues();
        values.put(KEY_TYPE, DB_Document.getType());
        values.put(KEY_NAME, DB_Document.getName());
        values.put(KEY_REQUIRED_DOCS, DB_Document.getRequiredDocs());
        values.put(KEY_DURATION, DB_Document.getDuration());
        values.put(KEY_COST, DB_Document.getCost());
        values.put(KEY_VALIDITY, DB_Document.getValidity());
        values.put(KEY_DEPOSIT_PLACE, DB_Document.getDepositPlace());
        values.put(KEY_ISSUANCE_PLACE, DB_Document.getIssuancePlace());

        // updating row
        return db.update(TABLE_DOCUMENTS, values, KEY_ID + " = ?",
                new String[] { String.valueOf(DB_Document.getId()) });
    }

    /**
     * Delete one document
     * @param DB_Document document to delete
     * */
    public void deleteDocument(DBDocument DB_Document) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Only the id is matched; the other fields of the passed document are ignored.
        db.delete(TABLE_DOCUMENTS, KEY_ID + " = ?",
                new String[] { String.valueOf(DB_Document.getId()) });
        db.close();
    }

    /**
     * Delete all the documents
     * @return number of deleted rows
     */
    public int deleteAll()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null WHERE clause deletes every row and returns how many were removed. The
        // AUTOINCREMENT counter is kept, so later ids continue from the old maximum rather than
        // restarting at 1.
        return db.delete(TABLE_DOCUMENTS, null, null);
    }

    /**
     * Getting documents Count
     * @return number
     */
    public int getDocumentsCount() {
        SQLiteDatabase db = this.getReadableDatabase();

        // Only _id is fetched because only the row count is needed.
        String[] columnsToReturned = {KEY_ID};

        Cursor cursor = db.query(
                TABLE_DOCUMENTS,          //The table to query
                columnsToReturned,        //The array of columns to return (pass null to get all)
                null,               //The columns for the WHERE clause
                null,                     //The values for the WHERE clause
                null,                     //don't group the rows
                null,                     //don't filter by row groups
                null                      //The sort order
        );

        int dbCount = cursor.getCount();
        cursor.close();

        return dbCount;
    }
}
