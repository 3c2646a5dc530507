/*
 * Shows a full-screen background image for half a second and then opens one of two other screens,
 * chosen by a flag read from Data. onCreate measures the display, decodes the picture from assets,
 * scales it to the screen size and sets it as a button's background, then starts a TempsTampon
 * timer whose finish launches the next screen with a matching transition animation. onStop
 * detaches and recycles the bitmaps, so onRestart rebuilds the image and starts a new timer. Flags
 * in Data are shared with other screens.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import java.io.IOException;
import java.io.InputStream;

public class BasEcranPrincipal extends Activity{

	TempsTampon TempsTampon;
	private Button imageSousTerre;
	private Bitmap bMPsousterre,  indiceOKbMPsousterre;
	/**
	 * Copied from Data once in onCreate; TempsTampon.onFinish reads it, also after a restart, to
	 * pick the target screen and animation.
	 */
	Boolean AnimationDown;
    
    float densiteEcran;
    int largeurEcran;
    int hauteurEcran;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams. FLAG_FULLSCREEN);
		setContentView(R.layout.activity_bas_ecran_principal);
		
    	
		Data.SetAnimationFadeInMenuHistoireFalse();
		
		// Must run before setImageSousTerre, which scales the bitmap to largeurEcran by
		// hauteurEcran; until then both ints are still zero.
		dimensionEcran();
        // Also needed before setImageSousTerre, which sets the background on imageSousTerre.
        initialize();
        
        AnimationDown = Data.GetAnimationMenuPrincipalStatut();
        
        
        setImageSousTerre();
     
        // 500 ms in total with a tick every 20 ms; the ticks do nothing, so this is simply a
        // half-second delay before onFinish.
        TempsTampon = new TempsTampon (500, 20);
        TempsTampon.start();
        
        
        Data.SetmainActivityLoadAnimationTrue();
        
       
	}
	
	///////////////////////////////////////////////////////////////
	//							INITIALIZE						   //
	////////////////////////////////////////////////////////////////
	private void initialize(){

		imageSousTerre = (Button) findViewById (R.id.ivMPsousTerre);
		
	}
	
	///////////////////////////////////////////////////////////////
	//						GET SIZE SCREEN					   //
	////////////////////////////////////////////////////////////////
	private void dimensionEcran(){
		Display display = getWindowManager().getDefaultDisplay(); 
	    densiteEcran = this.getResources().getDisplayMetrics().density;
	    // The display size in pixels, which the background is scaled to.
	    hauteurEcran = display.getHeight();
	    largeurEcran = display.getWidth();

	}	
	
	///////////////////////////////////////////////////////////////
	//						SET IMAGE SOUS TERRE			   //
	////////////////////////////////////////////////////////////////
	private void setImageSousTerre(){
    	BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        // Decodes at half width and half height, for example a 1080 by 1920 image becomes 540 by
        // 960, before it is stretched to the screen size below.
        options.inSampleSize = 2;
        try {
			InputStream bitmaptest = getAssets().open("mpsousterre.png");
			bMPsousterre = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
        
        // The aspect ratio is not kept: the image is stretched to exactly the display width and
        // height, with filtering off.
        indiceOKbMPsousterre = Bitmap.createScaledBitmap(bMPsousterre, largeurEcran, hauteurEcran, false);
        BitmapDrawable BitmapIndiceOk = new BitmapDrawable(indiceOKbMPsousterre);
        
        imageSousTerre.setBackgroundDrawable(BitmapIndiceOk);
	}
	
	
	public void onStop(){ 
		super.onStop(); 
		
		// The background is detached before recycling so the view no longer refers to the recycled
		// bitmap.
		imageSousTerre.setBackgroundDrawable(null);
        indiceOKbMPsousterre.recycle();
        bMPsousterre.recycle();
        System.gc();
        
        // Lets another screen ask, through a Data flag, that this one close once it is stopped.
        if (Data.GetTerminateAllFirstActivitiesBoolean()) finish();
	}

	public void onRestart(){
		super.onRestart();
		// The bitmaps were recycled in onStop, so the image has to be rebuilt before the screen is
		// shown again.
		new AsyncMettreImageViewAnimationDebut().execute();
	}
	
	
	///////////////////////////////////////////////////////////////
	//						CLASS METTRE IMAGE            	   //
	////////////////////////////////////////////////////////////////
		private class AsyncMettreImageViewAnimationDebut extends AsyncTask<Void, Void, Void> {
			
			/**
			 * No background work is done; the task only defers onPostExecute, which runs on the
			 * main thread.
			 */
			protected Void doInBackground(Void...arg0) {
			
				return null;
			}
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				setImageSousTerre();
				// A new timer is needed because the one from onCreate has already finished;
				// returning to this screen therefore forwards again after half a second.
				TempsTampon = new TempsTampon (500, 20);
			    TempsTampon.start();
			}
		}
		
	
	///////////////////////////////////////////////////////////////
	//						PREMIER TEMPS TAMPON			   //
	////////////////////////////////////////////////////////////////
	public class TempsTampon extends CountDownTimer {
		
		  Context mContext;
		  
	      public TempsTampon(long millisInFuture, long countDownInterval) {
	          super(millisInFuture, countDownInterval);
	          
	  	  }
	      
	      public void onTick(long millisUntilFinished) {}
	      
	      public void onFinish() { 
	    	  // True opens the story menu with the down animations, false the main activity with
	    	  // the up animations; both are started by intent action strings.
	    	  if (AnimationDown){
	    		  	startActivity(new Intent("dark.story.scary.com.menustory"));
					overridePendingTransition(R.anim.down1, R.anim.down2);
	    	  }
	    	  else {
	    		  startActivity(new Intent("dark.story.scary.com.MainActivity"));
	    		  overridePendingTransition(R.anim.up1, R.anim.up2);
	    	  }
	      }
	   }
}
