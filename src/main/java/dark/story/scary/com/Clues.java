/*
 * Hands out party-dare tips one at a time for a clue key. Four static flags track how far the tip
 * sequence has advanced, and every key shares them. getClues reads the flags to pick the next
 * unused step, flips that flag and returns the matching text. getBooleanClues reports the furthest
 * step reached, and setBooleanClues clears all four flags. Because the flags are class-wide and
 * static, the step counter is not kept per key: without a setBooleanClues call in between, a new
 * key continues from the step the previous key reached.
 */
package dark.story.scary.com;

/**
 * Every member is static, so nothing here depends on an instance, and all callers in the process
 * share one set of flags.
 */
public class Clues{
	/**
	 * Set once the first tip of the current sequence has been handed out. getClues tests the flags
	 * in order 1 to 3 and sets the first one still false, so while only this class's methods write
	 * them, the set flags always form a prefix: 1, then 1 and 2, then 1 to 3.
	 */
	static boolean clues1 = false; 
	/**
	 * Set by the second tip; it is package-private like the others, so code in the same package
	 * can also read or write it directly.
	 */
	static boolean clues2 = false; 
	/**
	 * Set by the third and last real tip of a sequence.
	 */
	static boolean clues3 = false; 
	/**
	 * Set not by a tip but by the first request after all three tips are spent; it marks the
	 * sequence as exhausted and is the highest step getBooleanClues reports.
	 */
	static boolean clues4 = false; 

	/**
	 * Holder for getBooleanClues' result; it is rewritten on every call and keeps the last
	 * reported step name until the next call.
	 */
	static String progressionClues = null;

