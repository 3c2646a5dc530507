/*
 * Drives a story screen the way a user reaches it, from the main menu through the stories
 * transition and the story menu. It then checks the screen's pages, timed challenges, favourites,
 * sharing and the way back. Every step goes through Screens, so clicks and next calls must follow
 * the order in which the app starts its screens. Each wait must be long enough for that screen's
 * timed transition to fire.
 */
package dark.story.scary.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DescriptionStoryTest {

	/** From the main menu through the story menu, as a user opens a story. */
	private static Activity openStory(int storyButton) {
		Screens.click(R.id.bMPTomenu);
		// next(0) opens the transition screen, which has started the story menu by 600 ms.
		Screens.next(0);
		Screens.next(600);
		return pickStory(storyButton);
	}

	/** From the story menu: the story, then its enlarged picture. */
	private static Activity pickStory(int storyButton) {
		Screens.click(storyButton);
		Screens.click(R.id.bsetGrosseImageCentrale);
		// Within 1100 ms the story screen has been started; idle(10) then runs the work it posts
		// when it opens.
		Activity story = Screens.next(1100);
		Screens.idle(10);
		return story;
	}

	@Test
	public void tappingAPageShowsAndHidesItsText() {
		Screens.mainMenu();
		openStory(R.id.bStory1);
		assertEquals("Hell of a trip", Screens.text(R.id.TVnomHistoire));
		assertTrue(Screens.shown(R.id.svParent));
		int[][] pages = { { R.id.bDescription, R.id.texteDescription },
				{ R.id.bSolution, R.id.texteSolution } };
		// The story rows hold only placeholder descriptions and answers, so those are the texts
		// expected.
		String[] texts = { "Story 1 description", "Story 1 answer" };
		for (int i = 0; i < 2; i++) {
			assertFalse(Screens.shown(pages[i][1]));
			Screens.click(pages[i][0]);
			assertTrue(Screens.shown(pages[i][1]));
			assertEquals(texts[i], Screens.text(pages[i][1]));
			Screens.click(pages[i][0]);
			assertFalse(Screens.shown(pages[i][1]));
		}
	}

	@Test
	public void cluesOpenAtTheirTimeAndTheClockStopsWhilePaused() {
		Screens.mainMenu();
		Screens.click(R.id.bMPToOption);
		Screens.next(0);
		SeekBar barre = Screens.next(600).findViewById(R.id.BarreTemps);
		// One step is three minutes, so the three clues open one minute apart. The value is stored
		// only when onStopTrackingTouch runs, which is why the test calls it by hand.
		barre.setProgress(1);
		shadowOf(barre).getOnSeekBarChangeListener().onStopTrackingTouch(barre);
		Screens.click(R.id.bBackOption);
		Screens.next(0);
		Screens.next(600);
		openStory(R.id.bStory1);

		Screens.click(R.id.bClueOFF);
		assertTrue(Screens.shown(R.id.rlChallengesLayout));
		Screens.idle(1000);
		// One second into the countdown, the first clue is still under a minute away.
		assertTrue(Screens.text(R.id.tvIndice1).startsWith("First clue available in: 0:5"));
		// Tapping a lock before its clue is due keeps it locked.
		Screens.click(R.id.bLock1);
		assertTrue(Screens.shown(R.id.bLock1));
		assertFalse(Screens.shown(R.id.bUnlock1));

		Screens.click(R.id.bPause);
		String paused = Screens.text(R.id.tTemps);
		// Thirty seconds while paused leave the clock text unchanged.
		Screens.idle(30000);
		assertEquals(paused, Screens.text(R.id.tTemps));
		Screens.click(R.id.bPlay);

		// A minute of play opens the first clue and shows the red bulb.
		Screens.idle(60000);
		assertTrue(Screens.shown(R.id.bAmpouleRouge));
		assertEquals("Impersonate a plane by laying down on a chair and extending your limbs for 30"
				+ " seconds. Do NOT forget to breath!", Screens.text(R.id.tvIndice1));
		// Once a clue is open, its lock switches the text to the answer.
		Screens.click(R.id.bLock1);
		assertEquals("oil", Screens.text(R.id.tvIndice1));
		assertTrue(Screens.shown(R.id.bUnlock1));
		Screens.click(R.id.bLock2);
		assertTrue(Screens.text(R.id.tvIndice2).startsWith("Second clue available in: 0:"));

		Screens.idle(60000);
		assertEquals("Chew someones hair like a cow would do.", Screens.text(R.id.tvIndice2));
		Screens.click(R.id.bLock3);
		assertTrue(Screens.text(R.id.tvIndice3).startsWith("Third clue available in: 0:"));
		Screens.idle(60000);
		// After three minutes of play the clock reads 0:00 and the last clue is open.
		assertEquals("0:00", Screens.text(R.id.tTemps));
		assertEquals("Name four asian countries.", Screens.text(R.id.tvIndice3));
		Screens.click(R.id.bLock3);
		assertEquals("plane", Screens.text(R.id.tvIndice3));
	}

	@Test
	public void favouriteFlipsAndShowsInTheFavouritesSection() {
		Screens.mainMenu();
		Activity story = openStory(R.id.bStory53);
		Screens.click(R.id.bOptionOFF);
		assertTrue(Screens.shown(R.id.bFavorisOFF));
		Screens.click(R.id.bFavorisOFF);
		assertEquals("Me gusta", ShadowToast.getTextOfLatestToast());
		// A new connection reads the row, so the check sees what the story screen wrote.
		assertEquals("Yes", new databaseHistoire(story).open().getFavorite(53));
		assertTrue(Screens.shown(R.id.bFavorisON2));

		Screens.click(R.id.bBackDescription);
		Screens.next(1100);
		// The favourites filter leaves only favourited stories showing.
		Screens.click(R.id.bfavorisOff);
		assertTrue(Screens.shown(R.id.bStory53));
		assertFalse(Screens.shown(R.id.bStory1));

		pickStory(R.id.bStory53);
		Screens.click(R.id.bOptionOFF);
		assertTrue(Screens.shown(R.id.bFavorisON2));
		Screens.click(R.id.bFavorisON2);
		assertEquals("No me gusta", ShadowToast.getTextOfLatestToast());
		assertEquals("No", new databaseHistoire(story).open().getFavorite(53));
	}

	@Test
	public void shareButtonPostsTheStoryAndTurnsOffWhenDone() {
		Screens.mainMenu();
		openStory(R.id.bStory3);
		Screens.click(R.id.bOptionOFF);
		Screens.click(R.id.bFacebookOFF);
		// The post is read from the first message logged under the tag "Facebook".
		String post = ShadowLog.getLogsForTag("Facebook").get(0).msg;
		assertTrue(post.startsWith("feed"));
		assertTrue(post.contains("description: Story 3 description"));
		assertTrue(post.contains("picture: Story 3 url"));
		assertTrue(Screens.shown(R.id.bFacebookOFF));
		assertFalse(Screens.shown(R.id.bFacebookON));
	}

	@Test
	public void backReturnsToTheStoryMenu() {
		Screens.mainMenu();
		Activity story = openStory(R.id.bStory5);
		story.onBackPressed();
		assertTrue(Screens.next(1100) instanceof storymenu);
		// Leaving the story recycles the picture it holds in the field description1.
		assertTrue(Screens.picture(story, "description1").isRecycled());
	}
}
