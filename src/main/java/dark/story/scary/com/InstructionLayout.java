/*
 * Runs a five-page "how to play" screen that walks through numbered instruction pages, each with
 * one picture, one text and a row of page dots, moved by previous and next arrow buttons. onCreate
 * reads the screen size, binds the views, picks French or English texts from Data.GetLanguageFR()
 * and sets page one as current. It then starts LoaderImageInstruction, whose onPostExecute decodes
 * each asset image, scales it from the screen size and sets it as a view background. Five Boolean
 * flags, exactly one true at a time, record the current page; onClick moves between them and
 * visibiliteInstruction redraws from them. onStop frees every bitmap when Data's recycle status is
 * set.
 */
package dark.story.scary.com;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

/**
 * One onClick serves the back, previous and next buttons, which initialize registers with this
 * activity as listener.
 */
public class InstructionLayout extends Activity implements View.OnClickListener{

	TextView		   	tvHeaderInstruction, tvInstruction;
	/**
	 * These Buttons show pictures through their background drawables, which the loader methods
	 * set, rather than through any label text.
	 */
	private Button		ivInstructionImage1, ivInstructionImage2, ivInstructionImage3, ivInstructionImage4, ivInstructionImage5, 
						backgroudInstruction, imageInstruction, backButton, bGaucheInstruction, bDroiteInstruction;
	/**
	 * Each page has an On dot (filled) and an Off dot (empty) in the same place; for the current
	 * page only the On dot is visible, and for the other pages only the Off dot.
	 */
	private ImageView	menuInstructionPage1On, menuInstructionPage2On, menuInstructionPage3On, menuInstructionPage4On, 
						menuInstructionPage5On, menuInstructionPage1Off, menuInstructionPage2Off, menuInstructionPage3Off, 
						menuInstructionPage4Off, menuInstructionPage5Off;
	/**
	 * Most pictures are kept as a pair: the bitmap decoded from the asset (suffix 1 or _1) and the
	 * scaled copy used as a background (suffix 2 or _2). Both stay in fields so that onStop can
	 * recycle each one.
	 */
	private Bitmap		backButton1, backButton2, indiceOKbMPinstruction, gauche1, gauche2, droite1, droite2, 
						menuInstructionPageOn1, menuInstructionPageOn2, menuInstructionPageOff1, menuInstructionPageOff2, 
						bMPinstruction, instructionTop1, instructionTop2, instruction1_1, instruction1_2, instruction2_1, 
						instruction2_2, instruction3_1, instruction3_2, instruction4_1, instruction4_2, instruction5_1, 
						instruction5_2;
	/**
	 * Display height multiplied by density, set once by dimensionEcran. With an 800-pixel-high
	 * display at density 1.5 it holds 1200. Every size in this class is derived from it or from
	 * largeurEcran.
	 */
	int 				hauteurEcran;
	int 				largeurEcran;
	float				densiteEcran;
	/**
	 * Boxed Booleans, so each must be assigned before an if reads it; onCreate sets all five.
	 * Every branch that writes them sets exactly one to true.
	 */
	Boolean				backPressed = false, onInstruction1, onInstruction2, onInstruction3, onInstruction4, onInstruction5;
	/**
	 * Page texts in the chosen language, filled by initialize and shown one at a time by
	 * visibiliteInstruction.
	 */
	String				instructiontext1, instructiontext2, instructiontext3, instructiontext4, instructiontext5;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title bar has to be removed before setContentView; requesting a window feature after
		// the content is set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN );
		setContentView(R.layout.instructionmenu);
		// dimensionEcran must run before initialize, because initialize sizes the text from
		// hauteurEcran and densiteEcran, which are zero until it runs.
		dimensionEcran();
		initialize();
		// Page one is current at start. The arrows can be tapped before the loader finishes, so
		// the flags must be set before it starts.
		onInstruction1 = true;
		onInstruction2 = false;
		onInstruction3 = false;
		onInstruction4 = false;
		onInstruction5 = false;
		
		Data.SetAnimationInstructionFalse();

