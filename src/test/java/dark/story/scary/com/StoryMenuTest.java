/*
 * Robolectric tests that drive the app through the Screens helper from the main menu into the
 * story menu. They then click story buttons and section toggles and check which buttons are shown,
 * the toast, the stored status, the enlarged picture and where back navigation leads.
 */
package dark.story.scary.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoryMenuTest {

	private Activity menu;

	@Before
	public void openStories() {
		Screens.mainMenu();
		Screens.click(R.id.bMPTomenu);
		Screens.next(0);
		// The second screen reached is the story menu, and keeping it lets tests call
		// onBackPressed and findViewById on it directly.
		menu = Screens.next(600);
	}

	@Test
	public void sectionsFollowTheStoredStatus() {
		assertTrue(Screens.shown(R.id.bStory1));
		assertTrue(Screens.shown(R.id.bStory3));
		assertFalse(Screens.shown(R.id.bStory48));

		Screens.click(R.id.bStory3);
		assertEquals("Highly Unlucky", ShadowToast.getTextOfLatestToast());
		// Opening story 3 leaves its done value in databaseHistoire as a single space.
		assertEquals(" ", new databaseHistoire(menu).open().getDone(3));
		assertTrue(Screens.shown(R.id.bsetGrosseImageCentrale));
		Screens.click(R.id.bBackMenu);
		assertFalse(Screens.shown(R.id.bsetGrosseImageCentrale));

		Screens.click(R.id.bnewOff);
		Screens.idle(2000);
		assertEquals("NEW STORIES", Screens.text(R.id.TVnameOfStory));
		assertTrue(Screens.shown(R.id.bStory1));
		assertFalse(Screens.shown(R.id.bStory3));

		Screens.click(R.id.bfavorisOff);
		assertFalse(Screens.shown(R.id.bStory1));
		Screens.click(R.id.ballstoryOff);
		assertTrue(Screens.shown(R.id.bStory3));
	}

	@Test
	public void enlargedPictureOpensItsStory() {
		Screens.click(R.id.bStory7);
		Screens.click(R.id.bsetGrosseImageCentrale);
		assertTrue(Screens.next(1100) instanceof DescriptionStory);
		assertEquals("Hogwashed", Screens.text(R.id.TVnomHistoire));
	}

	@Test
	public void backClosesTheEnlargedPictureThenLeavesTheMenu() {
		Screens.click(R.id.bStory1);
		menu.onBackPressed();
		assertFalse(Screens.shown(R.id.bsetGrosseImageCentrale));
		// A null next screen shows that the first back press only closed the picture and stayed in
		// the menu.
		assertNull(Screens.next(1100));
		menu.onBackPressed();
		assertTrue(Screens.next(1100) instanceof MainActivity);
	}

	@Test
	public void enlargedPictureComesBackAfterAPauseAndBackStillClosesIt() {
		Screens.click(R.id.bStory1);
		Screens.current.pause().resume();
		assertNotNull(menu.findViewById(R.id.bsetGrosseImageCentrale).getBackground());
		menu.onBackPressed();
		assertFalse(Screens.shown(R.id.bsetGrosseImageCentrale));
		assertTrue(menu.findViewById(R.id.ballstoryOn).isClickable());
		assertNull(Screens.next(1100));
	}

	@Test
	public void storyPicturesAreDecodedAtTheMenusSampleSize() {
		// 96 / 6 = 16 is the width expected for a picture decoded at a sample size of 6.
		assertEquals(96 / 6, Screens.picture(menu, "bitStory1").getWidth());
	}
}
