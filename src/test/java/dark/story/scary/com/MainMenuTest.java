/*
 * Checks that each main-menu button reaches its screen through the right transition. Options,
 * how-to-play and the disclaimer must lead back to the menu, and a transition screen must rebuild
 * its picture after a stop.
 */
package dark.story.scary.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	@Test
	@Config(qualifiers = "xhdpi")
	public void eachButtonReachesItsScreenAndOptionsAndHowToPlayComeBack() {
		Screens.mainMenu();
		// texts() collects visible texts depth first, so the list follows the layout's order.
		assertEquals("[STORIES, OPTIONS, HOW TO PLAY, DISCLAIMER]", Screens.texts().toString());
		Screens.click(R.id.bMPTomenu);
		assertTrue(Screens.next(0) instanceof BasEcranPrincipal);
		// The transition's picture must be scaled to the display's exact pixel size.
		assertTrue(Screens.fillsTheDisplay(R.id.ivMPsousTerre));
		assertTrue(Screens.next(600) instanceof storymenu);

		Screens.mainMenu();
		Screens.click(R.id.bMPToOption);
		assertTrue(Screens.next(0) instanceof TransitionOption);
		assertTrue(Screens.fillsTheDisplay(R.id.ivMPtransition1));
		assertTrue(Screens.next(600) instanceof OptionLayout);
		Screens.click(R.id.bBackOption);
		assertTrue(Screens.next(0) instanceof TransitionOption);
		assertTrue(Screens.next(600) instanceof MainActivity);

		Screens.click(R.id.bMPToInstruction);
		assertTrue(Screens.next(0) instanceof TransitionInstruction);
		assertTrue(Screens.fillsTheDisplay(R.id.ivMPtransition2));
		assertTrue(Screens.next(600) instanceof InstructionLayout);
		Screens.click(R.id.bBackInstruction);
		assertTrue(Screens.next(0) instanceof TransitionInstruction);
		assertTrue(Screens.next(600) instanceof MainActivity);

		// From the menu the disclaimer is its own screen with its own ids, and agreeing there
		// returns straight to the menu with no transition.
		Screens.click(R.id.bDisclamer);
		Activity disclaimer = Screens.next(0);
		assertTrue(disclaimer instanceof Disclaimer);
		assertEquals("DISCLAMER", Screens.text(R.id.tvTitleDisclamer1));
		Screens.click(R.id.bDisclamer1);
		assertTrue(Screens.next(0) instanceof MainActivity);
	}

	@Test
	public void storiesTransitionReloadsItsPictureWhenItComesBackAfterAStop() {
		Screens.mainMenu();
		Screens.click(R.id.bMPTomenu);
		Activity bas = Screens.next(0);
		// Pausing and stopping by hand, as Android does when a screen is covered, makes the
		// transition drop its background; the restart then reloads it.
		Screens.current.pause().stop();
		assertNull(bas.findViewById(R.id.ivMPsousTerre).getBackground());
		Screens.current.restart().resume();
		// The idle lets the reloaded screen run its posted work before the checks.
		Screens.idle(10);
		assertNotNull(bas.findViewById(R.id.ivMPsousTerre).getBackground());
		assertTrue(Screens.next(600) instanceof storymenu);
	}
}