		// The task's doInBackground returns at once, so all decoding happens in onPostExecute on
		// the UI thread after setContentView and initialize have bound every view.
		new LoaderImageInstruction().execute();
	}

	/**
	 * Binds every view by id, registers the three click listeners, applies the asset fonts and
	 * fills the header and the five page texts in the chosen language. It reads hauteurEcran and
	 * densiteEcran, so dimensionEcran must have run first.
	 */
	private void initialize() {
		imageInstruction		= (Button) 		findViewById(R.id.ivMPInstruction);
		tvHeaderInstruction 	= (TextView) 	findViewById(R.id.tvHeaderInstruction);
		bGaucheInstruction		= (Button)		findViewById(R.id.bGaucheInstruction);
		ivInstructionImage1		= (Button) 		findViewById(R.id.ivInstructionImage1);
		ivInstructionImage2		= (Button) 		findViewById(R.id.ivInstructionImage2);
		ivInstructionImage3		= (Button) 		findViewById(R.id.ivInstructionImage3);
		ivInstructionImage4		= (Button) 		findViewById(R.id.ivInstructionImage4);
		ivInstructionImage5		= (Button) 		findViewById(R.id.ivInstructionImage5);
		backButton 				= (Button) 		findViewById(R.id.bBackInstruction);
		bDroiteInstruction		= (Button)		findViewById(R.id.bDroiteInstruction);
		backgroudInstruction	= (Button) 		findViewById(R.id.backgroudInstruction);
		tvInstruction			= (TextView)	findViewById(R.id.tvInstruction);
		menuInstructionPage1On 	= (ImageView) 	findViewById(R.id.menuInstructionPage1On);
		menuInstructionPage2On 	= (ImageView) 	findViewById(R.id.menuInstructionPage2On);
		menuInstructionPage3On 	= (ImageView) 	findViewById(R.id.menuInstructionPage3On);
		menuInstructionPage4On 	= (ImageView) 	findViewById(R.id.menuInstructionPage4On);
		menuInstructionPage5On 	= (ImageView) 	findViewById(R.id.menuInstructionPage5On);
		menuInstructionPage1Off	= (ImageView) 	findViewById(R.id.menuInstructionPage1Off);
		menuInstructionPage2Off	= (ImageView) 	findViewById(R.id.menuInstructionPage2Off);
		menuInstructionPage3Off	= (ImageView) 	findViewById(R.id.menuInstructionPage3Off);
		menuInstructionPage4Off	= (ImageView) 	findViewById(R.id.menuInstructionPage4Off);
		menuInstructionPage5Off	= (ImageView) 	findViewById(R.id.menuInstructionPage5Off);


		//to avoid the default problem of button
		menuInstructionPage1On		.setMinimumHeight(0);
		menuInstructionPage1On		.setMinimumWidth (0);
		menuInstructionPage2On		.setMinimumHeight(0);
		menuInstructionPage2On   	.setMinimumWidth (0);
		menuInstructionPage3On		.setMinimumHeight(0);
		menuInstructionPage3On		.setMinimumWidth(0);
		menuInstructionPage4On		.setMinimumHeight(0);
		menuInstructionPage4On		.setMinimumWidth(0);
		menuInstructionPage5On		.setMinimumHeight(0);
		menuInstructionPage5On		.setMinimumWidth (0);
		menuInstructionPage1Off		.setMinimumHeight(0);
		menuInstructionPage1Off		.setMinimumWidth(0);
		menuInstructionPage2Off		.setMinimumHeight(0);
		menuInstructionPage2Off		.setMinimumWidth (0);
		menuInstructionPage3Off		.setMinimumHeight(0);
		menuInstructionPage3Off		.setMinimumWidth(0);
		menuInstructionPage4Off		.setMinimumHeight(0);
		menuInstructionPage4Off		.setMinimumWidth(0);
		menuInstructionPage5Off		.setMinimumHeight(0);
		menuInstructionPage5Off		.setMinimumWidth (0);
		// The back button's minimum size is cleared too, so it can take exactly the size of the
		// bitmap that setBackButton gives it.
		backButton					.setMinimumHeight(0);
		backButton					.setMinimumWidth(0);

		// Only these three views get click listeners. The picture buttons and the dots take no
		// clicks from this class.
		backButton.setOnClickListener(this);
		bGaucheInstruction.setOnClickListener(this);
		bDroiteInstruction.setOnClickListener(this);


		// Both fonts are loaded from the app's assets on each onCreate. createFromAsset throws at
		// runtime if a font file is absent.
		Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/courier_prime.ttf");
		Typeface carbon = Typeface.createFromAsset(getAssets(),"fonts/carbontype.ttf");

		tvInstruction		.setTypeface(tf);
		tvHeaderInstruction	.setTypeface(carbon);

		// The language is read only here and in setBackButton. A change takes effect only when the
		// activity is created again.
		if (Data.GetLanguageFR()){
			tvHeaderInstruction	.setText("COMMENT JOUER");
			
			instructiontext1	= "Le but consiste à découvrir le mystère derrière la situation décrite au premier écran.";
			instructiontext2	= "Faites défiler l'écran horizontalement pour naviguer entre la description et la solution de l'histoire. Sur chacun des écrans, tappez celui-ci pour alterner entre le texte et l'image décrivant celui-ci.";
			instructiontext3	= "Narrateur:  Lisez l'histoire aux joueurs. Répondez à des questions simples de ceux-ci et aidez les s'ils "
					+ " cherchent depuis trop longtemps. Utilisez votre jugement.";
			instructiontext4	= "Les joueurs peuvent compléter des épreuves pour accéder à des indices de plus en plus utiles.";
			instructiontext5	= "Les indices ne sont disponibles qu'après un certain nombre de temps. Ne gâchez pas votre plaisir en utilisant les indices"
					+ " trop souvent.";
		} else {
			tvHeaderInstruction	.setText("HOW TO PLAY");
			
			instructiontext1	= "The goal is to unravel the mystery\n of the situation enunciated in \n the first screen.";
			instructiontext2	= "Swipe left or right to switch between the situation and the solution. On each screen, tap to switch between the statement and the picture representing it.";
			instructiontext3	= "Narrator: Read the situation to the players. Answer simple questions asked by the "
					+ "players about the situation and help them if they get stuck for too long. Use your judgment!";
			instructiontext4	= "Players can perform challenges in order\nto obtain increasingly useful clues.";
			instructiontext5	= "Clues can only be unlocked after a pre-determined\namount of time has elapsed. Don't spoil your fun\n"
					+ "by always resorting to the clues!";

		}

		// Clearing the minimum height lets the view shrink to the height that setImageInstruction
		// later sets.
		tvInstruction.setMinHeight(0);
		// The size is in raw pixels: 1200/(20*1.5) = 40
		// px, which is one twentieth of an 800-pixel display height.
		tvInstruction.setTextSize(TypedValue.COMPLEX_UNIT_PX, hauteurEcran/(20*densiteEcran));

		// Twice the body text size. For example, 1200 / (10 * 1.5) = 80 raw pixels.
		tvHeaderInstruction	.setTextSize(TypedValue.COMPLEX_UNIT_PX, hauteurEcran/(10*densiteEcran));
		// Only the top padding is set. For example, 1200 / (30 * 1.5) = 26.67, which the int cast
		// truncates to 26 pixels.
		tvHeaderInstruction	.setPadding (0, (int)(hauteurEcran/(30*densiteEcran)), 0, 0);

	}

	/**
	 * Fills densiteEcran, hauteurEcran and largeurEcran from the default display. The height and
	 * width are scaled by density, and the int cast drops any fraction: a 480-pixel width at
	 * density 1.5 gives 720.
	 */
	private void dimensionEcran() {
		Display display = getWindowManager().getDefaultDisplay();
		densiteEcran= (getResources().getDisplayMetrics().density);
		hauteurEcran = (int) (display.getHeight()*densiteEcran);
		largeurEcran = (int) (display.getWidth()*densiteEcran);
	}

	/**
	 * Decodes the full-screen background picture at half resolution and stretches it to
	 * largeurEcran by hauteurEcran on imageInstruction. It also sizes the text band and its
	 * backing view.
	 */
	private void setImageInstruction() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;		
		// A sample size of 2 makes the decoder keep every second pixel in each direction. The
		// decoded bitmap has half the width and height, a quarter of the memory, before it is
		// stretched.
		options.inSampleSize = 2;

		InputStream bitmaptest;
		try {
			bitmaptest = getAssets().open("mpinstruction.png");
			bMPinstruction = BitmapFactory.decodeStream(bitmaptest, null, options);			
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}    

		// The filter flag is false, so stretching uses nearest-neighbour sampling rather than
		// smoothing.
		indiceOKbMPinstruction = Bitmap.createScaledBitmap(bMPinstruction, largeurEcran, hauteurEcran, false);
		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(indiceOKbMPinstruction);
		imageInstruction .setBackgroundDrawable(BitmapIndiceOk);

		
	   	// Dividing by density undoes the scaling in dimensionEcran. For example, with largeurEcran
	   	// 720 and density 1.5 the width is 480, and the height is 1200 * 0.2 / 1.5 = 160, one
	   	// fifth of the display.
	   	backgroudInstruction.setWidth((int) (largeurEcran/densiteEcran));
	   	backgroudInstruction.setHeight((int) (hauteurEcran*0.2/densiteEcran));
	   	
	   	// The text view gets the same size as backgroudInstruction, so the two overlap as one
	   	// band.
	   	tvInstruction.setWidth((int) (largeurEcran/densiteEcran));
	   	tvInstruction.setHeight((int) (hauteurEcran*0.2/densiteEcran));

	}
	
	private void setImageViewInstructionsTop() {

	}
	
	/**
	 * Loads the previous-arrow picture at full resolution and scales it to a square one tenth of
	 * largeurEcran on a side. For example, 720 * 0.1 gives 72 by 72.
	 */
	private void setBoutonGauche() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;		
		options.inSampleSize = 1;

		InputStream bitmaptest;
		try {
			bitmaptest = getAssets().open("previousinstruction.png");
			gauche1 = BitmapFactory.decodeStream(bitmaptest, null, options);			
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}    
		
		gauche2 = Bitmap.createScaledBitmap(gauche1, (int) (largeurEcran*0.1), (int) (largeurEcran*0.1), false);
		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(gauche2);
		bGaucheInstruction .setBackgroundDrawable(BitmapIndiceOk);
	}

	/**
	 * Same steps as setBoutonGauche, with the next-arrow picture and bDroiteInstruction. The two
	 * arrows are therefore the same size.
	 */
	private void setBoutonDroite() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;		
		options.inSampleSize = 1;

		InputStream bitmaptest;
		try {
			bitmaptest = getAssets().open("nextinstruction.png");
			droite1 = BitmapFactory.decodeStream(bitmaptest, null, options);			
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}    
		
		droite2 = Bitmap.createScaledBitmap(droite1, (int) (largeurEcran*0.1), (int) (largeurEcran*0.1), false);
		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(droite2);
		bDroiteInstruction .setBackgroundDrawable(BitmapIndiceOk);
	}

	/**
	 * Loads page one's picture and scales it to half of largeurEcran wide and a third of it high.
	 * For example, 720 gives 360 by 237, since 237.6 is truncated.
	 */
	private void setInstruction1() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;		
		options.inSampleSize = 1;

		InputStream bitmaptest;
		try {
			bitmaptest = getAssets().open("instructions1.png");
			instruction1_1 = BitmapFactory.decodeStream(bitmaptest, null, options);			
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}    
		
		// Both dimensions come from the width, so the picture keeps about a 3:2 shape whatever the
		// screen height is.
		instruction1_2 = Bitmap.createScaledBitmap(instruction1_1, (int) (largeurEcran*0.5), (int) (largeurEcran*0.33), false);
		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(instruction1_2);
		ivInstructionImage1 .setBackgroundDrawable(BitmapIndiceOk);

	}
	
	/**
	 * Same sizing as setInstruction1, for page two's picture.
	 */
	private void setInstruction2() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;		
		options.inSampleSize = 1;

		InputStream bitmaptest;
		try {
			bitmaptest = getAssets().open("instructions2.png");
			instruction2_1 = BitmapFactory.decodeStream(bitmaptest, null, options);			
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}    
		
		instruction2_2 = Bitmap.createScaledBitmap(instruction2_1, (int) (largeurEcran*0.5), (int) (largeurEcran*0.33), false);
		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(instruction2_2);
		ivInstructionImage2 .setBackgroundDrawable(BitmapIndiceOk);
	}
	
	/**
	 * Same sizing as setInstruction1, for page three's picture.
	 */
	private void setInstruction3() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;		
		options.inSampleSize = 1;

		InputStream bitmaptest;
		try {
			bitmaptest = getAssets().open("instructions3.png");
			instruction3_1 = BitmapFactory.decodeStream(bitmaptest, null, options);			
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}    
		
		instruction3_2 = Bitmap.createScaledBitmap(instruction3_1, (int) (largeurEcran*0.5), (int) (largeurEcran*0.33), false);
		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(instruction3_2);
		ivInstructionImage3 .setBackgroundDrawable(BitmapIndiceOk);
	}

	/**
	 * Same sizing as setInstruction1, for page four's picture.
	 */
	private void setInstruction4() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;		
		options.inSampleSize = 1;

		InputStream bitmaptest;
		try {
			bitmaptest = getAssets().open("instructions4.png");
			instruction4_1 = BitmapFactory.decodeStream(bitmaptest, null, options);			
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}    
		
		instruction4_2 = Bitmap.createScaledBitmap(instruction4_1, (int) (largeurEcran*0.5), (int) (largeurEcran*0.33), false);
		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(instruction4_2);
		ivInstructionImage4 .setBackgroundDrawable(BitmapIndiceOk);
	}
	
	/**
	 * Same sizing as setInstruction1, for page five's picture.
	 */
	private void setInstruction5() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;		
		options.inSampleSize = 1;

		InputStream bitmaptest;
		try {
			bitmaptest = getAssets().open("instructions5.png");
			instruction5_1 = BitmapFactory.decodeStream(bitmaptest, null, options);			
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}    
		
		instruction5_2 = Bitmap.createScaledBitmap(instruction5_1, (int) (largeurEcran*0.5), (int) (largeurEcran*0.33), false);
		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(instruction5_2);
		ivInstructionImage5 .setBackgroundDrawable(BitmapIndiceOk);
	}

	/**
	 * Picks the French or English back-button picture from the same language flag as initialize.
	 * It sizes the button from the screen height alone.
	 */
	private void setBackButton() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;		
		options.inSampleSize = 1;

		InputStream bitmaptest;
		try {
			if (Data.GetLanguageFR()){
				bitmaptest = getAssets().open("backbuttonwhiteinstructionfr.png");
				backButton1 = BitmapFactory.decodeStream(bitmaptest, null, options);
				bitmaptest.close();
			} else {
				bitmaptest = getAssets().open("backbuttonwhiteinstruction.png");
				backButton1 = BitmapFactory.decodeStream(bitmaptest, null, options);
				bitmaptest.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}    

		// For example, with hauteurEcran 1200 the button is 171 by 120 pixels. The values 171.6
		// and 120 are truncated by the int casts.
		backButton2 = Bitmap.createScaledBitmap(backButton1, (int) (hauteurEcran*0.143), (int) (hauteurEcran*0.1), false);
		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(backButton2);
		backButton.setBackgroundDrawable(BitmapIndiceOk);
	}

	/**
	 * Builds one filled-dot bitmap, gives it to all five On dots and shows only page one's dot.
	 * visibiliteInstruction later sets the visibility again from the flags.
	 */
	private void setmenuInstructionPageOn() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;		
		options.inSampleSize = 1;

		InputStream bitmaptest;
		try{
			bitmaptest = getAssets().open("cercleplein.png");
			menuInstructionPageOn1 = BitmapFactory.decodeStream(bitmaptest, null, options);			
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}    

		// Each dot is largeurEcran / 75 on a side, using integer division: 720 / 75 = 9 pixels.
		// The filter flag is true here, so the small dot is smoothed.
		menuInstructionPageOn2 = Bitmap.createScaledBitmap(menuInstructionPageOn1, largeurEcran/75, largeurEcran/75, true);

		// The five On dots share this single drawable instance.
		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(menuInstructionPageOn2);
		menuInstructionPage1On	.setBackgroundDrawable(BitmapIndiceOk);
		menuInstructionPage2On	.setBackgroundDrawable(BitmapIndiceOk);
		menuInstructionPage3On	.setBackgroundDrawable(BitmapIndiceOk);
		menuInstructionPage4On	.setBackgroundDrawable(BitmapIndiceOk);
		menuInstructionPage5On	.setBackgroundDrawable(BitmapIndiceOk);

		menuInstructionPage1On	.setVisibility(ImageView.VISIBLE);
		menuInstructionPage2On	.setVisibility(ImageView.GONE);
		menuInstructionPage3On	.setVisibility(ImageView.GONE);
		menuInstructionPage4On	.setVisibility(ImageView.GONE);
		menuInstructionPage5On	.setVisibility(ImageView.GONE);
	}

	/**
	 * Mirror of setmenuInstructionPageOn for the empty dot. Every Off dot shows except page one's,
	 * which matches the start page.
	 */
	private void setmenuInstructionPageOff() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;		
		options.inSampleSize = 1;

		InputStream bitmaptest;
		try{
			bitmaptest = getAssets().open("cerclevide.png");
			menuInstructionPageOff1 = BitmapFactory.decodeStream(bitmaptest, null, options);			
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}    

		menuInstructionPageOff2 = Bitmap.createScaledBitmap(menuInstructionPageOff1, largeurEcran/75, largeurEcran/75,
				true);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(menuInstructionPageOff2);
		menuInstructionPage1Off	.setBackgroundDrawable(BitmapIndiceOk);
		menuInstructionPage2Off	.setBackgroundDrawable(BitmapIndiceOk);
		menuInstructionPage3Off	.setBackgroundDrawable(BitmapIndiceOk);
		menuInstructionPage4Off	.setBackgroundDrawable(BitmapIndiceOk);
		menuInstructionPage5Off	.setBackgroundDrawable(BitmapIndiceOk);

		// This is the complement of the On dots: each page shows either its On dot or its Off dot,
		// never both.
		menuInstructionPage1Off	.setVisibility(ImageView.GONE);
		menuInstructionPage2Off	.setVisibility(ImageView.VISIBLE);
		menuInstructionPage3Off	.setVisibility(ImageView.VISIBLE);
		menuInstructionPage4Off	.setVisibility(ImageView.VISIBLE);
		menuInstructionPage5Off	.setVisibility(ImageView.VISIBLE);
	}

	/**
	 * setAlpha on a View needs API level 11, which this annotation states for the method.
	 */
	@TargetApi(11)
	private void visibiliteInstruction() {
		// Shows the current page's picture and text and sets its dot pattern. The first true flag
		// in order 1 to 5 wins, and if none is true nothing changes.
		if (onInstruction1){				
			ivInstructionImage1		.setVisibility(Button.VISIBLE);
			ivInstructionImage2		.setVisibility(Button.GONE);
			ivInstructionImage3		.setVisibility(Button.GONE);
			ivInstructionImage4		.setVisibility(Button.GONE);
			ivInstructionImage5		.setVisibility(Button.GONE);
			tvInstruction			.setText(instructiontext1);
			// On page one the previous arrow is made fully transparent but stays clickable.
			// onClick ignores it while onInstruction1 is true.
			bGaucheInstruction		.setAlpha(0);
			bDroiteInstruction		.setAlpha(1);
			menuInstructionPage1On	.setVisibility(ImageView.VISIBLE);
			menuInstructionPage2On	.setVisibility(ImageView.GONE);
			menuInstructionPage3On	.setVisibility(ImageView.GONE);
			menuInstructionPage4On	.setVisibility(ImageView.GONE);
			menuInstructionPage5On	.setVisibility(ImageView.GONE);

			menuInstructionPage1Off	.setVisibility(ImageView.GONE);
			menuInstructionPage2Off	.setVisibility(ImageView.VISIBLE);
			menuInstructionPage3Off	.setVisibility(ImageView.VISIBLE);
			menuInstructionPage4Off	.setVisibility(ImageView.VISIBLE);
			menuInstructionPage5Off	.setVisibility(ImageView.VISIBLE);
		} else if (onInstruction2){				
			ivInstructionImage1		.setVisibility(Button.GONE);
			ivInstructionImage2		.setVisibility(Button.VISIBLE);
			ivInstructionImage3		.setVisibility(Button.GONE);
			ivInstructionImage4		.setVisibility(Button.GONE);
			ivInstructionImage5		.setVisibility(Button.GONE);
			tvInstruction			.setText(instructiontext2);
			bGaucheInstruction		.setAlpha(1);
			bDroiteInstruction		.setAlpha(1);
			menuInstructionPage1On	.setVisibility(ImageView.GONE);
			menuInstructionPage2On	.setVisibility(ImageView.VISIBLE);
			menuInstructionPage3On	.setVisibility(ImageView.GONE);
			menuInstructionPage4On	.setVisibility(ImageView.GONE);
			menuInstructionPage5On	.setVisibility(ImageView.GONE);

			menuInstructionPage1Off	.setVisibility(ImageView.VISIBLE);
			menuInstructionPage2Off	.setVisibility(ImageView.GONE);
			menuInstructionPage3Off	.setVisibility(ImageView.VISIBLE);
			menuInstructionPage4Off	.setVisibility(ImageView.VISIBLE);
			menuInstructionPage5Off	.setVisibility(ImageView.VISIBLE);
		} else if (onInstruction3){				
			ivInstructionImage1		.setVisibility(Button.GONE);
			ivInstructionImage2		.setVisibility(Button.GONE);
			ivInstructionImage3		.setVisibility(Button.VISIBLE);
			ivInstructionImage4		.setVisibility(Button.GONE);
			ivInstructionImage5		.setVisibility(Button.GONE);
			tvInstruction			.setText(instructiontext3);
			bGaucheInstruction		.setAlpha(1);
			bDroiteInstruction		.setAlpha(1);
			menuInstructionPage1On	.setVisibility(ImageView.GONE);
			menuInstructionPage2On	.setVisibility(ImageView.GONE);
			menuInstructionPage3On	.setVisibility(ImageView.VISIBLE);
			menuInstructionPage4On	.setVisibility(ImageView.GONE);
			menuInstructionPage5On	.setVisibility(ImageView.GONE);

			menuInstructionPage1Off	.setVisibility(ImageView.VISIBLE);
			menuInstructionPage2Off	.setVisibility(ImageView.VISIBLE);
			menuInstructionPage3Off	.setVisibility(ImageView.GONE);
			menuInstructionPage4Off	.setVisibility(ImageView.VISIBLE);
			menuInstructionPage5Off	.setVisibility(ImageView.VISIBLE);
		} else if (onInstruction4){				
			ivInstructionImage1		.setVisibility(Button.GONE);
			ivInstructionImage2		.setVisibility(Button.GONE);
			ivInstructionImage3		.setVisibility(Button.GONE);
			ivInstructionImage4		.setVisibility(Button.VISIBLE);
			ivInstructionImage5		.setVisibility(Button.GONE);
			tvInstruction			.setText(instructiontext4);
			bGaucheInstruction		.setAlpha(1);
			bDroiteInstruction		.setAlpha(1);
			menuInstructionPage1On	.setVisibility(ImageView.GONE);
			menuInstructionPage2On	.setVisibility(ImageView.GONE);
			menuInstructionPage3On	.setVisibility(ImageView.GONE);
			menuInstructionPage4On	.setVisibility(ImageView.VISIBLE);
			menuInstructionPage5On	.setVisibility(ImageView.GONE);

			menuInstructionPage1Off	.setVisibility(ImageView.VISIBLE);
			menuInstructionPage2Off	.setVisibility(ImageView.VISIBLE);
			menuInstructionPage3Off	.setVisibility(ImageView.VISIBLE);
			menuInstructionPage4Off	.setVisibility(ImageView.GONE);
			menuInstructionPage5Off	.setVisibility(ImageView.VISIBLE);
		} else if (onInstruction5){				
			ivInstructionImage1		.setVisibility(Button.GONE);
			ivInstructionImage2		.setVisibility(Button.GONE);
			ivInstructionImage3		.setVisibility(Button.GONE);
			ivInstructionImage4		.setVisibility(Button.GONE);
			ivInstructionImage5		.setVisibility(Button.VISIBLE);
			tvInstruction			.setText(instructiontext5);
			bGaucheInstruction		.setAlpha(1);
			// On the last page the next arrow is transparent. onClick ignores it while
			// onInstruction5 is true.
			bDroiteInstruction		.setAlpha(0);
			menuInstructionPage1On	.setVisibility(ImageView.GONE);
			menuInstructionPage2On	.setVisibility(ImageView.GONE);
			menuInstructionPage3On	.setVisibility(ImageView.GONE);
			menuInstructionPage4On	.setVisibility(ImageView.GONE);
			menuInstructionPage5On	.setVisibility(ImageView.VISIBLE);

			menuInstructionPage1Off	.setVisibility(ImageView.VISIBLE);
			menuInstructionPage2Off	.setVisibility(ImageView.VISIBLE);
			menuInstructionPage3Off	.setVisibility(ImageView.VISIBLE);
			menuInstructionPage4Off	.setVisibility(ImageView.VISIBLE);
			menuInstructionPage5Off	.setVisibility(ImageView.GONE);
		} 
	}

	/**
	 * Runs only as a way to reach onPostExecute. doInBackground does no work, so the whole image
	 * setup runs on the UI thread once the task completes.
	 */
	private class LoaderImageInstruction extends AsyncTask<Void, Void, Void>{
		@Override
		protected Void doInBackground(Void... params) {

			return null;
		}

		/**
		 * Creates and applies every bitmap, then shows the page picked by the flags. It must
		 * finish before onStop recycles, since onStop calls recycle on each bitmap field.
		 */
		@Override
		protected void onPostExecute(Void valeur){
			super.onPostExecute(valeur);
			// Each set method fills its own fields and views, so their order here does not affect
			// the results.
			setBoutonGauche();
			setImageInstruction();
			setImageViewInstructionsTop();
			setInstruction1();
			setInstruction2();
			setInstruction3();
			setInstruction4();
			setInstruction5();
			setBoutonDroite();
			setmenuInstructionPageOn();
			setmenuInstructionPageOff();
			setBackButton();
			
			// Shows page one's picture first. The visibiliteInstruction call below then sets it
			// again from the flags.
			ivInstructionImage1		.setVisibility(Button.VISIBLE);
			ivInstructionImage2		.setVisibility(Button.GONE);
			ivInstructionImage3		.setVisibility(Button.GONE);
			ivInstructionImage4		.setVisibility(Button.GONE);
			ivInstructionImage5		.setVisibility(Button.GONE);

			// Caps the background button at the display size, dividing the density back out as
			// setImageInstruction does.
			imageInstruction	.setMaxHeight(((int) (hauteurEcran/densiteEcran)));
			imageInstruction	.setMaxWidth(((int) (largeurEcran/densiteEcran)));
			// Runs last, so the shown page matches the flags even if an arrow was tapped before
			// loading finished.
			visibiliteInstruction();
		}
	}

	@Override
	public void onPause(){
		super.onPause();
	}

	@Override
	protected void onResume() {
		// Clearing Data's recycle status means a stop that follows will not free the bitmaps
		// unless the status is set again in the meantime.
		super.onResume();
		Data.SetStatutRecycleInstructionFalse();
	}

	/**
	 * Handles both arrow buttons and the back button. Each arrow steps one page by moving the
	 * single true flag, and then visibiliteInstruction redraws.
	 */
	@Override
	public void onClick(View view) {
		//next and previous instructions
		if ((view.getId() == R.id.bGaucheInstruction)&&(!onInstruction1))
		{	
			// Moves one page back. For example, on page 3 this clears onInstruction3 and sets
			// onInstruction2.
			if (onInstruction2){
				onInstruction1 = true;
				onInstruction2 = false;
				onInstruction3 = false;
				onInstruction4 = false;
				onInstruction5 = false;
				visibiliteInstruction();
			} else if (onInstruction3){
				onInstruction1 = false;
				onInstruction2 = true;
				onInstruction3 = false;
				onInstruction4 = false;
				onInstruction5 = false;
				visibiliteInstruction();
			} else if (onInstruction4){
				onInstruction1 = false;
				onInstruction2 = false;
				onInstruction3 = true;
				onInstruction4 = false;
				onInstruction5 = false;
				visibiliteInstruction();
			} else if (onInstruction5){
				onInstruction1 = false;
				onInstruction2 = false;
				onInstruction3 = false;
				onInstruction4 = true;
				onInstruction5 = false;
				visibiliteInstruction();
			}
		}
		// Moves one page forward, and does nothing on page five. Only one flag is true, so
		// checking page 4 before page 1 still picks the right branch. For example, on page 1 the
		// last branch sets onInstruction2.
		if ((view.getId() == R.id.bDroiteInstruction)&&(!onInstruction5))
		{		
			if (onInstruction4){
				onInstruction1 = false;
				onInstruction2 = false;
				onInstruction3 = false;
				onInstruction4 = false;
				onInstruction5 = true;
				visibiliteInstruction();
			} else if (onInstruction3){
				onInstruction1 = false;
				onInstruction2 = false;
				onInstruction3 = false;
				onInstruction4 = true;
				onInstruction5 = false;
				visibiliteInstruction();
			} else if (onInstruction2){
				onInstruction1 = false;
				onInstruction2 = false;
				onInstruction3 = true;
				onInstruction4 = false;
				onInstruction5 = false;
				visibiliteInstruction();
			} else if (onInstruction1){
				onInstruction1 = false;
				onInstruction2 = true;
				onInstruction3 = false;
				onInstruction4 = false;
				onInstruction5 = false;
				visibiliteInstruction();
			}
		}

		// Opens the activity registered for this action string and plays the left1 and left2
		// animations. This activity is not finished here.
		if (view.getId() == R.id.bBackInstruction)
		{ 		
			startActivity(new Intent("dark.story.scary.com.TransitionInstruction"));
			overridePendingTransition(R.anim.left1, R.anim.left2);
		}		
	}

	/**
	 * Does the same as the back button. super is not called, so the back key does not finish this
	 * activity; it stays on the back stack under the new one.
	 */
	@Override
	public void onBackPressed() {    	
		startActivity(new Intent("dark.story.scary.com.TransitionInstruction"));
		overridePendingTransition(R.anim.left1, R.anim.left2);
	}

	/**
	 * Frees all bitmaps only when Data's recycle status is set. The status is cleared at once, so
	 * a second stop does not repeat the work unless it is set again.
	 */
	@Override
	public void onStop(){
		super.onStop();

		if (Data.GetStatutRecycleInstruction()){
			Data.SetStatutRecycleInstructionFalse();

			// Each view's background is removed before its bitmaps are recycled, so no view is
			// left holding a recycled bitmap.
			backgroudInstruction	.setBackgroundDrawable(null);
			bMPinstruction			.recycle();
			indiceOKbMPinstruction	.recycle();
			bGaucheInstruction		.setBackgroundDrawable(null);
			gauche1					.recycle();
			gauche2					.recycle();
			bDroiteInstruction		.setBackgroundDrawable(null);
			droite1					.recycle();
			droite2					.recycle();
			ivInstructionImage1		.setBackgroundDrawable(null);
			instruction1_1			.recycle();
			instruction1_2			.recycle();
			ivInstructionImage2		.setBackgroundDrawable(null);
			instruction2_1			.recycle();
			instruction2_2			.recycle();
			ivInstructionImage3		.setBackgroundDrawable(null);
			instruction3_1			.recycle();
			instruction3_2			.recycle();
			ivInstructionImage4		.setBackgroundDrawable(null);
			instruction4_1			.recycle();
			instruction4_2			.recycle();
			ivInstructionImage5		.setBackgroundDrawable(null);
			instruction5_1			.recycle();
			instruction5_2			.recycle();
			menuInstructionPage1On	.setBackgroundDrawable( null);			
			menuInstructionPage2On	.setBackgroundDrawable( null);			
			menuInstructionPage3On	.setBackgroundDrawable( null);			
			menuInstructionPage4On	.setBackgroundDrawable( null);			
			menuInstructionPage5On	.setBackgroundDrawable( null);			
			menuInstructionPageOn1	.recycle();
			menuInstructionPageOn2	.recycle();
			menuInstructionPage1Off	.setBackgroundDrawable( null);			
			menuInstructionPage2Off	.setBackgroundDrawable( null);			
			menuInstructionPage3Off	.setBackgroundDrawable( null);			
			menuInstructionPage4Off	.setBackgroundDrawable( null);			
			menuInstructionPage5Off	.setBackgroundDrawable( null);			
			menuInstructionPageOff1	.recycle();
			menuInstructionPageOff2	.recycle();
			backButton				.setBackgroundDrawable( null);			
			backButton1				.recycle();
			backButton2				.recycle();
			imageInstruction		.setBackgroundDrawable(null);
			bMPinstruction			.recycle();
			indiceOKbMPinstruction	.recycle();		

			// Asks the runtime for a collection after the bitmaps are recycled. The call is only a
			// request.
			System.gc();
			//finish when all first activities have to be terminated
			if (Data.GetTerminateAllFirstActivitiesBoolean()){
				// The activity is finished only inside the recycle branch, and only when Data's
				// terminate flag is set.
				finish();
			}
		}
		
	}
}
