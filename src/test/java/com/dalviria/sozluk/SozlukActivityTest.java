/*
 * Drives the app through Robolectric the way a user would: a menu activity is built, one of its
 * views is clicked, and the next screen is built from the intent that click sent. Cards are read
 * back as word, position and count, and touches go straight to onTouchEvent. The screens of one
 * test share the database, so what one screen files decides what the next screen opened shows,
 * which is how the expected counts below are reached.
 */
package com.dalviria.sozluk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Every screen reached from the main menu as a user reaches it. The word list holds apple, book and
 * house at or below _id 3598, and water and school above it.
 */
@RunWith(RobolectricTestRunner.class)
public class SozlukActivityTest {
	private SozlukActivity menu;

	@Before
	public void startMenu() {
		menu = Robolectric.buildActivity(SozlukActivity.class).setup().get();
	}

	/** Clicks a view of the menu and starts the screen from the intent that the click sends. */
	private KelimelerActivity open(int viewId) {
		menu.findViewById(viewId).performClick();
		// Building from the intent the click sent keeps its extras, and those decide which list
		// the screen shows.
		KelimelerActivity screen = Robolectric
				.buildActivity(KelimelerActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
		// Runs what was posted to the main thread during setup, so the card is filled in before it
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	private static void click(Activity screen, int viewId) {
		screen.findViewById(viewId).performClick();
	}

	private static String text(Activity screen, int viewId) {
		return ((TextView) screen.findViewById(viewId)).getText().toString();
	}

	/** The word on the card, then its position and the count. */
	private static String card(Activity screen) {
		// For example, apple on the first of three cards reads "apple 1/3".
		return text(screen, R.id.txtKelime) + " " + text(screen, R.id.txtPosition) + "/"
				+ text(screen, R.id.txtCount);
	}

	/** A finger down at fromX and up at toX: the same x is a tap, else a swipe. */
	private static void touch(Activity screen, float fromX, float toX) {
		// Both events share time 0 and y 100, so only x tells a tap from a swipe.
		screen.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		screen.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, 100, 0));
	}

	@Test
	public void firstStartBuildsTheWordsAndALaterStartKeepsWhatWasFiled() {
		Intent launch = menu.getPackageManager().getLaunchIntentForPackage(menu.getPackageName());
		assertEquals(SozlukActivity.class.getName(), launch.getComponent().getClassName());
		assertEquals("Sözlükler", menu.getTitle());
		KelimelerActivity words = open(R.id.btnWords);
		assertEquals("apple 1/3", card(words));
		// Files apple as learned; a second menu start must not put it back, because the list now
		// begins at book with a count of 2.
		click(words, R.id.btnOgrendim);

		menu = Robolectric.buildActivity(SozlukActivity.class).setup().get();
		assertEquals("book 1/2", card(open(R.id.btnWords)));
	}

	@Test
	public void wordsShowACardAWordWithTheMeaningHiddenUntilATap() {
		KelimelerActivity words = open(R.id.btnWords);
		assertEquals("Kelimeler", words.getTitle());
		assertEquals("apple 1/3", card(words));
		assertEquals(words.getString(R.string.txtAnlam), text(words, R.id.txtAnlam));
		// Equal x is a tap, which shows the meaning; a swipe to the left moves on a card and hides
		// the meaning again, and a swipe to the right goes back.
		touch(words, 100, 100);
		assertEquals("elma", text(words, R.id.txtAnlam));
		touch(words, 200, 50);
		assertEquals("book 2/3", card(words));
		assertEquals(words.getString(R.string.txtAnlam), text(words, R.id.txtAnlam));
		touch(words, 50, 200);
		assertEquals("apple 1/3", card(words));
	}

	@Test
	public void secondListShowsTheWordsAbove3598() {
		KelimelerActivity words = open(R.id.btnWords2);
		// Only water and school lie above 3598, hence the count of 2.
		assertEquals("water 1/2", card(words));
		assertEquals(words.getString(R.string.txtAnlam), text(words, R.id.txtAnlam));
	}

	@Test
	public void ogrendimAndOgrenmedimFileTheWordAndATapOffTheCardsFilesNothing() {
		KelimelerActivity words = open(R.id.btnWords);
		touch(words, 50, 200); // before the first card
		click(words, R.id.btnOgrendim);
		// Filing before the first card does nothing and leaves apple shown.
		assertEquals("apple 1/3", card(words));
		click(words, R.id.btnOgrendim);
		// The count stays at 3 while the screen is open: a filed word leaves the list only when
		// the list is opened again.
		assertEquals("book 2/3", card(words));
		click(words, R.id.btnOgrenmedim);
		assertEquals("house 3/3", card(words));
		click(words, R.id.btnOgrendim);
		click(words, R.id.btnOgrendim); // past the last card

		// Apple and house were learned, book was not, and nothing is left in the first list.
		assertEquals("apple 1/2", card(open(R.id.btnLearned)));
		assertEquals("book 1/1", card(open(R.id.btnNotLearned)));
		KelimelerActivity empty = open(R.id.btnWords);
		assertEquals("Liste boş", text(empty, R.id.txtAnlam));
		// On an empty list the button files nothing, so the not-learned group still holds only
		// book.
		click(empty, R.id.btnOgrenmedim);
		assertEquals("book 1/1", card(open(R.id.btnNotLearned)));
	}

