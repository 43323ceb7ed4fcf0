/*
 * Runs both datasources in one sequence on the test app's database: a word is created, hidden,
 * filed in group 1, moved to group 2, and then both rows are deleted, with each step checked
 * through the reads.
 */
package com.dalviria.sozluk.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dalviria.sozluk.SozlukEntity;
import com.dalviria.sozluk.SozlukGrupEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatasourceTest {

	@Test
	public void datasourcesCreateReadUpdateAndDeleteTheirRows() {
		Context context = RuntimeEnvironment.getApplication();
		SozlukDatasource words = new SozlukDatasource(context);
		words.open();
		SozlukEntity tree = words.createSozluk("tree", "ağaç", true);
		assertEquals("ağaç", words.getAllSozluk().get(0).getAnlam());
		// Argument 0 counts the words still shown, while a group id counts the words filed in that
		// group.
		assertEquals(1, words.GetAllSozlukAsCursor(0).getCount());
		tree.setGoster(false);
		assertTrue(words.updateSozluk(tree));
		assertEquals(0, words.GetAllSozlukAsCursor(0).getCount());

		SozlukGrupDatasource groups = new SozlukGrupDatasource(context);
		groups.open();
		SozlukGrupEntity row = groups.createSozlukGrup(tree.getId(), 1L);
		assertEquals(1, words.GetAllSozlukAsCursor(Long.valueOf(1)).getCount());
		row.setGrupId(2L);
		assertTrue(groups.updateSozlukGrup(row));
		assertEquals(row.getId(), groups.getSozlukGrup(2, tree.getId()).getId());
		// A lookup in the wrong group returns an entity with a null kelime id rather than null.
		assertNull(groups.getSozlukGrup(1, tree.getId()).getKelimeId());

		groups.deleteSozlukGrup(row);
		assertTrue(groups.getAllSozlukGrup().isEmpty());
		words.deleteSozluk(tree);
		assertTrue(words.getAllSozluk().isEmpty());
		// Updating a row that is gone reports false.
		assertFalse(words.updateSozluk(tree));
	}
}
