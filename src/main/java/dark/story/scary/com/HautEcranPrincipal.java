/*
 * Shows a start screen: a full-screen logo image, then a signature image that fades in, then the
 * main screen after three seconds. onCreate measures the screen and finds the views. An AsyncTask
 * with an empty background step then defers loading both images to onPostExecute on the UI thread.
 * onPostExecute starts a countdown timer: its ticks trigger the one-time fade and its end starts
 * the next screen. onStop frees all four bitmaps and finishes the screen when the terminate flag
 * in Data is set.
 */
package dark.story.scary.com;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class HautEcranPrincipal extends Activity {

	private Button imageLogoCompagnie;
	private ImageView ivSignature;
	private Bitmap bMPhaut, indiceOKbMPhaut, signature1, signature2;
	/**
	 * Guards the fade so it starts on a single tick. It returns to false only when a new instance
	 * is created.
	 */
	Boolean SignatureAlpha = false;

	float densiteEcran;
	/**
	 * Raw display height in pixels, not multiplied by the density as it is in Disclaimer.
	 */
	int hauteurEcran;
	int largeurEcran;

	AnimationSignature AnimationSignature;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.haut_ecran_principal);
		dimensionEcran();

		initialize();

		// doInBackground does nothing, so this only postpones the image loading until
		// onPostExecute runs on the UI thread after onCreate has returned.
		new AsyncMettreImageViewAnimationDebut().execute();
	}

	private void initialize() {

		imageLogoCompagnie = (Button) findViewById(R.id.ivMPNomCompagnie);
		ivSignature = (ImageView) findViewById(R.id.ivSignature);
	}

	private void dimensionEcran() {

		Display display = getWindowManager().getDefaultDisplay();
		densiteEcran = getResources().getDisplayMetrics().density;
		// donne la dimension de l'ecran du devices en pixel
		hauteurEcran = display.getHeight();
		largeurEcran = display.getWidth();
	}

	private void setImageLogoCompagnie() {

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		// Full-resolution decode; the result is then stretched to exactly the display size without
		// filtering.
		options.inSampleSize = 1;
		try {
			InputStream bitmaptest = getAssets().open("mphaut.png");

			// If the asset cannot be opened, the exception is printed and bMPhaut stays null on
			// the first run.
			bMPhaut = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();

		} catch (IOException e) {
			e.printStackTrace();
		}

		indiceOKbMPhaut = Bitmap.createScaledBitmap(bMPhaut,
				largeurEcran, hauteurEcran, false);
		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(indiceOKbMPhaut);
		imageLogoCompagnie.setBackgroundDrawable(BitmapIndiceOk);
	}

	private void setSignature() {

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inSampleSize = 1;
		try {
			InputStream bitmaptest = getAssets().open("signature.png");

			signature1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();

		} catch (IOException e) {
			e.printStackTrace();
		}

		// The drawable shows the bitmap at 1/density of its size, so half the display width on
		// screen takes half the width times the density.
		signature2 = Bitmap.createScaledBitmap(signature1,
				(int) (0.5 * largeurEcran * densiteEcran),
				(int) (0.21 * largeurEcran * densiteEcran), false);
		// With a display width of 480 and density 1.5, the bitmap becomes 360 by 151 pixels, since
		// 0.21 × 480 × 1.5 = 151.2 is truncated.
		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(signature2);
		ivSignature.setBackgroundDrawable(BitmapIndiceOk);
	}

	private void setAlphaSignature() {

		AlphaAnimation animation1 = new AlphaAnimation(0.0f, 1.0f);
		animation1.setDuration(1000);
		ivSignature.startAnimation(animation1);
		// Making the view visible after starting the animation keeps it shown once the one-second
		// fade from transparent to opaque ends.
		ivSignature.setVisibility(View.VISIBLE);
	}

	private class AsyncMettreImageViewAnimationDebut extends
			AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			super.onPostExecute(result);

			setImageLogoCompagnie();
			setSignature();

			// Three-second countdown ticking every 50 ms. The ticks drive the signature fade and
			// the finish opens the next screen.
			AnimationSignature = new AnimationSignature(3000, 50);
			AnimationSignature.start();
		}
	}

	// Recycle et mise a jour des données de la page
	@Override
	public void onStop() {
		super.onStop();

		// Backgrounds are detached before the bitmaps are recycled. All four bitmaps are created
		// in onPostExecute, so this cleanup expects that method to have run before the first stop.
		imageLogoCompagnie.setBackgroundDrawable(null);
		ivSignature.setBackgroundDrawable(null);
		bMPhaut.recycle();
		indiceOKbMPhaut.recycle();
		signature1.recycle();
		signature2.recycle();
		System.gc();
		if (Data.GetTerminateAllFirstActivitiesBoolean()) {
			finish();
		}
	}

	public class AnimationSignature extends CountDownTimer {

		Context mContext;

		public AnimationSignature(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {

			// On apparait Signature pour les 2 dernieres secondes du temps
			// alloué
			if (millisUntilFinished < 2000 && SignatureAlpha == false) {
				SignatureAlpha = true;
				setAlphaSignature();

			}
		}

		@Override
		public void onFinish() {

			// Resolved through the same intent action and transition animations as the Disclaimer
			// button. This screen is finished only by onStop, and only when the terminate flag is
			// set.
			Intent intent = new Intent("dark.story.scary.com.MainActivity");
			startActivity(intent);
			overridePendingTransition(R.anim.down1, R.anim.down2);
		}
	}

	/**
	 * Back is ignored, so the screen leaves only when the timer finishes.
	 */
	@Override
	public void onBackPressed() {
	}
}
