/*
 * Home screen: it sizes the four menu buttons, adds a banner ad and makes sure the database exists
 * on start. Each button or image handler starts KelimelerActivity with its own ACTIVITY_TYPE value
 * (-1, 0, 1, 2 or 3), which that screen uses to choose its list and controls. The options menu
 * either resets the database through the same DatabaseHelper call with the flag set to true, or
 * opens InfoActivity.
 */
package com.dalviria.sozluk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.dalviria.sozluk.database.DatabaseHelper;

import java.io.IOException;

public class SozlukActivity extends Activity {
	/**
	 * Intent extra key shared with KelimelerActivity, which reads it with a default of 0.
	 */
	public static final String ACTIVITY_TYPE = "com.dalviria.sozluk.ACTIVITY_TYPE";
	private Button btnWords, btnWords2, btnLearned, btnNotLearned;
	private ImageView ivAllWords;
	AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		this.setTitle("Sözlükler");

		btnWords = (Button) findViewById(R.id.btnWords);
		btnWords2 = (Button) findViewById(R.id.btnWords2);
		btnLearned = (Button) findViewById(R.id.btnLearned);
		btnNotLearned = (Button) findViewById(R.id.btnNotLearned);
		ivAllWords = (ImageView) findViewById(R.id.ivAllWords);

		setButtonDimensions();
		LinearLayout layout = (LinearLayout) findViewById(R.id.reklam);
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		layout.addView(adView);
		AdRequest adRequest = new AdRequest();
		adRequest.addTestDevice("YOUR_TEST_DEVICE_ID");
		adView.loadAd(adRequest);

		// An IOException is only printed, so the screen still opens; KelimelerActivity may then
		// find no database.
		try {
			new DatabaseHelper(this).createDatabaseIfNotExists(this, false);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
		// The null check covers an onCreate that ended before the banner was created; the banner
		// is destroyed before the activity.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.resetDatabase:
			try {
				// Passing true is what separates a reset from the start-up call, which passes
				// false.
				new DatabaseHelper(this).createDatabaseIfNotExists(this, true);
				// The toast appears only if the call returns without an IOException.
				Toast.makeText(this, "Veritabanı sıfırlandı", Toast.LENGTH_SHORT).show();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// The item counts as handled even when the reset failed.
			return true;
		case R.id.info:
			Intent intent = new Intent(this, InfoActivity.class);
			startActivity(intent);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	private void setButtonDimensions() {
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		int screenWidth = displaymetrics.widthPixels;

		// For example, a 720-pixel-wide screen gives each button 720*4/5 = 576 pixels.
		int buttonWidth = screenWidth * 4 / 5;
		btnWords.setWidth(buttonWidth);
		btnWords2.setWidth(buttonWidth);
		btnLearned.setWidth(buttonWidth);
		btnNotLearned.setWidth(buttonWidth);
	}

	/**
	 * Type -1 lists every word and lets its spinner switch the query to type 3.
	 */
	public void ivAllWords_click(View view) {
		Intent intent = new Intent(this, KelimelerActivity.class);
		intent.putExtra(ACTIVITY_TYPE, -1); // Tüm Kelimeler
		startActivity(intent);
	}


	public void btnWords_click(View view) {
		Intent intent = new Intent(this, KelimelerActivity.class);
		intent.putExtra(ACTIVITY_TYPE, 0); // Göster = true olanlar
		startActivity(intent);
	}

	public void btnWords2_click(View view) {
		Intent intent = new Intent(this, KelimelerActivity.class);
		intent.putExtra(ACTIVITY_TYPE, 3); // Tüm Kelimeler (Göster benzeri)
		startActivity(intent);
	}

	public void btnLearned_click(View view) {
		Intent intent = new Intent(this, KelimelerActivity.class);
		intent.putExtra(ACTIVITY_TYPE, 1); // Öğrendiklerim
		startActivity(intent);
	}

	public void btnNotLearned_click(View view) {
		Intent intent = new Intent(this, KelimelerActivity.class);
		intent.putExtra(ACTIVITY_TYPE, 2); // Öğrenmediklerim
		startActivity(intent);
	}
}
