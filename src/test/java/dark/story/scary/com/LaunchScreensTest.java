/*
 * Checks the first-run disclaimer, which appears after a delay and blocks the way until agreed.
 * Agreeing leads through the intro to the main menu, and later runs skip the disclaimer and go
 * straight to the intro.
 */
package dark.story.scary.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LaunchScreensTest {

	@Test
	@Config(qualifiers = "xhdpi")
	public void firstRunShowsTheDisclaimerAndAgreeLeadsThroughTheIntroToTheMainMenu() {
		Screens.launch();
		// At 900 ms the agree button is still hidden; by 2900 ms it shows.
		Screens.idle(900);
		assertFalse(Screens.shown(R.id.bDisclamer));
		Screens.idle(2000);
		assertTrue(Screens.shown(R.id.bDisclamer));
		assertEquals("DISCLAMER", Screens.text(R.id.tvTitleDisclamer));
		// Nothing is started until the user agrees.
		assertNull(Screens.next(0));

		Screens.click(R.id.bDisclamer);
		Activity intro = Screens.next(0);
		assertTrue(intro instanceof HautEcranPrincipal);
		Screens.idle(1500);
		assertTrue(Screens.shown(R.id.ivSignature));
		assertTrue(Screens.fillsTheDisplay(R.id.ivMPNomCompagnie));
		assertTrue(Screens.next(1600) instanceof MainActivity);
	}

	@Test
	public void laterRunSkipsTheDisclaimer() {
		databaseHistoire info = new databaseHistoire(Screens.launch()).open();
		assertEquals("ON", info.getNameStory(databaseHistoire.RANGEE_OPTIONS));
		Screens.idle(3000);
		Screens.click(R.id.bDisclamer);
		// Agreeing writes "OFF" into the name column of the settings row.
		assertEquals("OFF", info.getNameStory(databaseHistoire.RANGEE_OPTIONS));

		// The database lasts for the whole test, so the second launch reads "OFF" and starts the
		// intro within 1100 ms.
		Screens.launch();
		Activity intro = Screens.next(1100);
		assertTrue(intro instanceof HautEcranPrincipal);
	}

	@Test
	@Config(qualifiers = "fr")
	public void frenchDeviceGetsTheFrenchDisclaimer() {
		Screens.launch();
		Screens.idle(3000);
		assertEquals("PRENEZ NOTE!", Screens.text(R.id.tvTitleDisclamer));
		assertEquals("ACCEPTER", Screens.text(R.id.bDisclamer));
	}
}
