/*
 * Options screen that shows a full-screen background, a pair of sound on/off image buttons and a
 * slider for challenge time, and saves both choices in the options row of databaseHistoire.
 * onCreate reads the stored sound value and slider steps, measures the screen, binds the views,
 * then loads every image from assets scaled to fractions of the screen size. The slider shows its
 * steps times three as minutes and writes the step count back when a drag ends. Sound clicks write
 * "ON" or "OFF", update ResumeStatus and swap which buttons are visible. The decoded bitmaps stay
 * in fields until onStop recycles them when a Data flag asks for it.
 */
package dark.story.scary.com;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

public class OptionLayout extends Activity implements View.OnClickListener{

	//initialisation des variables
	private Bitmap bMPoption, bNoButtonOff1, bNoButtonOff2, bNoButtonOn1, bNoButtonOn2, bYesButtonOff1, bYesButtonOff2, bYesButtonOn1, bYesButtonOn2, indiceOKbMPoption, sliderFrame1, sliderFrame2
	, thump1, thump2, backButton1, backButton2, sliderBackground1, sliderBackground2;
	/**
	 * Challenge-time slider; its progress is a step count, and each step stands for three minutes.
	 */
	SeekBar BarreTemps;
	private Button bTransitionOption, bTransitionCluesTime, imageOption, noButtonOn,noButtonOff, yesButtonOn, yesButtonOff, backButton;
	/**
	 * Built at field init with this activity, opened in onCreate and again in every onResume, and
	 * closed only in onDestroy.
	 */
	databaseHistoire info = new databaseHistoire(this);