	/**
	 * Clears every step flag so the next getClues call, for any key, returns that key's first tip.
	 */
	public static void setBooleanClues(){
		clues1 = false;
		clues2 = false;
		clues3 = false;
		clues4 = false;
	}
	/**
	 * Reports the furthest step reached as one of the strings clues1 to clues4, or null when no
	 * flag is set. It checks from clues4 downward so the highest set flag wins: after two tips,
	 * clues1 and clues2 are true and the result is clues2. It only reads the flags and changes
	 * none of them, so it can be called any number of times between tips without affecting the
	 * sequence.
	 */
	public static String getBooleanClues(){
		// Reset first so that a call made with every flag false returns null rather than the
		// previous call's answer.
		progressionClues = null;
		if (clues4 == true){
			progressionClues = "clues4";
			return progressionClues;
		}else if(clues3 == true){
			progressionClues = "clues3";
			return progressionClues;
		}else if(clues2 == true){
			progressionClues = "clues2";
			return progressionClues;
		}else if(clues1 == true){
			// Reached after exactly one tip since the last reset.
			progressionClues = "clues1";
			return progressionClues;
		}else{
			// No flag is set, so progressionClues is still null here; this is also the result
			// right after setBooleanClues.
			return progressionClues;
		}

	}
	/**
	 * Returns the next tip for clueKey and advances the shared step counter by setting one flag.
	 * For a recognised key, the first call after a reset gives tip one and sets clues1, the second
	 * gives tip two and sets clues2, and the third gives tip three and sets clues3. Every later
	 * call returns the no-more-tips message and sets clues4 again. An unrecognised or null key
	 * matches no branch, changes no flag and returns null.
	 */
	public static String getClues(String clueKey) {
		// Stays null unless a branch below matches, which is what the method returns for a key it
		// does not know.
		String tips = null;
		// Level Black
		
		if (clueKey == "black1"){
			// The key test just above uses ==, which checks for the same String object rather than
			// equal text. A caller passing a string literal matches, since equal compile-time
			// literals are interned into one object. A key built at run time, for example by
			// concatenation or read from input, falls through every branch and gets null even when
			// its text is equal.
			if (clues1 == false){
				// The flag is set in the same branch that picks the tip, so each call consumes
				// exactly one step even if the caller ignores the returned text.
				clues1 = true;
				tips = "Impersonate a plane by laying down on a chair and extending your limbs for 30 seconds. Do NOT forget to breath!";
			}else if (clues2 == false){
				clues2 = true;
				tips = "Chew someones hair like a cow would do.";
			}else if (clues3 == false){
				clues3 = true;
				tips = "Name four asian countries."; 
			}else{
				// Reached once clues1 to clues3 are all true, whichever keys set them: after three
				// tips for black1, or after one tip for black1 and two for black2 with no reset in
				// between.
				tips = "No more tips for you neewbie !";
				// This flag is only ever set to true here, so it stays true on repeated calls, and
				// getBooleanClues keeps reporting clues4 until setBooleanClues runs.
				clues4 = true;
			}	
		}else if (clueKey == "black2"){
			// Each key's block has the same three-step shape as black1. Worked trace: after
			// setBooleanClues, calling black2 three times returns its three tips in order, and a
			// fourth call returns the no-more-tips message with clues1 to clues4 all true.
			if (clues1 == false){
				clues1 = true;
				tips = "Mime Newton's gravitational theory until someones figures it out."; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Do five jumping jacks followed by push ups while smiling."; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Walk as an astonaut in space. Other participant must give you a 10/10 for effort for you to succeed."; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black3"){
			// The order of the flag tests matters: if clues2 were tested before clues1, a fresh
			// sequence would set clues2 first and skip its first tip.
			if (clues1 == false){
				clues1 = true;
				tips = "Fight like a rooster (standing on one leg) against the person of your choice."; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Name 5 superstitions."; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Estimate the weight of a girl present (or a boy if there are no girls)."; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black4"){
			if (clues1 == false){
				clues1 = true;
				tips = "Drink a liter of water in under a minute."; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Close your eyes and walk toward a wall 10 feet away from you. Stop within a foot."; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Mime a car crash. Other participants must rate your performance with an average of 7/10 for you to succeed."; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black5"){
			if (clues1 == false){
				clues1 = true;
				// Some tips give instructions to the person reading rather than to the player; the
				// method only returns the text and leaves any timing or judging to the players.
				tips = "The person reading the story will try to mime the clue for 30 seconds."; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Recite an octave backwards (do, ti, la, sol, fa, mi, ré, do)"; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Whistle a known symphony until someone can name the composer."; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black6"){
			if (clues1 == false){
				clues1 = true;
				tips = "Tell the group something nobody knows about you."; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Tell the group one of your sexual fantasy."; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Frighten someone."; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black7"){
			if (clues1 == false){
				clues1 = true;
				tips = "Maintain a pen in balance on your nose for 15 seconds."; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Invent 3 magical formulas."; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "The person reading the clue will say it as if he was talking under water (by moving a finger on your lips)."; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black8"){
			// Blocks are tested one after another with else if, so a key is found by walking the
			// comparisons in order, and the first match stops the search.
			if (clues1 == false){
				clues1 = true;
				tips = "Gently nibble on someones ear without anyone laughing."; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Call a friend that is not present to tell him a bad news. You cannot call him back before 2 minutes."; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Name 3 incurable sicknesses."; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black9"){
			if (clues1 == false){
				clues1 = true;
				tips = "Name 3 movies depicting drugs."; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Invent a scenario leading to the apocalypse. Include your mom."; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Retain your breath for 45 seconds."; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black10"){
			if (clues1 == false){
				clues1 = true;
				tips = "Tell the group a paranormal story you experienced."; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Name 2 demons other than Lucifer."; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Find the person with the neatest hair. Make them have the worst looking hair."; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black11"){
			if (clues1 == false){
				clues1 = true;
				tips = "Sing at least 3 sentenses of a TV theme song."; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Name 3 Smurfs."; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Name the Smurf that corresponds best to the person on your left."; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black12"){
			if (clues1 == false){
				clues1 = true;
				tips = "Name the child your mom likes the least."; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Blow air through your lips touching someone belly."; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Put your finger in someones nose."; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black13"){
			if (clues1 == false){
				clues1 = true;
				tips = "Hold your telephone with your feet while listening to the clue."; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Guess at what age the person on your left first slept with someone."; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Tell everyone when is the last time you wet your pants (call your mom if needed)."; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black14"){
			if (clues1 == false){
				clues1 = true;
				tips = "Everyone playing has to crawl on all four."; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Say what race of dog corresponds to the person on your left's face."; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Lick the hand of the person who is sitting on your right."; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black15"){
			if (clues1 == false){
				clues1 = true;
				tips = "Dance until someone finds out what dance you are performing."; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Bit the toe of another player."; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Exchange a piece of clothing with a player of the opposite sex (2 if no one of the opposite sex is present)."; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black16"){
			if (clues1 == false){
				clues1 = true;
				tips = "Have your head to be the lowest point of your body for at least 10 seconds."; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Close your eyes and fall in the arms of at least one other player."; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Spin 5 times on yourself with your eyes closed."; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black17"){
			if (clues1 == false){
				clues1 = true;
				tips = "Make a move that has never been done in the history of humanity."; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Create the sound of a fart using someone else's body."; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Sent l'aiselle de tout tes amis ou leur fesses."; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black18"){
			if (clues1 == false){
				clues1 = true;
				tips = "Nomme les deux couleurs primaires qui donnent du vert."; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "it l'alphabet à l'envers en te pinçant les mamelons."; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Lèche l'oeil d'un ami avec plaisir."; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black19"){
			// Texts are returned exactly as written; the method does no translation, trimming or
			// formatting of any tip.
			if (clues1 == false){
				clues1 = true;
				tips = "Show people your worst scar and tell them an over the top story about it."; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Look someone in the eyes while your noses are touching without laughing for 20 seconds."; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Place your hand on a flat surface and touch the surface between each of your fingers with your other hand's index. Do it 5 times in less than 13 seconds."; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black20"){
			if (clues1 == false){
				clues1 = true;
				tips = "Donne un bisou sur le front de la prochaine personne qui va dire OUI."; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Fait le cri du coq le matin en criant très fort durant 10 secondes."; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Fait semblant de sucer le doigt d'un ami comme un oiseau mange un ver de terre en l'aspirant fort"; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black21"){
			if (clues1 == false){
				clues1 = true;
				tips = "Spell the words strawberry and watermelon backwards in less than 25 seconds."; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Name 3 female videogame characters."; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Impersonate a type of dinosaur. The other players have 20 seconds to find the answer."; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black22"){
			if (clues1 == false){
				clues1 = true;
				tips = "Get a new person to play with the group."; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Wet every part of your body that is not covered with cloathing."; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Draw an object of your choice in the face of another player."; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black23"){
			if (clues1 == false){
				clues1 = true;
				tips = "Name seven superheroes."; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Impersonate a superhero. The other players have 20 seconds to find the answer."; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Find the superhero corresponding to each player. This is their new names for the duration of this story."; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black24"){
			if (clues1 == false){
				clues1 = true;
				tips = "Call a restaurant by phone and cancel your non-existant order."; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Change the profile picture of your favorite social media to a puppy."; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Perform 3 dog tricks."; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black25"){
			if (clues1 == false){
				clues1 = true;
				tips = "Read the clue while gently biting on another player's finger."; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Look into the mouth of the other participants to accuratly determine if they still have their wisdom teeth."; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Place this device on the ground and have a participant crawl at least 5 meters to pick it up."; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black26"){
			if (clues1 == false){
				clues1 = true;
				tips = "The person on your right must say which mathematician discovered this formula : c^2=a^2+b^2 (Answer : Pythagoras)"; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Find 7 prime numbers in less than a minute."; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "En 45 secondes, du dois résoudre chacune de ces équation… sans matérie. 17 =  (x^2 + 21) / infinity Réponse : x = infinity"; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black27"){
			// Adding a key means adding one more branch of this shape. The flag order and the
			// final no-more-tips case must stay the same, or getBooleanClues will no longer report
			// the step correctly.
			if (clues1 == false){
				clues1 = true;
				tips = "Imite un vrai mâle"; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Boit un verre d'essence"; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Transforme toi en loup-garou"; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black28"){
			if (clues1 == false){
				clues1 = true;
				tips = "Imite un vrai mâle"; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Boit un verre d'essence"; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Transforme toi en loup-garou"; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black29"){
			if (clues1 == false){
				clues1 = true;
				tips = "Imite un vrai mâle"; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Boit un verre d'essence"; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Transforme toi en loup-garou"; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black30"){
			if (clues1 == false){
				clues1 = true;
				tips = "Imite un vrai mâle"; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Boit un verre d'essence"; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Transforme toi en loup-garou"; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black31"){
			if (clues1 == false){
				clues1 = true;
				tips = "Imite un vrai mâle"; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Boit un verre d'essence"; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Transforme toi en loup-garou"; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black32"){
			if (clues1 == false){
				clues1 = true;
				tips = "Imite un vrai mâle"; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Boit un verre d'essence"; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Transforme toi en loup-garou"; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black33"){
			if (clues1 == false){
				clues1 = true;
				tips = "Imite un vrai mâle"; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Boit un verre d'essence"; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Transforme toi en loup-garou"; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black34"){
			if (clues1 == false){
				clues1 = true;
				tips = "Imite un vrai mâle"; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Boit un verre d'essence"; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Transforme toi en loup-garou"; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black35"){
			if (clues1 == false){
				clues1 = true;
				tips = "Imite un vrai mâle"; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Boit un verre d'essence"; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Transforme toi en loup-garou"; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black36"){
			if (clues1 == false){
				clues1 = true;
				tips = "Imite un vrai mâle"; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Boit un verre d'essence"; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Transforme toi en loup-garou"; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black37"){
			if (clues1 == false){
				clues1 = true;
				tips = "Imite un vrai mâle"; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Boit un verre d'essence"; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Transforme toi en loup-garou"; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black38"){
			if (clues1 == false){
				clues1 = true;
				tips = "Imite un vrai mâle"; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Boit un verre d'essence"; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Transforme toi en loup-garou"; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black39"){
			if (clues1 == false){
				clues1 = true;
				tips = "Imite un vrai mâle"; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Boit un verre d'essence"; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Transforme toi en loup-garou"; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black40"){
			if (clues1 == false){
				clues1 = true;
				tips = "Imite un vrai mâle"; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Boit un verre d'essence"; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Transforme toi en loup-garou"; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black41"){
			if (clues1 == false){
				clues1 = true;
				tips = "Imite un vrai mâle"; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Boit un verre d'essence"; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Transforme toi en loup-garou"; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black42"){
			if (clues1 == false){
				clues1 = true;
				tips = "Imite un vrai mâle"; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Boit un verre d'essence"; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Transforme toi en loup-garou"; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black43"){
			if (clues1 == false){
				clues1 = true;
				tips = "Imite un vrai mâle"; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Boit un verre d'essence"; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Transforme toi en loup-garou"; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black44"){
			if (clues1 == false){
				clues1 = true;
				tips = "Imite un vrai mâle"; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Boit un verre d'essence"; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Transforme toi en loup-garou"; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black45"){
			if (clues1 == false){
				clues1 = true;
				tips = "Imite un vrai mâle"; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Boit un verre d'essence"; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Transforme toi en loup-garou"; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black46"){
			if (clues1 == false){
				clues1 = true;
				tips = "Imite un vrai mâle"; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Boit un verre d'essence"; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Transforme toi en loup-garou"; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black47"){
			if (clues1 == false){
				clues1 = true;
				tips = "Imite un vrai mâle"; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Boit un verre d'essence"; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Transforme toi en loup-garou"; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black48"){
			if (clues1 == false){
				clues1 = true;
				tips = "Imite un vrai mâle"; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Boit un verre d'essence"; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Transforme toi en loup-garou"; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black49"){
			if (clues1 == false){
				clues1 = true;
				tips = "Imite un vrai mâle"; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Boit un verre d'essence"; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Transforme toi en loup-garou"; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}else if (clueKey == "black50"){
			// Last recognised key; any other string, such as black51 or a key written with
			// different case, reaches no branch.
			if (clues1 == false){
				clues1 = true;
				tips = "Imite un vrai mâle"; 
			}else if (clues2 == false){
				clues2 = true;
				tips = "Boit un verre d'essence"; 
			}else if (clues3 == false){
				clues3 = true;
				tips = "Transforme toi en loup-garou"; 
			}else{
				tips = "No more tips for you neewbie !";
				clues4 = true;
			}	
		}
		// Returns the chosen tip, the no-more-tips message once a sequence is exhausted, or null
		// when the key matched nothing, so code that displays the result has to handle null.
		return tips;
	}

	
}
