/*
 * Word-card screen whose behaviour depends on the ACTIVITY_TYPE extra (-1, 0, 1, 2 or 3): that
 * value picks the title, which buttons show and which cursor query runs, and setValues copies the
 * row under the shared cursor into the views. Swipes move that cursor and flip the ViewFlipper,
 * and the two buttons file the current word into group 1 or 2 through SozlukGrupDatasource and
 * then advance. sozlukData is opened and the cursor queried in onCreate, and both are closed in
 * onDestroy; every other method assumes they are open.
 */
package com.dalviria.sozluk;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.dalviria.sozluk.database.SozlukDatasource;
import com.dalviria.sozluk.database.SozlukGrupDatasource;

public class KelimelerActivity extends Activity {
	Cursor sozlukCursor;
	SozlukDatasource sozlukData;
	TextView txtKelime, txtAnlam, txtPosition, txtCount;
	/**
	 * Word last read from the cursor by setValues or moveWords; a tap shows its meaning and
	 * UpdateSozlukGrup uses its id, so it must be set before either runs.
	 */
	SozlukEntity sozluk;
	SozlukGrupEntity sozlukGrup;
	Button btnOgrendim, btnOgrenmedim;
	Spinner spGroup;
	/**
	 * X position at ACTION_DOWN, compared with the X at ACTION_UP to tell a tap from a swipe.
	 */
	float oldTouchValue;
	ViewFlipper vf;
	/**
	 * Mode from the intent; setButtonDimensions, setValues and both button handlers branch on it.
	 */
	int activityType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kelimeler);

		// Type 3 and unknown values leave the title as it was.
		switch (getIntent().getIntExtra(SozlukActivity.ACTIVITY_TYPE, 0)) {
		case -1:
			this.setTitle("Tüm Kelimeler");
			break;
		case 0:
			this.setTitle("Kelimeler");
			break;
		case 1:
			this.setTitle("Öğrendiğim Kelimeler");
			break;
		case 2:
			this.setTitle("Öğrenmediğim Kelimeler");
			break;
		case 3:
			break;
		default:
			break;
		}
		txtKelime = (TextView) findViewById(R.id.txtKelime);
		txtAnlam = (TextView) findViewById(R.id.txtAnlam);
		btnOgrendim = (Button) findViewById(R.id.btnOgrendim);
		btnOgrenmedim = (Button) findViewById(R.id.btnOgrenmedim);
		spGroup = (Spinner) findViewById(R.id.spGroup);
		txtPosition = (TextView) findViewById(R.id.txtPosition);
		txtCount = (TextView) findViewById(R.id.txtCount);

		LinearLayout layout = (LinearLayout) findViewById(R.id.reklam);
		AdView adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		layout.addView(adView);
		AdRequest adRequest = new AdRequest();
		adRequest.addTestDevice("YOUR_TEST_DEVICE_ID");
		adView.loadAd(adRequest);
		vf = (ViewFlipper) findViewById(R.id.flipper);

		sozlukData = new SozlukDatasource(KelimelerActivity.this);
		sozlukData.open();

		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.spGroup,
				android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spGroup.setAdapter(adapter);
		spGroup.setOnItemSelectedListener(new MyOnItemSelectedListener());

		// Read before setButtonDimensions because that method lays out the buttons and spinner
		// from it.
		activityType = getIntent().getIntExtra(SozlukActivity.ACTIVITY_TYPE, 0);

		setButtonDimensions();

		// Types 1 and 2 query with the group number as a Long. Types 0 and 3 pass through
		// unchanged to the int query. For -1 the spinner decides: position 0 keeps -1, and any
		// other position gives 3.
		if ((activityType > 0) && (activityType != 3))
			sozlukCursor = sozlukData.GetAllSozlukAsCursor(Long.valueOf(activityType));
		else {
			int groupType = activityType;
			if (activityType == -1) { // Tüm Kelimeler
				if (spGroup.getSelectedItemPosition() == 0)
					groupType = -1; // Tüm Kelimeler
				else
					groupType = 3; // Tüm Kelimeler (Göster benzeri)
			}
			sozlukCursor = sozlukData.GetAllSozlukAsCursor(groupType);
		}
		setValues();
	}

	/**
	 * A move under 12 pixels counts as a tap, for example down at 100 and up at 108. A larger move
	 * to the right, such as 100 to 130, steps back one row; a larger move to the left steps
	 * forward.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent touchevent) {
		switch (touchevent.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			oldTouchValue = touchevent.getX();
			break;
		}
		case MotionEvent.ACTION_UP: {
			float currentX = touchevent.getX();

			// Kaydırma yok: anlamı göster
			if (Math.abs(currentX - oldTouchValue) < 12) {
				if (sozlukCursor.getCount() > 0)
					txtAnlam.setText(sozluk.getAnlam());
			}

			// Kaydırma sağa
			else if (oldTouchValue < currentX) {
				vf.setInAnimation(inFromLeftAnimation());
				vf.setOutAnimation(outToRightAnimation());
				if (sozlukCursor.getCount() > 0) {
					sozlukCursor.moveToPrevious();
					// Stepping before the first row leaves the old word on screen while the
					// flipper still flips; the next moveToNext returns to row 0.
					if (!sozlukCursor.isBeforeFirst())
						setValues();
					vf.showPrevious();
				}
			}
			// Kaydırma sola
			else if (oldTouchValue > currentX) {
				vf.setInAnimation(inFromRightAnimation());
				vf.setOutAnimation(outToLeftAnimation());
				if (sozlukCursor.getCount() > 0) {
					sozlukCursor.moveToNext();
					// The same holds past the last row: the views keep the last word.
					if (!sozlukCursor.isAfterLast())
						setValues();
					vf.showNext();
				}
			} else
				txtAnlam.setText(sozluk.getAnlam());
			break;
		}
		}
		return false;
	}

	/**
	 * The null checks cover an onCreate that stopped before the cursor or datasource was assigned.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (sozlukCursor != null)
			sozlukCursor.close();
		if (sozlukData != null)
			sozlukData.close();

	}

	/**
	 * Files the current word as learned and advances. The cursor is not requeried here, so the
	 * word stays in the open list until it is reloaded.
	 */
	public void btnOgrendim_click(View view) {
		moveWords(true);

		sozlukCursor.moveToNext();
		if (!sozlukCursor.isAfterLast())
			setValues();
		vf.showNext();
	}

	/**
	 * Types 0 and 3 file the word as not learned. Type 1 moves it to group 2 and type 2 moves it
	 * to group 1; UpdateSozlukGrup then requeries and repositions the cursor so the moveToNext
	 * below lands on the next word.
	 */
	public void btnOgrenmedim_click(View view) {
		if ((activityType == 0) || (activityType == 3))
			moveWords(false);
		else {
			if (activityType == 1)
				UpdateSozlukGrup(2);
			else if (activityType == 2)
				UpdateSozlukGrup(1);

		}

		sozlukCursor.moveToNext();
		if (!sozlukCursor.isAfterLast())
			setValues();
		vf.showNext();

	}

	/**
	 * Types 1, 2 and -1 show the meaning at once. Types 0 and 3 show the R.string.txtAnlam
	 * placeholder until a tap reveals the meaning. The position is shown 1-based, so cursor
	 * position 4 reads "5". An empty cursor shows "Liste boş" and clears the word.
	 */
	private void setValues() {
		if (sozlukCursor.getCount() > 0) {
			sozluk = sozlukData.cursorToSozluk(sozlukCursor);
			txtKelime.setText(sozluk.getKelime());
			if (((activityType > 0) && (activityType != 3)) || (activityType == -1))
				txtAnlam.setText(sozluk.getAnlam());
			else
				txtAnlam.setText(R.string.txtAnlam);
			txtPosition.setText(String.valueOf(sozlukCursor.getPosition() + 1));
			txtCount.setText(String.valueOf(sozlukCursor.getCount()));
		} else {
			txtAnlam.setText("Liste boş");
			txtKelime.setText(null);
		}
	}

	/**
	 * Widths use integer pixels from the default display. With types 0 and 3 on a 720-pixel screen
	 * each button gets (720-4)/2 = 358. With types 1 and 2 only btnOgrenmedim stays, at 720*9/10 =
	 * 648, labelled with the group it moves the word to. With -1 both buttons are hidden and only
	 * the spinner remains to switch lists.
	 */
	private void setButtonDimensions() {
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		int buttonWidth;
		int screenWidth = displaymetrics.widthPixels;

		if ((activityType == 0) || (activityType == 3)) {
			buttonWidth = (screenWidth - 4) / 2;
			btnOgrendim.setWidth(buttonWidth);
			btnOgrenmedim.setWidth(buttonWidth);
			spGroup.setVisibility(View.GONE);
		} else if ((activityType == 1) || (activityType == 2)) {
			btnOgrendim.setVisibility(View.GONE);
			spGroup.setVisibility(View.GONE);
			btnOgrenmedim.setVisibility(View.VISIBLE);

			buttonWidth = screenWidth * 9 / 10;
			btnOgrenmedim.setWidth(buttonWidth);
			if (activityType == 1)
				btnOgrenmedim.setText("Öğrenmediklerime ekle");
			else
				btnOgrenmedim.setText("Öğrendiklerime ekle");
		} else if (activityType == -1) { // Tüm Kelimeler
			btnOgrendim.setVisibility(View.GONE);
			btnOgrenmedim.setVisibility(View.GONE);
		}
	}

	/**
	 * Reloads the list whenever the spinner changes: position 0 keeps every word (type -1) and any
	 * other position gives type 3.
	 */
	public class MyOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
			int tempActivityType;
			if (spGroup.getSelectedItemPosition() == 0)
				tempActivityType = -1; // Tüm Kelimeler
			else
				tempActivityType = 3; // Tüm Kelimeler (Göster benzeri)

			// The old cursor is closed before the field is replaced, because no other reference to
			// it remains.
			sozlukCursor.close();
			sozlukCursor = sozlukData.GetAllSozlukAsCursor(tempActivityType);
			setValues();

		}

		@Override
		public void onNothingSelected(AdapterView parent) {
			// Do nothing.
		}
	}

	/**
	 * Adds a group row (1 learned, 2 not learned) for the word under the cursor; off the rows nothing
	 * is filed. Setting goster to false then keeps the word out of the type 0 list.
	 */
	private void moveWords(Boolean learned) {
		// Off the rows cursorToSozluk has no word to read, so nothing is filed.
		if (sozlukCursor.isBeforeFirst() || sozlukCursor.isAfterLast())
			return;
		sozluk = sozlukData.cursorToSozluk(sozlukCursor);

		// Opens its own group datasource for this one insert and closes it straight away.
		SozlukGrupDatasource sozlukGroupData = new SozlukGrupDatasource(KelimelerActivity.this);
		sozlukGroupData.open();
		sozlukGroupData.createSozlukGrup(sozluk.getId(), (long) (learned ? 1 : 2));
		sozlukGroupData.close();

		sozluk.setGoster(false);
		sozlukData.updateSozluk(sozluk);

	}

	/**
	 * grupId is the target group. The row is looked up under the other group, so grupId 2 finds
	 * the word's group-1 row, and its grup_id is rewritten. This moves the word rather than adding
	 * a second group row. The list for the current activityType is then queried again.
	 */
	private void UpdateSozlukGrup(int grupId) {
		if (sozlukCursor.getCount() > 0) {
			int updateGroup;
			updateGroup = (grupId == 1) ? 2 : 1;
			SozlukGrupDatasource sozlukGroupData = new SozlukGrupDatasource(KelimelerActivity.this);
			sozlukGroupData.open();
			sozlukGrup = sozlukGroupData.getSozlukGrup(updateGroup, sozluk.getId());
			sozlukGrup.setGrupId((long) grupId);
			sozlukGroupData.updateSozlukGrup(sozlukGrup);
			sozlukGroupData.close();

			// The position is saved before the close because the new cursor starts fresh.
			int p = sozlukCursor.getPosition();
			sozlukCursor.close();
			sozlukCursor = sozlukData.GetAllSozlukAsCursor(Long.valueOf(activityType));
			int c = sozlukCursor.getCount();

			// The cursor stops one row back so the caller's moveToNext lands on position p, which
			// now holds the word after the moved one. For example, p=3 leads to moveToPosition(2),
			// then next reaches 3. Past the new end it stops before the first row, so the first
			// word follows; an empty list shows "Liste boş".
			if (c == 0)
				setValues();
			sozlukCursor.moveToPosition((p == c) ? -1 : p - 1);
		}
	}

	// ***** animation functions *****//
	public static Animation inFromRightAnimation() {

		// Enters from one parent width to the right and slides to x 0 in 350 ms, accelerating,
		// with no vertical move; a leftward swipe pairs it with outToLeftAnimation.
		Animation inFromRight = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, +1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
				0.0f);
		inFromRight.setDuration(350);
		inFromRight.setInterpolator(new AccelerateInterpolator());
		return inFromRight;
	}

	public static Animation outToLeftAnimation() {
		// Leaves from x 0 to one parent width to the left.
		Animation outtoLeft = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
				-1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
		outtoLeft.setDuration(350);
		outtoLeft.setInterpolator(new AccelerateInterpolator());
		return outtoLeft;
	}

	public static Animation inFromLeftAnimation() {
		// Enters from one parent width to the left; a rightward swipe pairs it with
		// outToRightAnimation.
		Animation inFromLeft = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
				0.0f);
		inFromLeft.setDuration(350);
		inFromLeft.setInterpolator(new AccelerateInterpolator());
		return inFromLeft;
	}

	public static Animation outToRightAnimation() {
		// Leaves from x 0 to one parent width to the right.
		Animation outtoRight = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
				+1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
		outtoRight.setDuration(350);
		outtoRight.setInterpolator(new AccelerateInterpolator());
		return outtoRight;
	}
}
