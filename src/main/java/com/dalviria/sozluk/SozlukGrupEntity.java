/*
 * Plain holder for one row that links a word (kelime_id) to a group (grup_id), with its own id and
 * an insert date kept as text; KelimelerActivity rewrites grup_id to move a word between groups 1
 * and 2.
 */
package com.dalviria.sozluk;

public class SozlukGrupEntity {
	private long id;
	/**
	 * These are boxed, so they stay null until set, while id starts at 0.
	 */
	private Long kelime_id, grup_id;
	private String insert_date;

	  public long getId() {
	    return id;
	  }

	  public void setId(long id) {
	    this.id = id;
	  }

	  public Long getKelimeId() {
	    return kelime_id;
	  }

	  public void setKelimeId(Long kelime_id) {
	    this.kelime_id = kelime_id;
	  }

	  public Long getGrupId() {
	    return grup_id;
	  }

	  public void setGrupId(Long grup_id) {
	    this.grup_id = grup_id;
	  }

	  public String getInsertDate() {
	    return insert_date;
	  }

	  public void setInsertDate(String insert_date) {
	    this.insert_date = insert_date;
	  }
}
