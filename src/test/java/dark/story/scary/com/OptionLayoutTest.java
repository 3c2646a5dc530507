/*
 * Checks the options screen. The sound switch writes "OFF" or "ON" into the settings row and swaps
 * which buttons show. The time slider reads three minutes a step but stores its value only when
 * released.
 */
package dark.story.scary.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OptionLayoutTest {

	private Activity options;
	private databaseHistoire info;

	@Before
	public void openOptions() {
		Screens.mainMenu();
		Screens.click(R.id.bMPToOption);
		Screens.next(0);
		options = Screens.next(600);
		info = new databaseHistoire(options).open();
	}

	@Test
	public void soundIsTurnedOffAndOnAgain() {
		// Sound starts on, from the seeded "ON".
		assertTrue(Screens.shown(R.id.yesButtonOn));
		assertTrue(Screens.shown(R.id.noButtonOff));

		Screens.click(R.id.noButtonOff);
		assertEquals("OFF", info.getDone(databaseHistoire.RANGEE_OPTIONS));
		assertEquals("Chutttt no more sound for the master", ShadowToast.getTextOfLatestToast());
		assertTrue(Screens.shown(R.id.yesButtonOff));
		assertTrue(Screens.shown(R.id.noButtonOn));
		assertFalse(Screens.shown(R.id.yesButtonOn));

		Screens.click(R.id.yesButtonOff);
		assertEquals("ON", info.getDone(databaseHistoire.RANGEE_OPTIONS));
		assertEquals("Sound On master", ShadowToast.getTextOfLatestToast());
		assertTrue(Screens.shown(R.id.yesButtonOn));
		assertTrue(Screens.shown(R.id.noButtonOff));
	}

	@Test
	public void sliderShowsMinutesAndStoresTheStepsWhenReleased() {
		// The seeded 5 steps read as 15 minutes.
		assertEquals("Challenges time 15 min", Screens.text(R.id.tvCluesTime));
		SeekBar barre = options.findViewById(R.id.BarreTemps);
		assertEquals(5, barre.getProgress());
		SeekBar.OnSeekBarChangeListener listener = shadowOf(barre).getOnSeekBarChangeListener();
		listener.onStopTrackingTouch(barre);
		assertEquals("5", info.getFavorite(databaseHistoire.RANGEE_OPTIONS));

		// Moving to 2 steps shows 6 minutes at once, while the stored value stays "5" until the
		// release.
		barre.setProgress(2);
		assertEquals("Challenges time 6 min", Screens.text(R.id.tvCluesTime));
		assertEquals("5", info.getFavorite(databaseHistoire.RANGEE_OPTIONS));
		listener.onStopTrackingTouch(barre);
		assertEquals("2", info.getFavorite(databaseHistoire.RANGEE_OPTIONS));
	}

	@Test
	public void backKeyReturnsToTheMainMenu() {
		// The back key takes the same route as the back button.
		options.onBackPressed();
		assertTrue(Screens.next(0) instanceof TransitionOption);
		assertTrue(Screens.next(600) instanceof MainActivity);
	}
}
