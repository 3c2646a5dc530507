/*
 * Shows a full-screen splash image and, when the stored flag asks for it, a disclaimer that must
 * be accepted before moving on to the main screen. onCreate measures the screen, sets up the
 * disclaimer views in French or English from the device locale, reads the flag from the options
 * row of databaseHistoire, then starts LoaderImageSplash. Its onPostExecute draws the image and
 * starts a one-second AnimationSplash timer. When the timer ends, a stored "ON" fades the splash
 * out and reveals the disclaimer, while any other value opens the main-screen intent at once.
 * Accepting writes "OFF", so later launches skip the disclaimer.
 */
package dark.story.scary.com;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class SplashScreen extends Activity implements View.OnClickListener, Animation.AnimationListener {

	
	private ImageView splash;
	/**
	 * bSplash holds the decoded asset and indiceOKbMPSplash its copy scaled to the screen; both
	 * are assigned in setImageSplash and recycled in onStop.
	 */
	private Bitmap bSplash, indiceOKbMPSplash;
	float densiteEcran;
	/**
	 * Built during field initialisation with this activity as context; it is opened in onCreate
	 * and closed in onDestroy.
	 */
	databaseHistoire info =  new databaseHistoire(this);
	TextView tvTitleDisclamer, tvDisclamer;
	Button bDisclamer;
	
	/**
	 * Pixel measures filled by dimensionEcran; incrementationCiel is one seventy-fifth of the
	 * height, so a height of 1600 gives 21.
	 */
	int hauteurEcran, largeurEcran, incrementationCiel;
	Animation fadeout;
	AnimationSplash AnimationSplash;
	String language;
	String DisclamerStatus;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		
		
		setContentView(R.layout.splashscreen);
		
		Data.SetmainActivityLoadAnimationFalse();
		
		// Must run before initialize, which sizes the disclaimer text from hauteurEcran and
		// densiteEcran.
		dimensionEcran();
		
		Data.SetTerminateAllFirstActivitiesFalse();
		
		language = Locale.getDefault().getLanguage();
		
		// Any language code containing "fr" selects the French texts in initialize; every other
		// locale gets English.
		if(language.contains("fr"))
		{
			Data.SetlanguageIsFrenchTrue();
		}
		else
		{
			Data.SetlanguageIsFrenchFalse();
		}
		
		initialize();
		// The database has to be open before the options row is read on the next line.
		info.open();
		// The options row's name serves as the disclaimer flag: AnimationSplash.onFinish compares
		// it with "ON" and onClick overwrites it with "OFF".
		DisclamerStatus = info.getNameStory(databaseHistoire.RANGEE_OPTIONS);
		fadeout = AnimationUtils.loadAnimation( getApplicationContext(), R.anim.fadeout);
		// Lets onAnimationEnd reveal the disclaimer once the splash has faded out.
		fadeout.setAnimationListener(this);
		
		language = Locale.getDefault().getLanguage();
		
		// The empty background step returns at once, so the image is decoded in onPostExecute on
		// the UI thread.
		new LoaderImageSplash().execute();
		
	}

	private void initialize()
	{
		splash = (ImageView)findViewById(R.id.splash);	
		tvTitleDisclamer = (TextView)findViewById(R.id.tvTitleDisclamer);
		tvDisclamer = (TextView)findViewById(R.id.tvDisclamer);
		bDisclamer = (Button)findViewById(R.id.bDisclamer);
		
		Typeface  tf = Typeface.createFromAsset(getAssets(), "fonts/carbontype.ttf");
		Typeface tfCourrier = Typeface.createFromAsset(getAssets(), "fonts/courier_prime.ttf");
		tvTitleDisclamer.setTypeface(tf);
		tvDisclamer.setTypeface(tfCourrier);
		bDisclamer.setTypeface(tf);
		bDisclamer.setOnClickListener(this);
		
		tvTitleDisclamer.setMinHeight(0);
		tvTitleDisclamer.setMinWidth(0);
		tvDisclamer.setMinHeight(0);
		tvDisclamer.setMinWidth(0);
		bDisclamer.setMinHeight(0);
		bDisclamer.setMinWidth(0);
		
		// The disclaimer stays hidden until the fade-out ends, and for good when the flag is not
		// "ON".
		tvDisclamer.setVisibility(View.INVISIBLE);
		tvTitleDisclamer.setVisibility(View.INVISIBLE);
		bDisclamer.setVisibility(View.INVISIBLE);
		
		//français
		if(Data.GetLanguageFR())
		{
			tvTitleDisclamer.setText("PRENEZ NOTE!");
			tvDisclamer.setText("Cette fantastique application (basé sur un échantillonage de deux personnes: " +
					"l'une d'elle l'a qualifiée de “fantastique!” et l'autre de “assez moyenne”, donc " +
					"nous avons arrondi vers le haut) a été conçue à des fins ludiques. Usez de votre " +
					"jugement lors des épreuves et tentez de ne pas retirer vos gènes du bassin génétique " +
					"en les effectuant. Les personnages et les histoires décris dans Mystery Madness sont " +
					"fictifs, mais, statistiquement, certains d'entre eux sont probablement (et malheureusement) " +
					"réels. Le contenu et les marques déposées utilisés dans cette application sont la " +
					"propriété exclusive de Lanternhill.");
			
			// Sizes are raw pixels derived from the screen: with hauteurEcran 1600 and density 2,
			// the title is 1600/(2*8) = 100 px, its top and bottom padding 40 px, the body 40 px
			// and the button about 53 px.
			tvTitleDisclamer.setTextSize(TypedValue.COMPLEX_UNIT_PX,	hauteurEcran/(densiteEcran*8));
			tvTitleDisclamer.setPadding(0, (int) (hauteurEcran/(densiteEcran*20)), 0, (int) (hauteurEcran/(densiteEcran*20)));
			tvDisclamer.setTextSize(TypedValue.COMPLEX_UNIT_PX,	hauteurEcran/(densiteEcran*20));
			bDisclamer.setTextSize(TypedValue.COMPLEX_UNIT_PX,	hauteurEcran/(densiteEcran*15));
			SpannableString content = new SpannableString("ACCEPTER");
	        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
	        bDisclamer.setText(content);
		}
		else
		//anglais
		{
			tvTitleDisclamer.setText("DISCLAMER");
			tvDisclamer.setText("This amazing game (according to a sample size of two: one\n" +
					"said \"amazing\", the other said \"meh\", so we rounded up) is\n" +
					"for entertainment only.\n\n" +
					"Please use your judgement while performing challenges and\n" +
					"try not to remove yourself from the gene pool while doing\n" +
					"so. The characters and stories in Mystery Madness are\n" +
					"fictional, but statistically, some of those stories are\n" +
					"probably (and sadly) true.\n\n" +
					"Stories and artwork found in this app are the exclusive\n" +
					"property of Lanternhill.");
			
			tvTitleDisclamer.setTextSize(TypedValue.COMPLEX_UNIT_PX,	hauteurEcran/(densiteEcran*8));
			tvTitleDisclamer.setPadding(0, (int) (hauteurEcran/(densiteEcran*20)), 0, (int) (hauteurEcran/(densiteEcran*20)));
			tvDisclamer.setTextSize(TypedValue.COMPLEX_UNIT_PX,	hauteurEcran/(densiteEcran*20));
			bDisclamer.setTextSize(TypedValue.COMPLEX_UNIT_PX,	hauteurEcran/(densiteEcran*15));
			SpannableString content = new SpannableString("Agree");
	        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
	        bDisclamer.setText(content);
		}
		
		
	}
	//set dimension écran
	private void dimensionEcran()
	{
		Display display = getWindowManager().getDefaultDisplay();
		densiteEcran=getResources().getDisplayMetrics().density;
		// Display sizes are multiplied by density here, so an 800 px display at density 2 gives a
		// hauteurEcran of 1600; initialize and onPostExecute divide the density back out.
		hauteurEcran= (int) (display.getHeight() * densiteEcran) ;
		largeurEcran= (int) (display.getWidth() *densiteEcran);
		incrementationCiel = hauteurEcran/75;
		
	}
	
	private void setImageSplash()
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		// inSampleSize 1 decodes at full resolution, and inPurgeable lets the system reclaim the
		// pixel memory.
		options.inPurgeable  = true; 
		options.inSampleSize = 1;
		//va chercher l'image dans les assets
		AssetManager assets = getAssets();
		InputStream bitmaptest;
		try {
			bitmaptest = assets.open("splash.png");
				bSplash= BitmapFactory.decodeStream(bitmaptest, null, options);
				bitmaptest.close();
			
		} catch (IOException e) {
			
			e.printStackTrace();
		}

	
		//ajuste la grandeur de l'image selon l'échelle de l'écran
		indiceOKbMPSplash = Bitmap.createScaledBitmap(bSplash, largeurEcran, hauteurEcran, false);
		
		//transforme l'image en drawable 
		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(indiceOKbMPSplash);
		
		//applique le background final à l'image
		splash.setBackgroundDrawable(BitmapIndiceOk);
	}
	
	/**
	 * Runs each time the activity leaves the screen, including after the intent to the main screen
	 * has started, and frees the splash bitmaps.
	 */
	public void onStop()
	{
		super.onStop();
		splash.setVisibility(View.INVISIBLE);
		//libère la mémoire
		splash.setBackgroundDrawable(null);
		// Null until LoaderImageSplash has run.
		if(bSplash != null)
		{
			bSplash.recycle();
			// Both bitmaps are assigned together in setImageSplash, so checking bSplash covers
			// both.
			indiceOKbMPSplash.recycle();
		}
		System.gc();
		// Finishes only when another screen has set the shared terminate flag, which onCreate
		// clears.
		if(Data.GetTerminateAllFirstActivitiesBoolean())
			finish();
	}

	protected void onDestroy()
	{
		super.onDestroy();
		info.close();
	}
	
	/**
	 * The empty body swallows the back key, so the user can neither leave the splash nor skip the
	 * disclaimer with it.
	 */
	public void onBackPressed()
	{
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId())
		{
		case R.id.bDisclamer:
			// Writing "OFF" before leaving makes AnimationSplash.onFinish skip the disclaimer on
			// the next launch.
			info.updateEntryName(databaseHistoire.RANGEE_OPTIONS,"OFF");
			Intent monIntentLoading = new Intent("dark.story.scary.com.HautEcranPrincipal");
			startActivity(monIntentLoading);
			overridePendingTransition(R.anim.fadein,R.anim.fadeout);
			break;
		}
	}

	@Override
	public void onAnimationEnd(Animation animation) {

			// Only the end of the splash fade-out reveals the disclaimer.
			if(animation ==fadeout)
			{
				tvDisclamer.setVisibility(View.VISIBLE);
				tvTitleDisclamer.setVisibility(View.VISIBLE);
				bDisclamer.setVisibility(View.VISIBLE);
			}
		
	}

	@Override
	public void onAnimationRepeat(Animation animation) {}

	@Override
	public void onAnimationStart(Animation animation) {}
	
	/**
	 * A one-shot delay: onTick does nothing, and onFinish picks between the disclaimer and the
	 * main screen.
	 */
	public class AnimationSplash extends CountDownTimer {

		Context mContext;

		public AnimationSplash(long millisInFuture,	long countDownInterval)
		{
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish()
		{
			// Any stored value other than "ON" goes straight to the main screen.
			if(DisclamerStatus.equals("ON"))
			{
				splash.startAnimation(fadeout);
			}
			else
			{

				Intent monIntentLoading = new Intent("dark.story.scary.com.HautEcranPrincipal");
				startActivity(monIntentLoading);
				
				
				overridePendingTransition(R.anim.fadein,R.anim.fadeout);
				
			}
		}

		@Override
		public void onTick(long millisUntilFinished)
		{

		}
	}
	
	
	private class LoaderImageSplash extends AsyncTask<Void, Void, Void> {
		   

		@Override
	    protected Void doInBackground(Void... params) {

	        return null;
	    }
		
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
				
	        setImageSplash();
			// Dividing by density undoes the factor from dimensionEcran, so 1600 at density 2 caps
			// the height at 800.
			splash.setMaxHeight((int)(hauteurEcran/densiteEcran));
			splash.setMaxWidth((int)(largeurEcran/densiteEcran));
			// Waits 1000 ms, ticking every 50 ms, before onFinish runs.
			AnimationSplash = new AnimationSplash(1000,	50);
			AnimationSplash.start();
			
	    }
		 
		}

}
