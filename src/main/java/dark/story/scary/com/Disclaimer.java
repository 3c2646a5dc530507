/*
 * Shows a full-screen disclaimer in French or English, with asset fonts, text sizes derived from
 * the screen height and a stretched background image. The only way out is its button, which opens
 * the main screen. onCreate measures the screen before building the text and loading the
 * background, because both later steps read the measured sizes. Flags in Data steer its life
 * cycle: the language flag picks the text, the recycle flag decides whether onStop frees the
 * bitmaps, and the terminate flag decides whether the screen then finishes.
 */
package dark.story.scary.com;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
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

public class Disclaimer extends Activity implements View.OnClickListener {

	// Variable Caractéristiques de l'affichage et du environnement
	float densiteEcran;
	/**
	 * Display height in pixels multiplied by the density. It is set by dimensionEcran and read for
	 * text sizes, padding and the background size.
	 */
	int hauteurEcran;
	int largeurEcran;

	// widget bouton GUI
	private Button bDisclamer1;

	// TextView_ DisClamer
	TextView tvTitleDisclamer1;
	TextView tvDisclamer1;
	
	private ImageView ivBackroundDisclamer;
	/**
	 * Asset decoded at half size, kept only so onStop can recycle it together with the scaled
	 * copy.
	 */
	private Bitmap ivBackroundDisclamer1;
	private Bitmap ivBackroundDisclamer2;
	
