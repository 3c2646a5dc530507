/*
 * Shows the main menu full screen over a picture stretched to the display, and labels its four
 * buttons in French or English as Data reports. A tap sets the matching Data flag and starts the
 * next screen by its intent action, with a slide animation. The picture is decoded in onStart and
 * recycled in onStop, so it exists only while the menu is started. onCreate must measure the
 * display before that first onStart scales the picture.
 */
package dark.story.scary.com;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Main menu, the hub every other screen returns to: stories, options, how to play and the
 * disclaimer.
 */
public class MainActivity extends Activity implements View.OnClickListener {

	/**
	 * The view whose background carries the scaled picture; it is cleared in onStop before the
	 * bitmaps are recycled.
	 */
	private ImageView imageCentre;
	private Button bMPTomenu, bMPToOption, bMPToInstruction, bDisclamer;
	/**
	 * bMPcentre is the decoded asset and indiceOKbMPcentre the copy scaled to the screen; both are
	 * rebuilt on every onStart and recycled on every onStop.
	 */
	private Bitmap bMPcentre, indiceOKbMPcentre;

	/**
	 * The display size in pixels, read once in onCreate and used as the exact size of the scaled
	 * background.
	 */
	int hauteurEcran;
	int largeurEcran;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android accepts a window feature only before content is set, so this must stay ahead of
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		dimensionEcran();
		initialize();
	}

	private void initialize() {
		imageCentre = (ImageView) findViewById(R.id.ivMPcentre);
		bMPTomenu = (Button) findViewById(R.id.bMPTomenu);
		bMPToOption = (Button) findViewById(R.id.bMPToOption);
		bMPToInstruction = (Button) findViewById(R.id.bMPToInstruction);
		bDisclamer = (Button) findViewById(R.id.bDisclamer);

		bMPTomenu.setOnClickListener(this);
		bMPToOption.setOnClickListener(this);
		bMPToInstruction.setOnClickListener(this);
		bDisclamer.setOnClickListener(this);

		// Text set here replaces whatever the layout gives the buttons; only the options label is
		// the same in both languages.
		if (Data.GetLanguageFR()) {
			bMPTomenu.setText("HISTOIRES");
			bMPToOption.setText("OPTIONS");
			bMPToInstruction.setText("COMMENT JOUER");
			bDisclamer.setText("AVERTISSEMENT");
		} else {
			bMPTomenu.setText("STORIES");
			bMPToOption.setText("OPTIONS");
			bMPToInstruction.setText("HOW TO PLAY");
			bDisclamer.setText("DISCLAIMER");
		}
	}

	private void dimensionEcran() {
		Display display = getWindowManager().getDefaultDisplay();
		hauteurEcran = display.getHeight();
		largeurEcran = display.getWidth();
	}

	private void setImageCentre() {
		try {
			InputStream bitmaptest = getAssets().open("mpcentre.png");
			bMPcentre = BitmapFactory.decodeStream(bitmaptest);
			bitmaptest.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The picture is stretched to exactly largeurEcran by hauteurEcran without keeping its
		// aspect ratio, so a 480 by 800 display gives a 480 by 800 bitmap. The false flag turns
		// off filtering when it is scaled.
		indiceOKbMPcentre = Bitmap.createScaledBitmap(bMPcentre, largeurEcran, hauteurEcran, false);
		imageCentre.setBackgroundDrawable(new BitmapDrawable(indiceOKbMPcentre));
	}

	/** The background is loaded on every start, as onStop releases it. */
	@Override
	protected void onStart() {
		super.onStart();
		setImageCentre();
	}

	/**
	 * The screens this menu comes back from release their pictures when they stop after this.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		Data.SetStatutRecycleInstructionTrue();
		Data.SetStatutRecycleOptionTrue();
		Data.SetStatutRecycleDisclamerTrue();
	}

	@Override
	public void onClick(View v) {
		// Each intent names only an action, which the manifest maps to a screen. The stories
		// button goes first to a transition screen, and that screen opens the story menu about 600
		// ms later.
		if (v.getId() == R.id.bMPTomenu) {
			Data.SetAnimationMenuPrincipalStatutTrue();
			startActivity(new Intent("dark.story.scary.com.BasEcranPrincipal"));
			overridePendingTransition(R.anim.down1, R.anim.down2);
		} else if (v.getId() == R.id.bMPToOption) {
			Data.SetAnimationOptionTrue();
			startActivity(new Intent("dark.story.scary.com.TransitionOption"));
			overridePendingTransition(R.anim.left1, R.anim.left2);
		} else if (v.getId() == R.id.bMPToInstruction) {
			Data.SetAnimationInstructionTrue();
			startActivity(new Intent("dark.story.scary.com.TransitionInstruction"));
			overridePendingTransition(R.anim.right1, R.anim.right2);
		} else if (v.getId() == R.id.bDisclamer) {
			startActivity(new Intent("dark.story.scary.com.Disclaimer"));
			overridePendingTransition(R.anim.down1, R.anim.down2);
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// The view lets go of the drawable before recycling, so it never draws a recycled bitmap.
		imageCentre.setBackgroundDrawable(null);
		bMPcentre.recycle();
		indiceOKbMPcentre.recycle();
		// This only asks the VM to collect the freed pictures; it does not force a collection.
		System.gc();
	}
}
