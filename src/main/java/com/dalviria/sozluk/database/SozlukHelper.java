/*
 * Defines the word table's name and columns, along with its create and drop statements, and
 * SozlukDatasource builds its queries from these constants.
 */
package com.dalviria.sozluk.database;

import android.database.sqlite.SQLiteDatabase;

public class SozlukHelper {
	 public static final String TABLE_SOZLUK = "tblsozluk";
	 public static final String COLUMN_ID = "_id";
	 public static final String COLUMN_KELIME = "word";
	 public static final String COLUMN_ANLAM = "mean";
	 /**
	  * fl_show has no not-null constraint, and SozlukDatasource writes either 1 or 0 into it.
	  */
	 public static final String COLUMN_GOSTER = "fl_show";
	 public static final String COLUMN_CHAR = "chr";

	 // Database creation sql statement
	 private static final String DATABASE_CREATE = "create table "
	     + TABLE_SOZLUK + "(" + COLUMN_ID
	     + " integer primary key autoincrement, " + COLUMN_KELIME
	     + " text not null, " + COLUMN_ANLAM
	     + " text not null,"+COLUMN_GOSTER
	     + " INTEGER" + ");";

	 /**
	  * Creates _id, word, mean and fl_show in that order, which is the order that the positional
	  * reads and the s.* join rely on.
	  */
	 public static void onCreate(SQLiteDatabase database) {
	     database.execSQL(DATABASE_CREATE);
	 }

	 /**
	  * Drops tblsozluk whatever the versions are, and does not recreate it here.
	  */
	 public static void onUpgrade(SQLiteDatabase database, int oldVersion,
	     int newVersion) {
	     database.execSQL("DROP TABLE IF EXISTS tblsozluk");
	 }

}
