/*
 * Wraps the word table of the local SQLite database, using the table and column names from
 * SozlukHelper. open() gets a writable database from DatabaseHelper, and the other methods then
 * insert, update, delete and read rows through it. Every read maps a row to a SozlukEntity with
 * cursorToSozluk, which reads columns by position, so each query must return id, word, meaning and
 * show flag in that order. The cursor-returning variants hand the caller an open cursor that is
 * already moved to its first row.
 */
package com.dalviria.sozluk.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.dalviria.sozluk.SozlukEntity;

import java.util.ArrayList;
import java.util.List;

public class SozlukDatasource {

   // Database fields
   private SQLiteDatabase database;
   private DatabaseHelper dbHelper;
   /**
    * The order matters: cursorToSozluk reads indexes 0 to 3 in exactly this sequence.
    */
   private String[] allColumns = { SozlukHelper. COLUMN_ID, SozlukHelper.COLUMN_KELIME,
           SozlukHelper.COLUMN_ANLAM,SozlukHelper.COLUMN_GOSTER};
    
   public SozlukDatasource(Context context) {
       dbHelper = new DatabaseHelper(context);
   }

   /**
    * Must be called before any other method, because the database field stays null until this
    * assignment.
    */
   public void open() throws SQLException {
       database = dbHelper.getWritableDatabase();
   }

   public void close() {
       dbHelper.close();
   }
   /**
    * Inserts the row, then queries it back by the returned row id so that the entity carries the
    * generated _id. goster is unboxed, so it must not be null.
    */
   public SozlukEntity createSozluk(String kelime,String anlam, Boolean goster) {
       ContentValues values = new ContentValues();
       values.put(SozlukHelper.COLUMN_KELIME, kelime);
       values.put(SozlukHelper.COLUMN_ANLAM, anlam);
       // The flag is stored as the integer 1 or 0, and cursorToSozluk treats only 1 as true.
       values.put(SozlukHelper.COLUMN_GOSTER, goster?1:0);
       long insertId = database.insert(SozlukHelper.TABLE_SOZLUK, null,
               values);
       Cursor cursor = database.query(SozlukHelper.TABLE_SOZLUK,
               allColumns, SozlukHelper.COLUMN_ID + " = " + insertId, null,
               null, null, null);
       cursor.moveToFirst();
       SozlukEntity newSozluk = cursorToSozluk(cursor);
       cursor.close();
       return newSozluk;
   }

   public void deleteSozluk(SozlukEntity sozluk) {
       long id = sozluk.getId();
       System.out.println("Comment deleted with id: " + id);
       database.delete(SozlukHelper.TABLE_SOZLUK, SozlukHelper.COLUMN_ID
               + " = " + id, null);
   }

   public Boolean updateSozluk(SozlukEntity sozluk)
   {
	   ContentValues values = new ContentValues();
	   values.put(SozlukHelper.COLUMN_KELIME, sozluk.getKelime());
	   values.put(SozlukHelper.COLUMN_ANLAM, sozluk.getAnlam());
	   values.put(SozlukHelper.COLUMN_GOSTER,sozluk.getGoster()?1:0);
	
	   int result = database.update(SozlukHelper.TABLE_SOZLUK, values, SozlukHelper. COLUMN_ID + "=" + sozluk.getId(),null);
	   
	   // update returns the number of rows it changed, so an id with no matching row gives false.
	   return result>0?true:false;
   }
   
   public List<SozlukEntity> getAllSozluk() {
       List<SozlukEntity> sozluks = new ArrayList<SozlukEntity>();

       Cursor cursor = database.query(SozlukHelper.TABLE_SOZLUK,
               allColumns, null, null, null, null, null);

       cursor.moveToFirst();
       while (!cursor.isAfterLast()) {
       	SozlukEntity sozluk = cursorToSozluk(cursor);
       	sozluks.add(sozluk);
           cursor.moveToNext();
       }
       // Make sure to close the cursor
       cursor.close();
       return sozluks;
   }
   
   /**
    * Returns every row, unfiltered. The caller owns the returned cursor and must close it.
    */
   public Cursor GetAllSozlukAsCursor()
   {
	   
	   Cursor cursor = database.query(SozlukHelper.TABLE_SOZLUK,
	               allColumns, null, null, null, null, null);
	   
       cursor.moveToFirst();	
   	
   	return cursor;
   	
   }
   
   /**
    * goster 0 selects shown rows with _id up to 3598, and 3 selects shown rows above 3598. Any
    * other value, for example 1, returns every row with no filter.
    */
   public Cursor GetAllSozlukAsCursor(int goster)
   {
	   
	   Cursor cursor = null;
	   
	   if (goster==0) {
		    cursor = database.query(SozlukHelper.TABLE_SOZLUK,
		               allColumns, "fl_show = 1 AND _id<=3598", null, null, null, null);
		}else if(goster==3){
			 cursor = database.query(SozlukHelper.TABLE_SOZLUK,
		               allColumns, "fl_show = 1 AND _id>3598", null, null, null, null);
	         } else {
			 cursor = database.query(SozlukHelper.TABLE_SOZLUK,
		               allColumns, null, null, null, null, null);
		}
	   
       cursor.moveToFirst();	
   	
   	return cursor;
   	
   }
   
   /**
    * Joins through bilsozluk to return the words linked to groupId. s.* yields the tblsozluk
    * columns in table order, which matches the positions that cursorToSozluk reads.
    */
   public Cursor GetAllSozlukAsCursor(Long groupId)
   {
	   
	   String sql = "select s.* from tblsozluk s ,bilsozluk sg where s._id= sg.word and sg.grup="+ groupId ;
	   Cursor cursor = database.rawQuery(sql, null);
	   
       cursor.moveToFirst();	
   	
   	return cursor;
   	
   }

   public SozlukEntity cursorToSozluk(Cursor cursor) {
       SozlukEntity sozluk = new SozlukEntity();
       sozluk.setId(cursor.getLong(0));
       sozluk.setKelime(cursor.getString(1));
       sozluk.setAnlam(cursor.getString(2));
       // Any stored value other than 1 maps to false.
       sozluk.setGoster(cursor.getInt(3)==1?true:false);
       return sozluk;
   }

}
