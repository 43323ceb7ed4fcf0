/*
 * Holds the table and column names for the word-to-group link table, together with its create and
 * drop statements, which SozlukGrupDatasource builds its queries from.
 */
package com.dalviria.sozluk.database;

import android.database.sqlite.SQLiteDatabase;

public class SozlukGrupHelper {

 public static final String TABLE_SOZLUK_GRUP = "bilsozluk";
 public static final String COLUMN_ID = "_id";
 public static final String COLUMN_KELIME_ID = "word";
 public static final String COLUMN_GRUP_ID = "grup";
 public static final String COLUMN_INSERT_DATE = "dt_insert";
 

 // Database creation sql statement
 private static final String DATABASE_CREATE = "create table "
     + TABLE_SOZLUK_GRUP + "(" + COLUMN_ID
     + " integer primary key autoincrement, " + COLUMN_KELIME_ID
     + " INTEGER not null, " + COLUMN_GRUP_ID
     + " INTEGER not null," + COLUMN_INSERT_DATE
     + " DATETIME" + ");";

 /**
  * Both id columns are declared not null, while dt_insert is declared DATETIME but receives
  * formatted text from SozlukGrupDatasource.
  */
 public static void onCreate(SQLiteDatabase database) {
     database.execSQL(DATABASE_CREATE);
 }

 /**
  * Drops the table and ignores both version numbers. It does not recreate the table itself.
  */
 public static void onUpgrade(SQLiteDatabase database, int oldVersion,
     int newVersion) {
     database.execSQL("DROP TABLE IF EXISTS bilsozluk");
 }
}