	/**
	 * son holds the stored sound setting, where only "ON" counts as on; temps holds slider steps
	 * as text and must parse as an int or onCreate throws.
	 */
	String temps, son, sonOnToast, sonOffToast;
	/**
	 * Display height and width multiplied by density in dimensionEcran; many sizes below divide by
	 * density again to get back to the display's own value.
	 */
	int hauteurEcran, largeurEcran, tempsDepart;
	float densiteEcran;
	private ImageView SliderFrame;
	TextView tvHeaderOption, tvSound, tvCluesTime;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.optionmenu);
		// Must be open before the two reads below.
		info.open();
		son = info.getDone(databaseHistoire.RANGEE_OPTIONS);
		temps = info.getFavorite(databaseHistoire.RANGEE_OPTIONS);
		// Screen size must be measured before initialize and the image loading, since both scale
		// by hauteurEcran, largeurEcran and densiteEcran; son must already be read because image
		// loading sets the sound buttons' visibility from it.
		dimensionEcran();
		initialize();
		Data.SetAnimationOptionFalse();
		SetImageOption();
		// Stored steps go straight to the slider and the label shows three minutes per step, so a
		// stored "4" shows 12 min.
		BarreTemps.setProgress(Integer.parseInt(temps));
		tempsDepart = Integer.parseInt(temps)*3;
		if(Data.GetLanguageFR())
			tvCluesTime.setText("Temps des défis : "+tempsDepart +" min");
		else
			tvCluesTime.setText("Challenges time "+tempsDepart +" min");
		BarreTemps.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			// Holds the last progress reported, and starts at the stored steps set above.
			int progressChanged = BarreTemps.getProgress();
			
		    @Override
		    public void onStopTrackingTouch(SeekBar seekBar) {
		        // Saved only when the finger lifts, so one drag writes one value rather than one
		        // per change.
		        info.updateEntryFavorite(databaseHistoire.RANGEE_OPTIONS, Integer.toString(progressChanged));
		    }

		    @Override
		    public void onStartTrackingTouch(SeekBar seekBar) {
		    }

		    @Override
		    public void onProgressChanged(SeekBar seekBar, int progress,
		            boolean fromUser) {
		        // Label recomputed from the new steps, e.g. progress 7 shows 21 min.
		        progressChanged = progress;
				if(Data.GetLanguageFR())
					tvCluesTime.setText("Temps des défis : "+Integer.toString(progressChanged*3)+ " min");
				else
					tvCluesTime.setText("Challenges time "+Integer.toString(progressChanged*3)+ " min");
		    }
		});
	}
	
	private void initialize() {
		imageOption = (Button) this.findViewById(R.id.ivMPOption);
		bTransitionOption = (Button) this.findViewById(R.id.bTransitionOption);
		bTransitionCluesTime = (Button) this.findViewById(R.id.bTransitionCluesTime);
		BarreTemps = (SeekBar) this.findViewById(R.id.BarreTemps);
		yesButtonOn = (Button) this.findViewById(R.id.yesButtonOn);
		noButtonOn = (Button) this.findViewById(R.id.noButtonOn);
		yesButtonOff = (Button) this.findViewById(R.id.yesButtonOff);
		noButtonOff = (Button) this.findViewById(R.id.noButtonOff);
		tvHeaderOption = (TextView) findViewById(R.id.tvHeaderOption);
		tvSound = (TextView) findViewById(R.id.tvSound);
		tvCluesTime = (TextView) findViewById(R.id.tvCluesTime);
		SliderFrame = (ImageView) findViewById(R.id.SliderFrame);
		backButton = (Button) this.findViewById(R.id.bBackOption);
		// One listener, onClick, serves the back button and all four sound buttons and tells them
		// apart by id.
		backButton.setOnClickListener(this);
		backButton.setMinHeight(0);
		backButton.setMinWidth(0);
		yesButtonOn.setOnClickListener(this);
		noButtonOn.setOnClickListener(this);
		noButtonOff.setOnClickListener(this);
		yesButtonOff.setOnClickListener(this);
		// Minimum width is 30% of the height in display units: with a display height of 800 and
		// density 1.5, hauteurEcran is 1200 and the width is 1200*0.3/1.5 = 240.
		bTransitionOption.setMinWidth((int)((hauteurEcran*0.3)/densiteEcran));
		bTransitionCluesTime.setMinWidth((int)((hauteurEcran*0.3)/densiteEcran));

		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/carbontype.ttf");
		tvSound.setTypeface(tf);
		tvCluesTime.setTypeface(tf);
		tvSound.setMinHeight(0);
		tvCluesTime.setMinHeight(0);
		// Only the French branch sets tvSound text, so the English label comes from the layout.
		if(Data.GetLanguageFR())
		{
			tvSound.setText("Sons étranges");
			sonOnToast = "Les sons sont activés, maître!";
			sonOffToast = "Chuttt, il ne faut pas réveiller le maître!";
		}
		else
		{
			sonOnToast = "Sound On master";
			sonOffToast = "Chutttt no more sound for the master";
		}
		// Text size in pixels is a fifteenth of the display height: 1200/(15*1.5) gives about 53
		// px.
		tvSound.setTextSize(TypedValue.COMPLEX_UNIT_PX, (hauteurEcran/(15*densiteEcran)));
		tvCluesTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, (hauteurEcran/(15*densiteEcran)));
		tvCluesTime.setPadding(0, 0, 0, (int) (hauteurEcran/(20*densiteEcran)));	

		Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/carbontype.ttf");
		tvHeaderOption.setTypeface(tf1);
		// Header is a tenth of the display height, 80 px for a display height of 800.
		tvHeaderOption.setTextSize(TypedValue.COMPLEX_UNIT_PX, (hauteurEcran/(10*densiteEcran)));
		tvHeaderOption.setPadding(0, (int) (hauteurEcran/(30*densiteEcran)), 0, 0);
		tvHeaderOption.setText("OPTIONS");
		
	}

	private void dimensionEcran() 
	{
		Display display = getWindowManager().getDefaultDisplay();
		densiteEcran = getResources().getDisplayMetrics().density;
		// Display sizes are multiplied by density, e.g. 800 at density 1.5 gives 1200.
		hauteurEcran = (int)(display.getHeight()*densiteEcran);
		largeurEcran = (int)(display.getWidth()*densiteEcran);
	}

	private void setImageOption() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		// Decodes at half width and half height to cut memory, and the result is then stretched to
		// largeurEcran by hauteurEcran.
		options.inSampleSize = 2;
		InputStream bitmaptest;
		try {
			bitmaptest = getAssets().open("mpoption.png");
			bMPoption = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			// A failed open is only printed.
			e.printStackTrace();
		}
		indiceOKbMPoption = Bitmap.createScaledBitmap(bMPoption, largeurEcran, hauteurEcran, false);
		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(indiceOKbMPoption);
		imageOption.setBackgroundDrawable(BitmapIndiceOk);
		
	}

	private void setYesButtonOn() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inSampleSize = 1;
		InputStream bitmaptest;
		try {
			if(Data.GetLanguageFR())
			{
				bitmaptest = getAssets().open("yesbuttononfr.png");
				bYesButtonOn1 = BitmapFactory.decodeStream(bitmaptest, null, options);
				bitmaptest.close();
			}
			else
			{
				bitmaptest = getAssets().open("yesbuttonon.png");
				bYesButtonOn1 = BitmapFactory.decodeStream(bitmaptest, null, options);
				bitmaptest.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Both sides come from the screen width, so all four sound buttons keep one ratio:
		// largeurEcran 720 gives 122 by 86 px.
		bYesButtonOn2 = Bitmap.createScaledBitmap(bYesButtonOn1, (int)(largeurEcran*0.17), (int)(largeurEcran*0.12), false);
		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(bYesButtonOn2);
		yesButtonOn.setBackgroundDrawable(BitmapIndiceOk);
	}

	private void setYesButtonOff() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inSampleSize = 1;
		InputStream bitmaptest;
		try {
			if(Data.GetLanguageFR())
			{
				bitmaptest = getAssets().open("yesbuttonofffr.png");
				bYesButtonOff1 = BitmapFactory.decodeStream(bitmaptest, null, options);
				bitmaptest.close();
			}
			else
			{
				bitmaptest = getAssets().open("yesbuttonoff.png");
				bYesButtonOff1 = BitmapFactory.decodeStream(bitmaptest, null, options);
				bitmaptest.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		bYesButtonOff2 = Bitmap.createScaledBitmap(bYesButtonOff1, (int)(largeurEcran*0.17), (int)(largeurEcran*0.12), false);
		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(bYesButtonOff2);
		yesButtonOff.setBackgroundDrawable(BitmapIndiceOk);
	}

	private void setNoButtonOn() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inSampleSize = 1;
		InputStream bitmaptest;
		try {
			if(Data.GetLanguageFR())
			{
				bitmaptest = getAssets().open("nobuttononfr.png");
				bNoButtonOn1 = BitmapFactory.decodeStream(bitmaptest, null, options);
				bitmaptest.close();
			}
			else
			{
				bitmaptest = getAssets().open("nobuttonon.png");
				bNoButtonOn1 = BitmapFactory.decodeStream(bitmaptest, null, options);
				bitmaptest.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		bNoButtonOn2 = Bitmap.createScaledBitmap(bNoButtonOn1, (int)(largeurEcran*0.17), (int)(largeurEcran*0.12), false);
		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(bNoButtonOn2);
		noButtonOn.setBackgroundDrawable(BitmapIndiceOk);
	}

	private void setNoButtonOff() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inSampleSize = 1;
		InputStream bitmaptest;
		try {
			if(Data.GetLanguageFR())
			{
				bitmaptest = getAssets().open("nobuttonofffr.png");
				bNoButtonOff1 = BitmapFactory.decodeStream(bitmaptest, null, options);
				bitmaptest.close();
			}
			else
			{
				bitmaptest = getAssets().open("nobuttonoff.png");
				bNoButtonOff1 = BitmapFactory.decodeStream(bitmaptest, null, options);
				bitmaptest.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		bNoButtonOff2 = Bitmap.createScaledBitmap(bNoButtonOff1, (int)(largeurEcran*0.17), (int)(largeurEcran*0.12), false);
		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(bNoButtonOff2);
		noButtonOff.setBackgroundDrawable(BitmapIndiceOk);
	}

	private void setBackButton() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inSampleSize = 1;
		InputStream bitmaptest;
		try {
			if(Data.GetLanguageFR())
			{
				bitmaptest = getAssets().open("backbuttonwhiteoptionfr.png");
				backButton1 = BitmapFactory.decodeStream(bitmaptest, null, options);
				bitmaptest.close();
			}
			else
			{
				bitmaptest = getAssets().open("backbuttonwhiteoption.png");
				backButton1 = BitmapFactory.decodeStream(bitmaptest, null, options);
				bitmaptest.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Sized from the screen height instead: hauteurEcran 1200 gives 171 by 120 px.
		backButton2 = Bitmap.createScaledBitmap(backButton1, (int)(hauteurEcran*0.143), (int)(hauteurEcran*0.1), false);
		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(backButton2);
		backButton.setBackgroundDrawable(BitmapIndiceOk);
	}

	private void setThumb() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inSampleSize = 1;
		InputStream bitmaptest;
		try {
			bitmaptest = getAssets().open("sliderhandle.png");
			thump1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Thumb is 8% by 10.4% of the width, 57 by 74 px for largeurEcran 720.
		thump2 = Bitmap.createScaledBitmap(thump1, (int)(largeurEcran*0.08), (int)(largeurEcran*0.104), false);
		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(thump2);
		BarreTemps.setThumb(BitmapIndiceOk);
	}

	private void setFrameSlider() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inSampleSize = 1;
		InputStream bitmaptest;
		try {
			bitmaptest = getAssets().open("frameslider.png");
			sliderFrame1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Frame image is 66% by 13.4% of the width, slightly larger than the slider background
		// sized below.
		sliderFrame2 = Bitmap.createScaledBitmap(sliderFrame1, (int)(largeurEcran*0.66), (int)(largeurEcran*0.134), false);
		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(sliderFrame2);
		SliderFrame.setBackgroundDrawable(BitmapIndiceOk);
	}

	private void setBackgroundSlider() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inSampleSize = 1;
		InputStream bitmaptest;
		try {
			bitmaptest = getAssets().open("backgroundslider.png");
			sliderBackground1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		sliderBackground2 = Bitmap.createScaledBitmap(sliderBackground1, (int)(largeurEcran*0.614), (int)(largeurEcran*0.092), false);
		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(sliderBackground2);
		// The view is sized in density-divided units while its background bitmap uses largeurEcran
		// directly: with largeurEcran 1080 and density 1.5 the bitmap is 663 px wide and the
		// layout width is 442.
		BarreTemps.getLayoutParams().width = (int)((largeurEcran*0.614)/densiteEcran);
		BarreTemps.getLayoutParams().height = (int)((largeurEcran*0.092)/densiteEcran);	
		BarreTemps.invalidate();
		BarreTemps.setBackgroundDrawable(BitmapIndiceOk);
		// A transparent progress drawable hides the filled track, so only the background image and
		// the thumb show.
		BarreTemps.setProgressDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Raises the slider above its sibling views so it draws on top.
		BarreTemps.bringToFront();
		
		
	}

	/**
	 * Loads the background, then all four sound button images before MettreVisibiliteBoutonSon
	 * picks which two show, then the slider parts and the back button; must run after initialize,
	 * since each step writes to views that it binds.
	 */
	private void SetImageOption()
	{
		setImageOption();
		// Caps the view at the display size in density-divided units.
		imageOption.setMaxHeight((int)(hauteurEcran/densiteEcran));
		imageOption.setMaxWidth((int)(largeurEcran/densiteEcran));
		setYesButtonOn();
		setYesButtonOff();
		setNoButtonOn();
		setNoButtonOff();
		MettreVisibiliteBoutonSon();
		setThumb();
		setFrameSlider();
		setBackgroundSlider();
		setBackButton();
	}
	private void MettreVisibiliteBoutonSon()
	{
		// Any value other than "ON" counts as off, and son must not be null here; when on,
		// yesButtonOn and noButtonOff show, and noButtonOff is the button that onClick uses to
		// switch sound off.
		if(son.equals("ON"))
		{
			yesButtonOn.setVisibility(View.VISIBLE);
			yesButtonOff.setVisibility(View.GONE);
			noButtonOn.setVisibility(View.GONE);
			noButtonOff.setVisibility(View.VISIBLE);
		}
		else
		{
			yesButtonOn.setVisibility(View.GONE);
			yesButtonOff.setVisibility(View.VISIBLE);
			noButtonOn.setVisibility(View.VISIBLE);
			noButtonOff.setVisibility(View.GONE);		
		}
	}
	
	@Override
	public void onStop()
	{
		super.onStop();
		// onResume clears this flag, so recycling happens only if it was set after the last
		// resume; it is cleared again here so the same bitmaps are not recycled twice.
		if(Data.GetStatutRecycleOption())
		{
			Data.SetStatutRecycleOptionFalse();
			// Each view drops its background before its bitmaps are recycled, so it never draws a
			// recycled bitmap.
			imageOption.setBackgroundDrawable(null);
			bMPoption.recycle();
			indiceOKbMPoption.recycle();
			SliderFrame.setBackgroundDrawable(null);
			sliderFrame1.recycle();
			sliderFrame2.recycle();
			backButton.setBackgroundDrawable(null);
			backButton1.recycle();
			backButton2.recycle();
			noButtonOff.setBackgroundDrawable(null);
			bNoButtonOff1.recycle();
			bNoButtonOff2.recycle();
			yesButtonOff.setBackgroundDrawable(null);
			bYesButtonOff1.recycle();
			bYesButtonOff2.recycle();
			noButtonOn.setBackgroundDrawable(null);
			bNoButtonOn1.recycle();
			bNoButtonOn2.recycle();
			yesButtonOn.setBackgroundDrawable(null);
			bYesButtonOn1.recycle();
			bYesButtonOn2.recycle();
			// Asks the runtime to collect the memory the recycled bitmaps held.
			System.gc();
			// The activity is finished only when Data asks for it.
			if(Data.GetTerminateAllFirstActivitiesBoolean())
				this.finish(); 
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		Data.SetStatutRecycleOptionFalse();
		// Reopens the database on every resume, including the first one after onCreate.
		info.open();
	}
	
	
	@Override
	public void onClick(View v) {
		// Separate checks rather than else-if, but the ids differ so at most one branch runs;
		// clicks on yesButtonOn or noButtonOn match no branch and do nothing.
		if(v.getId() == R.id.yesButtonOff)
		{
			// Database, son, ResumeStatus and button visibility are all updated together, so the
			// screen and the stored value agree.
			info.updateEntry(databaseHistoire.RANGEE_OPTIONS, "ON");
			son = "ON";
			ResumeStatus.SetStatusSonTrue();
			Toast.makeText(this, sonOnToast, Toast.LENGTH_SHORT).show();
			MettreVisibiliteBoutonSon();
		}
		if(v.getId() == R.id.noButtonOff)
		{
			info.updateEntry(databaseHistoire.RANGEE_OPTIONS, "OFF");
			son = "OFF";
			ResumeStatus.SetStatusSonFalse();
			Toast.makeText(this, sonOffToast, Toast.LENGTH_SHORT).show();
			MettreVisibiliteBoutonSon();
		}
		if(v.getId() == R.id.bBackOption)
		{
			// Starts the transition screen by action name with a slide animation; this activity is
			// not finished here.
			Intent intent1 = new Intent("dark.story.scary.com.TransitionOption");
			startActivity(intent1);
			overridePendingTransition(R.anim.right1, R.anim.right2);		
		}
	}
	

	//**************************************************
	public void setSeekBarProgress(int width, int height, int rcolor1, int gcolor1, int bcolor1)
	{
	                 // Builds a two-layer progress drawable: a rounded gradient from white to the
	                 // given colour, inset 5 px as the track, and a copy of it clipped as the
	                 // fill.
	                 int colorBack = Color.WHITE;
	                 float roundPx = 50.0f;
	                 int colorFront = Color.rgb(rcolor1,gcolor1,bcolor1);
	                 // preparing the progress part
	                 GradientDrawable shape2 =  new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,  new int[] { colorBack ,colorFront});
	                 shape2.setCornerRadius(roundPx);
	                 // HORIZONTAL clip with LEFT gravity reveals the fill from the left edge as
	                 // the drawable level rises.
	                 ClipDrawable clip = new ClipDrawable(shape2, Gravity.LEFT, ClipDrawable.HORIZONTAL); 
	                 // preparing the background part
	                 GradientDrawable shape1 =  new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,  new int[] {colorBack, colorFront});
	                 shape1.setCornerRadius(roundPx );
	                 InsetDrawable d1=new InsetDrawable(shape1,5,5,5,5);

	                 // Track first and fill second, so the fill draws on top.
	                 LayerDrawable mylayer = new LayerDrawable(new Drawable[] {d1 ,clip});

	        BarreTemps.setProgressDrawable(mylayer);

	}
	
	
	//*****************************************************
	@Override
	public void onBackPressed() {
		// Does not call super, so back never finishes this activity; it opens the transition
		// screen the same way the back button does.
		Intent intent1 = new Intent("dark.story.scary.com.TransitionOption");
		startActivity(intent1);
		overridePendingTransition(R.anim.right1, R.anim.right2);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the database that onCreate and onResume opened.
		info.close();
	}
}
