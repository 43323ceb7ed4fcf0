package com.dalviria.sozluk.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Opens the word database that holds tblsozluk and bilsozluk. The words come from the word list in
 * assets, one a line: _id, word and meaning, tab-separated.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "sozluk.db";
	private static final int DATABASE_VERSION = 1;
	private static final String WORD_LIST = "kelimeler.txt";

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		SozlukHelper.onCreate(database);
		SozlukGrupHelper.onCreate(database);
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		SozlukHelper.onUpgrade(database, oldVersion, newVersion);
		SozlukGrupHelper.onUpgrade(database, oldVersion, newVersion);
		onCreate(database);
	}

	/**
	 * With reset false the database is only built when absent (onCreate makes the tables). With true
	 * both tables are dropped and made again. Either way every word of the list is then inserted with
	 * fl_show = 1.
	 */
	public void createDatabaseIfNotExists(Context context, boolean reset) throws IOException {
		if (!reset && context.getDatabasePath(DATABASE_NAME).exists())
			return;
		BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(WORD_LIST), "UTF-8"));
		try {
			SQLiteDatabase database = getWritableDatabase();
			if (reset)
				onUpgrade(database, DATABASE_VERSION, DATABASE_VERSION);
			String line;
			while ((line = reader.readLine()) != null) {
				String[] fields = line.split("\t");
				ContentValues values = new ContentValues();
				values.put(SozlukHelper.COLUMN_ID, Long.parseLong(fields[0]));
				values.put(SozlukHelper.COLUMN_KELIME, fields[1]);
				values.put(SozlukHelper.COLUMN_ANLAM, fields[2]);
				values.put(SozlukHelper.COLUMN_GOSTER, 1);
				database.insert(SozlukHelper.TABLE_SOZLUK, null, values);
			}
		} finally {
			reader.close();
			close();
		}
	}
}
