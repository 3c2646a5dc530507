/*
 * Checks what seeding leaves in the database, and the Clues and Indice sequence that seeding
 * relies on, by reading cells back through the public getters.
 */
package dark.story.scary.com;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHistoireTest {

	/**
	 * Opening the database in the field initializer means it is created and seeded before each
	 * test method runs.
	 */
	private final databaseHistoire info = new databaseHistoire(RuntimeEnvironment.getApplication()).open();

	@Test
	public void firstRunSeedsTheSettingsRowAndTheStories() {
		assertEquals("ON", info.getNameStory(databaseHistoire.RANGEE_OPTIONS));
		assertEquals("ON", info.getDone(databaseHistoire.RANGEE_OPTIONS));
		assertEquals("5", info.getFavorite(databaseHistoire.RANGEE_OPTIONS));
		assertEquals("New", info.getDone(1));
		assertEquals("No", info.getFavorite(53));
		assertEquals("Hell of a trip", info.getNameStory(1));
		// The French column holds the same name, because mettre writes one text into both columns.
		assertEquals("Hell of a trip", info.getNameStoryFr(1));
		// Row 11 still holds its placeholder, so no name was supplied for that index.
		assertEquals("Story 11 name", info.getNameStory(11));
		// Story 53 got no first challenge, so its placeholder remains.
		assertEquals("Story 53 clue1", info.getClue1(53));
	}

	@Test
	public void storyOneHoldsItsChallengesAndAnswersInOrder() {
		assertEquals("Impersonate a plane by laying down on a chair and extending your limbs for 30"
				+ " seconds. Do NOT forget to breath!", info.getClue1(1));
		assertEquals("Chew someones hair like a cow would do.", info.getClue2(1));
		assertEquals("Name four asian countries.", info.getClue3Fr(1));
		assertEquals("oil", info.getClue1a(1));
		assertEquals("peanut", info.getClue2a(1));
		assertEquals("plane", info.getClue3aFr(1));
		assertEquals("pride", info.getClue1a(2));
	}

	@Test
	public void cluesHandOutThreeChallengesThenACloseAndIndiceFollowsTheProgress() {
		// Trace: reset, two challenges, then sync, so the answer is the second one. A third
		// challenge comes next, and a fourth call gets the closing line. Syncing after that makes
		// the answer "DENIED".
		Clues.setBooleanClues();
		Clues.getClues("black1");
		Clues.getClues("black1");
		Indice.getBoolean();
		assertEquals("peanut", Indice.getIndice("black1"));
		Clues.getClues("black1");
		assertEquals("No more tips for you neewbie !", Clues.getClues("black1"));
		Indice.getBoolean();
		assertEquals("DENIED", Indice.getIndice("black1"));
	}
}
