/*
 * Tests register this provider under the MediaStore authority so that the screens' gallery queries
 * run against real SQLite. onCreate builds the table in a database with no file name. add inserts
 * rows through the ContentResolver, query hands projection, selection and sort order straight to
 * SQLite, and insert returns the new row id appended to the given URI.
 */
package com.selverio.sticker.mime.image;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The device's MediaStore for the tests: one SQLite table of images under the "media" authority,
 * queried with the screens' own selection and sort order.
 */
public class MediaStoreTable extends ContentProvider {
  /**
   * Opened in onCreate with a null name, so the database lives in memory and each provider
   * instance starts empty.
   */
  private SQLiteDatabase db;

  @Override
  public boolean onCreate() {
    db = new SQLiteOpenHelper(getContext(), null, null, 1) {
      @Override
      public void onCreate(SQLiteDatabase db) {
        // Column names match the MediaStore.Images.Media constants, so selections and sort orders
        // written against them work unchanged.
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, mime_type TEXT, datetaken INTEGER,"
            + " _display_name TEXT, date_added INTEGER, relative_path TEXT)");
      }

      @Override
      public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      }
    }.getWritableDatabase();
    return true;
  }

  /** Adds an image file to the gallery, as the camera or a download would. */
  static void add(android.content.Context context, String path, String mimeType, long dateTaken) {
    ContentValues values = new ContentValues();
    values.put(MediaStore.Images.Media.DATA, path);
    values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
    values.put(MediaStore.Images.Media.DATE_TAKEN, dateTaken);
    context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    // The URI is ignored: every query reads the images table, with no grouping.
    return db.query("images", projection, selection, selectionArgs, null, null, sortOrder);
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    // SQLite's insert returns -1 on failure, which would yield a URI ending in -1.
    return ContentUris.withAppendedId(uri, db.insert("images", null, values));
  }

  @Override
  public String getType(Uri uri) {
    // No MIME type is reported; deletes and updates below change nothing and report 0 rows.
    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return 0;
  }
}
