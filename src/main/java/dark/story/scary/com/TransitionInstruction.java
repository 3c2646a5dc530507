/*
 * Shows a full-screen transition picture for half a second, then moves on to the instructions
 * screen or back to MainActivity. onCreate measures the display, binds the button, draws the asset
 * mptransition2.png on it at screen size, reads the direction from
 * Data.GetAnimationInstructionStatut and starts the TempsTampon timer. The timer's onFinish starts
 * the chosen intent with a slide animation. onStop frees both bitmaps and finishes the activity
 * when the shared terminate flag is set.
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

public class TransitionInstruction extends Activity {

	private Bitmap bMPtransition2, indiceOKbMPtransition2 ;
	private Button imageTransition2;
	float densiteEcran;
	int hauteurEcran,largeurEcran;
	/**
	 * Read once in onCreate: true leads to InstructionLayout, false to MainActivity.
	 */
	Boolean versInstruction;
	TempsTampon TempsTampon;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		
		setContentView(R.layout.transition_instruction);
		

		// Must run before setImageTransition2, which scales the bitmap to largeurEcran by
		// hauteurEcran.
		dimensionEcran();
		initialize();
		
		setImageTransition2();
		
		versInstruction = Data.GetAnimationInstructionStatut();
		
		// Waits 500 ms, ticking every 20 ms; only onFinish does any work.
		TempsTampon = new TempsTampon(500,	20);

		
		TempsTampon.start();
		
		Data.SetmainActivityLoadAnimationFalse();
	}

	private void initialize()
	{
		imageTransition2 = (Button)findViewById(R.id.ivMPtransition2);
	}
	
	//set dimension écran
	private void dimensionEcran()
		{
			Display display = getWindowManager().getDefaultDisplay();
			densiteEcran=getResources().getDisplayMetrics().density;
			hauteurEcran= display.getHeight();
			largeurEcran= display.getWidth();
			
		}
	
	private void setImageTransition2()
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
			bitmaptest = assets.open("mptransition2.png");
				bMPtransition2= BitmapFactory.decodeStream(bitmaptest, null, options);
				bitmaptest.close();
			
		} catch (IOException e) {
			
			e.printStackTrace();
		}

	
		//ajuste la grandeur de l'image selon l'échelle de l'écran
		indiceOKbMPtransition2 = Bitmap.createScaledBitmap(bMPtransition2, largeurEcran, hauteurEcran, false);
		
		//transforme l'image en drawable 
		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(indiceOKbMPtransition2);
		
		//applique le background final au bouton
		imageTransition2.setBackgroundDrawable(BitmapIndiceOk);
	}
	//à pression arrière
		public void onBackPressed()
		{
			
		}
		/**
		 * Runs each time the activity leaves the screen, including right after the timer's intent
		 * starts, and clears the background before recycling its bitmaps.
		 */
		public void onStop()
		{

			super.onStop();
			//libère la mémoire
			imageTransition2.setBackgroundDrawable(null);
			indiceOKbMPtransition2.recycle();
			bMPtransition2.recycle();

			System.gc();
			//Met fin à l'acitivité
			if(Data.GetTerminateAllFirstActivitiesBoolean())
				finish();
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
				// The direction picks both the target and the slide: right1/right2 toward the
				// instructions, left1/left2 back to MainActivity.
				if(versInstruction)
				{
					Intent monIntentLoading = new Intent("dark.story.scary.com.InstructionLayout");
					startActivity(monIntentLoading);
					overridePendingTransition(R.anim.right1,R.anim.right2);
				}
				else
				{
					Intent monIntent = new Intent("dark.story.scary.com.MainActivity");
					startActivity(monIntent);
					overridePendingTransition(R.anim.left1,R.anim.left2);
				}
			}

			@Override
			public void onTick(long millisUntilFinished) {

				
			}
		}
}
