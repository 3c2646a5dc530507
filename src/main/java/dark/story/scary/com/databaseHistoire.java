/*
 * Keeps the game's stories and settings in one SQLite table, which DbHelper creates and seeds the
 * first time it is opened. Reads and writes go one cell at a time by row id. Seeding first fills
 * every cell of rows 1 to 54 with a placeholder such as "Story 3 url". It then overwrites the
 * story rows with names from AvoirNomHistoire and with the three challenges and answers that Clues
 * and Indice hand out in turn, and writes the settings defaults into row 54. Callers must call
 * open() before any getter or update, and close() when done.
 */
package dark.story.scary.com;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The story database. Rows 1 to 53 are the stories (story "blackN" is row N); row 54 holds the
 * settings: name is the disclaimer status ("ON" until agreed), done the sound ("ON"/"OFF") and
 * favorite the challenge time in 3-minute steps.
 */
public class databaseHistoire {

	private static final String DATABASE_NAME = "databaseHistoire";
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_TABLE = "histoire";
	/**
	 * Sizes the array of names handed to AvoirNomHistoire; RANGEE_OPTIONS is package visible so
	 * callers and tests can address the settings row.
	 */
	private static final int NOMBRE_HISTOIRE = 53;
	static final int RANGEE_OPTIONS = 54;

	private static final String KEY_ROWID = "_id";
	private static final String KEY_NAME = "name";
	private static final String KEY_NAME_FR = "name_fr";
	private static final String KEY_DESCRIPTION = "description";
	private static final String KEY_DESCRIPTION_FR = "description_fr";
	private static final String KEY_ANSWER = "answer";
	private static final String KEY_ANSWER_FR = "answer_fr";
	private static final String KEY_CLUE1 = "clue1";
	private static final String KEY_CLUE2 = "clue2";
	private static final String KEY_CLUE3 = "clue3";
	private static final String KEY_CLUE1_FR = "clue1_fr";
	private static final String KEY_CLUE2_FR = "clue2_fr";
	private static final String KEY_CLUE3_FR = "clue3_fr";
	private static final String KEY_CLUE1A = "clue1a";
	private static final String KEY_CLUE2A = "clue2a";
	private static final String KEY_CLUE3A = "clue3a";
	private static final String KEY_CLUE1A_FR = "clue1a_fr";
	private static final String KEY_CLUE2A_FR = "clue2a_fr";
	private static final String KEY_CLUE3A_FR = "clue3a_fr";
	private static final String KEY_URL = "url";
	private static final String KEY_SOUND = "sound";
	private static final String KEY_DONE = "done";
	private static final String KEY_FAVORITE = "favorite";

	/**
	 * This order fixes the table's column order after _id, and each entry becomes a TEXT column.
	 */
	private static final String[] COLONNES = { KEY_NAME, KEY_NAME_FR, KEY_DESCRIPTION,
			KEY_DESCRIPTION_FR, KEY_ANSWER, KEY_ANSWER_FR, KEY_CLUE1, KEY_CLUE2, KEY_CLUE3,
			KEY_CLUE1_FR, KEY_CLUE2_FR, KEY_CLUE3_FR, KEY_CLUE1A, KEY_CLUE2A, KEY_CLUE3A,
			KEY_CLUE1A_FR, KEY_CLUE2A_FR, KEY_CLUE3A_FR, KEY_URL, KEY_SOUND, KEY_DONE,
			KEY_FAVORITE };

	/** Each challenge's columns: the challenge, in French, its answer, in French. */
	private static final String[][] DEFIS = { { KEY_CLUE1, KEY_CLUE1_FR, KEY_CLUE1A, KEY_CLUE1A_FR },
			{ KEY_CLUE2, KEY_CLUE2_FR, KEY_CLUE2A, KEY_CLUE2A_FR },
			{ KEY_CLUE3, KEY_CLUE3_FR, KEY_CLUE3A, KEY_CLUE3A_FR } };

	private final Context ourContext;
	private DbHelper ourHelper;
	private SQLiteDatabase ourDatabase;

	private static class DbHelper extends SQLiteOpenHelper {

		public DbHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// The statement built reads "CREATE TABLE histoire (_id INTEGER PRIMARY KEY, name
			// TEXT, name_fr TEXT, ..., favorite TEXT);".
			StringBuilder table = new StringBuilder("CREATE TABLE " + DATABASE_TABLE + " ("
					+ KEY_ROWID + " INTEGER PRIMARY KEY");
			for (String colonne : COLONNES) {
				table.append(", ").append(colonne).append(" TEXT");
			}
			db.execSQL(table.append(");").toString());

			// The names are indexed from 0, so row n takes noms[n - 1].
			String[] noms = AvoirNomHistoire.nomHistoire(new String[NOMBRE_HISTOIRE]);
			for (int n = 1; n <= RANGEE_OPTIONS; n++) {
				ContentValues rangee = new ContentValues();
				rangee.put(KEY_ROWID, n);
				for (String colonne : COLONNES) {
					// A cell that gets no real text keeps this placeholder and reads, for example,
					// "Story 11 name" instead of null.
					rangee.put(colonne, "Story " + n + " " + colonne);
				}
				if (n == RANGEE_OPTIONS) {
					rangee.put(KEY_NAME, "ON");
					rangee.put(KEY_DONE, "ON");
					// "5" means five 3-minute steps, which the options screen shows as "Challenges
					// time 15 min".
					rangee.put(KEY_FAVORITE, "5");
				} else {
					// Clues and Indice compare their keys with ==, hence the interned key.
					String cle = ("black" + n).intern();
					mettre(rangee, KEY_NAME, KEY_NAME_FR, noms[n - 1]);
					// Resetting Clues before each story makes its three getClues calls return that
					// story's first, second and third challenge.
					Clues.setBooleanClues();
					for (String[] defi : DEFIS) {
						mettre(rangee, defi[0], defi[1], Clues.getClues(cle));
						// Indice.getBoolean must follow each getClues call so that getIndice
						// returns the answer to the challenge just handed out. After two
						// challenges for black1 it gives "peanut", the second answer.
						Indice.getBoolean();
						mettre(rangee, defi[2], defi[3], Indice.getIndice(cle));
					}
					// A story starts as "New" and not a favourite; the favourite column later
					// holds "Yes" once the user favourites it.
					rangee.put(KEY_DONE, "New");
					rangee.put(KEY_FAVORITE, "No");
				}
				db.insert(DATABASE_TABLE, null, rangee);
			}
			// The reset after the last story puts Clues back at its first challenge for whatever
			// uses it next.
			Clues.setBooleanClues();
		}

