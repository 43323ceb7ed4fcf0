package com.dalviria.sozluk;

/**
 * One word of tblsozluk with its meaning. goster is false once the word is filed in a group.
 */
public class SozlukEntity {
	private long id;
	private String kelime, anlam;
	private Boolean goster;

	  public long getId() {
	    return id;
	  }

	  public void setId(long id) {
	    this.id = id;
	  }

	  public String getKelime() {
	    return kelime;
	  }

	  public void setKelime(String kelime) {
	    this.kelime = kelime;
	  }

	  public String getAnlam() {
	    return anlam;
	  }

	  public void setAnlam(String anlam) {
	    this.anlam = anlam;
	  }

	  public Boolean getGoster() {
	    return goster;
	  }

	  public void setGoster(Boolean goster) {
	    this.goster = goster;
	  }
}
