/*
 * Shows a full-screen transition picture for half a second, then moves on to the options screen or
 * back to MainActivity. onCreate measures the display, binds the button, reads the direction from
 * Data.GetAnimationOptionStatut, draws mptransition1.png on the button at screen size and starts
 * the TempsTampon timer. The timer's onFinish starts the chosen intent. onStop releases the
 * decoded bitmap and finishes the activity when the shared terminate flag is set.
 */
package dark.story.scary.com;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import java.io.IOException;
import java.io.InputStream;

public class TransitionOption extends Activity {

	private Bitmap bMPtransition1;
	private Button imageTransition1;
	float densiteEcran;
	int hauteurEcran,largeurEcran;
	/**
	 * Read once in onCreate: true leads to OptionLayout, false to MainActivity.
	 */
	Boolean versOption;
	TempsTampon TempsTampon;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		
		setContentView(R.layout.transition_option);
		

		// Must run before setImageTransition1, which scales the bitmap to largeurEcran by
		// hauteurEcran.
		dimensionEcran();
		initialize();
		
		versOption = Data.GetAnimationOptionStatut();
		
		setImageTransition1();
		
		
		// Waits 500 ms, ticking every 20 ms; only onFinish does any work.
		TempsTampon = new TempsTampon(500,	20);

		
		TempsTampon.start();
		
		Data.SetmainActivityLoadAnimationFalse();
	}

	private void initialize()
	{
		imageTransition1 = (Button)findViewById(R.id.ivMPtransition1);
	}
	
	//set dimension écran
		private void dimensionEcran()
		{
			Display display = getWindowManager().getDefaultDisplay();
			densiteEcran=getResources().getDisplayMetrics().density;
			hauteurEcran= display.getHeight();
			largeurEcran= display.getWidth();
			
		}
	
	private void setImageTransition1()
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable  = true; 
		// inSampleSize 2 decodes at half width and half height, a quarter of the pixels, before
		// the bitmap is stretched to full screen size.
		options.inSampleSize = 2;
		//va chercher l'image dans les assets
		AssetManager assets = getAssets();
		InputStream bitmaptest;
		try {
			bitmaptest = assets.open("mptransition1.png");
				bMPtransition1= BitmapFactory.decodeStream(bitmaptest, null, options);
				bitmaptest.close();
			
		} catch (IOException e) {
			
			e.printStackTrace();
		}

	
		//ajuste la grandeur de l'image selon l'échelle de l'écran
		Bitmap indiceOKbMPtransition1 = Bitmap.createScaledBitmap(bMPtransition1, largeurEcran, hauteurEcran, false);
		
		//transforme l'image en drawable 
		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(indiceOKbMPtransition1);
		
		//applique le background final au bouton
		imageTransition1.setBackgroundDrawable(BitmapIndiceOk);
	}
		/**
		 * Runs each time the activity leaves the screen, including right after the timer's intent
		 * starts.
		 */
		public void onStop()
		{

			super.onStop();
			//libère la mémoire
			imageTransition1.setBackgroundDrawable(null);
			bMPtransition1.recycle();
			
			System.gc();
			//Met fin à l'acitivité
			if(Data.GetTerminateAllFirstActivitiesBoolean())
				finish();
		}
	//à pression arrière
	public void onBackPressed()
	{
		
	}
	
	public class TempsTampon extends
	CountDownTimer {

		Context mContext;

		public TempsTampon(long millisInFuture,
				long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			// The slide directions mirror TransitionInstruction: left1/left2 toward the options,
			// right1/right2 back to MainActivity.
			if(versOption)
			{
				Intent monIntentLoading = new Intent("dark.story.scary.com.OptionLayout");
				startActivity(monIntentLoading);
				overridePendingTransition(R.anim.left1,R.anim.left2);
			}
			else
			{
				Intent monIntent = new Intent("dark.story.scary.com.MainActivity");
				startActivity(monIntent);
				overridePendingTransition(R.anim.right1,R.anim.right2);
			}
		}

		@Override
		public void onTick(long millisUntilFinished) {

			
		}
	}
}
