/*
 * Manages the bilsozluk rows that link a word id to a group id in the same SQLite database, using
 * SozlukGrupHelper's names. open() must run first to set the writable database. Create, update and
 * delete work by row id, while getSozlukGrup looks up a single word-and-group pair. Rows become
 * SozlukGrupEntity objects through cursorToSozlukGrup, which reads columns by position in the
 * order of allColumns.
 */
package com.dalviria.sozluk.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.dalviria.sozluk.SozlukGrupEntity;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SozlukGrupDatasource {

   // Database fields
   private SQLiteDatabase database;
   private DatabaseHelper dbHelper;
   private String[] allColumns = { SozlukGrupHelper. COLUMN_ID, SozlukGrupHelper.COLUMN_KELIME_ID,
           SozlukGrupHelper.COLUMN_GRUP_ID,SozlukGrupHelper.COLUMN_INSERT_DATE};
    
   public SozlukGrupDatasource(Context context) {
       dbHelper = new DatabaseHelper(context);
   }

   public void open() throws SQLException {
       database = dbHelper.getWritableDatabase();
   }

   public void close() {
       dbHelper.close();
   }
   
   /**
    * Stamps the row with the current time in the default locale's date-time style, stored as text.
    * It then reads the inserted row back by its id so that the result carries the generated _id.
    */
   public SozlukGrupEntity createSozlukGrup(Long kelime_id,Long grup_id) {
       ContentValues values = new ContentValues();
       values.put(SozlukGrupHelper.COLUMN_KELIME_ID, kelime_id);
       values.put(SozlukGrupHelper.COLUMN_GRUP_ID, grup_id);
       DateFormat dateFormat = DateFormat.getDateTimeInstance();
		Date date = new Date();
		String dateTime = dateFormat.format(date);
		values.put(SozlukGrupHelper.COLUMN_INSERT_DATE, dateTime);
       
       long insertId = database.insert(SozlukGrupHelper.TABLE_SOZLUK_GRUP, null,
               values);
       Cursor cursor = database.query(SozlukGrupHelper.TABLE_SOZLUK_GRUP,
             allColumns, SozlukGrupHelper.COLUMN_ID + " = " + insertId, null,
               null, null, null);
       cursor.moveToFirst();
       SozlukGrupEntity newSozlukGrup = cursorToSozlukGrup(cursor);
       cursor.close();
       return newSozlukGrup;
   }
   
   public Boolean updateSozlukGrup(SozlukGrupEntity sozlukGrup)
   {
	   ContentValues values = new ContentValues();
	   // Only the group and word ids are rewritten, so the insert date keeps the value written at
	   // creation.
	   values.put(SozlukGrupHelper.COLUMN_GRUP_ID, sozlukGrup.getGrupId());
	   values.put(SozlukGrupHelper.COLUMN_KELIME_ID, sozlukGrup.getKelimeId());
	  
	
	   int result = database.update(SozlukGrupHelper. TABLE_SOZLUK_GRUP, values, SozlukGrupHelper.COLUMN_ID + "=" + sozlukGrup.getId(),null);
	   
	   // True when at least one row had the entity's id.
	   return result>0?true:false;
   }

   public void deleteSozlukGrup(SozlukGrupEntity sozlukGrup) {
       long id = sozlukGrup.getId();
       System.out.println("Comment deleted with id: " + id);
       // Deletes the link by its row id only, and leaves the word row in tblsozluk as it is.
       database.delete(SozlukGrupHelper.TABLE_SOZLUK_GRUP, SozlukGrupHelper.COLUMN_ID
               + " = " + id, null);
   }
  

   public List<SozlukGrupEntity> getAllSozlukGrup() {
       List<SozlukGrupEntity> sozlukGrups = new ArrayList<SozlukGrupEntity>();
       
       

       Cursor cursor = database.query(SozlukGrupHelper.TABLE_SOZLUK_GRUP,
               allColumns, null, null, null, null, null);

       cursor.moveToFirst();
       while (!cursor.isAfterLast()) {
       	SozlukGrupEntity sozlukGrup = cursorToSozlukGrup(cursor);
       	sozlukGrups.add(sozlukGrup);
           cursor.moveToNext();
       }
       // Make sure to close the cursor
       cursor.close();
       return sozlukGrups;
   }
   
   //kelimenin bu grupta olup olmadığını kontrol et
   public SozlukGrupEntity getSozlukGrup(int grup_id,Long kelime_id)
   {
	  
	   
       // If several rows link the same word and group, only the first row returned is used.
       Cursor cursor = database.query(SozlukGrupHelper.TABLE_SOZLUK_GRUP,
       allColumns, SozlukGrupHelper.COLUMN_KELIME_ID + "=" + kelime_id +" AND " +SozlukGrupHelper.COLUMN_GRUP_ID+"=" +grup_id, null,
       null, null, null);
       cursor.moveToFirst();
        
       // When no row matches, this blank entity is returned instead of null, so a caller cannot
       // detect a miss with a null check.
       SozlukGrupEntity sozlukGrup= new SozlukGrupEntity();
       if (!cursor.isAfterLast()) {
       	sozlukGrup = cursorToSozlukGrup(cursor);
          
       }
       cursor.close();
       
       return sozlukGrup;
   	
   }

/**
 * Returns every link row with the cursor on its first row, and the caller must close it.
 */
public Cursor GetAllSozlukGrupAsCursor()
{
	   
	   Cursor cursor = database.query(SozlukGrupHelper.TABLE_SOZLUK_GRUP,
	               allColumns, null, null, null, null, null);
	   
       cursor.moveToFirst();	
   	
   	return cursor;
   	
   }

   public SozlukGrupEntity cursorToSozlukGrup(Cursor cursor) {
       SozlukGrupEntity sozlukGrup = new SozlukGrupEntity();
       sozlukGrup.setId(cursor.getLong(0));
       sozlukGrup.setKelimeId(cursor.getLong(1));
       sozlukGrup.setGrupId(cursor.getLong(2));
       // The date comes back as the text written in createSozlukGrup and is not parsed into a
       // Date.
       sozlukGrup.setInsertDate(cursor.getString(3));
       return sozlukGrup;
   }

}
