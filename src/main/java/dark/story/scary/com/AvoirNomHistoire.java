package dark.story.scary.com;

//uniquement un tableau de string (nom d'histoire)
public class AvoirNomHistoire {

	/**
	 * Writes into the caller's array and returns that same array; needs at least 12 slots, slot 10
	 * untouched.
	 */
	public static String[] nomHistoire (String[] noms){
 
		//Donner ici les noms en anglais des histoires
		noms[0]="Hell of a trip";
		noms[1]="A deadly lesson";
		noms[2]="Highly Unlucky";
		noms[3]="Patriotic to the Bones";
		noms[4]="Killing me Softly";
		noms[5]="Don't Trust me";
		noms[6]="Hogwashed";
		noms[7]="With a Little Help from my Friend";
		noms[8]="Safe from Death";
		noms[9]="Normal Activity";
		noms[11]="A Positive News";
		
		return noms;
	}
}
