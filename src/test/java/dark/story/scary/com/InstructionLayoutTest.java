/*
 * Pages through the five how-to-play screens. Each page must show its own opening text, image and
 * filled dot, with the other four dots hollow, and paging must stop at both ends.
 */
package dark.story.scary.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstructionLayoutTest {

	private static final int[] IMAGES = { R.id.ivInstructionImage1, R.id.ivInstructionImage2,
			R.id.ivInstructionImage3, R.id.ivInstructionImage4, R.id.ivInstructionImage5 };
	private static final int[] DOTS = { R.id.menuInstructionPage1On, R.id.menuInstructionPage2On,
			R.id.menuInstructionPage3On, R.id.menuInstructionPage4On, R.id.menuInstructionPage5On };
	private static final int[] HOLLOW_DOTS = { R.id.menuInstructionPage1Off,
			R.id.menuInstructionPage2Off, R.id.menuInstructionPage3Off,
			R.id.menuInstructionPage4Off, R.id.menuInstructionPage5Off };
	private static final String[] STARTS = { "The goal", "Swipe", "Narrator", "Players", "Clues" };

	/**
	 * page counts from 1. For page 3, index 2 must show the image and the filled dot, and every
	 * other index only its hollow dot.
	 */
	private static void assertPage(int page) {
		assertTrue(Screens.text(R.id.tvInstruction).startsWith(STARTS[page - 1]));
		for (int i = 0; i < 5; i++) {
			assertEquals(i == page - 1, Screens.shown(IMAGES[i]));
			assertEquals(i == page - 1, Screens.shown(DOTS[i]));
			assertEquals(i != page - 1, Screens.shown(HOLLOW_DOTS[i]));
		}
	}

	@Test
	public void pagesForwardAndBackAndTheEndsDoNothing() {
		Screens.mainMenu();
		Screens.click(R.id.bMPToInstruction);
		Screens.next(0);
		Activity howToPlay = Screens.next(600);
		Screens.idle(10);
		assertEquals("HOW TO PLAY", Screens.text(R.id.tvHeaderInstruction));
		assertPage(1);
		// Paging left on the first page, or right on the last, leaves the page where it is.
		Screens.click(R.id.bGaucheInstruction);
		assertPage(1);
		for (int page = 2; page <= 5; page++) {
			Screens.click(R.id.bDroiteInstruction);
			assertPage(page);
		}
		Screens.click(R.id.bDroiteInstruction);
		assertPage(5);
		for (int page = 4; page >= 1; page--) {
			Screens.click(R.id.bGaucheInstruction);
			assertPage(page);
		}

		// The back key goes through the instruction transition before reaching the main menu.
		howToPlay.onBackPressed();
		assertTrue(Screens.next(0) instanceof TransitionInstruction);
		assertTrue(Screens.next(600) instanceof MainActivity);
	}
}
