/*
 * Drives screens one at a time through a single shared controller, current, which every helper
 * reads, so a test must call launch or mainMenu first. open resolves an intent to an activity
 * class and builds it. next lets the main looper run for a given time and then opens whatever the
 * current screen started, which is how timed transitions are followed. The other helpers find
 * views on the current screen by id to click, read or inspect them.
 */
package dark.story.scary.com;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app's screens under Robolectric the way Android does: the launcher's intent first, then
 * each intent a screen starts, resolved through the package manager. The screen left behind is
 * paused before the next one is created and stopped once it shows.
 */
final class Screens {

	static {
		// AsyncTasks run at once on the calling thread, so their results are in place without
		// extra looper steps.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	static ActivityController<? extends Activity> current;

	private Screens() {
	}

	static Activity launch() {
		// Dropping the old controller keeps a new launch from pausing or stopping a screen left
		// from before.
		current = null;
		Context app = RuntimeEnvironment.getApplication();
		return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	static Activity open(Intent intent) {
		// An intent that names only an action is resolved through the manifest to the activity's
		// class name.
		String name = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(intent, 0).activityInfo.name;
		ActivityController<? extends Activity> previous = current;
		if (previous != null) {
			// The old screen is paused, the new one created, and only then is the old one stopped.
			// A screen that releases pictures in onStop therefore does so after the next one
			// shows.
			previous.pause();
		}
		try {
			current = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		// setup takes the screen through create, start, post-create and resume, and makes it
		// visible.
		current.setup();
		if (previous != null) {
			previous.stop();
		}
		return current.get();
	}

	static void idle(long millis) {
		// Runs every task on the main looper that falls due within this many milliseconds,
		// including delayed posts.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Lets time pass, then opens the screen that the current one started, or gives null. */
	static Activity next(long millis) {
		idle(millis);
		// getNextStartedActivity removes the intent it returns, so the same start is never
		// followed twice; null means nothing was started.
		Intent intent = shadowOf(current.get()).getNextStartedActivity();
		return intent == null ? null : open(intent);
	}

	/** A first run from the launcher: the disclaimer agreed, then the intro, up to the main menu. */
	static Activity mainMenu() {
		launch();
		// Three seconds are long enough for the disclaimer's agree button to appear.
		idle(3000);
		click(R.id.bDisclamer);
		next(0);
		// The intro starts the main menu within four seconds.
		return next(4000);
	}

	static void click(int id) {
		// performClick calls the listener whether or not the view is visible.
		current.get().findViewById(id).performClick();
	}

	static boolean shown(int id) {
		return current.get().findViewById(id).getVisibility() == View.VISIBLE;
	}

	static String text(int id) {
		return ((TextView) current.get().findViewById(id)).getText().toString();
	}

	/** Whether the view's background picture has the display's size in pixels. */
	static boolean fillsTheDisplay(int id) {
		// The view must have a BitmapDrawable background; any other background throws on the cast,
		// and none at all throws a NullPointerException.
		Bitmap picture = ((BitmapDrawable) current.get().findViewById(id).getBackground()).getBitmap();
		Display display = current.get().getWindowManager().getDefaultDisplay();
		return picture.getWidth() == display.getWidth() && picture.getHeight() == display.getHeight();
	}

	/** The picture a screen holds in the named field. */
	static Bitmap picture(Activity screen, String field) {
		try {
			// getDeclaredField looks only at the screen's own class, not at inherited fields.
			Field held = screen.getClass().getDeclaredField(field);
			held.setAccessible(true);
			return (Bitmap) held.get(screen);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The texts the current screen shows. */
	static List<String> texts() {
		List<String> texts = new ArrayList<>();
		collect(current.get().getWindow().getDecorView(), texts);
		return texts;
	}

	private static void collect(View view, List<String> texts) {
		// A hidden view hides its whole subtree, so its children are skipped with it.
		if (!view.isShown()) {
			return;
		}
		// Empty texts are left out of the list.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