	@Test
	public void groupButtonMovesTheWordToTheOtherGroupAndShowsTheWordAfterIt() {
		KelimelerActivity words = open(R.id.btnWords);
		for (int i = 0; i < 3; i++)
			click(words, R.id.btnOgrendim);
		words = open(R.id.btnWords2);
		for (int i = 0; i < 2; i++)
			click(words, R.id.btnOgrendim);

		KelimelerActivity learned = open(R.id.btnLearned);
		assertEquals("Öğrendiğim Kelimeler", learned.getTitle());
		// All five words are learned now, and in a group list the meaning is shown at once.
		assertEquals("apple 1/5", card(learned));
		assertEquals("elma", text(learned, R.id.txtAnlam));
		assertEquals(View.GONE, learned.findViewById(R.id.btnOgrendim).getVisibility());
		click(learned, R.id.btnOgrenmedim); // the first card
		// In a group list the count drops at once, and the card after the moved word is shown.
		assertEquals("book 1/4", card(learned));
		// Three left swipes go from book at position 1 to the last of the four cards.
		for (int i = 0; i < 3; i++)
			touch(learned, 200, 50);
		click(learned, R.id.btnOgrenmedim); // the last card
		// Moving the last card away shows the first card again.
		assertEquals("book 1/3", card(learned));

		KelimelerActivity notLearned = open(R.id.btnNotLearned);
		// Apple and the last word were moved here, and the same button moves them back to learned.
		assertEquals("apple 1/2", card(notLearned));
		click(notLearned, R.id.btnOgrenmedim);
		click(notLearned, R.id.btnOgrenmedim);
		assertEquals("Liste boş", text(notLearned, R.id.txtAnlam));
		assertEquals("apple 1/5", card(open(R.id.btnLearned)));
	}

	@Test
	public void allWordsShowEveryWordWithItsMeaningAndTheSpinnerSwitchesTheList() {
		click(open(R.id.btnWords), R.id.btnOgrendim);
		KelimelerActivity all = open(R.id.ivAllWords);
		assertEquals("Tüm Kelimeler", all.getTitle());
		// The all-words list still holds apple after it was filed, so it shows filed words too,
		// five in all.
		assertEquals("apple 1/5", card(all));
		assertEquals("elma", text(all, R.id.txtAnlam));
		assertEquals(View.GONE, all.findViewById(R.id.btnOgrendim).getVisibility());
		assertEquals(View.GONE, all.findViewById(R.id.btnOgrenmedim).getVisibility());

		((Spinner) all.findViewById(R.id.spGroup)).setSelection(1);
		// Runs the work the selection posts, so the card read next belongs to index 1, the words
		// above 3598.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("water 1/2", card(all));
	}

	@Test
	public void resetRebuildsTheDatabase() {
		KelimelerActivity words = open(R.id.btnWords);
		click(words, R.id.btnOgrendim);
		click(words, R.id.btnOgrenmedim);

		shadowOf(menu).clickMenuItem(R.id.resetDatabase);
		assertEquals("Veritabanı sıfırlandı", ShadowToast.getTextOfLatestToast());
		// After the reset the first list is full again and both groups are empty, so the group
		// table is cleared as well.
		assertEquals("apple 1/3", card(open(R.id.btnWords)));
		assertEquals("Liste boş", text(open(R.id.btnLearned), R.id.txtAnlam));
		assertEquals("Liste boş", text(open(R.id.btnNotLearned), R.id.txtAnlam));
	}

	@Test
	public void infoShowsTheLinkAndTheMailButtonReachesAMailApp() throws Exception {
		shadowOf(menu).clickMenuItem(R.id.info);
		InfoActivity info = Robolectric.buildActivity(InfoActivity.class, shadowOf(menu).getNextStartedActivity())
				.setup().get();
		assertEquals("IKO Web Sayfası", text(info, R.id.TextView01));
		assertEquals(1, ((LinearLayout) info.findViewById(R.id.reklam)).getChildCount());

		click(info, R.id.btnSendMail);
		Intent chooser = shadowOf(info).getNextStartedActivity();
		// The mail button wraps its mail intent in a chooser, which carries it in EXTRA_INTENT.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertArrayEquals(new String[] { "iletisim@sozluk-yayinci.example" },
				mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		// A mail app takes SEND for any type and SENDTO for mailto: addresses.
		ComponentName mailApp = new ComponentName("org.example.mail", "org.example.mail.Compose");
		ShadowPackageManager packages = shadowOf(info.getPackageManager());
		packages.addActivityIfNotPresent(mailApp);
		IntentFilter send = new IntentFilter(Intent.ACTION_SEND, "*/*");
		send.addCategory(Intent.CATEGORY_DEFAULT);
		packages.addIntentFilterForActivity(mailApp, send);
		IntentFilter sendTo = new IntentFilter(Intent.ACTION_SENDTO);
		sendTo.addCategory(Intent.CATEGORY_DEFAULT);
		sendTo.addDataScheme("mailto");
		packages.addIntentFilterForActivity(mailApp, sendTo);
		// One match means the wrapped mail intent fits a filter of the registered app.
		assertEquals(1, info.getPackageManager().queryIntentActivities(mail, 0).size());
	}
}
