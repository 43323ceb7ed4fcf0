/*
 * Shows the info screen: it places a banner ad in the reklam layout, renders an HTML link in
 * TextView01 that can be tapped, and offers a button handler that opens a chooser for sending
 * mail.
 */
package com.dalviria.sozluk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class InfoActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info);

		LinearLayout layout = (LinearLayout) findViewById(R.id.reklam);
		AdView adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		layout.addView(adView);
		AdRequest adRequest = new AdRequest();
		adRequest.addTestDevice("YOUR_TEST_DEVICE_ID");
		adView.loadAd(adRequest);

		TextView tvNote = (TextView) findViewById(R.id.TextView01);
		tvNote.setText(Html.fromHtml("<a href=\"http://www.sozluk-yayinci.example\">IKO Web Sayfası</a>"));
		// Html.fromHtml only styles the link; this movement method is what makes taps on it open
		// the link, and without it the text shows but does nothing.
		tvNote.setMovementMethod(LinkMovementMethod.getInstance());
	}

	/**
	 * Takes a single View so it fits the signature Android needs for a click handler named in a
	 * layout.
	 */
	public void btnSendMail_click(View view) {
		final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.setType("text/html");
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {
		"iletisim@sozluk-yayinci.example" });
		// Only the recipient is filled in, so subject and body are left to the user; the chooser
		// asks which app sends it.
		startActivity(Intent.createChooser(emailIntent, "Email"));
	}

}
