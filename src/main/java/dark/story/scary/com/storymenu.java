/*
 * Runs the story-picking screen. It reads story names, new flags and favourite flags from the
 * databaseHistoire store, decodes each thumbnail and decoration PNG from assets, scales it to the
 * screen and sets it as a view background. Tapping a thumbnail stores the pick in the shared Data
 * holder and shows an enlarged preview. Tapping the preview fades the layout and onAnimationEnd
 * then starts DescriptionStory, while back fades the layout and then starts MainActivity. Three
 * section buttons filter the row to all, favourite or new stories while the IVmhdraperie image
 * slides up and back down. onPause recycles every bitmap and flags ResumeStatus, and onResume then
 * rebuilds them through setImageLandscape, so each loader must stay paired with a recycle.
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
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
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

import java.io.IOException;
import java.io.InputStream;

/**
 * The activity is its own click and animation listener. One onClick dispatches every button by
 * view id, and one onAnimationEnd tells animations apart by object identity, so a new button or
 * animation needs its own branch there as well as a listener registration in initialize.
 */
public class storymenu extends Activity implements View.OnClickListener,
		Animation.AnimationListener {

	// Variables pour les Buttons
	private Button bStory1, bStory2, bStory3, bStory4, bStory5, bStory6, bStory7,
			bStory8, bStory9, bStory10, bStory11, bStory12, bStory13, bStory14,
			bStory15, bStory16, bStory17, bStory18, bStory19, bStory20,
			bStory21, bStory22, bStory23, bStory24, bStory25, bStory26,
			bStory27, bStory28, bStory29, bStory30, bStory31, bStory32,
			bStory33, bStory34, bStory35, bStory36, bStory37, bStory38,
			bStory39, bStory40, bStory41, bStory42, bStory43, bStory44,
			bStory45, bStory46, bStory47, bStory48, bStory49, bStory50,
			bStory51, bStory52, bStory53;
	// Le numero du bouton d'histoire correspond au nom de l'image.
	// Ex: black1.png					Bstory1

	private Button backButton, bOrientationLayout, bfavorisOn, bfavorisOff,
			ballstoryOn, ballstoryOff, bnewOn, bnewOff, bidon1, bidon2, bidon3,
			bsetGrosseImageCentrale;

	// Pour les ressources d'animation
	private ImageView IVmhdraperie, IVmhleftcolumn, IVmhrightcolumn,
			IVmhmuretinferieur, IVtemplateStoryDescription;
	// FadeIn, FadeOut, SlideUp, SlideDown, FadeTotal
	Animation fadein, fadeout, slideup, slidedown, versMenuPrincipal;

	// Les boutons particulier des sections
	private Bitmap bnewOn1, bfavorisOn1, bnewOff1, bfavorisOff1, ballstoryOn1,
			ballstoryOff1;
	/**
	 * Scaled copies built from the first set. Both sets stay in fields because onPause recycles
	 * the decoded original and the scaled copy separately, so dropping either field would leave a
	 * bitmap that is never released.
	 */
	private Bitmap bnewOn2, bfavorisOn2, bnewOff2, bfavorisOff2, ballstoryOn2,
			ballstoryOff2;
	// BackButton
	private Bitmap backButton1, backButton2;

	// Pour les boutons d'histoire
	private Bitmap bitStory1,
			bitStory2, bitStory3, bitStory4, bitStory5, bitStory6, bitStory7,
			bitStory8, bitStory9, bitStory10, bitStory11, bitStory12,
			bitStory13, bitStory14, bitStory15, bitStory17,
			bitStory18, bitStory19, bitStory20, bitStory21, bitStory22,
			bitStory23, bitStory24, bitStory25, bitStory26, bitStory27,
			bitStory28, bitStory29, bitStory30, bitStory31, bitStory32,
			bitStory33, bitStory34, bitStory35, bitStory36, bitStory37,
			bitStory38, bitStory39, bitStory40, bitStory41, bitStory42,
			bitStory43, bitStory44, bitStory45, bitStory46, bitStory47,
			bitStory48, bitStory49, bitStory50, bitStory51, bitStory52,
			bitStory53;

	// TemplateStory
	private Bitmap bitTemplate;

	// Boutons redimensionne
	private Bitmap tbitStory1,
			tbitStory2, tbitStory3, tbitStory4, tbitStory5, tbitStory6,
			tbitStory7, tbitStory8, tbitStory9, tbitStory10, tbitStory11,
			tbitStory12, tbitStory13, tbitStory14, tbitStory15,
			tbitStory17, tbitStory18, tbitStory19, tbitStory20, tbitStory21,
			tbitStory22, tbitStory23, tbitStory24, tbitStory25, tbitStory26,
			tbitStory27, tbitStory28, tbitStory29, tbitStory30, tbitStory31,
			tbitStory32, tbitStory33, tbitStory34, tbitStory35, tbitStory36,
			tbitStory37, tbitStory38, tbitStory39, tbitStory40, tbitStory41,
			tbitStory42, tbitStory43, tbitStory44, tbitStory45, tbitStory46,
			tbitStory47, tbitStory48, tbitStory49, tbitStory50, tbitStory51,
			tbitStory52, tbitStory53;

	/**
	 * Screen-sized copy of bitTemplate, used as the background of IVtemplateStoryDescription and
	 * recycled with it in onPause.
	 */
	private Bitmap tbitTemplate;

	// Pour les layouts apres appui
	private Bitmap bitImageCentrale;
	/**
	 * Scaled preview of the picked story. A non-null value tells setGrosseImageCentrale that an
	 * earlier preview is still allocated and must be recycled before the next one is decoded.
	 */
	private Bitmap tbitImageCentrale;
	/**
	 * True while the enlarged preview is up. While it is true the section buttons are disabled,
	 * the back button and onBackPressed close the preview instead of leaving, and onPause recycles
	 * the preview bitmaps.
	 */
	public Boolean GrosseImageCentraleLoadee = false;
	/**
	 * Set just before a section button starts slideup. onAnimationEnd sees it when slideup ends,
	 * clears it and starts slidedown, so the IVmhdraperie image goes up and comes back down once
	 * per section change.
	 */
	public Boolean animationFin = false;
	/**
	 * Copied from Data in onCreate. When it is true, setImageLandscape hides rlStoryMenu while the
	 * images load and then fades it in, clearing the flag here and in Data so that a later reload
	 * from onResume shows the layout at once.
	 */
	public Boolean animationFadeIn = false;

	// Pour les layouts anime en background
	private Bitmap bIVmhdraperie1, bIVmhleftcolumn1, bIVmhrightcolumn1,
			bIVmhmuretinferieur1;
	/**
	 * Scaled background pieces, each sized as a fraction of the density-scaled screen; the factors
	 * are in the matching set methods.
	 */
	private Bitmap bIVmhdraperie2, bIVmhleftcolumn2, bIVmhrightcolumn2,
			bIVmhmuretinferieur2;

	// Logo de la nom de l'histoire
	TextView TVnameOfStory;
	// Pour les histoires dispoonibles et done
	public String[] statutHistoire = { "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "" };
	/**
	 * Favourite flag per story, refreshed by StatutFavorite on each press of the favourites
	 * button. Index k holds story k + 1, and the filter compares each entry to the exact text
	 * "Yes".
	 */
	public String[] statutFavorite = { "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "" };
	/**
	 * Localized display names shown in the toast on a tap. GetNameStory fills this array by story
	 * number, unlike the two status arrays: index 1 is story 1 and index 0 keeps its empty string.
	 */
	public String[] nomHistoire = { "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "" };
	public String[] nomHistoireMenu = { "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "" };

	/**
	 * Asset base name of the last story tapped, such as "black7". setGrosseImageCentrale appends
	 * "_gros.png" to it, and onResume rebuilds the preview from it after a pause.
	 */
	String nomImageCentrale;

	// Variables pour la taille de la taille de l'ecran
	int pictureQuality = 6;

	/**
	 * Display height in pixels multiplied by the density factor. A 480-pixel-high display at
	 * density 1.5 gives 720. Bitmap scaling uses this value, not the raw height.
	 */
	int hauteurEcran;
	/**
	 * Display width in pixels multiplied by the density factor; 800 pixels at density 1.5 gives
	 * 1200, the width used in the examples below.
	 */
	int largeurEcran;
	/**
	 * Thumbnail width, 1.111 times the thumbnail height and truncated: a height of 120 gives 133.
	 */
	int largeurEcranIcone;
	/**
	 * One sixth of hauteurEcran, so 720 / 6 = 120 in the running example. Every story thumbnail is
	 * scaled to this height.
	 */
	int hauteurEcranIcone;
	/**
	 * Raw display height in pixels, used for the title text size and padding and for the small
	 * layout buttons in setGrosseurBoutonOrientation.
	 */
	int hauteurEcranWithoutDensity;
	int largeurEcranWithoutDensity;
	/**
	 * Density factor from the display metrics, such as 1.5. It enters only the two products formed
	 * in dimensionEcran.
	 */
	float densiteEcran;

	// Base de donnees pour les histoires et les configurations
	databaseHistoire info = new databaseHistoire(this);

	// Variables pour savoir si l'application a ete minimisee ou non.
	boolean StatusResumeMenu;

	// Variable pour temps restant de l'application
	long tempsTotal;

	// On creer le premier element du programme
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The store must be open before the options row is read on the next line and before
		// GetNameStory reads the story names a few steps later.
		info.open();
		// The options row holds a count stored as text. A value that is not a whole number makes
		// parseInt throw NumberFormatException, and onCreate stops there.
		tempsTotal = Integer.parseInt(info.getFavorite(databaseHistoire.RANGEE_OPTIONS));
		// Turns the stored count into milliseconds and triples it: a stored 5 gives 5 × 60000 × 3
		// = 900000 ms, or fifteen minutes. tempsTotal is a long, so the multiplication is done in
		// long arithmetic.
		tempsTotal = (tempsTotal * (1000 * 60) * 3);
		// onResume sends the same value again, so every return to this menu restarts the remaining
		// time from the full amount.
		TempsDescriptionStory.SetRemainingTime(tempsTotal);

		// A window feature has to be requested before setContentView adds content, or the platform
		// throws; the fullscreen flag is set at the same stage.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Only fills the name array from the store, so it needs no views and can run before the
		// layout exists.
		GetNameStory();
		// Sizes have to be known before initialize sets the title size and before
		// setImageLandscape scales every bitmap.
		dimensionEcran();
		setContentView(R.layout.menustory);

		// Read once here, before the images load, because setImageLandscape decides from it
		// whether to hide the layout during loading.
		animationFadeIn = Data.GetAnimationFadeInMenuHistoireStatut();

		// initialize looks up the views, so it must run before setImageLandscape sets backgrounds
		// on them.
		initialize();
		setImageLandscape();

		// Mettre les valeurs par defaut
		ResumeStatus.setResumeStatusFalse();
		// The field already defaults to false, so the first setImageLandscape above shows the
		// all-stories section state; onResume later replaces this value with the one from
		// ResumeStatus.
		StatusResumeMenu = false;

		Data.SetTerminateDescriptionStoryTrue();
		// With the menu's own terminate flag false, onStop does not finish this activity until
		// some other code sets the flag to true again.
		Data.SetTerminateMenuStoryFalse();
		Data.SetTerminateAllFirstActivitiesTrue();
	}

	/**
	 * Looks up every view, makes this activity the click listener, styles the title and loads the
	 * animations. Only story numbers looked up here can be used in the later lists, because a
	 * field with no lookup stays null and the listener, background and recycle calls on it would
	 * throw.
	 */
	private void initialize() {

		bStory1 = (Button) findViewById(R.id.bStory1);
		bStory3 = (Button) findViewById(R.id.bStory3);
		bStory4 = (Button) findViewById(R.id.bStory4);
		bStory5 = (Button) findViewById(R.id.bStory5);
		bStory6 = (Button) findViewById(R.id.bStory6);
		bStory7 = (Button) findViewById(R.id.bStory7);
		bStory8 = (Button) findViewById(R.id.bStory8);
		bStory9 = (Button) findViewById(R.id.bStory9);
		bStory10 = (Button) findViewById(R.id.bStory10);
		bStory11 = (Button) findViewById(R.id.bStory11);
		bStory12 = (Button) findViewById(R.id.bStory12);
		bStory13 = (Button) findViewById(R.id.bStory13);
		bStory14 = (Button) findViewById(R.id.bStory14);
		bStory15 = (Button) findViewById(R.id.bStory15);
		bStory17 = (Button) findViewById(R.id.bStory17);
		bStory18 = (Button) findViewById(R.id.bStory18);
		bStory19 = (Button) findViewById(R.id.bStory19);
		bStory20 = (Button) findViewById(R.id.bStory20);
		bStory21 = (Button) findViewById(R.id.bStory21);
		bStory22 = (Button) findViewById(R.id.bStory22);
		bStory23 = (Button) findViewById(R.id.bStory23);
		bStory24 = (Button) findViewById(R.id.bStory24);
		bStory25 = (Button) findViewById(R.id.bStory25);
		bStory26 = (Button) findViewById(R.id.bStory26);
		bStory27 = (Button) findViewById(R.id.bStory27);
		bStory28 = (Button) findViewById(R.id.bStory28);
		bStory29 = (Button) findViewById(R.id.bStory29);
		bStory30 = (Button) findViewById(R.id.bStory30);
		bStory31 = (Button) findViewById(R.id.bStory31);
		bStory33 = (Button) findViewById(R.id.bStory33);
		bStory36 = (Button) findViewById(R.id.bStory36);
		bStory37 = (Button) findViewById(R.id.bStory37);
		bStory38 = (Button) findViewById(R.id.bStory38);
		bStory39 = (Button) findViewById(R.id.bStory39);
		bStory40 = (Button) findViewById(R.id.bStory40);
		bStory41 = (Button) findViewById(R.id.bStory41);
		bStory42 = (Button) findViewById(R.id.bStory42);
		bStory43 = (Button) findViewById(R.id.bStory43);
		bStory44 = (Button) findViewById(R.id.bStory44);
		bStory45 = (Button) findViewById(R.id.bStory45);
		bStory46 = (Button) findViewById(R.id.bStory46);
		bStory47 = (Button) findViewById(R.id.bStory47);
		bStory48 = (Button) findViewById(R.id.bStory48);
		// GONE takes button 48 out of the scroll row. No branch in onClick makes it visible again,
		// and setImageLandscape gives it no background image.
		bStory48.setVisibility(View.GONE);
		bStory49 = (Button) findViewById(R.id.bStory49);
		bStory50 = (Button) findViewById(R.id.bStory50);
		bStory51 = (Button) findViewById(R.id.bStory51);
		bStory52 = (Button) findViewById(R.id.bStory52);
		bStory53 = (Button) findViewById(R.id.bStory53);

		bfavorisOn = (Button) findViewById(R.id.bfavorisOn);

		bfavorisOff = (Button) findViewById(R.id.bfavorisOff);

		ballstoryOn = (Button) findViewById(R.id.ballstoryOn);

		ballstoryOff = (Button) findViewById(R.id.ballstoryOff);

		bnewOn = (Button) findViewById(R.id.bnewOn);

		bnewOff = (Button) findViewById(R.id.bnewOff);

		bidon1 = (Button) findViewById(R.id.bidon1);

		bidon2 = (Button) findViewById(R.id.bidon2);

		bidon3 = (Button) findViewById(R.id.bidon3);

		bOrientationLayout = (Button) findViewById(R.id.bOrientationLayout);
		HVmenuHistoire = (HorizontalScrollView) findViewById(R.id.HVmenuHistoire);
		rlStoryMenu = (RelativeLayout) findViewById(R.id.rlStoryMenu);
		// The enlarged-preview button. Its visibility, not only the flag, is what onResume checks
		// to decide whether to rebuild the preview, because onPause clears the flag but leaves the
		// button as it was.
		bsetGrosseImageCentrale = (Button) findViewById(R.id.bsetGrosseImageCentrale);
		IVtemplateStoryDescription = (ImageView) findViewById(R.id.IVtemplateStoryDescription);

		IVmhdraperie = (ImageView) findViewById(R.id.IVmhdraperie);
		IVmhleftcolumn = (ImageView) findViewById(R.id.IVmhleftcolumn);
		IVmhmuretinferieur = (ImageView) findViewById(R.id.IVmhmuretinferieur);
		IVmhrightcolumn = (ImageView) findViewById(R.id.IVmhrightcolumn);

		backButton = (Button) findViewById(R.id.bBackMenu);
		// The back button is handled in onClick by its id, the same way as the story buttons.
		backButton.setOnClickListener(this);
		// Zero minimums let the button take the size of the bitmap set in setBackButton instead of
		// the theme's minimum button size.
		backButton.setMinHeight(0);
		backButton.setMinWidth(0);

		bStory1.setOnClickListener(this);
		bStory3.setOnClickListener(this);
		bStory4.setOnClickListener(this);
		bStory5.setOnClickListener(this);
		bStory6.setOnClickListener(this);
		bStory7.setOnClickListener(this);
		bStory8.setOnClickListener(this);
		bStory9.setOnClickListener(this);
		bStory10.setOnClickListener(this);
		bStory11.setOnClickListener(this);
		bStory12.setOnClickListener(this);
		bStory13.setOnClickListener(this);
		bStory14.setOnClickListener(this);
		bStory15.setOnClickListener(this);
		bStory17.setOnClickListener(this);
		bStory18.setOnClickListener(this);
		bStory19.setOnClickListener(this);
		bStory20.setOnClickListener(this);
		bStory21.setOnClickListener(this);
		bStory22.setOnClickListener(this);
		bStory23.setOnClickListener(this);
		bStory24.setOnClickListener(this);
		bStory25.setOnClickListener(this);
		bStory26.setOnClickListener(this);
		bStory27.setOnClickListener(this);
		bStory28.setOnClickListener(this);
		bStory29.setOnClickListener(this);
		bStory30.setOnClickListener(this);
		bStory31.setOnClickListener(this);
		bStory33.setOnClickListener(this);
		bStory36.setOnClickListener(this);
		bStory37.setOnClickListener(this);
		bStory38.setOnClickListener(this);
		bStory39.setOnClickListener(this);
		bStory40.setOnClickListener(this);
		bStory41.setOnClickListener(this);
		bStory42.setOnClickListener(this);
		bStory43.setOnClickListener(this);
		bStory44.setOnClickListener(this);
		bStory45.setOnClickListener(this);
		bStory46.setOnClickListener(this);
		bStory47.setOnClickListener(this);
		bStory48.setOnClickListener(this);
		bStory49.setOnClickListener(this);
		bStory50.setOnClickListener(this);
		bStory51.setOnClickListener(this);
		bStory52.setOnClickListener(this);
		bStory53.setOnClickListener(this);

		bfavorisOn.setOnClickListener(this);
		bfavorisOff.setOnClickListener(this);
		ballstoryOn.setOnClickListener(this);
		ballstoryOff.setOnClickListener(this);
		bnewOn.setOnClickListener(this);
		bnewOff.setOnClickListener(this);

		bOrientationLayout.setOnClickListener(this);

		bsetGrosseImageCentrale.setOnClickListener(this);
		// Configuration de la police
		Typeface tf = Typeface.createFromAsset(getAssets(),
				"fonts/carbontype.ttf");

		TVnameOfStory = (TextView) findViewById(R.id.TVnameOfStory);
		// The typeface is created from assets on each call to initialize; an asset path that
		// cannot be opened makes createFromAsset fail here.
		TVnameOfStory.setTypeface(tf);
		// The size is set in raw pixels from the raw display height: 480 / 18 gives 26 px after
		// integer division, and the top padding is 480 / 40 = 12 px.
		TVnameOfStory.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				hauteurEcranWithoutDensity / 18);
		TVnameOfStory.setPadding(0, hauteurEcranWithoutDensity / 40, 0, 0);

		// The language flag is read from Data each time, so the same check is repeated in every
		// place that sets the title text.
		if (Data.GetLanguageFR()) {
			TVnameOfStory.setText("CHOISISSEZ VOTRE HISTOIRE");
		} else {
			TVnameOfStory.setText("SWIPE TO PICK YOUR STORY");
		}

		// Loads the new flags once at start. The new-stories branch of onClick reloads them before
		// filtering, so changes written by taps in the meantime are seen.
		AvoirStatutHistoire();
		GetNameStory();

		rlStoryMenu.setVisibility(View.VISIBLE);

		// slideup and slidedown both report to this activity; onAnimationEnd chains slidedown
		// after slideup and shows the title when slidedown ends.
		slidedown = AnimationUtils.loadAnimation(this.getApplicationContext(),
				R.anim.slidedown);
		slideup = AnimationUtils.loadAnimation(this.getApplicationContext(),
				R.anim.slideup);
		slidedown.setAnimationListener(this);
		slideup.setAnimationListener(this);

		// fadeout gets a listener further down because its end starts DescriptionStory; fadein has
		// none, as nothing waits for it to finish.
		fadeout = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.fadeout);
		fadein = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.fadein);

		// A second instance loaded from the same fadeout resource. onAnimationEnd compares
		// Animation objects, so this separate object is how leaving for MainActivity is told apart
		// from leaving for DescriptionStory.
		versMenuPrincipal = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.fadeout);

		// Pour avoir les listener
		versMenuPrincipal.setAnimationListener(this);
		fadeout.setAnimationListener(this);

		// Rendre les boutons de section cliquables
		bfavorisOff.setClickable(true);
		// setGrosseImageCentrale turns these off while a preview is up, and both back paths turn
		// them on again, so every path that closes a preview has to repeat this set.
		bfavorisOn.setClickable(true);
		bnewOn.setClickable(true);
		bnewOff.setClickable(true);
		ballstoryOn.setClickable(true);
		ballstoryOff.setClickable(true);

	}

	private void setGrosseurTextView() {

		TVnameOfStory.setHeight(hauteurEcranWithoutDensity / 25);

	}

	/**
	 * Sizes bOrientationLayout and the three bidon buttons from the raw display size. On an 800 ×
	 * 480 display the orientation button is 0.156525 × 480 = 75 px high and 0.08375 × 800 = 67 px
	 * wide, and each bidon button is 480 × 2 / 9 = 106 px high and 0.085 × 800 = 68 px wide.
	 */
	private void setGrosseurBoutonOrientation() {

		// Minimums are cleared first so that the explicit heights and widths below can be smaller
		// than the theme's default button size.
		bidon1.setMinHeight(0);
		bidon1.setMinWidth(0);

		bidon2.setMinHeight(0);
		bidon2.setMinWidth(0);

		bidon3.setMinHeight(0);
		bidon3.setMinWidth(0);

		bOrientationLayout.setMinHeight(0);
		bOrientationLayout.setMinimumWidth(0);
		bOrientationLayout.setHeight((int) (0.156525 * hauteurEcranWithoutDensity));
		bOrientationLayout.setWidth((int) (0.08375 * largeurEcranWithoutDensity));

		bidon1.setHeight(hauteurEcranWithoutDensity * 2 / 9);
		bidon1.setWidth((int) (largeurEcranWithoutDensity * 0.085));

		bidon2.setHeight(hauteurEcranWithoutDensity * 2 / 9);
		bidon2.setWidth((int) (largeurEcranWithoutDensity * 0.085));

		bidon3.setHeight(hauteurEcranWithoutDensity * 2 / 9);
		bidon3.setWidth((int) (largeurEcranWithoutDensity * 0.085));

	}

	private void dimensionEcran() {

		// getHeight and getWidth return the current size in pixels, so their values depend on the
		// orientation at the moment dimensionEcran runs, which is only once, in onCreate.
		Display display = getWindowManager().getDefaultDisplay();
		densiteEcran = getResources().getDisplayMetrics().density;
		hauteurEcran = (int) (display.getHeight() * densiteEcran);
		largeurEcran = (int) (display.getWidth() * densiteEcran);
		// With hauteurEcran 720 the icon height is 120, and the next line gives a width of (int)
		// (120 × 1.111) = 133.
		hauteurEcranIcone = hauteurEcran / 6;
		largeurEcranIcone = (int) (hauteurEcranIcone * 1.111);

		// The raw values are stored separately because text and small button sizes use pixels as
		// they come, while bitmap sizes use the density-scaled pair above.
		hauteurEcranWithoutDensity = display.getHeight();
		largeurEcranWithoutDensity = display.getWidth();

	}

	// Lors d'un onClick
	@Override
	public void onClick(View myButton) {
		// Each story branch runs the same steps: store a title and the asset base name in Data,
		// write a single space to the story's entry through updateEntry, remember the base name,
		// toast the localized name and build the preview. Nothing opens here; the next screen
		// starts only when the preview itself is tapped, so the values left in Data are those of
		// the last story tapped before that.
		if (myButton.getId() == R.id.bStory1) {
			// The title passed to Data is fixed text that does not depend on the language flag;
			// the toast below uses the localized name from nomHistoire.
			Data.setHistoire("A hell of a trip");
			Data.setData("black1");
			// updateEntry is keyed by story number, the same number the status loops pass to
			// getDone and getFavorite as index + 1.
			info.updateEntry(1, " ");

			nomImageCentrale = "black1";
			// nomHistoire is indexed by story number, so story 1 reads index 1, while the status
			// arrays would read index 0 for it.
			Toast.makeText(this, nomHistoire[1], Toast.LENGTH_SHORT).show();

			// setGrosseImageCentrale builds its asset name from nomImageCentrale, so the name has
			// to be set before this call, as it is two lines up.
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory3) {
			Data.setHistoire("Highly Unlucky");
			Data.setData("black3");
			info.updateEntry(3, " ");

			nomImageCentrale = "black3";
			Toast.makeText(this, nomHistoire[3], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory4) {
			Data.setHistoire("Patriotic to the Bones");
			Data.setData("black4");
			info.updateEntry(4, " ");

			nomImageCentrale = "black4";
			Toast.makeText(this, nomHistoire[4], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory5) {
			Data.setHistoire("Killing me Softly");
			Data.setData("black5");
			info.updateEntry(5, " ");

			nomImageCentrale = "black5";
			Toast.makeText(this, nomHistoire[5], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory6) {
			Data.setHistoire("Don't Trust me");
			Data.setData("black6");
			info.updateEntry(6, " ");

			nomImageCentrale = "black6";
			Toast.makeText(this, nomHistoire[6], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory7) {
			Data.setHistoire("Hogwashed");
			Data.setData("black7");
			info.updateEntry(7, " ");

			nomImageCentrale = "black7";
			Toast.makeText(this, nomHistoire[7], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory8) {
			Data.setHistoire("With a Little Help from my Friend");
			Data.setData("black8");
			info.updateEntry(8, " ");

			nomImageCentrale = "black8";
			Toast.makeText(this, nomHistoire[8], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory9) {
			Data.setHistoire("Safe from Death");
			Data.setData("black9");
			info.updateEntry(9, " ");

			nomImageCentrale = "black9";
			Toast.makeText(this, nomHistoire[9], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory10) {
			Data.setHistoire("Normal Activity");
			Data.setData("black10");
			info.updateEntry(10, " ");

			nomImageCentrale = "black10";
			Toast.makeText(this, nomHistoire[10], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory11) {
			Data.setHistoire("A Positive News");
			Data.setData("black11");
			info.updateEntry(11, " ");

			nomImageCentrale = "black11";
			Toast.makeText(this, nomHistoire[11], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory12) {
			Data.setHistoire("A Positive News");
			Data.setData("black12");
			info.updateEntry(12, " ");

			nomImageCentrale = "black12";
			Toast.makeText(this, nomHistoire[12], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory13) {
			Data.setHistoire("A Positive News");
			Data.setData("black13");
			info.updateEntry(13, " ");

			nomImageCentrale = "black13";
			Toast.makeText(this, nomHistoire[13], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory14) {
			Data.setHistoire("A Positive News");
			Data.setData("black14");
			info.updateEntry(14, " ");

			nomImageCentrale = "black14";
			Toast.makeText(this, nomHistoire[14], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory15) {
			Data.setHistoire("A Positive News");
			Data.setData("black15");
			info.updateEntry(15, " ");

			nomImageCentrale = "black15";
			Toast.makeText(this, nomHistoire[15], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory17) {
			Data.setHistoire("A Positive News");
			Data.setData("black17");
			info.updateEntry(17, " ");

			nomImageCentrale = "black17";
			Toast.makeText(this, nomHistoire[17], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory18) {
			Data.setHistoire("A Positive News");
			Data.setData("black18");
			info.updateEntry(18, " ");

			nomImageCentrale = "black18";
			Toast.makeText(this, nomHistoire[18], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory19) {
			Data.setHistoire("A Positive News");
			Data.setData("black19");
			info.updateEntry(19, " ");

			nomImageCentrale = "black19";
			Toast.makeText(this, nomHistoire[19], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory20) {
			Data.setHistoire("A Positive News");
			Data.setData("black20");
			info.updateEntry(20, " ");

			nomImageCentrale = "black20";
			Toast.makeText(this, nomHistoire[20], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory21) {
			Data.setHistoire("A Positive News");
			Data.setData("black21");
			info.updateEntry(21, " ");

			nomImageCentrale = "black21";
			Toast.makeText(this, nomHistoire[21], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory21) {
			Data.setHistoire("A Positive News");
			Data.setData("black21");
			info.updateEntry(21, " ");

			nomImageCentrale = "black21";
			Toast.makeText(this, nomHistoire[21], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory22) {
			Data.setHistoire("A Positive News");
			Data.setData("black22");
			info.updateEntry(22, " ");

			nomImageCentrale = "black22";
			Toast.makeText(this, nomHistoire[22], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory23) {
			Data.setHistoire("A Positive News");
			Data.setData("black23");
			info.updateEntry(23, " ");

			nomImageCentrale = "black23";
			Toast.makeText(this, nomHistoire[23], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory24) {
			Data.setHistoire("A Positive News");
			Data.setData("black24");
			info.updateEntry(24, " ");

			nomImageCentrale = "black24";
			Toast.makeText(this, nomHistoire[24], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory25) {
			Data.setHistoire("A Positive News");
			Data.setData("black25");
			info.updateEntry(25, " ");

			nomImageCentrale = "black25";
			Toast.makeText(this, nomHistoire[25], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory26) {
			Data.setHistoire("A Positive News");
			Data.setData("black26");
			info.updateEntry(26, " ");

			nomImageCentrale = "black26";
			Toast.makeText(this, nomHistoire[26], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory27) {
			Data.setHistoire("A Positive News");
			Data.setData("black27");
			info.updateEntry(27, " ");

			nomImageCentrale = "black27";
			Toast.makeText(this, nomHistoire[27], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory28) {
			Data.setHistoire("A Positive News");
			Data.setData("black28");
			info.updateEntry(28, " ");

			nomImageCentrale = "black28";
			Toast.makeText(this, nomHistoire[28], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory29) {
			Data.setHistoire("A Positive News");
			Data.setData("black29");
			info.updateEntry(29, " ");

			nomImageCentrale = "black29";
			Toast.makeText(this, nomHistoire[29], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory30) {
			Data.setHistoire("A Positive News");
			Data.setData("black30");
			info.updateEntry(30, " ");

			nomImageCentrale = "black30";
			Toast.makeText(this, nomHistoire[30], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory31) {
			Data.setHistoire("A Positive News");
			Data.setData("black31");
			info.updateEntry(31, " ");

			nomImageCentrale = "black31";
			Toast.makeText(this, nomHistoire[31], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory33) {
			Data.setHistoire("A Positive News");
			Data.setData("black33");
			info.updateEntry(33, " ");

			nomImageCentrale = "black33";
			Toast.makeText(this, nomHistoire[33], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory36) {
			Data.setHistoire("A Positive News");
			Data.setData("black36");
			info.updateEntry(36, " ");

			nomImageCentrale = "black36";
			Toast.makeText(this, nomHistoire[36], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory37) {
			Data.setHistoire("A Positive News");
			Data.setData("black37");
			info.updateEntry(37, " ");

			nomImageCentrale = "black37";
			Toast.makeText(this, nomHistoire[37], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory38) {
			Data.setHistoire("A Positive News");
			Data.setData("black38");
			info.updateEntry(38, " ");

			nomImageCentrale = "black38";
			Toast.makeText(this, nomHistoire[38], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory39) {
			Data.setHistoire("A Positive News");
			Data.setData("black39");
			info.updateEntry(39, " ");

			nomImageCentrale = "black39";
			Toast.makeText(this, nomHistoire[39], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory40) {
			Data.setHistoire("A Positive News");
			Data.setData("black40");
			info.updateEntry(40, " ");

			nomImageCentrale = "black40";
			Toast.makeText(this, nomHistoire[40], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory41) {
			Data.setHistoire("A Positive News");
			Data.setData("black41");
			info.updateEntry(41, " ");

			nomImageCentrale = "black41";
			Toast.makeText(this, nomHistoire[41], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory42) {
			Data.setHistoire("A Positive News");
			Data.setData("black42");
			info.updateEntry(42, " ");

			nomImageCentrale = "black42";
			Toast.makeText(this, nomHistoire[42], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory43) {
			Data.setHistoire("A Positive News");
			Data.setData("black43");
			info.updateEntry(43, " ");

			nomImageCentrale = "black43";
			Toast.makeText(this, nomHistoire[43], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory44) {
			Data.setHistoire("A Positive News");
			Data.setData("black44");
			info.updateEntry(44, " ");

			nomImageCentrale = "black44";
			Toast.makeText(this, nomHistoire[44], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory45) {
			Data.setHistoire("A Positive News");
			Data.setData("black45");
			info.updateEntry(45, " ");

			nomImageCentrale = "black45";
			Toast.makeText(this, nomHistoire[45], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory46) {
			Data.setHistoire("A Positive News");
			Data.setData("black46");
			info.updateEntry(46, " ");

			nomImageCentrale = "black46";
			Toast.makeText(this, nomHistoire[46], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory47) {
			Data.setHistoire("A Positive News");
			Data.setData("black47");
			info.updateEntry(47, " ");

			nomImageCentrale = "black47";
			Toast.makeText(this, nomHistoire[47], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory48) {
			Data.setHistoire("A Positive News");
			Data.setData("black48");
			info.updateEntry(48, " ");

			nomImageCentrale = "black48";
			Toast.makeText(this, nomHistoire[48], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory49) {
			Data.setHistoire("A Positive News");
			Data.setData("black49");
			info.updateEntry(49, " ");

			nomImageCentrale = "black49";
			Toast.makeText(this, nomHistoire[49], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory50) {
			Data.setHistoire("A Positive News");
			Data.setData("black50");
			info.updateEntry(50, " ");

			nomImageCentrale = "black50";
			Toast.makeText(this, nomHistoire[50], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory51) {
			Data.setHistoire("A Positive News");
			Data.setData("black51");
			info.updateEntry(51, " ");

			nomImageCentrale = "black51";
			Toast.makeText(this, nomHistoire[51], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory52) {
			Data.setHistoire("A Positive News");
			Data.setData("black52");
			info.updateEntry(52, " ");

			nomImageCentrale = "black52";
			Toast.makeText(this, nomHistoire[52], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bStory53) {
			Data.setHistoire("A Positive News");
			Data.setData("black53");
			info.updateEntry(53, " ");

			nomImageCentrale = "black53";
			Toast.makeText(this, nomHistoire[53], Toast.LENGTH_SHORT).show();
			setGrosseImageCentrale();
		} else if (myButton.getId() == R.id.bsetGrosseImageCentrale) {
			// Start Nouvelle Activity
			rlStoryMenu.startAnimation(fadeout);

		} else if (myButton.getId() == R.id.ballstoryOff) {
			// Selects all stories. The IVmhdraperie image slides up, the title is hidden until
			// slidedown ends, and the On and Off buttons of each section swap so only the
			// unselected sections stay tappable. INVISIBLE keeps each button's slot, so each pair
			// swaps in place.
			IVmhdraperie.startAnimation(slideup);
			// Lets onAnimationEnd start slidedown when slideup ends; without it the image would
			// stay up.
			animationFin = true;
			bnewOn.setVisibility(View.INVISIBLE);
			bnewOff.setVisibility(View.VISIBLE);
			bfavorisOn.setVisibility(View.INVISIBLE);
			bfavorisOff.setVisibility(View.VISIBLE);
			ballstoryOn.setVisibility(View.VISIBLE);
			ballstoryOff.setVisibility(View.INVISIBLE);
			// The text changes while hidden, and onAnimationEnd shows it again only when slidedown
			// finishes.
			TVnameOfStory.setVisibility(View.INVISIBLE);
			if (Data.GetLanguageFR()) {
				TVnameOfStory.setText("TOUTES LES HISTOIRES");
				Toast.makeText(this, "Toutes les histoires sont dévoilées,maîtreeeeeee!", Toast.LENGTH_SHORT).show();
			} else {
				TVnameOfStory.setText("ALL STORIES");
				Toast.makeText(this, "Showing all stories to master", Toast.LENGTH_SHORT).show();
			}

			// No status check in this section: every thumbnail that a filter may have collapsed is
			// restored, except button 48, which is left out of the list.
			bStory1.setVisibility(View.VISIBLE);
			bStory3.setVisibility(View.VISIBLE);
			bStory4.setVisibility(View.VISIBLE);
			bStory5.setVisibility(View.VISIBLE);
			bStory6.setVisibility(View.VISIBLE);
			bStory7.setVisibility(View.VISIBLE);
			bStory8.setVisibility(View.VISIBLE);
			bStory9.setVisibility(View.VISIBLE);
			bStory10.setVisibility(View.VISIBLE);
			bStory11.setVisibility(View.VISIBLE);
			bStory12.setVisibility(View.VISIBLE);
			bStory13.setVisibility(View.VISIBLE);
			bStory14.setVisibility(View.VISIBLE);
			bStory15.setVisibility(View.VISIBLE);
			bStory17.setVisibility(View.VISIBLE);
			bStory18.setVisibility(View.VISIBLE);
			bStory19.setVisibility(View.VISIBLE);
			bStory20.setVisibility(View.VISIBLE);
			bStory21.setVisibility(View.VISIBLE);
			bStory22.setVisibility(View.VISIBLE);
			bStory23.setVisibility(View.VISIBLE);
			bStory24.setVisibility(View.VISIBLE);
			bStory25.setVisibility(View.VISIBLE);
			bStory26.setVisibility(View.VISIBLE);
			bStory27.setVisibility(View.VISIBLE);
			bStory28.setVisibility(View.VISIBLE);
			bStory29.setVisibility(View.VISIBLE);
			bStory30.setVisibility(View.VISIBLE);
			bStory31.setVisibility(View.VISIBLE);
			bStory33.setVisibility(View.VISIBLE);
			bStory36.setVisibility(View.VISIBLE);
			bStory37.setVisibility(View.VISIBLE);
			bStory38.setVisibility(View.VISIBLE);
			bStory39.setVisibility(View.VISIBLE);
			bStory40.setVisibility(View.VISIBLE);
			bStory41.setVisibility(View.VISIBLE);
			bStory42.setVisibility(View.VISIBLE);
			bStory43.setVisibility(View.VISIBLE);
			bStory44.setVisibility(View.VISIBLE);
			bStory45.setVisibility(View.VISIBLE);
			bStory46.setVisibility(View.VISIBLE);
			bStory47.setVisibility(View.VISIBLE);
			bStory49.setVisibility(View.VISIBLE);
			bStory50.setVisibility(View.VISIBLE);
			bStory51.setVisibility(View.VISIBLE);
			bStory52.setVisibility(View.VISIBLE);
			bStory53.setVisibility(View.VISIBLE);

		} else if (myButton.getId() == R.id.bfavorisOff) {
			// Selects favourites, with the same slide and swap as the all-stories branch; only the
			// filter below differs.
			IVmhdraperie.startAnimation(slideup);
			animationFin = true;
			bnewOn.setVisibility(View.INVISIBLE);
			bnewOff.setVisibility(View.VISIBLE);
			bfavorisOn.setVisibility(View.VISIBLE);
			bfavorisOff.setVisibility(View.INVISIBLE);
			ballstoryOn.setVisibility(View.INVISIBLE);
			ballstoryOff.setVisibility(View.VISIBLE);

			// Reloaded from the store on every press, so favourites changed elsewhere are picked
			// up. The filter calls equals on each entry, so each value the store returns must be
			// non-null, and the match with "Yes" is case-sensitive.
			StatutFavorite();
			TVnameOfStory.setVisibility(View.INVISIBLE);
			if (Data.GetLanguageFR()) {
				TVnameOfStory.setText("HISTOIRES FAVORITES");
				Toast.makeText(this, "Voici vos histoires favorites, maîtreeeee!", Toast.LENGTH_SHORT).show();
			} else {
				TVnameOfStory.setText("FAVORITE STORIES");
				Toast.makeText(this, "Showing favorite stories to master", Toast.LENGTH_SHORT).show();
			}

			// Confirmer si le button est favoris ou non
			if (statutFavorite[0].equals("Yes")) {
				// Index is story number minus one: bStory1 reads statutFavorite[0] and bStory17
				// reads statutFavorite[16]. GONE rather than INVISIBLE closes the gaps so the
				// matching thumbnails sit side by side in the row.
				bStory1.setVisibility(View.VISIBLE);
			} else {
				bStory1.setVisibility(View.GONE);
			}

			if (statutFavorite[2].equals("Yes")) {
				bStory3.setVisibility(View.VISIBLE);
			} else {
				bStory3.setVisibility(View.GONE);
			}
			if (statutFavorite[3].equals("Yes")) {
				bStory4.setVisibility(View.VISIBLE);
			} else {
				bStory4.setVisibility(View.GONE);
			}
			if (statutFavorite[4].equals("Yes")) {
				bStory5.setVisibility(View.VISIBLE);
			} else {
				bStory5.setVisibility(View.GONE);
			}
			if (statutFavorite[5].equals("Yes")) {
				bStory6.setVisibility(View.VISIBLE);
			} else {
				bStory6.setVisibility(View.GONE);
			}
			if (statutFavorite[6].equals("Yes")) {
				bStory7.setVisibility(View.VISIBLE);
			} else {
				bStory7.setVisibility(View.GONE);
			}
			if (statutFavorite[7].equals("Yes")) {
				bStory8.setVisibility(View.VISIBLE);
			} else {
				bStory8.setVisibility(View.GONE);
			}
			if (statutFavorite[8].equals("Yes")) {
				bStory9.setVisibility(View.VISIBLE);
			} else {
				bStory9.setVisibility(View.GONE);
			}
			if (statutFavorite[9].equals("Yes")) {
				bStory10.setVisibility(View.VISIBLE);
			} else {
				bStory10.setVisibility(View.GONE);
			}
			if (statutFavorite[10].equals("Yes")) {
				bStory11.setVisibility(View.VISIBLE);
			} else {
				bStory11.setVisibility(View.GONE);
			}
			if (statutFavorite[11].equals("Yes")) {
				bStory12.setVisibility(View.VISIBLE);
			} else {
				bStory12.setVisibility(View.GONE);
			}
			if (statutFavorite[12].equals("Yes")) {
				bStory13.setVisibility(View.VISIBLE);
			} else {
				bStory13.setVisibility(View.GONE);
			}
			if (statutFavorite[13].equals("Yes")) {
				bStory14.setVisibility(View.VISIBLE);
			} else {
				bStory14.setVisibility(View.GONE);
			}
			if (statutFavorite[14].equals("Yes")) {
				bStory15.setVisibility(View.VISIBLE);
			} else {
				bStory15.setVisibility(View.GONE);
			}
			// Index 15, for story 16, is skipped because there is no button 16.
			if (statutFavorite[16].equals("Yes")) {
				bStory17.setVisibility(View.VISIBLE);
			} else {
				bStory17.setVisibility(View.GONE);
			}
			if (statutFavorite[17].equals("Yes")) {
				bStory18.setVisibility(View.VISIBLE);
			} else {
				bStory18.setVisibility(View.GONE);
			}
			if (statutFavorite[18].equals("Yes")) {
				bStory19.setVisibility(View.VISIBLE);
			} else {
				bStory19.setVisibility(View.GONE);
			}
			if (statutFavorite[19].equals("Yes")) {
				bStory20.setVisibility(View.VISIBLE);
			} else {
				bStory20.setVisibility(View.GONE);
			}
			if (statutFavorite[20].equals("Yes")) {
				bStory21.setVisibility(View.VISIBLE);
			} else {
				bStory21.setVisibility(View.GONE);
			}
			if (statutFavorite[21].equals("Yes")) {
				bStory22.setVisibility(View.VISIBLE);
			} else {
				bStory22.setVisibility(View.GONE);
			}
			if (statutFavorite[22].equals("Yes")) {
				bStory23.setVisibility(View.VISIBLE);
			} else {
				bStory23.setVisibility(View.GONE);
			}
			if (statutFavorite[23].equals("Yes")) {
				bStory24.setVisibility(View.VISIBLE);
			} else {
				bStory24.setVisibility(View.GONE);
			}
			if (statutFavorite[24].equals("Yes")) {
				bStory25.setVisibility(View.VISIBLE);
			} else {
				bStory25.setVisibility(View.GONE);
			}
			if (statutFavorite[25].equals("Yes")) {
				bStory26.setVisibility(View.VISIBLE);
			} else {
				bStory26.setVisibility(View.GONE);
			}
			if (statutFavorite[26].equals("Yes")) {
				bStory27.setVisibility(View.VISIBLE);
			} else {
				bStory27.setVisibility(View.GONE);
			}
			if (statutFavorite[27].equals("Yes")) {
				bStory28.setVisibility(View.VISIBLE);
			} else {
				bStory28.setVisibility(View.GONE);
			}
			if (statutFavorite[28].equals("Yes")) {
				bStory29.setVisibility(View.VISIBLE);
			} else {
				bStory29.setVisibility(View.GONE);
			}
			if (statutFavorite[29].equals("Yes")) {
				bStory30.setVisibility(View.VISIBLE);
			} else {
				bStory30.setVisibility(View.GONE);
			}
			if (statutFavorite[30].equals("Yes")) {
				bStory31.setVisibility(View.VISIBLE);
			} else {
				bStory31.setVisibility(View.GONE);
			}
			// Indices 31, 33 and 34, for stories 32, 34 and 35, are skipped for the same reason.
			if (statutFavorite[32].equals("Yes")) {
				bStory33.setVisibility(View.VISIBLE);
			} else {
				bStory33.setVisibility(View.GONE);
			}
			if (statutFavorite[35].equals("Yes")) {
				bStory36.setVisibility(View.VISIBLE);
			} else {
				bStory36.setVisibility(View.GONE);
			}
			if (statutFavorite[36].equals("Yes")) {
				bStory37.setVisibility(View.VISIBLE);
			} else {
				bStory37.setVisibility(View.GONE);
			}
			if (statutFavorite[37].equals("Yes")) {
				bStory38.setVisibility(View.VISIBLE);
			} else {
				bStory38.setVisibility(View.GONE);
			}
			if (statutFavorite[38].equals("Yes")) {
				bStory39.setVisibility(View.VISIBLE);
			} else {
				bStory39.setVisibility(View.GONE);
			}
			if (statutFavorite[39].equals("Yes")) {
				bStory40.setVisibility(View.VISIBLE);
			} else {
				bStory40.setVisibility(View.GONE);
			}
			if (statutFavorite[40].equals("Yes")) {
				bStory41.setVisibility(View.VISIBLE);
			} else {
				bStory41.setVisibility(View.GONE);
			}
			if (statutFavorite[41].equals("Yes")) {
				bStory42.setVisibility(View.VISIBLE);
			} else {
				bStory42.setVisibility(View.GONE);
			}
			if (statutFavorite[42].equals("Yes")) {
				bStory43.setVisibility(View.VISIBLE);
			} else {
				bStory43.setVisibility(View.GONE);
			}
			if (statutFavorite[43].equals("Yes")) {
				bStory44.setVisibility(View.VISIBLE);
			} else {
				bStory44.setVisibility(View.GONE);
			}
			if (statutFavorite[44].equals("Yes")) {
				bStory45.setVisibility(View.VISIBLE);
			} else {
				bStory45.setVisibility(View.GONE);
			}
			if (statutFavorite[45].equals("Yes")) {
				bStory46.setVisibility(View.VISIBLE);
			} else {
				bStory46.setVisibility(View.GONE);
			}
			if (statutFavorite[46].equals("Yes")) {
				bStory47.setVisibility(View.VISIBLE);
			} else {
				bStory47.setVisibility(View.GONE);
			}
			// Le bouton 48 reste cache
			statutFavorite[47].equals("Yes");
			// Index 47 belongs to the hidden button 48; the filter goes on at index 48 for story
			// 49.
			if (statutFavorite[48].equals("Yes")) {
				bStory49.setVisibility(View.VISIBLE);
			} else {
				bStory49.setVisibility(View.GONE);
			}
			if (statutFavorite[49].equals("Yes")) {
				bStory50.setVisibility(View.VISIBLE);
			} else {
				bStory50.setVisibility(View.GONE);
			}
			if (statutFavorite[50].equals("Yes")) {
				bStory51.setVisibility(View.VISIBLE);
			} else {
				bStory51.setVisibility(View.GONE);
			}
			if (statutFavorite[51].equals("Yes")) {
				bStory52.setVisibility(View.VISIBLE);
			} else {
				bStory52.setVisibility(View.GONE);
			}
			if (statutFavorite[52].equals("Yes")) {
				bStory53.setVisibility(View.VISIBLE);
			} else {
				bStory53.setVisibility(View.GONE);
			}

		} else if (myButton.getId() == R.id.bnewOff) {
			// The new flags are reloaded before the animation starts so the filter below uses
			// current values from the store; a story whose entry no longer reads exactly "New" is
			// collapsed.
			AvoirStatutHistoire();
			IVmhdraperie.startAnimation(slideup);
			animationFin = true;
			bnewOn.setVisibility(View.VISIBLE);
			bnewOff.setVisibility(View.INVISIBLE);
			bfavorisOn.setVisibility(View.INVISIBLE);
			bfavorisOff.setVisibility(View.VISIBLE);
			ballstoryOn.setVisibility(View.INVISIBLE);
			ballstoryOff.setVisibility(View.VISIBLE);
			TVnameOfStory.setVisibility(View.INVISIBLE);
			if (Data.GetLanguageFR()) {
				TVnameOfStory.setText("NOUVELLES HISTOIRES");
				Toast.makeText(this, "Seules les nouvelles histoires sont dévoilées, maître!", Toast.LENGTH_SHORT).show();
			} else {
				TVnameOfStory.setText("NEW STORIES");
				Toast.makeText(this, "Showing new stories to master", Toast.LENGTH_SHORT).show();
			}

			// Confirmer si l'histoire est nouvelle ou non
			if (statutHistoire[0].equals("New")) {
				// Same index rule as the favourites filter: bStory1 reads statutHistoire[0], and
				// each later button reads its number minus one.
				bStory1.setVisibility(View.VISIBLE);
			} else {
				bStory1.setVisibility(View.GONE);
			}

			if (statutHistoire[2].equals("New")) {
				bStory3.setVisibility(View.VISIBLE);
			} else {
				bStory3.setVisibility(View.GONE);
			}
			if (statutHistoire[3].equals("New")) {
				bStory4.setVisibility(View.VISIBLE);
			} else {
				bStory4.setVisibility(View.GONE);
			}
			if (statutHistoire[4].equals("New")) {
				bStory5.setVisibility(View.VISIBLE);
			} else {
				bStory5.setVisibility(View.GONE);
			}
			if (statutHistoire[5].equals("New")) {
				bStory6.setVisibility(View.VISIBLE);
			} else {
				bStory6.setVisibility(View.GONE);
			}
			if (statutHistoire[6].equals("New")) {
				bStory7.setVisibility(View.VISIBLE);
			} else {
				bStory7.setVisibility(View.GONE);
			}
			if (statutHistoire[7].equals("New")) {
				bStory8.setVisibility(View.VISIBLE);
			} else {
				bStory8.setVisibility(View.GONE);
			}
			if (statutHistoire[8].equals("New")) {
				bStory9.setVisibility(View.VISIBLE);
			} else {
				bStory9.setVisibility(View.GONE);
			}
			if (statutHistoire[9].equals("New")) {
				bStory10.setVisibility(View.VISIBLE);
			} else {
				bStory10.setVisibility(View.GONE);
			}
			if (statutHistoire[10].equals("New")) {
				bStory11.setVisibility(View.VISIBLE);
			} else {
				bStory11.setVisibility(View.GONE);
			}
			if (statutHistoire[11].equals("New")) {
				bStory12.setVisibility(View.VISIBLE);
			} else {
				bStory12.setVisibility(View.GONE);
			}
			if (statutHistoire[12].equals("New")) {
				bStory13.setVisibility(View.VISIBLE);
			} else {
				bStory13.setVisibility(View.GONE);
			}
			if (statutHistoire[13].equals("New")) {
				bStory14.setVisibility(View.VISIBLE);
			} else {
				bStory14.setVisibility(View.GONE);
			}
			if (statutHistoire[14].equals("New")) {
				bStory15.setVisibility(View.VISIBLE);
			} else {
				bStory15.setVisibility(View.GONE);
			}
			// Index 15 is skipped here too, as story 16 has no button.
			if (statutHistoire[16].equals("New")) {
				bStory17.setVisibility(View.VISIBLE);
			} else {
				bStory17.setVisibility(View.GONE);
			}
			if (statutHistoire[17].equals("New")) {
				bStory18.setVisibility(View.VISIBLE);
			} else {
				bStory18.setVisibility(View.GONE);
			}
			if (statutHistoire[18].equals("New")) {
				bStory19.setVisibility(View.VISIBLE);
			} else {
				bStory19.setVisibility(View.GONE);
			}
			if (statutHistoire[19].equals("New")) {
				bStory20.setVisibility(View.VISIBLE);
			} else {
				bStory20.setVisibility(View.GONE);
			}
			if (statutHistoire[20].equals("New")) {
				bStory21.setVisibility(View.VISIBLE);
			} else {
				bStory21.setVisibility(View.GONE);
			}
			if (statutHistoire[21].equals("New")) {
				bStory22.setVisibility(View.VISIBLE);
			} else {
				bStory22.setVisibility(View.GONE);
			}
			if (statutHistoire[22].equals("New")) {
				bStory23.setVisibility(View.VISIBLE);
			} else {
				bStory23.setVisibility(View.GONE);
			}
			if (statutHistoire[23].equals("New")) {
				bStory24.setVisibility(View.VISIBLE);
			} else {
				bStory24.setVisibility(View.GONE);
			}
			if (statutHistoire[24].equals("New")) {
				bStory25.setVisibility(View.VISIBLE);
			} else {
				bStory25.setVisibility(View.GONE);
			}
			if (statutHistoire[25].equals("New")) {
				bStory26.setVisibility(View.VISIBLE);
			} else {
				bStory26.setVisibility(View.GONE);
			}
			if (statutHistoire[26].equals("New")) {
				bStory27.setVisibility(View.VISIBLE);
			} else {
				bStory27.setVisibility(View.GONE);
			}
			if (statutHistoire[27].equals("New")) {
				bStory28.setVisibility(View.VISIBLE);
			} else {
				bStory28.setVisibility(View.GONE);
			}
			if (statutHistoire[28].equals("New")) {
				bStory29.setVisibility(View.VISIBLE);
			} else {
				bStory29.setVisibility(View.GONE);
			}
			if (statutHistoire[29].equals("New")) {
				bStory30.setVisibility(View.VISIBLE);
			} else {
				bStory30.setVisibility(View.GONE);
			}
			if (statutHistoire[30].equals("New")) {
				bStory31.setVisibility(View.VISIBLE);
			} else {
				bStory31.setVisibility(View.GONE);
			}
			if (statutHistoire[32].equals("New")) {
				bStory33.setVisibility(View.VISIBLE);
			} else {
				bStory33.setVisibility(View.GONE);
			}
			if (statutHistoire[35].equals("New")) {
				bStory36.setVisibility(View.VISIBLE);
			} else {
				bStory36.setVisibility(View.GONE);
			}
			if (statutHistoire[36].equals("New")) {
				bStory37.setVisibility(View.VISIBLE);
			} else {
				bStory37.setVisibility(View.GONE);
			}
			if (statutHistoire[37].equals("New")) {
				bStory38.setVisibility(View.VISIBLE);
			} else {
				bStory38.setVisibility(View.GONE);
			}
			if (statutHistoire[38].equals("New")) {
				bStory39.setVisibility(View.VISIBLE);
			} else {
				bStory39.setVisibility(View.GONE);
			}
			if (statutHistoire[39].equals("New")) {
				bStory40.setVisibility(View.VISIBLE);
			} else {
				bStory40.setVisibility(View.GONE);
			}
			if (statutHistoire[40].equals("New")) {
				bStory41.setVisibility(View.VISIBLE);
			} else {
				bStory41.setVisibility(View.GONE);
			}
			if (statutHistoire[41].equals("New")) {
				bStory42.setVisibility(View.VISIBLE);
			} else {
				bStory42.setVisibility(View.GONE);
			}
			if (statutHistoire[42].equals("New")) {
				bStory43.setVisibility(View.VISIBLE);
			} else {
				bStory43.setVisibility(View.GONE);
			}
			if (statutHistoire[43].equals("New")) {
				bStory44.setVisibility(View.VISIBLE);
			} else {
				bStory44.setVisibility(View.GONE);
			}
			if (statutHistoire[44].equals("New")) {
				bStory45.setVisibility(View.VISIBLE);
			} else {
				bStory45.setVisibility(View.GONE);
			}
			if (statutHistoire[45].equals("New")) {
				bStory46.setVisibility(View.VISIBLE);
			} else {
				bStory46.setVisibility(View.GONE);
			}
			if (statutHistoire[46].equals("New")) {
				bStory47.setVisibility(View.VISIBLE);
			} else {
				bStory47.setVisibility(View.GONE);
			}
			// Le bouton 48 reste cache
			statutHistoire[47].equals("New");
			if (statutHistoire[48].equals("New")) {
				bStory49.setVisibility(View.VISIBLE);
			} else {
				bStory49.setVisibility(View.GONE);
			}
			if (statutHistoire[49].equals("New")) {
				bStory50.setVisibility(View.VISIBLE);
			} else {
				bStory50.setVisibility(View.GONE);
			}
			if (statutHistoire[50].equals("New")) {
				bStory51.setVisibility(View.VISIBLE);
			} else {
				bStory51.setVisibility(View.GONE);
			}
			if (statutHistoire[51].equals("New")) {
				bStory52.setVisibility(View.VISIBLE);
			} else {
				bStory52.setVisibility(View.GONE);
			}
			// Index 52 is story 53, the highest story number handled by this activity.
			if (statutHistoire[52].equals("New")) {
				bStory53.setVisibility(View.VISIBLE);
			} else {
				bStory53.setVisibility(View.GONE);
			}

		} else if (myButton.getId() == R.id.bBackMenu) {
			// With a preview showing, back only closes it: the button is hidden and the section
			// buttons are re-enabled. The preview bitmaps stay allocated until the next
			// setGrosseImageCentrale recycles them, because onPause now sees the flag as false.
			if (GrosseImageCentraleLoadee) {
				GrosseImageCentraleLoadee = false;
				bsetGrosseImageCentrale.setVisibility(View.GONE);

				bfavorisOff.setClickable(true);
				bfavorisOn.setClickable(true);
				bnewOn.setClickable(true);
				bnewOff.setClickable(true);
				ballstoryOn.setClickable(true);
				ballstoryOff.setClickable(true);

				if (Data.GetLanguageFR()) {
					TVnameOfStory.setText("CHOISISSEZ VOTRE HISTOIRE");
				} else {
					TVnameOfStory.setText("SWIPE TO PICK YOUR STORY");
				}
			} else {
				// Without a preview, the layout fades out with versMenuPrincipal and
				// onAnimationEnd starts MainActivity when the fade ends; this activity is not
				// finished on this path.
				ResumeStatus.setResumeStatusFalse();
				rlStoryMenu.startAnimation(versMenuPrincipal);
			}

		}

	}

	// Pour remplir la liste pour l'historique en On
	public void AvoirStatutHistoire() {
		// Index k receives getDone(k + 1), so the array is zero-based while store entries start at
		// 1. Every index up to the array length is read, including those for stories that have no
		// button.
		for (int number = 0; number < statutHistoire.length; number++) {
			statutHistoire[number] = info.getDone(number + 1);
		}

	}

	// Pour remplir la liste pour l'historique en Off
	public void StatutFavorite() {
		// Same mapping as AvoirStatutHistoire: index k holds the favourite value of store entry k
		// + 1.
		for (int number = 0; number < statutFavorite.length; number++) {
			statutFavorite[number] = info.getFavorite(number + 1);
		}

	}

	// Pour avoir les noms des histoires
	public void GetNameStory() {
		// Entries are filled by story number from 1 up, leaving index 0 at its empty string. The
		// language flag is read on each call, so a language change shows in the toasts after the
		// next call.
		if (Data.GetLanguageFR()) {
			for (int number = 1; number < nomHistoire.length; number++) {
				nomHistoire[number] = info.getNameStoryFr(number);
			}
		} else {
			for (int number = 1; number < nomHistoire.length; number++) {
				nomHistoire[number] = info.getNameStory(number);
			}

		}
	}

	/**
	 * Decodes and sets every background: thumbnails, back button, decorations, section buttons and
	 * the template, then applies the default section state and the optional fade-in. It runs from
	 * onCreate and again from onResume after onPause recycled everything, so each bitmap decoded
	 * here must have a recycle in onPause.
	 */
	private void setImageLandscape() {

		if (animationFadeIn) {
			// Hidden while the decoding below runs, so that the first frame shown is the start of
			// the fade-in rather than a layout still being filled.
			rlStoryMenu.setVisibility(View.INVISIBLE);
		}

		GetNameStory();
		// Each thumbnail method decodes its own black<N>.png. This list has to match the buttons
		// looked up in initialize and the recycle list in onPause.
		setBoutonBlack1();
		setBoutonBlack3();
		setBoutonBlack4();
		setBoutonBlack5();
		setBoutonBlack6();
		setBoutonBlack7();
		setBoutonBlack8();
		setBoutonBlack9();
		setBoutonBlack10();
		setBoutonBlack11();
		setBoutonBlack12();
		setBoutonBlack13();
		setBoutonBlack14();
		setBoutonBlack15();
		setBoutonBlack17();
		setBoutonBlack18();
		setBoutonBlack19();
		setBoutonBlack20();
		setBoutonBlack21();
		setBoutonBlack22();
		setBoutonBlack23();
		setBoutonBlack24();
		setBoutonBlack25();
		setBoutonBlack26();
		setBoutonBlack27();
		setBoutonBlack28();
		setBoutonBlack29();
		setBoutonBlack30();
		setBoutonBlack31();
		setBoutonBlack33();
		setBoutonBlack36();
		setBoutonBlack37();
		setBoutonBlack38();
		setBoutonBlack39();
		setBoutonBlack40();
		setBoutonBlack41();
		setBoutonBlack42();
		setBoutonBlack43();
		setBoutonBlack44();
		setBoutonBlack45();
		setBoutonBlack46();
		setBoutonBlack47();
		setBoutonBlack49();
		setBoutonBlack50();
		setBoutonBlack51();
		setBoutonBlack52();
		setBoutonBlack53();

		// Pour le logo du retour
		setBackButton();

		// Pour les elements du background
		setIVmhdraperie();
		// Sets sizes only and decodes nothing; it depends on dimensionEcran having run, not on the
		// loaders around it.
		setGrosseurBoutonOrientation();
		setIVmhleftcolomn();
		setIVmhrightcolomn();
		setIVmhmuretinferieur();

		// Pour les layouts en haut
		setnewOn();
		setnewOff();
		setfavorisOn();
		setfavorisOff();
		setallstoryOn();
		setallstoryOff();
		// The template is decoded last and is scaled to the whole density-scaled screen, 1200 ×
		// 720 in the running example.
		setTemplate();

		// The menu always opens on the all-stories section, matching the ballstoryOff branch in
		// onClick. A resume keeps the section that was shown.
		if (!StatusResumeMenu) {
			bnewOn.setVisibility(View.INVISIBLE);
			bnewOff.setVisibility(View.VISIBLE);
			bfavorisOn.setVisibility(View.INVISIBLE);
			bfavorisOff.setVisibility(View.VISIBLE);
			ballstoryOn.setVisibility(View.VISIBLE);
			ballstoryOff.setVisibility(View.INVISIBLE);
		}

		if (animationFadeIn) {
			// The flag is cleared here and in Data before the fade starts, so a reload from
			// onResume goes through without hiding the layout.
			animationFadeIn = false;
			Data.SetAnimationFadeInMenuHistoireFalse();
			rlStoryMenu.startAnimation(fadein);
			// Visibility is restored right after startAnimation; while the fade runs, the
			// animation decides how much of the layout is drawn.
			rlStoryMenu.setVisibility(View.VISIBLE);
		}

	}

	// Fonction lorsque que l'histoire a ete choisie
	private void setGrosseImageCentrale() {

		// The enlarged image of a story tapped before is released first.
		if (tbitImageCentrale != null) {
			bsetGrosseImageCentrale.setBackgroundDrawable(null);
			bitImageCentrale.recycle();
			tbitImageCentrale.recycle();
		}
		// Set before decoding; onPause and both back paths read it to know whether a preview is
		// up.
		GrosseImageCentraleLoadee = true;
		// For nomImageCentrale "black7" the asset opened is "black7_gros.png".
		String total = nomImageCentrale + "_gros.png";

		// Taille de l'image reduite
		int largeurImagez = (int) (largeurEcran * 0.833);
		// The preview is a fraction of the density-scaled screen: (int) (1200 × 0.833) = 999 wide
		// and (int) (720 × 0.677) = 487 high for an 800 × 480 display at density 1.5.
		int hauteurImagez = (int) (hauteurEcran * 0.677);

		// Sample size 1 decodes the preview at full resolution, while the thumbnails use
		// pictureQuality.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = 1;

		// A failed open is only printed. The bitmap field is not reassigned, so the scaling below
		// fails on the bitmap released above.
		try {
			InputStream bitmaptest = this.getAssets().open(total);
			bitImageCentrale = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// A filter value of false selects nearest-neighbour scaling, which costs less but gives
		// blockier edges when the size changes a lot.
		tbitImageCentrale = Bitmap.createScaledBitmap(bitImageCentrale,
				largeurImagez, hauteurImagez, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitImageCentrale);
		// The preview is drawn as the button's background, so tapping the image itself is what
		// leads on to DescriptionStory through the fadeout branch of onClick.
		bsetGrosseImageCentrale.setBackgroundDrawable(BitmapIndiceOk);
		bsetGrosseImageCentrale.setVisibility(View.VISIBLE);

		// Section buttons are disabled while the preview is up so a filter cannot change the row
		// under it; initialize and both back paths turn them on again.
		bfavorisOff.setClickable(false);
		bfavorisOn.setClickable(false);
		bnewOn.setClickable(false);
		bnewOff.setClickable(false);
		ballstoryOn.setClickable(false);
		ballstoryOff.setClickable(false);

		if (Data.GetLanguageFR()) {
			// The title is the one view that tells the user a second tap is needed; the back paths
			// put the pick-a-story text back.
			TVnameOfStory.setText("APPUYEZ SUR L'HISTOIRE !");
		} else {
			TVnameOfStory.setText("CLICK STORY AGAIN !");
		}

	}

	// setTemplate
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setTemplate() {

		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Sample size 2 halves each side of backgroundlayout.png while decoding, which cuts the
		// decoded memory to about a quarter before the scale to full screen.
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = 2;

		try {
			InputStream bitmaptest = this.getAssets().open(
					"backgroundlayout.png");
			bitTemplate = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Scaled to largeurEcran × hauteurEcran, the largest bitmap set by setImageLandscape.
		tbitTemplate = Bitmap.createScaledBitmap(bitTemplate, largeurEcran,
				hauteurEcran, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitTemplate);

		IVtemplateStoryDescription.setBackgroundDrawable(BitmapIndiceOk);
		IVtemplateStoryDescription.setAlpha(0);

	}

	// Pour le boutons avec les histoires

	private void setBoutonBlack1() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Thumbnails decode with pictureQuality, 6. The decoder treats a sample size that is not a
		// power of two as the next lower power of two, so each side is read at a quarter of the
		// asset size before scaling.
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			// If the asset cannot be opened, the exception is only printed; bitStory1 keeps its
			// earlier value, null on a first load, and createScaledBitmap below then throws.
			InputStream bitmaptest = this.getAssets().open("black1.png");
			bitStory1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Scaled to largeurEcranIcone × hauteurEcranIcone, 133 × 120 in the running example. The
		// decoded and the scaled bitmap both stay in fields because onPause recycles each one.
		tbitStory1 = Bitmap.createScaledBitmap(bitStory1, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory1);

		// The drawable draws tbitStory1 itself, which is why onPause clears this background before
		// recycling the bitmap.
		bStory1.setBackgroundDrawable(BitmapIndiceOk);

	}

	/**
	 * Same steps as setBoutonBlack1 for black3.png, bitStory3, tbitStory3 and bStory3; the number
	 * in the file name, both field names and the button must agree, or one button shows another
	 * story's image.
	 */
	private void setBoutonBlack3() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black3.png");
			bitStory3 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory3 = Bitmap.createScaledBitmap(bitStory3, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory3);

		bStory3.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack4() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black4.png");
			bitStory4 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory4 = Bitmap.createScaledBitmap(bitStory4, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory4);

		bStory4.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack5() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black5.png");
			bitStory5 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory5 = Bitmap.createScaledBitmap(bitStory5, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory5);

		bStory5.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack6() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black6.png");
			bitStory6 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory6 = Bitmap.createScaledBitmap(bitStory6, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory6);

		bStory6.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack7() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black7.png");
			bitStory7 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory7 = Bitmap.createScaledBitmap(bitStory7, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory7);

		bStory7.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack8() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black8.png");
			bitStory8 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory8 = Bitmap.createScaledBitmap(bitStory8, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory8);

		bStory8.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack9() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black9.png");
			bitStory9 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory9 = Bitmap.createScaledBitmap(bitStory9, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory9);

		bStory9.setBackgroundDrawable(BitmapIndiceOk);

	}

	/**
	 * From story 10 on, the asset name has two digits, "black10.png", matching the base name
	 * stored in Data by the onClick branch.
	 */
	private void setBoutonBlack10() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black10.png");
			bitStory10 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory10 = Bitmap.createScaledBitmap(bitStory10, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory10);

		bStory10.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack11() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black11.png");
			bitStory11 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory11 = Bitmap.createScaledBitmap(bitStory11, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory11);

		bStory11.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack12() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black12.png");
			bitStory12 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory12 = Bitmap.createScaledBitmap(bitStory12, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory12);

		bStory12.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack13() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black13.png");
			bitStory13 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory13 = Bitmap.createScaledBitmap(bitStory13, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory13);

		bStory13.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack14() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black14.png");
			bitStory14 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory14 = Bitmap.createScaledBitmap(bitStory14, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory14);

		bStory14.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack15() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black15.png");
			bitStory15 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory15 = Bitmap.createScaledBitmap(bitStory15, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory15);

		bStory15.setBackgroundDrawable(BitmapIndiceOk);

	}

	/**
	 * Follows the loader for 15 directly: there is no loader for 16, as there is no button 16.
	 */
	private void setBoutonBlack17() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black17.png");
			bitStory17 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory17 = Bitmap.createScaledBitmap(bitStory17, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory17);

		bStory17.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack18() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black18.png");
			bitStory18 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory18 = Bitmap.createScaledBitmap(bitStory18, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory18);

		bStory18.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack19() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black19.png");
			bitStory19 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory19 = Bitmap.createScaledBitmap(bitStory19, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory19);

		bStory19.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack20() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black20.png");
			bitStory20 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory20 = Bitmap.createScaledBitmap(bitStory20, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory20);

		bStory20.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack21() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black21.png");
			bitStory21 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory21 = Bitmap.createScaledBitmap(bitStory21, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory21);

		bStory21.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack22() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black22.png");
			bitStory22 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory22 = Bitmap.createScaledBitmap(bitStory22, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory22);

		bStory22.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack23() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black23.png");
			bitStory23 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory23 = Bitmap.createScaledBitmap(bitStory23, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory23);

		bStory23.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack24() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black24.png");
			bitStory24 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory24 = Bitmap.createScaledBitmap(bitStory24, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory24);

		bStory24.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack25() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black25.png");
			bitStory25 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory25 = Bitmap.createScaledBitmap(bitStory25, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory25);

		bStory25.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack26() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black26.png");
			bitStory26 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory26 = Bitmap.createScaledBitmap(bitStory26, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory26);

		bStory26.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack27() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black27.png");
			bitStory27 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory27 = Bitmap.createScaledBitmap(bitStory27, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory27);

		bStory27.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack28() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black28.png");
			bitStory28 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory28 = Bitmap.createScaledBitmap(bitStory28, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory28);

		bStory28.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack29() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black29.png");
			bitStory29 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory29 = Bitmap.createScaledBitmap(bitStory29, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory29);

		bStory29.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack30() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black30.png");
			bitStory30 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory30 = Bitmap.createScaledBitmap(bitStory30, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory30);

		bStory30.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack31() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black31.png");
			bitStory31 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory31 = Bitmap.createScaledBitmap(bitStory31, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory31);

		bStory31.setBackgroundDrawable(BitmapIndiceOk);

	}

	/**
	 * Follows the loader for 31: stories 32, 34 and 35 have no loaders, in step with their missing
	 * onClick branches.
	 */
	private void setBoutonBlack33() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black33.png");
			bitStory33 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory33 = Bitmap.createScaledBitmap(bitStory33, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory33);

		bStory33.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack36() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black36.png");
			bitStory36 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory36 = Bitmap.createScaledBitmap(bitStory36, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory36);

		bStory36.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack37() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black37.png");
			bitStory37 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory37 = Bitmap.createScaledBitmap(bitStory37, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory37);

		bStory37.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack38() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black38.png");
			bitStory38 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory38 = Bitmap.createScaledBitmap(bitStory38, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory38);

		bStory38.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack39() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black39.png");
			bitStory39 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory39 = Bitmap.createScaledBitmap(bitStory39, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory39);

		bStory39.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack40() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black40.png");
			bitStory40 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory40 = Bitmap.createScaledBitmap(bitStory40, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory40);

		bStory40.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack41() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black41.png");
			bitStory41 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory41 = Bitmap.createScaledBitmap(bitStory41, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory41);

		bStory41.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack42() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black42.png");
			bitStory42 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory42 = Bitmap.createScaledBitmap(bitStory42, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory42);

		bStory42.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack43() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black43.png");
			bitStory43 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory43 = Bitmap.createScaledBitmap(bitStory43, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory43);

		bStory43.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack44() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black44.png");
			bitStory44 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory44 = Bitmap.createScaledBitmap(bitStory44, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory44);

		bStory44.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack45() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black45.png");
			bitStory45 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory45 = Bitmap.createScaledBitmap(bitStory45, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory45);

		bStory45.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack46() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black46.png");
			bitStory46 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory46 = Bitmap.createScaledBitmap(bitStory46, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory46);

		bStory46.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack47() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black47.png");
			bitStory47 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory47 = Bitmap.createScaledBitmap(bitStory47, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory47);

		bStory47.setBackgroundDrawable(BitmapIndiceOk);

	}

	/**
	 * No loader exists for 48, matching the button collapsed in initialize.
	 */
	private void setBoutonBlack49() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black49.png");
			bitStory49 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory49 = Bitmap.createScaledBitmap(bitStory49, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory49);

		bStory49.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack50() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black50.png");
			bitStory50 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory50 = Bitmap.createScaledBitmap(bitStory50, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory50);

		bStory50.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack51() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black51.png");
			bitStory51 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory51 = Bitmap.createScaledBitmap(bitStory51, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory51);

		bStory51.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBoutonBlack52() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black52.png");
			bitStory52 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory52 = Bitmap.createScaledBitmap(bitStory52, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory52);

		bStory52.setBackgroundDrawable(BitmapIndiceOk);

	}

	/**
	 * The last thumbnail loader; setImageLandscape calls it just before the back button and the
	 * background pieces.
	 */
	private void setBoutonBlack53() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = pictureQuality;

		try {
			InputStream bitmaptest = this.getAssets().open("black53.png");
			bitStory53 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		tbitStory53 = Bitmap.createScaledBitmap(bitStory53, largeurEcranIcone,
				hauteurEcranIcone, false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(tbitStory53);

		bStory53.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setIVmhdraperie() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Background pieces decode at full resolution because they are scaled up to large parts of
		// the screen.
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = 1;

		try {
			InputStream bitmaptest = this.getAssets().open("mhdraperie.png");
			bIVmhdraperie1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// (int) (0.64 × 1200) = 768 wide and (int) (0.15 × 720) = 108 high in the running example.
		// This is the image that the section buttons slide up and down.
		bIVmhdraperie2 = Bitmap.createScaledBitmap(bIVmhdraperie1,
				(int) (0.64 * largeurEcran), (int) (0.15 * hauteurEcran),
				false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(bIVmhdraperie2);
		IVmhdraperie.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setIVmhleftcolomn() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = 1;

		try {
			InputStream bitmaptest = this.getAssets().open("mhleftcolumn.png");
			bIVmhleftcolumn1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Each column is (int) (0.16 × 1200) = 192 wide and (int) (0.85 × 720) = 612 high; the
		// right column in the next method uses the same factors.
		bIVmhleftcolumn2 = Bitmap.createScaledBitmap(bIVmhleftcolumn1,
				(int) (0.16 * largeurEcran), (int) (0.85 * hauteurEcran), false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(bIVmhleftcolumn2);
		IVmhleftcolumn.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setIVmhrightcolomn() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = 1;

		try {
			InputStream bitmaptest = this.getAssets()
					.open("mhrightcolumn.png");
			bIVmhrightcolumn1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Same size as the left column, so both sides of the layout match.
		bIVmhrightcolumn2 = Bitmap.createScaledBitmap(bIVmhrightcolumn1,
				(int) (0.16 * largeurEcran), (int) (0.85 * hauteurEcran), false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(bIVmhrightcolumn2);
		IVmhrightcolumn.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setIVmhmuretinferieur() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = 1;

		try {
			InputStream bitmaptest = this.getAssets().open(
					"mhmuretinferieur.png");
			bIVmhmuretinferieur1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Full density-scaled width and (int) (0.17 × 720) = 122 high in the running example.
		bIVmhmuretinferieur2 = Bitmap.createScaledBitmap(bIVmhmuretinferieur1,
				largeurEcran, (int) (0.17 * hauteurEcran), false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(bIVmhmuretinferieur2);
		IVmhmuretinferieur.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setnewOn() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Section buttons decode at sample size 4, a quarter per side, then are scaled to a square
		// of hauteurEcran × 0.166: 119 × 119 when the height is 720.
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = 4;

		try {
			InputStream bitmaptest = this.getAssets().open("newon.png");
			bnewOn1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		bnewOn2 = Bitmap
				.createScaledBitmap(bnewOn1, (int) (hauteurEcran * 0.166),
						(int) (hauteurEcran * 0.166), false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(bnewOn2);
		bnewOn.setBackgroundDrawable(BitmapIndiceOk);

	}

	/**
	 * The Off image of the new-stories pair. The Off button is the one visible while its section
	 * is not selected, and tapping it selects the section.
	 */
	private void setnewOff() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = 4;

		try {
			InputStream bitmaptest = this.getAssets().open("newoff.png");
			bnewOff1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		bnewOff2 = Bitmap.createScaledBitmap(bnewOff1,
				(int) (hauteurEcran * 0.166), (int) (hauteurEcran * 0.166),
				false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(bnewOff2);
		bnewOff.setBackgroundDrawable(BitmapIndiceOk);

	}

	/**
	 * The favourites pair uses the same sample size and square as the new-stories pair, so both
	 * pairs line up.
	 */
	private void setfavorisOn() {

		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = 4;

		try {
			InputStream bitmaptest = this.getAssets().open("favorison.png");
			bfavorisOn1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		bfavorisOn2 = Bitmap.createScaledBitmap(bfavorisOn1,
				(int) (hauteurEcran * 0.166), (int) (hauteurEcran * 0.166),
				false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(bfavorisOn2);
		bfavorisOn.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setfavorisOff() {

		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = 4;

		try {
			InputStream bitmaptest = this.getAssets().open("favorisoff.png");
			bfavorisOff1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		bfavorisOff2 = Bitmap.createScaledBitmap(bfavorisOff1,
				(int) (hauteurEcran * 0.166), (int) (hauteurEcran * 0.166),
				false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(bfavorisOff2);
		bfavorisOff.setBackgroundDrawable(BitmapIndiceOk);

	}

	/**
	 * The On image of the all-stories pair, the one made visible by default in setImageLandscape.
	 */
	private void setallstoryOn() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = 4;

		try {
			InputStream bitmaptest = this.getAssets().open("allstoryon.png");
			ballstoryOn1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		ballstoryOn2 = Bitmap.createScaledBitmap(ballstoryOn1,
				(int) (hauteurEcran * 0.166), (int) (hauteurEcran * 0.166),
				false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(ballstoryOn2);
		ballstoryOn.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setallstoryOff() {
		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = 4;

		try {
			InputStream bitmaptest = this.getAssets().open("allstoryoff.png");
			ballstoryOff1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		ballstoryOff2 = Bitmap.createScaledBitmap(ballstoryOff1,
				(int) (hauteurEcran * 0.166), (int) (hauteurEcran * 0.166),
				false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(ballstoryOff2);
		ballstoryOff.setBackgroundDrawable(BitmapIndiceOk);

	}

	private void setBackButton() {

		// Changement d'image
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // Tell to gc that whether it needs free
									// memory, the Bitmap can be cleared
		options.inSampleSize = 1;

		try {
			InputStream bitmaptest = this.getAssets().open("backmenustories.png");
			backButton1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Not square: (int) (0.239 × 720) = 172 wide and (int) (0.166 × 720) = 119 high in the
		// running example; the zero minimums set in initialize let the button keep this size.
		backButton2 = Bitmap.createScaledBitmap(backButton1,
				(int) (hauteurEcran * 0.239), (int) (hauteurEcran * 0.166),
				false);

		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(backButton2);
		backButton.setBackgroundDrawable(BitmapIndiceOk);

	}

	@Override
	public void onPause() {
		// Releases every bitmap decoded by setImageLandscape, because onResume rebuilds them all.
		// Each field must be non-null here; a loader that threw earlier would leave a null field
		// and make its recycle throw.
		super.onPause();

		// The background is cleared before recycle so that the button never draws a recycled
		// bitmap.
		bStory1.setBackgroundDrawable(null);
		bitStory1.recycle();
		tbitStory1.recycle();

		bStory3.setBackgroundDrawable(null);
		bitStory3.recycle();
		tbitStory3.recycle();

		bStory4.setBackgroundDrawable(null);
		bitStory4.recycle();
		tbitStory4.recycle();

		bStory5.setBackgroundDrawable(null);
		bitStory5.recycle();
		tbitStory5.recycle();

		bStory6.setBackgroundDrawable(null);
		bitStory6.recycle();
		tbitStory6.recycle();

		bStory7.setBackgroundDrawable(null);
		bitStory7.recycle();
		tbitStory7.recycle();

		bStory8.setBackgroundDrawable(null);
		bitStory8.recycle();
		tbitStory8.recycle();

		bStory9.setBackgroundDrawable(null);
		bitStory9.recycle();
		tbitStory9.recycle();

		bStory10.setBackgroundDrawable(null);
		bitStory10.recycle();
		tbitStory10.recycle();

		bStory11.setBackgroundDrawable(null);
		bitStory11.recycle();
		tbitStory11.recycle();

		bStory12.setBackgroundDrawable(null);
		bitStory12.recycle();
		tbitStory12.recycle();

		bStory13.setBackgroundDrawable(null);
		bitStory13.recycle();
		tbitStory13.recycle();

		bStory14.setBackgroundDrawable(null);
		bitStory14.recycle();
		tbitStory14.recycle();

		bStory15.setBackgroundDrawable(null);
		bitStory15.recycle();
		tbitStory15.recycle();

		bStory17.setBackgroundDrawable(null);
		bitStory17.recycle();
		tbitStory17.recycle();

		bStory18.setBackgroundDrawable(null);
		bitStory18.recycle();
		tbitStory18.recycle();

		bStory19.setBackgroundDrawable(null);
		bitStory19.recycle();
		tbitStory19.recycle();

		bStory20.setBackgroundDrawable(null);
		bitStory20.recycle();
		tbitStory20.recycle();

		bStory21.setBackgroundDrawable(null);
		bitStory21.recycle();
		tbitStory21.recycle();

		bStory22.setBackgroundDrawable(null);
		bitStory22.recycle();
		tbitStory22.recycle();

		bStory23.setBackgroundDrawable(null);
		bitStory23.recycle();
		tbitStory23.recycle();

		bStory24.setBackgroundDrawable(null);
		bitStory24.recycle();
		tbitStory24.recycle();

		bStory25.setBackgroundDrawable(null);
		bitStory25.recycle();
		tbitStory25.recycle();

		bStory26.setBackgroundDrawable(null);
		bitStory26.recycle();
		tbitStory26.recycle();

		bStory27.setBackgroundDrawable(null);
		bitStory27.recycle();
		tbitStory27.recycle();

		bStory28.setBackgroundDrawable(null);
		bitStory28.recycle();
		tbitStory28.recycle();

		bStory29.setBackgroundDrawable(null);
		bitStory29.recycle();
		tbitStory29.recycle();

		bStory30.setBackgroundDrawable(null);
		bitStory30.recycle();
		tbitStory30.recycle();

		bStory31.setBackgroundDrawable(null);
		bitStory31.recycle();
		tbitStory31.recycle();

		bStory33.setBackgroundDrawable(null);
		bitStory33.recycle();
		tbitStory33.recycle();

		bStory36.setBackgroundDrawable(null);
		bitStory36.recycle();
		tbitStory36.recycle();

		bStory37.setBackgroundDrawable(null);
		bitStory37.recycle();
		tbitStory37.recycle();

		bStory38.setBackgroundDrawable(null);
		bitStory38.recycle();
		tbitStory38.recycle();

		bStory39.setBackgroundDrawable(null);
		bitStory39.recycle();
		tbitStory39.recycle();

		bStory40.setBackgroundDrawable(null);
		bitStory40.recycle();
		tbitStory40.recycle();

		bStory41.setBackgroundDrawable(null);
		bitStory41.recycle();
		tbitStory41.recycle();

		bStory42.setBackgroundDrawable(null);
		bitStory42.recycle();
		tbitStory42.recycle();

		bStory43.setBackgroundDrawable(null);
		bitStory43.recycle();
		tbitStory43.recycle();

		bStory44.setBackgroundDrawable(null);
		bitStory44.recycle();
		tbitStory44.recycle();

		bStory45.setBackgroundDrawable(null);
		bitStory45.recycle();
		tbitStory45.recycle();

		bStory46.setBackgroundDrawable(null);
		bitStory46.recycle();
		tbitStory46.recycle();

		bStory47.setBackgroundDrawable(null);
		bitStory47.recycle();
		tbitStory47.recycle();

		bStory49.setBackgroundDrawable(null);
		bitStory49.recycle();
		tbitStory49.recycle();

		bStory50.setBackgroundDrawable(null);
		bitStory50.recycle();
		tbitStory50.recycle();

		bStory51.setBackgroundDrawable(null);
		bitStory51.recycle();
		tbitStory51.recycle();

		bStory52.setBackgroundDrawable(null);
		bitStory52.recycle();
		tbitStory52.recycle();

		bStory53.setBackgroundDrawable(null);
		bitStory53.recycle();
		tbitStory53.recycle();

		IVtemplateStoryDescription.setBackgroundDrawable(null);
		// The template pair follows the thumbnails; the order of the releases does not matter as
		// long as each background is cleared before its own bitmaps.
		bitTemplate.recycle();
		tbitTemplate.recycle();

		// Reste du background

		IVmhrightcolumn.setBackgroundDrawable(null);
		bIVmhrightcolumn1.recycle();
		bIVmhrightcolumn2.recycle();

		ballstoryOff.setBackgroundDrawable(null);
		ballstoryOff1.recycle();
		ballstoryOff2.recycle();

		ballstoryOn.setBackgroundDrawable(null);
		ballstoryOn1.recycle();
		ballstoryOn2.recycle();

		bfavorisOn.setBackgroundDrawable(null);
		bfavorisOn1.recycle();
		bfavorisOn2.recycle();

		bfavorisOff.setBackgroundDrawable(null);
		bfavorisOff1.recycle();
		bfavorisOff2.recycle();

		bnewOff.setBackgroundDrawable(null);
		bnewOff1.recycle();
		bnewOff2.recycle();

		bnewOn.setBackgroundDrawable(null);
		bnewOn1.recycle();
		bnewOn2.recycle();

		IVmhdraperie.setBackgroundDrawable(null);
		bIVmhdraperie1.recycle();
		bIVmhdraperie2.recycle();

		IVmhleftcolumn.setBackgroundDrawable(null);
		bIVmhleftcolumn1.recycle();
		bIVmhleftcolumn2.recycle();

		IVmhmuretinferieur.setBackgroundDrawable(null);
		bIVmhmuretinferieur1.recycle();
		bIVmhmuretinferieur2.recycle();

		backButton.setBackgroundDrawable(null);
		backButton1.recycle();
		backButton2.recycle();

		// The preview is released only while the flag says it is showing. A preview closed by back
		// is left to the next setGrosseImageCentrale, and the button's visibility stays as it is
		// so onResume can rebuild a preview that was open.
		if (GrosseImageCentraleLoadee) {
			bsetGrosseImageCentrale.setBackgroundDrawable(null);
			GrosseImageCentraleLoadee = false;
			bitImageCentrale.recycle();
			tbitImageCentrale.recycle();
		}

		// Only a hint to the runtime; no code here depends on a collection actually taking place.
		System.gc();
		// onResume reads this through GetStatusMenuHistoire to decide whether setImageLandscape
		// has to run again.
		ResumeStatus.setStatusMenuHistoireTrue();

	}

	public void DetruireImage() {

	}

	@Override
	public void onStop() {
		super.onStop();

		// Detruire cette activite si le boolean est vrai.
		// Utilise pour lors que l'application traverse une autre.
		if (Data.GetTerminateMenuStoryBoolean()) {
			// The flag is reset before finish so that a later instance of this menu is not
			// finished on its first stop.
			Data.SetTerminateMenuStoryFalse();
			finish();
		}

	}

	@Override
	public void onBackPressed() {

		// Same steps as the bBackMenu branch in onClick. super.onBackPressed is never called, so
		// the back key never finishes this activity by itself; it either closes the preview or
		// fades and starts MainActivity.
		if (GrosseImageCentraleLoadee) {
			GrosseImageCentraleLoadee = false;
			bsetGrosseImageCentrale.setVisibility(View.GONE);

			bfavorisOff.setClickable(true);
			bfavorisOn.setClickable(true);
			bnewOn.setClickable(true);
			bnewOff.setClickable(true);
			ballstoryOn.setClickable(true);
			ballstoryOff.setClickable(true);

			if (Data.GetLanguageFR()) {
				TVnameOfStory.setText("CHOISISSEZ VOTRE HISTOIRE");
			} else {
				TVnameOfStory.setText("SWIPE TO PICK YOUR STORY");
			}

		} else {
			// This is to know wheter this activity is still running in the
			// background or not
			ResumeStatus.setResumeStatusFalse();
			rlStoryMenu.startAnimation(versMenuPrincipal);
		}

	}

	// Fonction cruciale si l'application est ouverte en fond, ce qui fait qu'on
	// ne retypass par la fonction On Create
	@Override
	public void onResume() {
		super.onResume();

		// Opened on every resume, including the one right after onCreate, which already opened the
		// store.
		info.open();

		Data.SetRecycleBimapDescriptionTrue();

		// Resets the remaining time to the full value computed in onCreate each time this menu
		// comes back to the front.
		TempsDescriptionStory.SetRemainingTime(tempsTotal);

		// onPause has already released the enlarged image. It is loaded again below if it was
		// showing, which sets the flag again.
		GrosseImageCentraleLoadee = false;

		// onPause sets this through setStatusMenuHistoireTrue. When it is true, every bitmap has
		// been recycled and has to be rebuilt before the screen draws; its value also keeps
		// setImageLandscape from resetting the section buttons.
		StatusResumeMenu = ResumeStatus.GetStatusMenuHistoire();
		if (StatusResumeMenu) {
			ResumeStatus.setResumeStatusFalse();
			setImageLandscape();
			rlStoryMenu.setVisibility(View.VISIBLE);
			// The preview button keeps its visibility across onPause, so a preview that was open
			// is rebuilt from nomImageCentrale and the flag is set again.
			if (bsetGrosseImageCentrale.getVisibility() == View.VISIBLE) {
				setGrosseImageCentrale();
			}
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the opens in onCreate and onResume.
		info.close();
	}

	// Pour le swipe initialisation
	HorizontalScrollView HVmenuHistoire;
	/**
	 * Root layout that both leaving fades run on and that the optional fade-in hides during
	 * loading.
	 */
	RelativeLayout rlStoryMenu;

	@Override
	public void onAnimationEnd(Animation animation) {

		// Called for slideup, slidedown, fadeout and versMenuPrincipal. This check runs whichever
		// of them ended, so it relies on animationFin being set only right before slideup starts;
		// it then hands over to slidedown.
		if (animationFin) {
			animationFin = false;
			IVmhdraperie.startAnimation(slidedown);
		}

		// When slidedown ends, the image is back down and the title changed by the section branch
		// is shown again.
		if (animation == slidedown) {
			TVnameOfStory.setVisibility(View.VISIBLE);
		}

		// The end of the fade started from the preview opens DescriptionStory. This activity stays
		// on the stack; if it comes back after onPause, onResume reloads its images and makes the
		// layout visible.
		if (animation == fadeout) {
			Intent myIntent = new Intent(this, DescriptionStory.class);
			startActivity(myIntent);
			DetruireImage();
		}

		// The end of the back fade opens MainActivity without finishing this activity; the Data
		// flag read in onStop decides whether it is finished later.
		if (animation == versMenuPrincipal) {
			Intent myIntent = new Intent(this, MainActivity.class);
			startActivity(myIntent);
			DetruireImage();
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	private class AsyncMettreImageLandscape extends
			AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

		}
	}

}