		/** The project holds no French text, so the French column takes the same text. */
		private static void mettre(ContentValues rangee, String colonne, String colonneFr,
				String texte) {
			// With a null text, both columns keep their placeholder.
			if (texte != null) {
				rangee.put(colonne, texte);
				rangee.put(colonneFr, texte);
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Dropping the table also loses progress, favourites and settings; onCreate then seeds
			// it from scratch.
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
			onCreate(db);
		}
	}

	public databaseHistoire(Context c) {
		ourContext = c;
	}

	public databaseHistoire open() {
		// The helper is kept across open calls. getWritableDatabase runs onCreate only when the
		// database file does not exist yet, and opens the existing file after that.
		if (ourHelper == null) {
			ourHelper = new DbHelper(ourContext);
		}
		ourDatabase = ourHelper.getWritableDatabase();
		return this;
	}

	public void close() {
		// Valid only after open(), because ourHelper stays null until then.
		ourHelper.close();
	}

	private String lire(String colonne, long rangee) {
		// The id is passed as a bound argument, and only the one requested column is read.
		Cursor c = ourDatabase.query(DATABASE_TABLE, new String[] { colonne }, KEY_ROWID + "=?",
				new String[] { Long.toString(rangee) }, null, null, null);
		try {
			// An id with no row, such as 55, makes moveToFirst false and gives null.
			return c.moveToFirst() ? c.getString(0) : null;
		} finally {
			// The cursor is closed even if reading the cell throws.
			c.close();
		}
	}

	private void ecrire(String colonne, long rangee, String valeur) {
		ContentValues cv = new ContentValues();
		cv.put(colonne, valeur);
		// Updating an id that has no row changes nothing and raises no error.
		ourDatabase.update(DATABASE_TABLE, cv, KEY_ROWID + "=?",
				new String[] { Long.toString(rangee) });
	}

	public String getNameStory(long rangee) {
		return lire(KEY_NAME, rangee);
	}

	public String getNameStoryFr(long rangee) {
		return lire(KEY_NAME_FR, rangee);
	}

	public String getDescriptionStory(long rangee) {
		return lire(KEY_DESCRIPTION, rangee);
	}

	public String getDescriptionStoryFr(long rangee) {
		return lire(KEY_DESCRIPTION_FR, rangee);
	}

	public String getAnswerStory(long rangee) {
		return lire(KEY_ANSWER, rangee);
	}

	public String getAnswerStoryFr(long rangee) {
		return lire(KEY_ANSWER_FR, rangee);
	}

	public String getClue1(long rangee) {
		return lire(KEY_CLUE1, rangee);
	}

	public String getClue2(long rangee) {
		return lire(KEY_CLUE2, rangee);
	}

	public String getClue3(long rangee) {
		return lire(KEY_CLUE3, rangee);
	}

	public String getClue1Fr(long rangee) {
		return lire(KEY_CLUE1_FR, rangee);
	}

	public String getClue2Fr(long rangee) {
		return lire(KEY_CLUE2_FR, rangee);
	}

	public String getClue3Fr(long rangee) {
		return lire(KEY_CLUE3_FR, rangee);
	}

	public String getClue1a(long rangee) {
		return lire(KEY_CLUE1A, rangee);
	}

	public String getClue2a(long rangee) {
		return lire(KEY_CLUE2A, rangee);
	}

	public String getClue3a(long rangee) {
		return lire(KEY_CLUE3A, rangee);
	}

	public String getClue1aFr(long rangee) {
		return lire(KEY_CLUE1A_FR, rangee);
	}

	public String getClue2aFr(long rangee) {
		return lire(KEY_CLUE2A_FR, rangee);
	}

	public String getClue3aFr(long rangee) {
		return lire(KEY_CLUE3A_FR, rangee);
	}

	public String getURL(long rangee) {
		return lire(KEY_URL, rangee);
	}

	public String getSOUND(long rangee) {
		return lire(KEY_SOUND, rangee);
	}

	public String getDone(long rangee) {
		return lire(KEY_DONE, rangee);
	}

	public String getFavorite(long rangee) {
		return lire(KEY_FAVORITE, rangee);
	}

	/**
	 * On row 54 this writes the sound setting, "ON" or "OFF"; on a story row it writes the story's
	 * status.
	 */
	public void updateEntry(long rangee, String done) {
		ecrire(KEY_DONE, rangee, done);
	}

	/**
	 * On row 54 this writes the challenge time in steps, for example "2" for 6 minutes.
	 */
	public void updateEntryFavorite(long rangee, String favorite) {
		ecrire(KEY_FAVORITE, rangee, favorite);
	}

	/**
	 * On row 54 this writes the disclaimer status; "OFF" makes later runs skip the disclaimer.
	 */
	public void updateEntryName(long rangee, String name) {
		ecrire(KEY_NAME, rangee, name);
	}
}
