package dark.story.scary.com;

//uniquement un tableau de string (nom d'histoire)
public class AvoirNomHistoire {

	/**
	 * Writes into the caller's array and returns that same array; needs at least 12 slots, slot 10
	 * untouched.
	 */
	public static String[] nomHistoire (String[] Clues){
 
		//Donner ici les noms en anglais des histoires
		Clues[0]="Hell of a trip";
		Clues[1]="A deadly lesson";
		Clues[2]="Highly Unlucky";
		Clues[3]="Patriotic to the Bones";
		Clues[4]="Killing me Softly";
		Clues[5]="Don't Trust me";
		Clues[6]="Hogwashed";
		Clues[7]="With a Little Help from my Friend";
		Clues[8]="Safe from Death";
		Clues[9]="Normal Activity";
		Clues[11]="A Positive News";
		
		return Clues;
	}
}
