/*
 * Shows one story's illustrated description and answer pages, with a countdown that unlocks three
 * clues in turn, plus an options bar for pause, favorites and a Facebook feed post. onCreate loads
 * every story's texts from databaseHistoire into per-story arrays, turns the key from
 * Data.getData() into an array index, binds the views and starts the MyCount countdown.
 * MettreImage then decodes the asset images, sized from the screen metrics in dimensionEcran, and
 * attaches them as view backgrounds. onTick updates the timer text and unlocks the first and
 * second clues at two thirds and one third of the total time left, and onFinish unlocks the rest.
 * onPause detaches every background so that onStop can recycle the bitmaps, and onResume rebuilds
 * them. The back paths fade svParent out, and onAnimationEnd then starts storymenu; state shared
 * with other screens goes through the static Data, ResumeStatus, TempsDescriptionStory and Clues
 * helpers.
 */
package dark.story.scary.com;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;

import java.io.IOException;
import java.io.InputStream;

/**
 * Registers itself as the click listener for every button and as the listener for several
 * animations, so the end of the fade-out can trigger the move to the story menu.
 */
public class DescriptionStory extends Activity implements View.OnClickListener,
		Animation.AnimationListener {
	/**
	 * Sets the range of the favorite lookup loops, which test the story numbers from 1 up to
	 * nombreHistoire + 1.
	 */
	int nombreHistoire = 52;
	/**
	 * Database helper tied to this activity: opened in onCreate, opened again in onResume after a
	 * pause, and closed in onDestroy.
	 */
	databaseHistoire info = new databaseHistoire(this);
	/**
	 * Favorite flag per story, filled by StatutFavorite from database rows 1 to length; the value
	 * "No" means not a favorite, and any other value counts as a favorite.
	 */
	public String statutFavorite[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", ""};
	/**
	 * Per-story tables indexed by indexHistoire (story number minus one); onCreate overwrites each
	 * entry from database row index + 1, so the empty literals only fix each array's length.
	 */
	public String nomHistoire[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", ""};
	public String descriptionHistoire[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", ""};
	public String solutionHistoire[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", ""};
	/**
	 * Clue texts that the timer puts into the three clue rows once each clue becomes available.
	 */
	public String clues1[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", ""};
	public String clues2[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", ""};
	public String clues3[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", ""};
	/**
	 * Alternate clue texts that replace the matching row when the player taps its lock after the
	 * timer has made that clue available.
	 */
	public String clues1a[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", ""};
	public String clues2a[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", ""};
	public String clues3a[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", ""};
	/**
	 * Per-story picture address, sent as the "picture" field of the feed post in WallFacebook.
	 */
	public String URL[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", ""};
	/**
	 * Filled in onCreate from getSOUND, one database row per story.
	 */
	public String Sound[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", ""};
	/**
	 * True while the countdown runs; the pause/play branch of onClick reads it to decide whether
	 * to cancel counter or start a new one.
	 */
	boolean compteurCommence = true;
	boolean consequence1 = false;
	boolean Indice1 = false;
	boolean consequence2 = false;
	boolean Indice2 = false;
	boolean consequence3 = false;
	boolean Indice3 = false;
	boolean firstClueAvailable = false;
	boolean secondClueAvailable = false;
	/**
	 * Set when the player opens a lock on a clue that is already available; the clue panel reads
	 * these flags to choose between the lock and unlock icons.
	 */
	boolean lock1Clicked = false;
	boolean lock2Clicked = false;
	boolean lock3Clicked = false;
	/**
	 * Toggle state of the description and answer pages; each tap flips the text overlay and the
	 * button alpha.
	 */
	boolean boutonDescriptionClicked, boutonSolutionClicked;
	String avoirNumeroHistoire;
	/**
	 * Zero-based position of the current story in every per-story array.
	 */
	int indexHistoire;
	private Button backButton, bPause, bPlay, bFavorisOFF, bFavorisON2,
			bFacebookON, bFacebookOFF, bOptionOn, bOptionOFF, bDescription,
			bSolution, bClueON, bClueOFF, bLock1, bUnlock1, bLock2, bUnlock2,
			bLock3, bUnlock3, bIndice1, bIndice2, bIndice3, bIndice1position,
			bAmpouleRouge;
	private Bitmap description1, description2, answer1, answer2, facebookon1,
			facebookon2, facebookoff1, facebookoff2, cluesoff1, cluesoff2,
			clueson1, clueson2, pause1, pause2, play1, play2, backButton1,
			backButton2, favorison1, favorison2, favorisoff1, favorisoff2,
			option1, option2, backgroundtimer1, backgroundtimer2, lock1, lock2,
			unlock1, unlock2, bOptionOn1, bOptionOn2, backgroundLayout1,
			backgroundLayout2, bAmpouleRouge1, bAmpouleRouge2;
	private Bitmap menuDescriptionPageOn1, menuDescriptionPageOn2,
			menuDescriptionPageOff1, menuDescriptionPageOff2, bOptionOFF1,
			bOptionOFF2, BackgroundChallenge1, BackgroundChallenge2,
			bitmapTest;
	private TextView tTemps, TVnomHistoire;
	private ImageView backgroundOption, backgroundTimer, backgroundLayout,
			backgroundClues;
	private ImageView menuDescriptionPage1On, menuDescriptionPage1Off,
			menuDescriptionPage2On, menuDescriptionPage2Off;
	TextView texteDescription;
	TextView texteSolution, texteInstructionDescription;
	private TextView tvIndice1, tvIndice2, tvIndice3;
	RelativeLayout svParent;
	HorizontalScrollView RelativeLayoutOption;
	RelativeLayout rlChallengesLayout;
	/**
	 * Display size multiplied by the screen density (see dimensionEcran); most image sizes and
	 * text sizes are derived from these values.
	 */
	int hauteurEcran, largeurEcran, hauteurEcranBoutonTampon,
			largeurEcranBoutonTampon;
	Animation fadein, fadeout, disparaitreInstruction;
	Animation quickfadein, quickfadeout;
	/**
	 * Sample size used when decoding the small icons: 4 keeps every fourth pixel in each dimension
	 * (one sixteenth of the pixels) before the bitmap is scaled to its final size.
	 */
	Integer imageQuality = 4;
	/**
	 * play becomes true after the first pause tap; while it is true the play icon shows and the
	 * countdown is stopped.
	 */
	boolean play = false, pause = true;
	boolean optionClicked = false;
	/**
	 * Tracks whether the clue panel counts as open; resumeClues reads it and flips it.
	 */
	boolean cluesClicked = true;
	MyCount counter;
	public String black, histoireTampon;
	public String clue;
	/**
	 * minute and seconde split the remaining time for display; minute1 and minute2 are the minutes
	 * left before the first and second clues; tempsRestant is the last ticked remaining time, and
	 * tempsTotal is the whole duration in ms.
	 */
	public long minute, seconde, minute1, second1, minute2, second2,
			tempsRestant, tempsTotal;
	public String histoire, reponse, description, idDescriptionTexte,
			idSolutionTexte, indiceTexte;
	/**
	 * Set by the timer (onTick or onFinish) when each clue's time arrives; a tap on a lock only
	 * takes effect once its flag is true.
	 */
	boolean bLock1Clicked = false, bLock2Clicked = false, bLock3Clicked = false;
	/**
	 * Remaining-time thresholds at which the first and second clues unlock: two thirds and one
	 * third of tempsTotal.
	 */
	public long firstCluesTime, secondCluesTime;
	String nameOfPicture;
	float densiteEcran;
	/**
	 * Whether the current story is a favorite; it decides which favorite icon the options bar
	 * shows when it opens.
	 */
	boolean favoriteON = false;
	/**
	 * This activity's private preferences, which hold the saved Facebook access token and its
	 * expiry.
	 */
	SharedPreferences sp;

	// Your Facebook application id is required

	String APP_ID = "YOUR_FACEBOOK_APP_ID";
	/**
	 * Facebook SDK client built from APP_ID when the activity object is created; onCreate then
	 * restores its saved session.
	 */
	Facebook fb = new Facebook(APP_ID);

	/**
	 * Local copy of the shared description-resume flag, read and cleared in onResume.
	 */
	boolean StatusResumeDescription;

	/**
	 * Builds the whole screen; the step order matters, because screen metrics, the database and
	 * the per-story tables must all be ready before initialize and the image loaders use them.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// A missing token comes back as null and a missing expiry as 0, so the two checks below
		// leave the session unset on a first run.
		sp = getPreferences(MODE_PRIVATE);
		String access_token = sp.getString("access_token", null);
		long expires = sp.getLong("access_expires", 0);

		fadein = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.fadein);
		fadeout = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.fadeout);
		quickfadein = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.quickfadein);
		quickfadeout = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.quickfadeout);
		// Only these three fades and disparaitreInstruction report to onAnimationEnd; the end of
		// fadeout is what starts the story menu, and fadein is not listened to.
		quickfadein.setAnimationListener(this);
		quickfadeout.setAnimationListener(this);
		fadeout.setAnimationListener(this);

		if (access_token != null) {
			fb.setAccessToken(access_token);
		}

		if (expires != 0) {
			fb.setAccessExpires(expires);
		}

		// requestWindowFeature must come before setContentView, or the framework throws once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.storydescription);

		Clues.setBooleanClues();

		// Screen metrics are read first, because initialize and every image loader size their
		// views from hauteurEcran, largeurEcran and densiteEcran.
		dimensionEcran();
		info.open();
		// The countdown starts from the value held in TempsDescriptionStory, not from tempsTotal,
		// so a run can continue from a stored remaining time.
		tempsRestant = TempsDescriptionStory.GetRemainingTime();
		// The options row stores a number of minutes that is multiplied by 60000 ms and then by 3:
		// a stored 5 gives 5 * 60000 * 3 = 900000 ms, which makes firstCluesTime 600000 and
		// secondCluesTime 300000, so the clues unlock after one third and two thirds of the time
		// have passed; a value that is not a number makes parseInt throw.
		tempsTotal = Integer.parseInt(info.getFavorite(databaseHistoire.RANGEE_OPTIONS));
		tempsTotal = (tempsTotal * 60000) * 3;
		firstCluesTime = tempsTotal * 2 / 3;
		secondCluesTime = tempsTotal * 1 / 3;

		// Les informations qui seront declarée locale (toujours preset la
		// bonne langueur)
		GetNameStory();
		// Every per-story table is filled here, in the selected language, before initialize reads
		// the current entry at indexHistoire.
		getDescriptionStory();
		getSolutionStory();

		getClues1();
		getClues2();
		getClues3();

		getClues1a();
		getClues2a();
		getClues3a();
		getURL();
		getSound();

		// Cela sert a récuperer le string en end data transféré
		histoire = Data.getData();// ici je sais quelle histoire je désire
									// afficher
		avoirNumeroHistoire = histoire.replaceAll("black", "");
		// Data.getData() must hold "black" followed by a decimal number: "black7" leaves "7",
		// which gives index 6; anything else makes parseInt throw NumberFormatException.
		indexHistoire = Integer.parseInt(avoirNumeroHistoire) - 1;

		// Preparation des bouton
		initialize();

		// Asset base names come from the story key: "black7" gives "black7a" for the answer image
		// and "black7d" for the description image, and the loaders append ".png".
		reponse = histoire + "a";
		description = histoire + "d";
		idDescriptionTexte = histoire + "dt";
		idSolutionTexte = histoire + "at";

		// MettreImage does all its work in onPostExecute on the UI thread, so the images are
		// attached only after onCreate has returned; svParent is faded in there.
		new MettreImage().execute();

		TVnomHistoire.setText(nomHistoire[indexHistoire]);
		// The first counter ticks every 500 ms; the timer created when the player resumes from
		// pause ticks every 1000 ms.
		counter = new MyCount(tempsRestant, 500);

		compteurCommence = true;
		counter.start();

		// Resets the shared navigation flags that onStop and onResume check later.
		ResumeStatus.setResumeStatusFalse();
		Data.SetOnPauseDestroyFalse();

		StatusResumeDescription = false;

		Data.SetTerminateDescriptionStoryFalse();
		Data.SetTerminateMenuStoryTrue();

		// RelativeLayoutOption is only bound inside initialize, so this listener must be set after
		// initialize runs.
		RelativeLayoutOption.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				int scroll = v.getScrollX();
				
				// The threshold works out to half the display width, because largeurEcran already
				// includes the density: a width of 800 at density 1.5 gives 1200 / 3 = 400, so a
				// scroll past 400 px marks page 2 as the current page.
				if (scroll > (largeurEcran / (2 * densiteEcran))) {
					menuDescriptionPage1On.setVisibility(View.GONE);
					menuDescriptionPage2On.setVisibility(View.VISIBLE);
					menuDescriptionPage1Off.setVisibility(View.VISIBLE);
					menuDescriptionPage2Off.setVisibility(View.GONE);

				} else {
					menuDescriptionPage1On.setVisibility(View.VISIBLE);
					menuDescriptionPage2On.setVisibility(View.GONE);
					menuDescriptionPage1Off.setVisibility(View.GONE);
					menuDescriptionPage2Off.setVisibility(View.VISIBLE);
				}

				// Returning false leaves the touch unconsumed, so the scroll view still scrolls.
				return false;
			}
		});

	}

	/**
	 * Binds every view, sets the current story's texts, listeners, fonts and sizes; it relies on
	 * indexHistoire, the loaded tables and dimensionEcran having run first.
	 */
	private void initialize() {

		bDescription = (Button) findViewById(R.id.bDescription);
		svParent = (RelativeLayout) findViewById(R.id.svParent);
		bSolution = (Button) findViewById(R.id.bSolution);
		bOptionOn = (Button) findViewById(R.id.bOptionON);
		bOptionOFF = (Button) findViewById(R.id.bOptionOFF);
		bClueON = (Button) findViewById(R.id.bClueON);
		bClueOFF = (Button) findViewById(R.id.bClueOFF);
		bFacebookON = (Button) findViewById(R.id.bFacebookON);
		bFacebookOFF = (Button) findViewById(R.id.bFacebookOFF);
		bPause = (Button) findViewById(R.id.bPause);
		bPlay = (Button) findViewById(R.id.bPlay);
		bFavorisON2 = (Button) findViewById(R.id.bFavorisON2);
		bFavorisOFF = (Button) findViewById(R.id.bFavorisOFF);
		tTemps = (TextView) findViewById(R.id.tTemps);
		backgroundOption = (ImageView) findViewById(R.id.backgroundOption);
		backgroundTimer = (ImageView) findViewById(R.id.backgroundTimer);
		backgroundLayout = (ImageView) findViewById(R.id.backgroundLayout);
		backgroundClues = (ImageView) findViewById(R.id.backgroundClues);
		bAmpouleRouge = (Button) findViewById(R.id.bAmpouleRouge);
		bLock1 = (Button) findViewById(R.id.bLock1);
		bUnlock1 = (Button) findViewById(R.id.bUnlock1);
		bLock2 = (Button) findViewById(R.id.bLock2);
		bUnlock2 = (Button) findViewById(R.id.bUnlock2);
		bLock3 = (Button) findViewById(R.id.bLock3);
		bUnlock3 = (Button) findViewById(R.id.bUnlock3);

		texteDescription = (TextView) findViewById(R.id.texteDescription);
		texteSolution = (TextView) findViewById(R.id.texteSolution);
		texteDescription.setText(descriptionHistoire[indexHistoire]);
		texteSolution.setText(solutionHistoire[indexHistoire]);
		// Both text overlays start hidden; taps on bDescription and bSolution toggle them over
		// their images.
		texteDescription.setVisibility(View.INVISIBLE);
		texteSolution.setVisibility(View.INVISIBLE);
		texteInstructionDescription = (TextView) findViewById(R.id.texteInstructionDescription);
		disparaitreInstruction = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.fadeoutlong);
		disparaitreInstruction.setAnimationListener(this);
		// Once this long fade ends, onAnimationEnd hides the instruction; without that step the
		// view would show again at the end of the animation.
		texteInstructionDescription.startAnimation(disparaitreInstruction);

		bIndice1 = (Button) findViewById(R.id.bIndice1);
		bIndice2 = (Button) findViewById(R.id.bIndice2);
		bIndice3 = (Button) findViewById(R.id.bIndice3);
		bIndice1position = (Button) findViewById(R.id.bIndice1position);

		tvIndice1 = (TextView) findViewById(R.id.tvIndice1);
		tvIndice2 = (TextView) findViewById(R.id.tvIndice2);
		tvIndice3 = (TextView) findViewById(R.id.tvIndice3);
		tvIndice1.setText(clues1[indexHistoire]);
		tvIndice2.setText(clues2[indexHistoire]);
		tvIndice3.setText(clues3[indexHistoire]);

		RelativeLayoutOption = (HorizontalScrollView) findViewById(R.id.RelativeLayoutOption);
		rlChallengesLayout = (RelativeLayout) findViewById(R.id.rlChallengesLayout);
		menuDescriptionPage1On = (ImageView) findViewById(R.id.menuDescriptionPage1On);
		menuDescriptionPage1Off = (ImageView) findViewById(R.id.menuDescriptionPage1Off);
		menuDescriptionPage2On = (ImageView) findViewById(R.id.menuDescriptionPage2On);
		menuDescriptionPage2Off = (ImageView) findViewById(R.id.menuDescriptionPage2Off);

		backButton = (Button) findViewById(R.id.bBackDescription);
		backButton.setOnClickListener(this);
		backButton.setMinimumHeight(0);
		backButton.setMinimumWidth(0);

		bOptionOn.setOnClickListener(this);
		bOptionOFF.setOnClickListener(this);
		bFacebookON.setOnClickListener(this);
		bFacebookOFF.setOnClickListener(this);
		bPause.setOnClickListener(this);
		bPlay.setOnClickListener(this);
		bFavorisON2.setOnClickListener(this);
		bFavorisOFF.setOnClickListener(this);
		bClueON.setOnClickListener(this);
		bClueOFF.setOnClickListener(this);
		bLock1.setOnClickListener(this);
		bUnlock1.setOnClickListener(this);
		bLock2.setOnClickListener(this);
		bUnlock2.setOnClickListener(this);
		bLock3.setOnClickListener(this);
		bUnlock3.setOnClickListener(this);
		bDescription.setOnClickListener(this);
		bSolution.setOnClickListener(this);
		bAmpouleRouge.setOnClickListener(this);

		Typeface tf = Typeface.createFromAsset(getAssets(),
				"fonts/carbontype.ttf");
		Typeface tfCourrier = Typeface.createFromAsset(getAssets(),
				"fonts/courier_prime.ttf");
		// Rebinds the same timer view that was found earlier.
		tTemps = (TextView) findViewById(R.id.tTemps);
		TVnomHistoire = (TextView) findViewById(R.id.TVnomHistoire);

		TVnomHistoire.setTypeface(tf);
		tTemps.setTypeface(tf);
		tvIndice1.setTypeface(tf);
		tvIndice2.setTypeface(tf);
		tvIndice3.setTypeface(tf);
		texteDescription.setTypeface(tfCourrier);
		texteSolution.setTypeface(tfCourrier);
		texteInstructionDescription.setTypeface(tf);

		// Ici je retire la hauteur minimum que une connecté aux boutons
		TVnomHistoire.setMinHeight(0);
		TVnomHistoire.setMinimumWidth(0);
		menuDescriptionPage1On.setMinimumHeight(0);
		menuDescriptionPage1On.setMinimumWidth(0);
		menuDescriptionPage1Off.setMinimumHeight(0);
		menuDescriptionPage1Off.setMinimumWidth(0);
		menuDescriptionPage2On.setMinimumHeight(0);
		menuDescriptionPage2On.setMinimumWidth(0);
		menuDescriptionPage2Off.setMinimumHeight(0);
		menuDescriptionPage2Off.setMinimumWidth(0);
		tTemps.setMinHeight(0);
		tTemps.setMinimumWidth(0);

		// The options-bar buttons stay hidden until bOptionOFF opens the bar.
		bFacebookON.setVisibility(View.INVISIBLE);
		bFacebookOFF.setVisibility(View.INVISIBLE);
		bPause.setVisibility(View.INVISIBLE);
		bPlay.setVisibility(View.INVISIBLE);
		bFavorisON2.setVisibility(View.INVISIBLE);
		bFavorisOFF.setVisibility(View.INVISIBLE);
		bAmpouleRouge.setVisibility(View.INVISIBLE);

		// The clue panel starts closed, so only the button that opens it is visible.
		bClueON.setVisibility(View.INVISIBLE);
		bClueOFF.setVisibility(View.VISIBLE);
		tTemps.setVisibility(View.INVISIBLE);
		backgroundTimer.setVisibility(View.INVISIBLE);

		// Raises both clue toggles above their sibling views so they stay tappable over the panel.
		bClueOFF.bringToFront();
		bClueON.bringToFront();

		setHauteurTextView();

		bIndice1position.setMinWidth(0);
		bIndice1position.setMinHeight(0);
		// Sizes are in pixels, and dividing by the density gives back display units: on a display
		// 800 wide, 0.105 * 1200 / 1.5 = 84 px.
		bIndice1position.setWidth((int) (0.105 * largeurEcran / densiteEcran));
		bIndice1position.setHeight((int) (0.09 * hauteurEcran / densiteEcran));
	}

	/**
	 * Sets text sizes in raw pixels as fractions of the display height; the density cancels out,
	 * so on a display 480 high the timer gets 720 / (11 * 1.5) ≈ 43.6 px, which is 480 / 11.
	 */
	private void setHauteurTextView() {
		tTemps.setTextSize(TypedValue.COMPLEX_UNIT_PX, (hauteurEcran)
				/ (11 * densiteEcran));
		TVnomHistoire.setTextSize(TypedValue.COMPLEX_UNIT_PX, (hauteurEcran)
				/ (15 * densiteEcran));
		tvIndice1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (hauteurEcran)
				/ (25 * densiteEcran));
		tvIndice2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (hauteurEcran)
				/ (25 * densiteEcran));
		tvIndice3.setTextSize(TypedValue.COMPLEX_UNIT_PX, (hauteurEcran)
				/ (25 * densiteEcran));
		texteDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				(hauteurEcran) / (17 * densiteEcran));
		texteSolution.setTextSize(TypedValue.COMPLEX_UNIT_PX, (hauteurEcran)
				/ (22 * densiteEcran));
		texteInstructionDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				(hauteurEcran) / (7 * densiteEcran));
		// The instruction text is chosen by the language flag in Data, like every other
		// language-dependent string here.
		if (Data.GetLanguageFR()) {
			texteInstructionDescription.setText("Cliquez moi MAINTENANT !");
		} else {
			texteInstructionDescription.setText("Click me NOW !");
		}

	}

	/**
	 * Decodes the options-bar background at full resolution and stretches it to the full
	 * largeurEcran by 0.166 of hauteurEcran.
	 */
	private void setBackroundOption() {
		InputStream bitmaptest = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// inPurgeable lets older platforms drop the decoded pixels under memory pressure and
		// decode them again when needed; the other loaders set the same option.
		options.inPurgeable = true;
		options.inSampleSize = 1;
		try {
			bitmaptest = getAssets().open("mhmuretinferieur.png");
			option1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		option2 = Bitmap.createScaledBitmap(option1, largeurEcran,
				(int) (0.166 * hauteurEcran), true);
		backgroundOption.setBackgroundDrawable(new BitmapDrawable(option2));
	}

	/**
	 * Multiplies the reported display size by the density: 480 x 800 at density 1.5 gives
	 * hauteurEcran 720 and largeurEcran 1200, which other methods divide back by the density when
	 * they need display units.
	 */
	private void dimensionEcran() {
		Display display = getWindowManager().getDefaultDisplay();
		densiteEcran = getResources().getDisplayMetrics().density;
		hauteurEcran = (int) (display.getHeight() * densiteEcran);
		largeurEcran = (int) (display.getWidth() * densiteEcran);
		hauteurEcranBoutonTampon = (int) (display.getHeight() * 0.152);
		largeurEcranBoutonTampon = (int) (display.getWidth() * 0.0863);
	}

	/**
	 * Clears the buttons' minimum sizes so the option icons can be as small as their scaled
	 * backgrounds.
	 */
	private void setGrosseurBoutonTampon() {
		bFacebookON.setMinimumHeight(0);
		bFacebookON.setMinimumWidth(0);
		bFacebookOFF.setMinimumHeight(0);
		bFacebookOFF.setMinimumWidth(0);
		bPause.setMinHeight(0);
		bPause.setMinWidth(0);
		bPlay.setMinHeight(0);
		bPlay.setMinWidth(0);
		bFavorisON2.setMinHeight(0);
		bFavorisON2.setMinWidth(0);
		bFavorisOFF.setMinHeight(0);
		bFavorisOFF.setMinWidth(0);
	}

	/**
	 * Loads the current story's description image ("<key>d.png") at full resolution, stretches it
	 * to largeurEcran x hauteurEcran, and sizes the text overlays to the display size so the text
	 * covers the image.
	 */
	private void setDescription() {
		String total = description + ".png";
		InputStream bitmaptest = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inSampleSize = 1;
		options.inInputShareable = true;
		try {
			bitmaptest = getAssets().open(total);
			description1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		description2 = Bitmap.createScaledBitmap(description1, largeurEcran,
				hauteurEcran, true);
		bDescription.setBackgroundDrawable(new BitmapDrawable(description2));
		texteDescription.setWidth((int) (largeurEcran / densiteEcran));
		texteDescription.setHeight((int) (hauteurEcran / densiteEcran));
		texteInstructionDescription
				.setWidth((int) (largeurEcran / densiteEcran));
		texteInstructionDescription
				.setHeight((int) (hauteurEcran / densiteEcran));
	}

	/**
	 * Like setDescription, but loads the answer image ("<key>a.png") and sizes only the answer
	 * overlay.
	 */
	private void setAnswer() {
		String total = reponse + ".png";
		InputStream bitmaptest = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inSampleSize = 1;
		options.inInputShareable = true;

		try {
			bitmaptest = getAssets().open(total);
			answer1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		answer2 = Bitmap.createScaledBitmap(answer1, largeurEcran, hauteurEcran,
				true);

		bSolution.setBackgroundDrawable(new BitmapDrawable(answer2));
		texteSolution.setWidth((int) (largeurEcran / densiteEcran));
		texteSolution.setHeight((int) (hauteurEcran / densiteEcran));
	}

	/**
	 * Icon decoded at imageQuality, then scaled to a square with sides of 0.166 * hauteurEcran:
	 * with hauteurEcran 720 that is 119 x 119 px; the play, pause and favorite icons below use the
	 * same size.
	 */
	private void setBoutonFacebookON() {
		InputStream bitmaptest = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inSampleSize = imageQuality;
		options.inInputShareable = true;

		try {
			bitmaptest = getAssets().open("facebookon.png");
			facebookon1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		facebookon2 = Bitmap.createScaledBitmap(facebookon1,
				(int) (hauteurEcran * 0.166), (int) (hauteurEcran * 0.166),
				true);

		bFacebookON.setBackgroundDrawable(new BitmapDrawable(facebookon2));
	}

	/**
	 * Same decoding and size as the ON icon; this is the icon shown while no post dialog is open.
	 */
	private void setBoutonFacebookOFF() {
		InputStream bitmaptest = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inSampleSize = imageQuality;
		options.inInputShareable = true;

		try {
			bitmaptest = getAssets().open("facebookoff.png");
			facebookoff1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		facebookoff2 = Bitmap.createScaledBitmap(facebookoff1,
				(int) (hauteurEcran * 0.166), (int) (hauteurEcran * 0.166),
				true);

		bFacebookOFF.setBackgroundDrawable(new BitmapDrawable(facebookoff2));
	}

	/**
	 * Loads the icon shown while the countdown is stopped.
	 */
	private void setBoutonTempsPlay() {
		InputStream bitmaptest = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inSampleSize = imageQuality;
		options.inInputShareable = true;

		try {
			bitmaptest = getAssets().open("play.png");
			play1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		play2 = Bitmap.createScaledBitmap(play1, (int) (hauteurEcran * 0.166),
				(int) (hauteurEcran * 0.166), true);

		bPlay.setBackgroundDrawable(new BitmapDrawable(play2));
	}

	/**
	 * Loads the icon shown while the countdown runs.
	 */
	private void setBoutonTempsPause() {
		InputStream bitmaptest = null;

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inSampleSize = imageQuality;
		options.inInputShareable = true;

		try {
			bitmaptest = getAssets().open("pause.png");
			pause1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		pause2 = Bitmap.createScaledBitmap(pause1, (int) (hauteurEcran * 0.166),
				(int) (hauteurEcran * 0.166), true);

		bPause.setBackgroundDrawable(new BitmapDrawable(pause2));
	}

	/**
	 * Loads the icon shown when the story is a favorite; bFavorisOFF gets the other state below.
	 */
	private void setBoutonFavorisON() {
		InputStream bitmaptest = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inSampleSize = imageQuality;
		options.inInputShareable = true;

		try {
			bitmaptest = getAssets().open("favorison.png");
			favorison1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		favorison2 = Bitmap.createScaledBitmap(favorison1,
				(int) (hauteurEcran * 0.166), (int) (hauteurEcran * 0.166),
				true);

		bFavorisON2.setBackgroundDrawable(new BitmapDrawable(favorison2));
	}

	private void setBoutonFavorisOFF() {
		InputStream bitmaptest = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inSampleSize = imageQuality;
		options.inInputShareable = true;

		try {
			bitmaptest = getAssets().open("favorisoff.png");
			favorisoff1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		favorisoff2 = Bitmap.createScaledBitmap(favorisoff1,
				(int) (hauteurEcran * 0.166), (int) (hauteurEcran * 0.166),
				true);
		bFavorisOFF.setBackgroundDrawable(new BitmapDrawable(favorisoff2));
	}

	/**
	 * Full-resolution decode, scaled to 0.243 x 0.166 of hauteurEcran: 174 x 119 px when
	 * hauteurEcran is 720.
	 */
	private void setBoutonOptionON() {
		InputStream bitmaptest = null;

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inSampleSize = 1;
		options.inInputShareable = true;

		try {
			bitmaptest = getAssets().open("menudescriptionoptionlighton.png");
			bOptionOn1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		bOptionOn2 = Bitmap.createScaledBitmap(bOptionOn1,
				(int) (hauteurEcran * 0.243), (int) (hauteurEcran * 0.166),
				true);

		bOptionOn.setBackgroundDrawable(new BitmapDrawable(bOptionOn2));
	}

	/**
	 * Same size as the ON icon, so the two can swap in place.
	 */
	private void setBoutonOptionOFF() {
		InputStream bitmaptest = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inSampleSize = 1;
		options.inInputShareable = true;

		try {
			bitmaptest = getAssets().open("menudescriptionoptionlightoff.png");
			bOptionOFF1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		bOptionOFF2 = Bitmap.createScaledBitmap(bOptionOFF1,
				(int) (hauteurEcran * 0.243), (int) (hauteurEcran * 0.166),
				true);
		bOptionOFF.setBackgroundDrawable(new BitmapDrawable(bOptionOFF2));
	}

	/**
	 * The clue toggles are slightly narrower than the option toggles: 0.239 * 720 ≈ 172 px wide.
	 */
	private void setBoutonCluesON() {
		InputStream bitmaptest = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inSampleSize = 1;
		options.inInputShareable = true;

		try {
			bitmaptest = getAssets().open("clueson.png");
			clueson1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		clueson2 = Bitmap.createScaledBitmap(clueson1,
				(int) (hauteurEcran * 0.239), (int) (hauteurEcran * 0.166),
				true);

		bClueON.setBackgroundDrawable(new BitmapDrawable(clueson2));
	}

	private void setBoutonCluesOFF() {
		InputStream bitmaptest = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inSampleSize = 1;
		options.inInputShareable = true;

		try {
			bitmaptest = getAssets().open("cluesoff.png");
			cluesoff1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		cluesoff2 = Bitmap.createScaledBitmap(cluesoff1,
				(int) (hauteurEcran * 0.239), (int) (hauteurEcran * 0.166),
				true);

		bClueOFF.setBackgroundDrawable(new BitmapDrawable(cluesoff2));
	}
	/**
	 * Red bulb icon, the same size as the clue toggles; the timer shows it when a clue unlocks,
	 * and tapping it opens the clue panel.
	 */
	private void setAmpouleRouge() {
		InputStream bitmaptest = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inSampleSize = 1;
		options.inInputShareable = true;

		try {
			bitmaptest = getAssets().open("ampoulerouge.png");
			bAmpouleRouge1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		bAmpouleRouge2 = Bitmap.createScaledBitmap(bAmpouleRouge1,
				(int) (hauteurEcran * 0.239), (int) (hauteurEcran * 0.166),
				true);

		bAmpouleRouge.setBackgroundDrawable(new BitmapDrawable(bAmpouleRouge2));
	}

	/**
	 * The timer background is twice as wide as it is tall: 239 x 119 px when hauteurEcran is 720.
	 */
	private void setbackGroundTimer() {
		InputStream bitmaptest = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inSampleSize = imageQuality;
		options.inInputShareable = true;

		try {
			bitmaptest = getAssets().open("backgroudtimer.png");
			backgroundtimer1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		backgroundtimer2 = Bitmap.createScaledBitmap(backgroundtimer1,
				(int) (hauteurEcran * 2 * 0.166), (int) (hauteurEcran * 0.166),
				true);
		backgroundTimer
				.setBackgroundDrawable(new BitmapDrawable(backgroundtimer2));
	}

	/**
	 * One scaled bitmap of largeurEcran / 8 on each side (150 px when largeurEcran is 1200) is
	 * wrapped in three separate drawables, one for each lock button.
	 */
	private void setLock() {
		InputStream bitmaptest = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inSampleSize = imageQuality;
		options.inInputShareable = true;

		try {
			bitmaptest = getAssets().open("lock.png");
			lock1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		lock2 = Bitmap.createScaledBitmap(lock1, largeurEcran / 8,
				largeurEcran / 8, true);

		bLock1.setBackgroundDrawable(new BitmapDrawable(lock2));
		bLock2.setBackgroundDrawable(new BitmapDrawable(lock2));
		bLock3.setBackgroundDrawable(new BitmapDrawable(lock2));
	}

	/**
	 * Same size and sharing as setLock, for the opened-lock icons.
	 */
	private void setUnlock() {
		InputStream bitmaptest = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inSampleSize = imageQuality;
		options.inInputShareable = true;

		try {
			bitmaptest = getAssets().open("unlock.png");
			unlock1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		unlock2 = Bitmap.createScaledBitmap(unlock1, largeurEcran / 8,
				largeurEcran / 8, true);

		bUnlock1.setBackgroundDrawable(new BitmapDrawable(unlock2));
		bUnlock2.setBackgroundDrawable(new BitmapDrawable(unlock2));
		bUnlock3.setBackgroundDrawable(new BitmapDrawable(unlock2));
	}

	/**
	 * Back button image scaled to 0.143 x 0.1 of hauteurEcran: 102 x 72 px when hauteurEcran is
	 * 720.
	 */
	private void setBackButton() {
		InputStream bitmaptest = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inSampleSize = 1;
		options.inInputShareable = true;

		try {
			bitmaptest = getAssets().open("backbutton.png");
			backButton1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		backButton2 = Bitmap.createScaledBitmap(backButton1,
				(int) (hauteurEcran * 0.143), (int) (hauteurEcran * 0.1), true);
		backButton.setBackgroundDrawable(new BitmapDrawable(backButton2));
	}

	/**
	 * Scaled to a square with sides of largeurEcran, so its height follows the screen width, not
	 * the height.
	 */
	private void setBackgroundLayout() {
		InputStream bitmaptest = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inSampleSize = 1;
		options.inInputShareable = true;

		try {
			bitmaptest = getAssets().open("backgroundlayout.png");
			backgroundLayout1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		backgroundLayout2 = Bitmap.createScaledBitmap(backgroundLayout1,
				largeurEcran, largeurEcran, true);
		backgroundLayout.setBackgroundDrawable(new BitmapDrawable(
				backgroundLayout2));
	}

	/**
	 * One challenge background of 0.67 * largeurEcran by largeurEcran / 8 is shared by the three
	 * clue rows; each text view gets the same box in display units, 0.67 * 1200 / 1.5 = 536 px
	 * wide.
	 */
	private void setBackgroundChallenge() {
		InputStream bitmaptest = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inSampleSize = 1;
		options.inInputShareable = true;

		try {
			bitmaptest = getAssets().open("backgroundchallenge.png");
			BackgroundChallenge1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		BackgroundChallenge2 = Bitmap.createScaledBitmap(
				BackgroundChallenge1, (int) (largeurEcran * 0.67),
				largeurEcran / 8, true);
		bIndice1.setBackgroundDrawable(new BitmapDrawable(BackgroundChallenge2));
		bIndice2.setBackgroundDrawable(new BitmapDrawable(BackgroundChallenge2));
		bIndice3.setBackgroundDrawable(new BitmapDrawable(BackgroundChallenge2));
		tvIndice1.setWidth((int) (largeurEcran * 0.67 / densiteEcran));
		tvIndice1.setHeight((int) (largeurEcran / (densiteEcran * 8)));
		tvIndice2.setWidth((int) (largeurEcran * 0.67 / densiteEcran));
		tvIndice2.setHeight((int) (largeurEcran / (densiteEcran * 8)));
		tvIndice3.setWidth((int) (largeurEcran * 0.67 / densiteEcran));
		tvIndice3.setHeight((int) (largeurEcran / (densiteEcran * 8)));
	}

	/**
	 * Filled page dot of largeurEcran / 75 px (16 px when largeurEcran is 1200); page 1 starts as
	 * the current page, and the scroll listener in onCreate swaps the dots.
	 */
	private void setmenuDescriptionPageOn() {
		InputStream bitmaptest = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inSampleSize = 1;
		options.inInputShareable = true;

		try {
			bitmaptest = getAssets().open("cercleplein.png");
			menuDescriptionPageOn1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		menuDescriptionPageOn2 = Bitmap.createScaledBitmap(
				menuDescriptionPageOn1, largeurEcran / 75, largeurEcran / 75,
				true);
		menuDescriptionPage1On.setBackgroundDrawable(new BitmapDrawable(
				menuDescriptionPageOn2));
		menuDescriptionPage2On.setBackgroundDrawable(new BitmapDrawable(
				menuDescriptionPageOn2));
		menuDescriptionPage1On.setVisibility(View.VISIBLE);
		menuDescriptionPage2On.setVisibility(View.GONE);
	}

	/**
	 * Empty page dot of the same size; page 2 starts as the page that is not shown.
	 */
	private void setmenuDescriptionPageOff() {
		InputStream bitmaptest = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inSampleSize = 1;
		options.inInputShareable = true;

		try {
			bitmaptest = getAssets().open("cerclevide.png");
			menuDescriptionPageOff1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		menuDescriptionPageOff2 = Bitmap.createScaledBitmap(
				menuDescriptionPageOff1, largeurEcran / 75, largeurEcran / 75,
				true);
		menuDescriptionPage1Off.setBackgroundDrawable(new BitmapDrawable(
				menuDescriptionPageOff2));
		menuDescriptionPage2Off.setBackgroundDrawable(new BitmapDrawable(
				menuDescriptionPageOff2));
		menuDescriptionPage1Off.setVisibility(View.GONE);
		menuDescriptionPage2Off.setVisibility(View.VISIBLE);
	}

	/**
	 * Refreshes every favorite flag with one database read per row, using 1-based row ids.
	 */
	public void StatutFavorite() {

		for (int j = 0; j < statutFavorite.length; j++) {
			statutFavorite[j] = info.getFavorite(j + 1);
		}

	}

	// L'appel des string pour les histoires qui seront utilisées dans le
	// systeme display
	public void GetNameStory() {
		// Loads the French or default names for all stories, depending on the language flag in
		// Data.
		if (Data.GetLanguageFR()) {
			for (int j = 0; j < nomHistoire.length; j++) {
				nomHistoire[j] = info.getNameStoryFr(j + 1);
			}
		} else {
			for (int j = 0; j < nomHistoire.length; j++) {
				nomHistoire[j] = info.getNameStory(j + 1);
			}

		}
	}

	/**
	 * Same pattern as GetNameStory: one database row per story, 1-based, in the selected language.
	 */
	public void getDescriptionStory() {
		if (Data.GetLanguageFR()) {
			for (int l = 0; l < descriptionHistoire.length; l++) {
				descriptionHistoire[l] = info.getDescriptionStoryFr(l + 1);
			}
		} else {
			for (int l = 0; l < descriptionHistoire.length; l++) {
				descriptionHistoire[l] = info.getDescriptionStory(l + 1);
			}

		}
	}

	/**
	 * Answer texts, loaded per story in the selected language.
	 */
	public void getSolutionStory() {
		if (Data.GetLanguageFR()) {
			for (int l = 0; l < solutionHistoire.length; l++) {
				solutionHistoire[l] = info.getAnswerStoryFr(l + 1);
			}

		} else {
			for (int l = 0; l < solutionHistoire.length; l++) {
				solutionHistoire[l] = info.getAnswerStory(l + 1);
			}

		}
	}

	/**
	 * First clue texts, in the selected language.
	 */
	public void getClues1() {
		if (Data.GetLanguageFR()) {
			for (int l = 0; l < clues1.length; l++) {
				clues1[l] = info.getClue1Fr(l + 1);
			}

		} else {
			for (int l = 0; l < clues1.length; l++) {
				clues1[l] = info.getClue1(l + 1);
			}

		}
	}

	/**
	 * Second clue texts, in the selected language.
	 */
	public void getClues2() {
		if (Data.GetLanguageFR()) {
			for (int l = 0; l < clues2.length; l++) {
				clues2[l] = info.getClue2Fr(l + 1);
			}

		} else {
			for (int l = 0; l < clues2.length; l++) {
				clues2[l] = info.getClue2(l + 1);
			}

		}
	}

	/**
	 * Third clue texts, in the selected language.
	 */
	public void getClues3() {
		if (Data.GetLanguageFR()) {
			for (int l = 0; l < clues3.length; l++) {
				clues3[l] = info.getClue3Fr(l + 1);
			}

		} else {
			for (int l = 0; l < clues3.length; l++) {
				clues3[l] = info.getClue3(l + 1);
			}

		}
	}

	/**
	 * Alternate first-clue texts shown after the first lock is opened.
	 */
	public void getClues1a() {
		if (Data.GetLanguageFR()) {
			for (int l = 0; l < clues1a.length; l++) {
				clues1a[l] = info.getClue1aFr(l + 1);
			}

		} else {
			for (int l = 0; l < clues1a.length; l++) {
				clues1a[l] = info.getClue1a(l + 1);
			}

		}
	}

	/**
	 * Alternate second-clue texts shown after the second lock is opened.
	 */
	public void getClues2a() {
		if (Data.GetLanguageFR()) {
			for (int l = 0; l < clues2a.length; l++) {
				clues2a[l] = info.getClue2aFr(l + 1);
			}

		} else {
			for (int l = 0; l < clues2a.length; l++) {
				clues2a[l] = info.getClue2a(l + 1);
			}

		}
	}

	/**
	 * Alternate third-clue texts shown after the third lock is opened.
	 */
	public void getClues3a() {
		if (Data.GetLanguageFR()) {
			for (int l = 0; l < clues3a.length; l++) {
				clues3a[l] = info.getClue3aFr(l + 1);
			}

		} else {
			for (int l = 0; l < clues3a.length; l++) {
				clues3a[l] = info.getClue3a(l + 1);
			}

		}
	}

	/**
	 * Picture addresses do not depend on the language, so there is only one loop.
	 */
	public void getURL() {
		for (int l = 0; l < URL.length; l++) {
			URL[l] = info.getURL(l + 1);
		}
	}

	/**
	 * Loads one value per story from getSOUND.
	 */
	public void getSound() {
		for (int l = 0; l < Sound.length; l++) {
			Sound[l] = info.getSOUND(l + 1);
		}
	}

	/**
	 * Sets favoriteON from the database for the current story by matching the key "black" + i for
	 * i from 1 to nombreHistoire + 1; "black7" matches i = 7 and reads statutFavorite[6]. If no
	 * key matches, favoriteON keeps its earlier value.
	 */
	public void StatutInitialFavorite() {

		StatutFavorite();

		black = "black";

		for (int i = 1; i < nombreHistoire + 2; i++) {

			histoireTampon = black + Integer.toString(i);

			if (histoire.equals(histoireTampon)) {

				if (statutFavorite[i - 1].equals("No")) {
					favoriteON = false;
				} else {
					favoriteON = true;
				}

			}

		}

	}

	/**
	 * Detaches every background drawable so the views no longer draw the bitmaps that onStop may
	 * recycle; it then sets the description status flag so onResume rebuilds the images.
	 */
	@Override
	public void onPause() {
		super.onPause();
		bDescription.setBackgroundDrawable(null);
		bSolution.setBackgroundDrawable(null);
		bOptionOn.setBackgroundDrawable(null);
		bOptionOFF.setBackgroundDrawable(null);
		bFacebookON.setBackgroundDrawable(null);
		bFacebookOFF.setBackgroundDrawable(null);
		bPause.setBackgroundDrawable(null);
		bPlay.setBackgroundDrawable(null);
		bFavorisON2.setBackgroundDrawable(null);
		bFavorisOFF.setBackgroundDrawable(null);
		backgroundOption.setBackgroundDrawable(null);
		backgroundTimer.setBackgroundDrawable(null);
		backButton.setBackgroundDrawable(null);
		bUnlock1.setBackgroundDrawable(null);
		bUnlock2.setBackgroundDrawable(null);
		bUnlock3.setBackgroundDrawable(null);
		bLock1.setBackgroundDrawable(null);
		bLock2.setBackgroundDrawable(null);
		bLock3.setBackgroundDrawable(null);
		bClueON.setBackgroundDrawable(null);
		bClueOFF.setBackgroundDrawable(null);
		bIndice1.setBackgroundDrawable(null);
		bIndice2.setBackgroundDrawable(null);
		bIndice3.setBackgroundDrawable(null);
		backgroundLayout.setBackgroundDrawable(null);
		texteDescription.setBackgroundDrawable(null);
		texteSolution.setBackgroundDrawable(null);
		menuDescriptionPage1On.setBackgroundDrawable(null);
		menuDescriptionPage2On.setBackgroundDrawable(null);
		menuDescriptionPage1Off.setBackgroundDrawable(null);
		menuDescriptionPage2Off.setBackgroundDrawable(null);
		bAmpouleRouge.setBackgroundDrawable(null);

		// System.gc only asks the runtime to collect garbage; it does not make it collect at once.
		System.gc();
		Clues.setBooleanClues();
		ResumeStatus.setStatusDescriptionTrue();

	}

	/**
	 * Data flags set outside this activity decide whether it finishes here and whether its bitmaps
	 * are recycled; recycling is possible only because onPause has already detached them from the
	 * views.
	 */
	@Override
	public void onStop() {
		super.onStop();

		if (Data.GetTerminateDescriptionStoryBoolean()) {
			Data.SetTerminateDescriptionStoryFalse();
			counter.cancel();
			finish();
		}
		if (Data.GetRecycleBimapDescriptionStatus()) {
			Data.SetRecycleBimapDescriptionFalse();
			description1.recycle();
			description2.recycle();
			answer1.recycle();
			answer2.recycle();
			bOptionOn1.recycle();
			bOptionOn2.recycle();
			bOptionOFF1.recycle();
			bOptionOFF2.recycle();
			facebookon1.recycle();
			facebookon2.recycle();
			pause1.recycle();
			pause2.recycle();
			play1.recycle();
			play2.recycle();
			favorison1.recycle();
			favorison2.recycle();
			favorisoff1.recycle();
			favorisoff2.recycle();
			option1.recycle();
			option2.recycle();
			backgroundtimer1.recycle();
			backgroundtimer2.recycle();
			backButton1.recycle();
			backButton2.recycle();
			lock1.recycle();
			lock2.recycle();
			unlock1.recycle();
			unlock2.recycle();
			clueson1.recycle();
			clueson2.recycle();
			cluesoff1.recycle();
			cluesoff2.recycle();
			BackgroundChallenge1.recycle();
			BackgroundChallenge2.recycle();
			backgroundLayout1.recycle();
			backgroundLayout2.recycle();
			menuDescriptionPageOn1.recycle();
			menuDescriptionPageOn2.recycle();
			menuDescriptionPageOff1.recycle();
			menuDescriptionPageOff2.recycle();
			bAmpouleRouge1.recycle();
			bAmpouleRouge2.recycle();
		}

	}

	/**
	 * Closes the database that onCreate and onResume opened.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		info.close();
	}

	/**
	 * Rebuilds the screen only after onPause has set the description status flag: it opens the
	 * database again and runs MettreImage again to restore the backgrounds.
	 */
	@Override
	public void onResume() {
		super.onResume();

		StatusResumeDescription = ResumeStatus.GetStatusDescription();
		if (StatusResumeDescription) {
			StatusResumeDescription = false;
			info.open();
			new MettreImage().execute();

		}

	}

	/**
	 * Does not call super, so back does not finish the activity at once; the fade-out's end in
	 * onAnimationEnd starts storymenu. The counter stops, and the stored remaining time ends up as
	 * TempsDescriptionStory's initial time.
	 */
	public void onBackPressed() {
		svParent.startAnimation(fadeout);
		TempsDescriptionStory.SetRemainingTime(tempsTotal);

		counter.cancel();
		TempsDescriptionStory
				.SetRemainingTime(TempsDescriptionStory.GetTempsInitial());
		Data.SetAnimationFadeInMenuHistoireTrue();
		ResumeStatus.setResumeStatusFalse();
	}

	/**
	 * One handler for every button: the first block is a single if/else chain, and the lock, page
	 * and back checks after it are separate ifs. TargetApi covers View.setAlpha, which needs API
	 * 11.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.bPause || v.getId() == R.id.bPlay) {

			// play tracks which icon is visible: the first tap shows play and stops the timer, the
			// next shows pause and restarts it.
			if (!play) {// ici je signifie que si j'ai le bouton pause apparent
				play = true;
				bPlay.setVisibility(View.VISIBLE);
				bPause.setVisibility(View.INVISIBLE);
			} else {// ou il est pas apparent
				play = false;
				bPlay.setVisibility(View.INVISIBLE);
				bPause.setVisibility(View.VISIBLE);
			}

			// A cancelled CountDownTimer would start again from its full duration, so resuming
			// builds a new MyCount from tempsRestant, the remaining time saved by the last tick.
			if (compteurCommence) {
				compteurCommence = false;
				counter.cancel();// comme cela je sais que je dois arrêter le
									// temps
			} else {
				compteurCommence = true;
				counter = new MyCount(tempsRestant, 1000);// je sais que je
															// dois remettre
															// le compteur
															// en marche
				counter.start();
			}

		} else if (v.getId() == R.id.bFacebookON) {

			// Both Facebook icons open the feed dialog; the dialog's listener switches the icon
			// back to OFF when it completes or is cancelled.
			bFacebookON.setVisibility(View.VISIBLE);
			bFacebookOFF.setVisibility(View.INVISIBLE);
			WallFacebook();

		} else if (v.getId() == R.id.bFacebookOFF) {
			bFacebookON.setVisibility(View.INVISIBLE);
			bFacebookOFF.setVisibility(View.VISIBLE);
			WallFacebook();

		} else if (v.getId() == R.id.bOptionOFF) {

			// Opens the options bar only while optionClicked is false, so repeated taps do nothing
			// until bOptionON closes it; the timer icon follows play and the favorite icon follows
			// favoriteON.
			bOptionOFF.setVisibility(View.INVISIBLE);
			bOptionOn.setVisibility(View.VISIBLE);
			if (!optionClicked) {
				optionClicked = true;

				if (!play) {
					bPause.startAnimation(fadein);
					bPause.setVisibility(View.VISIBLE);
					bPlay.setVisibility(View.INVISIBLE);
				} else {
					bPlay.startAnimation(fadein);
					bPlay.setVisibility(View.VISIBLE);
					bPause.setVisibility(View.INVISIBLE);
				}
				bFacebookOFF.startAnimation(fadein);
				bFacebookOFF.setVisibility(View.VISIBLE);
				if (favoriteON) {
					bFavorisON2.startAnimation(fadein);
					bFavorisON2.setVisibility(View.VISIBLE);
					bFavorisOFF.setVisibility(View.INVISIBLE);
				} else {
					bFavorisON2.setVisibility(View.INVISIBLE);
					bFavorisOFF.startAnimation(fadein);
					bFavorisOFF.setVisibility(View.VISIBLE);
				}
				tTemps.startAnimation(fadein);
				backgroundOption.startAnimation(fadein);
				backgroundTimer.startAnimation(fadein);
				tTemps.setVisibility(View.VISIBLE);
				backgroundOption.setVisibility(View.VISIBLE);
				backgroundTimer.setVisibility(View.VISIBLE);

				// cluesClicked is set to true just before resumeClues runs, so resumeClues takes
				// its else branch and only sets it back to false.
				cluesClicked = true;
				resumeClues();
			}

		} else if (v.getId() == R.id.bOptionON) {
			// Closes the options bar, hides all of its controls and clears optionClicked so the
			// bar can open again.
			bOptionOFF.setVisibility(View.VISIBLE);
			bOptionOn.setVisibility(View.INVISIBLE);
			optionClicked = false;
			bPause.setVisibility(View.INVISIBLE);
			bPlay.setVisibility(View.INVISIBLE);
			bFavorisON2.setVisibility(View.INVISIBLE);
			bFavorisOFF.setVisibility(View.INVISIBLE);
			bFacebookOFF.setVisibility(View.INVISIBLE);
			tTemps.setVisibility(View.INVISIBLE);
			backgroundOption.setVisibility(View.INVISIBLE);
			backgroundTimer.setVisibility(View.INVISIBLE);

		} else if (v.getId() == R.id.bClueOFF || v.getId() == R.id.bAmpouleRouge) {
			// Opens the clue panel, whether from its toggle or from the red bulb; the back button
			// is hidden while the panel is open, and each lock shows as closed or open from its
			// lockNClicked flag.
			bAmpouleRouge.setVisibility(View.INVISIBLE);
			backButton.setVisibility(View.INVISIBLE);
			cluesClicked = true;

			rlChallengesLayout.setVisibility(View.VISIBLE);
			bClueON.setVisibility(View.VISIBLE);
			bClueOFF.setVisibility(View.INVISIBLE);
			backgroundClues.setVisibility(View.VISIBLE);

			tvIndice1.setVisibility(View.VISIBLE);
			tvIndice2.setVisibility(View.VISIBLE);
			tvIndice3.setVisibility(View.VISIBLE);

			if (!lock1Clicked) {
				bLock1.setVisibility(View.VISIBLE);
				bUnlock1.setVisibility(View.INVISIBLE);
			} else {
				bLock1.setVisibility(View.INVISIBLE);
				bUnlock1.setVisibility(View.VISIBLE);
			}
			if (!lock2Clicked) {
				bLock2.setVisibility(View.VISIBLE);
				bUnlock2.setVisibility(View.INVISIBLE);
			} else {
				bLock2.setVisibility(View.INVISIBLE);
				bUnlock2.setVisibility(View.VISIBLE);
			}
			if (!lock3Clicked) {
				bLock3.setVisibility(View.VISIBLE);
				bUnlock3.setVisibility(View.INVISIBLE);
			} else {
				bLock3.setVisibility(View.INVISIBLE);
				bUnlock3.setVisibility(View.VISIBLE);
			}
			bIndice1.setVisibility(View.VISIBLE);
			bIndice2.setVisibility(View.VISIBLE);
			bIndice3.setVisibility(View.VISIBLE);

		} else if (v.getId() == R.id.bClueON) {
			// Closes the clue panel and shows the back button again.
			backButton.setVisibility(View.VISIBLE);
			rlChallengesLayout.setVisibility(View.INVISIBLE);
			cluesClicked = false;

			bClueOFF.setVisibility(View.VISIBLE);
			bClueON.setVisibility(View.INVISIBLE);
			backgroundClues.setVisibility(View.INVISIBLE);
			bLock1.setVisibility(View.INVISIBLE);
			bLock2.setVisibility(View.INVISIBLE);
			bLock3.setVisibility(View.INVISIBLE);
			bUnlock1.setVisibility(View.INVISIBLE);
			bUnlock2.setVisibility(View.INVISIBLE);
			bUnlock3.setVisibility(View.INVISIBLE);
			bIndice1.setVisibility(View.INVISIBLE);
			bIndice2.setVisibility(View.INVISIBLE);
			bIndice3.setVisibility(View.INVISIBLE);
			tvIndice1.setVisibility(View.INVISIBLE);
			tvIndice2.setVisibility(View.INVISIBLE);
			tvIndice3.setVisibility(View.INVISIBLE);

		} else if (v.getId() == R.id.bFavorisON2
				|| v.getId() == R.id.bFavorisOFF) {

			// Reloads all favorite flags, finds the current story by key and flips its value in
			// the database: "No" becomes "Yes", and any other value becomes "No"; the icon and
			// favoriteON follow, and a short toast confirms the change.
			StatutFavorite();

			black = "black";

			for (int i = 1; i < nombreHistoire + 2; i++) {

				histoireTampon = black + Integer.toString(i);

				if (histoire.equals(histoireTampon)) {

					if (statutFavorite[i - 1].equals("No")) {
						Toast.makeText(this, "Me gusta", Toast.LENGTH_SHORT)
								.show();
						info.updateEntryFavorite(i, "Yes");
						favoriteON = true;
						bFavorisON2.setVisibility(View.VISIBLE);
						bFavorisOFF.setVisibility(View.INVISIBLE);
					} else {

						Toast.makeText(this, "No me gusta", Toast.LENGTH_SHORT)
								.show();

						favoriteON = false;
						info.updateEntryFavorite(i, "No");
						bFavorisON2.setVisibility(View.INVISIBLE);
						bFavorisOFF.setVisibility(View.VISIBLE);
					}

				}

			}

		}

		// A lock tap does nothing until the timer has set bLock1Clicked; after that it swaps in
		// the alternate clue text and shows the open lock.
		if (v.getId() == R.id.bLock1) {

			if (bLock1Clicked) {

				lock1Clicked = true;
				tvIndice1.setText(clues1a[indexHistoire]);
				bLock1.setVisibility(View.INVISIBLE);
				bUnlock1.setVisibility(View.VISIBLE);
			}
		}
		if (v.getId() == R.id.bLock2) {

			if (bLock2Clicked) {

				lock2Clicked = true;
				tvIndice2.setText(clues2a[indexHistoire]);
				bLock2.setVisibility(View.INVISIBLE);
				bUnlock2.setVisibility(View.VISIBLE);
			}
		}
		if (v.getId() == R.id.bLock3) {

			if (bLock3Clicked) {

				lock3Clicked = true;
				tvIndice3.setText(clues3a[indexHistoire]);
				bLock3.setVisibility(View.INVISIBLE);
				bUnlock3.setVisibility(View.VISIBLE);
			}
		}

		// The first tap shows the description text over its image and dims the image to 0.3 alpha;
		// the next tap hides the text and restores full alpha.
		if (v.getId() == R.id.bDescription) {

			if (!boutonDescriptionClicked) {
				boutonDescriptionClicked = true;
				texteDescription.setVisibility(View.VISIBLE);
				texteDescription.startAnimation(quickfadein);
				bDescription.setAlpha(0.3f);
			} else {
				boutonDescriptionClicked = false;
				texteDescription.setVisibility(View.INVISIBLE);
				texteDescription.startAnimation(quickfadeout);
				bDescription.setAlpha(1);
			}
		}

		// Same toggle as the description page, applied to the answer text and image.
		if (v.getId() == R.id.bSolution) {

			if (!boutonSolutionClicked) {
				boutonSolutionClicked = true;
				texteSolution.setVisibility(View.VISIBLE);
				texteSolution.startAnimation(quickfadein);
				bSolution.setAlpha(0.3f);
			} else {
				boutonSolutionClicked = false;
				texteSolution.setVisibility(View.INVISIBLE);
				texteSolution.startAnimation(quickfadeout);
				bSolution.setAlpha(1);
			}
		}

		// Same steps as onBackPressed: fade out, stop the counter, reset the stored time, and let
		// onAnimationEnd start storymenu.
		if (v.getId() == R.id.bBackDescription) {
			// retour au menu des histoires avec un fondu qui retire la
			// description
			svParent.startAnimation(fadeout);
			TempsDescriptionStory.SetRemainingTime(tempsTotal);

			counter.cancel();
			TempsDescriptionStory.SetRemainingTime(TempsDescriptionStory
					.GetTempsInitial());
			Data.SetAnimationFadeInMenuHistoireTrue();
			ResumeStatus.setResumeStatusFalse();

		}

	}

	/**
	 * If the panel counts as closed, it reopens it with each lock shown from its lockNClicked
	 * flag; otherwise it only clears cluesClicked.
	 */
	private void resumeClues() {

		if (!cluesClicked) {
			cluesClicked = true;
			bClueON.setVisibility(View.VISIBLE);
			bClueOFF.setVisibility(View.INVISIBLE);
			backgroundClues.setVisibility(View.VISIBLE);
			if (!lock1Clicked) {
				bLock1.setVisibility(View.VISIBLE);
				bUnlock1.setVisibility(View.GONE);
			} else {
				bLock1.setVisibility(View.GONE);
				bUnlock1.setVisibility(View.VISIBLE);
			}
			if (!lock2Clicked) {
				bLock2.setVisibility(View.VISIBLE);
				bUnlock2.setVisibility(View.GONE);
			} else {
				bLock2.setVisibility(View.GONE);
				bUnlock2.setVisibility(View.VISIBLE);
			}
			if (!lock3Clicked) {
				bLock3.setVisibility(View.VISIBLE);
				bUnlock3.setVisibility(View.GONE);
			} else {
				bLock3.setVisibility(View.INVISIBLE);
				bUnlock3.setVisibility(View.VISIBLE);
			}
			bIndice1.setVisibility(View.VISIBLE);
			bIndice2.setVisibility(View.VISIBLE);
			bIndice3.setVisibility(View.VISIBLE);
		} else {
			cluesClicked = false;
		}

	}

	/**
	 * Countdown whose callbacks run on the thread that created it, the UI thread here, so they can
	 * update views directly.
	 */
	public class MyCount extends CountDownTimer {
		Context mContext;

		public MyCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		/**
		 * Each tick saves the remaining time to TempsDescriptionStory and tempsRestant, then
		 * rewrites the timer and clue countdown texts.
		 */
		@Override
		public void onTick(long millisUntilFinished) {
			TempsDescriptionStory.SetRemainingTime(millisUntilFinished);

			// Minutes left before each clue threshold: with firstCluesTime 600000 and 725000 ms
			// left, minute1 = 125000 / 1000 / 60 = 2.
			minute1 = (millisUntilFinished - firstCluesTime) / 1000 / 60;
			minute2 = (millisUntilFinished - secondCluesTime) / 1000 / 60;

			// Splits the remaining time into minutes and seconds: 125000 ms gives minute 2 and
			// seconde 5.
			minute = millisUntilFinished / 1000 / 60;
			seconde = (millisUntilFinished - (minute * 1000 * 60)) / 1000;
			second1 = ((millisUntilFinished - (minute * 1000 * 60)) / 1000);
			second2 = ((millisUntilFinished - (minute * 1000 * 60)) / 1000);

			// Seconds below 10 get a leading zero, so 125000 ms shows as "2:05"; the third clue
			// row counts down the total remaining time, because the third clue arrives in
			// onFinish.
			if (seconde > 9) {
				tTemps.setText(minute + ":" + seconde);
				if (Data.GetLanguageFR()) {
					tvIndice3.setText("Troisième défi dans: " + minute
							+ ":" + seconde);
				} else {
					tvIndice3.setText("Third clue available in: " + minute
							+ ":" + seconde);
				}

			} else {
				tTemps.setText(minute + ":0" + seconde);
				if (Data.GetLanguageFR()) {
					tvIndice3.setText("Troisième défi dans: " + minute
							+ ":0" + seconde);
				} else {
					tvIndice3.setText("Third clue available in: " + minute
							+ ":0" + seconde);
				}
			}

			// Fires once, on the first tick within 500 ms of the threshold (the starting tick
			// interval); bLock1Clicked blocks repeats, shows the red bulb and puts the first clue
			// in its row.
			if ((millisUntilFinished - firstCluesTime) <= 500) {
				if (!bLock1Clicked) {
					bAmpouleRouge.bringToFront();
					bAmpouleRouge.setVisibility(View.VISIBLE);
					bAmpouleRouge.startAnimation(quickfadein);
					bLock1Clicked = true;
					tvIndice1.setText(clues1[indexHistoire]);
				}
			}

			// Until the first clue is available, its row shows a countdown built from minute1 and
			// second1, zero-padded below 10.
			if (second1 > 9) {
				if (!bLock1Clicked) {
					if (Data.GetLanguageFR()) {
						tvIndice1.setText("Premier défi dans: " + minute1 + ":"
								+ second1);
					} else {
						tvIndice1.setText("First clue available in: "
								+ minute1 + ":" + second1);
					}
				}

			} else {
				if (!bLock1Clicked) {
					if (Data.GetLanguageFR()) {
						tvIndice1.setText("Premier défi dans: " + minute1
								+ ":0" + second1);
					} else {
						tvIndice1.setText("First clue available in: "
								+ minute1 + ":0" + second1);
					}
				}

			}

			// Same one-time unlock for the second clue, at one third of the total time remaining.
			if ((millisUntilFinished - secondCluesTime) <= 500) {
				if (!bLock2Clicked) {
					bAmpouleRouge.bringToFront();
					bAmpouleRouge.setVisibility(View.VISIBLE);
					bAmpouleRouge.startAnimation(quickfadein);
					bLock2Clicked = true;
					tvIndice2.setText(clues2[indexHistoire]);
				}
			}
			// Until the second clue is available, its row shows a countdown built from minute2 and
			// second2.
			if (second2 > 9) {
				if (!bLock2Clicked) {
					if (Data.GetLanguageFR()) {
						tvIndice2.setText("Deuxième défi dans: " + minute2
								+ ":" + second2);
					} else {
						tvIndice2.setText("Second clue available in: "
								+ minute2 + ":" + second2);
					}
				}
			} else {
				if (!bLock2Clicked) {
					if (Data.GetLanguageFR()) {
						tvIndice2.setText("Deuxième défi dans: " + minute2
								+ ":0" + second2);
					} else {
						tvIndice2.setText("Second clue available in: "
								+ minute2 + ":0" + second2);
					}

				}
			}
			// Saved so a pause and resume restarts the timer from this point.
			tempsRestant = millisUntilFinished;
		}

		/**
		 * At zero: shows the red bulb and "0:00", unlocks clues, and stops the pause and play
		 * buttons from responding, since there is nothing left to resume.
		 */
		@Override
		public void onFinish() {

			bAmpouleRouge.bringToFront();
			bAmpouleRouge.startAnimation(quickfadein);
			bAmpouleRouge.setVisibility(View.VISIBLE);

			tTemps.setText("0:00");

			// If neither timed clue has unlocked, all three flags are set and all three clue texts
			// are shown; otherwise only the third clue and its flag are set.
			if (!bLock1Clicked && !bLock2Clicked) {
				bLock1Clicked = true;
				bLock2Clicked = true;
				bLock3Clicked = true;
				tvIndice1.setText(clues1[indexHistoire]);
				tvIndice2.setText(clues2[indexHistoire]);
				tvIndice3.setText(clues3[indexHistoire]);
			} else {
				tvIndice3.setText(clues3[indexHistoire]);
				bLock3Clicked = true;
			}

			bPause.setClickable(false);
			bPlay.setClickable(false);

		}
	}

	/**
	 * Posts at once with a valid session; otherwise it runs authorization, saves the new token and
	 * expiry to the preferences that onCreate reads, and then posts. Errors and cancellation do
	 * nothing.
	 */
	protected void shareFacebook() {
		if (fb.isSessionValid()) {
			WallFacebook();
		} else {
			fb.authorize(this, new Facebook.DialogListener() {

				@Override
				public void onComplete(Bundle values) {
					SharedPreferences.Editor editor = sp.edit();
					editor.putString("access_token", fb.getAccessToken());
					editor.putLong("access_expires", fb.getAccessExpires());
					editor.commit();

					WallFacebook();
				}

				@Override
				public void onFacebookError(FacebookError e) {
				}

				@Override
				public void onError(DialogError e) {
				}

				@Override
				public void onCancel() {
				}
			});
		}
	}

	/**
	 * Builds a feed dialog with a title and caption in the selected language, the current story's
	 * description and its picture address.
	 */
	public void WallFacebook() {
		Bundle params = new Bundle();
		if (Data.GetLanguageFR()) {
			params.putString("name",
					"Mystery Madness une application android/iOS");
			params.putString("caption",
					"Votre ami est le maître du jeu, trouvez la réponse à son énigme si vous osez  .... ");
		} else {
			params.putString("name", "Mystery Madness an android/iOS app");
			params.putString("caption",
					"Your friend is the gamemaster try to solve this mystery if you dare .... ");
		}

		params.putString("description", descriptionHistoire[indexHistoire]);
		params.putString("picture", URL[indexHistoire]);
		params.putString("link", "http://www.app-site.example/");
		fb.dialog(this, "feed", params, new Facebook.DialogListener() {

			@Override
			public void onFacebookError(FacebookError e) {

			}

			@Override
			public void onError(DialogError e) {
			}

			@Override
			public void onComplete(Bundle values) {
				bFacebookON.setVisibility(View.INVISIBLE);
				bFacebookOFF.setVisibility(View.VISIBLE);
			}

			@Override
			public void onCancel() {
				bFacebookON.setVisibility(View.INVISIBLE);
				bFacebookOFF.setVisibility(View.VISIBLE);
			}
		});
	}

	/**
	 * Passes the result to the SDK so an authorization that ran through another activity can
	 * complete.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		fb.authorizeCallback(requestCode, resultCode, data);
	}

	/**
	 * When the instruction fade ends, the instruction is hidden; when the fade-out ends, the story
	 * menu starts. This activity is not finished here, and onStop decides that from the Data flag.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {

		if (animation == disparaitreInstruction) {
			texteInstructionDescription.setVisibility(View.INVISIBLE);
		}
		if (animation == fadeout) {
			Intent myIntent = new Intent(DescriptionStory.this,
					storymenu.class);
			startActivity(myIntent);
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * doInBackground does nothing, so all decoding and view setup happens in onPostExecute on the
	 * UI thread, after the current work on that thread has finished.
	 */
	private class MettreImage extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			return null;
		}

		protected void onPostExecute(Void args) {
			super.onPostExecute(args);

			setAnswer();
			setDescription();
			setBoutonOptionON();
			setBoutonOptionOFF();
			setGrosseurBoutonTampon();
			setBackroundOption();
			setBoutonTempsPause();
			setBoutonTempsPlay();
			setBoutonFacebookOFF();
			setBoutonFacebookON();
			setBoutonFavorisON();
			setBoutonFavorisOFF();
			setbackGroundTimer();
			setBoutonCluesON();
			setBoutonCluesOFF();
			// Runs here, after the database is open and histoire is set, so favoriteON is ready
			// before the options bar can be opened.
			StatutInitialFavorite();
			setBackButton();
			setLock();
			setUnlock();
			setBackgroundChallenge();
			setBackgroundLayout();
			setmenuDescriptionPageOn();
			setmenuDescriptionPageOff();
			setAmpouleRouge();
			// The content becomes visible only after every background is attached, and it fades
			// in.
			svParent.startAnimation(fadein);
			svParent.setVisibility(View.VISIBLE);

		}

	}

}
