/*
 * Prints a walk through the screens from launch. It ends at the first screen that starts nothing,
 * which on a first run is the disclaimer waiting to be agreed.
 */
package dark.story.scary.com;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app from its launcher under Robolectric (`mvn -q test -Dtest=Launch`), follows every
 * screen it starts, and prints each screen's class and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() {
		Activity screen = Screens.launch();
		while (screen != null) {
			// Five seconds let timed screens start their successor before next looks for it.
			Screens.idle(5000);
			System.out.println(screen.getClass().getSimpleName() + ": " + Screens.texts());
			screen = Screens.next(0);
		}
	}
}