	String DisclamerStatus;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setContentView, because Android rejects window feature requests once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_disclaimer);
		dimensionEcran();
		initialize();
		
		setImageSplash();
	}

	private void initialize() {
		
		ivBackroundDisclamer = (ImageView) findViewById(R.id.ivBackroundDisclamer);
		tvTitleDisclamer1 = (TextView) findViewById(R.id.tvTitleDisclamer1);
		tvDisclamer1 = (TextView) findViewById(R.id.tvDisclamer1);
		bDisclamer1 = (Button) findViewById(R.id.bDisclamer1);

		Typeface tf = Typeface.createFromAsset(getAssets(),
				"fonts/carbontype.ttf");
		Typeface tfCourrier = Typeface.createFromAsset(getAssets(),
				"fonts/courier_prime.ttf");

		tvTitleDisclamer1.setTypeface(tf);
		tvDisclamer1.setTypeface(tfCourrier);
		bDisclamer1.setTypeface(tf);

		bDisclamer1.setOnClickListener(this);
		
		// Zero minimums let each view size itself from the text sizes set below rather than from a
		// minimum given by the theme.
		tvTitleDisclamer1.setMinHeight(0);
		tvTitleDisclamer1.setMinWidth(0);
		tvDisclamer1.setMinHeight(0);
		tvDisclamer1.setMinWidth(0);
		bDisclamer1.setMinHeight(0);
		bDisclamer1.setMinWidth(0);

		if (Data.GetLanguageFR() == true){
			
			tvTitleDisclamer1.setText("PRENEZ NOTE!");
			
			tvDisclamer1
			.setText("Cette fantastique application (basé sur un échantillonage de deux personnes: l'une d'elle l'a qualifiée de “fantastique!” et l'autre de “assez moyenne”, donc nous avons arrondi vers le haut) a été conçue à des fins ludiques. Usez de votre jugement lors des épreuves et tentez de ne pas retirer vos gènes du bassin génétique en les effectuant. Les personnages et les histoires décris dans Mystery Madness sont fictifs, mais, statistiquement, certains d'entre eux sont probablement (et malheureusement) réels. Le contenu et les marques déposées utilisés dans cette application sont la propriété exclusive de Lantern Studio.");

			// Dividing by the density undoes the multiplication in dimensionEcran, so each size is
			// a fraction of the raw display height. With a height of 800 and density 2,
			// hauteurEcran is 1600, the title is 1600/16 = 100 px, the padding and body text are
			// 40 px and the button is about 53 px.
			tvTitleDisclamer1.setTextSize(TypedValue.COMPLEX_UNIT_PX, hauteurEcran / (densiteEcran * 8.0f));
			tvTitleDisclamer1.setPadding(0, (int) (hauteurEcran / (densiteEcran * 20.0f)), 0, (int) (hauteurEcran / (densiteEcran * 20.0f)));
			tvDisclamer1.setTextSize(TypedValue.COMPLEX_UNIT_PX, hauteurEcran / (densiteEcran * 20.0f));
			bDisclamer1.setTextSize(TypedValue.COMPLEX_UNIT_PX, hauteurEcran / (densiteEcran * 15.0f));
			// The whole button label is underlined through a span covering every character, not
			// through the font.
			SpannableString content = new SpannableString("ACCEPTER");
			content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
			bDisclamer1.setText(content);
		}
		else {
			tvTitleDisclamer1.setText("DISCLAMER");


			// The English text carries its own line breaks, while the French text relies on
			// wrapping alone.
			tvDisclamer1
			.setText("This amazing game (according to a sample size of two: one\nsaid \"amazing\", the other said \"meh\", so we rounded up) is\nfor entertainment only.\n\nPlease use your judgement while performing challenges and\ntry not to remove yourself from the gene pool while doing\nso. The characters and stories in Mystery Madness are\nfictional, but statistically, some of those stories are\nprobably (and sadly) true.\n\nStories and artwork found in this app are the exclusive\nproperty of Lantern Studio.");

			tvTitleDisclamer1.setTextSize(TypedValue.COMPLEX_UNIT_PX, hauteurEcran / (densiteEcran * 8.0f));
			tvTitleDisclamer1.setPadding(0, (int) (hauteurEcran / (densiteEcran * 20.0f)), 0, (int) (hauteurEcran / (densiteEcran * 20.0f)));
			tvDisclamer1.setTextSize(TypedValue.COMPLEX_UNIT_PX, hauteurEcran / (densiteEcran * 20.0f));
			bDisclamer1.setTextSize(TypedValue.COMPLEX_UNIT_PX, hauteurEcran / (densiteEcran * 15.0f));
			SpannableString content = new SpannableString("Agree");
			content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
			bDisclamer1.setText(content);
		}
	}

	private void dimensionEcran() {

		Display display = getWindowManager().getDefaultDisplay();
		densiteEcran = getResources().getDisplayMetrics().density;
		// donne la dimension de l'ecran du devices en pixel
		hauteurEcran = (int) (display.getHeight() * densiteEcran);
		largeurEcran = (int) (display.getWidth() * densiteEcran);
	}

	private void setImageSplash() {

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		// Decoding at half width and height quarters the memory of the source. The result is then
		// stretched to the full computed size without filtering, so its aspect ratio follows the
		// screen.
		options.inSampleSize = 2;
		try {
			InputStream bitmaptest = getAssets().open("mphaut.png");

			// If opening or reading the asset throws, the exception is only printed and this field
			// keeps its previous value, which is null on the first run.
			ivBackroundDisclamer1 = BitmapFactory.decodeStream(bitmaptest, null, options);
			bitmaptest.close();

		} catch (IOException e) {
			e.printStackTrace();
		}

		// Target size is the display size times the density, the same values held in largeurEcran
		// and hauteurEcran.
		ivBackroundDisclamer2 = Bitmap.createScaledBitmap(ivBackroundDisclamer1,
				largeurEcran, hauteurEcran, false);
		BitmapDrawable BitmapIndiceOk = new BitmapDrawable(ivBackroundDisclamer2);
		ivBackroundDisclamer.setBackgroundDrawable(BitmapIndiceOk);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.bDisclamer1) {
			// The next screen is resolved through an intent action string rather than a class. An
			// activity must declare this action in an intent filter for the start to succeed.
			Intent intent = new Intent("dark.story.scary.com.MainActivity");

			startActivity(intent);
			
			// Called right after startActivity so the custom enter and exit animations replace the
			// default transition.
			overridePendingTransition(R.anim.down1, R.anim.down2);

		}

	}

	// Recycle et mise a jour des données de la page
	@Override
	public void onStop() {
		super.onStop();
		// Cleanup runs only when the recycle flag is true. The flag is reset first, so a later
		// stop without a new request leaves the bitmaps alone.
		if (Data.GetStatutRecycleDisclamer() == true) {
			Data.SetStatutRecycleDisclamerFalse();

			// The background is detached before recycling so the view never draws a recycled
			// bitmap.
			ivBackroundDisclamer.setBackgroundDrawable(null);
			ivBackroundDisclamer1.recycle();
			ivBackroundDisclamer2.recycle();
			System.gc();
			
			if (Data.GetTerminateAllFirstActivitiesBoolean()){
				finish();
			}
		}
	}

	@Override
	protected void onResume() {

		super.onResume();
		// Each return to the foreground clears the request, so a stop that follows without the
		// flag being set again keeps the bitmaps.
		Data.SetStatutRecycleDisclamerFalse();
	}
	 /**
	  * The empty override swallows the back key, leaving the button as the only way off this
	  * screen.
	  */
	 @Override
	    public void onBackPressed() {
	    }
}
