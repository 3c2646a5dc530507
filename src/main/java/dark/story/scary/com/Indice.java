/*
 * Looks up a clue word from two keys: the screen asking for it and the current clue set.
 * getBoolean must run first, because it copies the current set from Clues into the static
 * indiceEnCours that getIndice reads. Before that the field is null, and every lookup returns
 * null. getIndice checks the screen keys black1 to black12 and, inside each, the sets clues1 to
 * clues4, returning the word of the first match. black1 has its own words, while black2 to black12
 * share one mapping.
 */
package dark.story.scary.com;

//Cette classe permet de garder en mémoire les indices pour chaques histoires.

public class Indice
{
	//variable contenant l'indice récolté sur l'écran qui l'affiche
	static String indiceEnCours;
	
	//premier Getter qui récupére de la classe Clues la variable de l'indice en cours
	public static void getBoolean()
	{
		
		// Snapshot only: a later change in Clues is not seen here until this method is called
		// again.
		indiceEnCours = Clues.getBooleanClues();	
	}
	
	//renvoie l'indice selon l'ecran donné et l'indice en cours
	public static String getIndice(String clueKey)
	{
		// Starts as null and is returned unchanged when the screen key or the clue set matches no
		// branch, for example an unknown key or a set beyond clues4.
		String indice = null;
		
		if(clueKey == "black1")
		{
			// Example: with clues2 current, black1 yields peanut, while any of black2 to black12
			// yields speed.
			if(indiceEnCours == "clues1")
			{
				indice = "oil";
				return indice;
			}
			else if(indiceEnCours == "clues2")
			{
				indice = "peanut";
				return indice;

			}
			else if(indiceEnCours == "clues3")
			{
				indice = "plane";
				return indice;

			}	
			else if(indiceEnCours == "clues4")
			{
				// The fourth set answers DENIED for every screen key instead of a clue word.
				indice = "DENIED";
				return indice;

			}
		}		
		else if(clueKey == "black2")
		{
			// From here to black12, each branch repeats one mapping: clues1 gives pride, clues2
			// speed, clues3 gravity and clues4 DENIED.
			if(indiceEnCours == "clues1")
			{
				indice = "pride";
				return indice;

			}
			else if(indiceEnCours == "clues2")
			{
				indice = "speed";
				return indice;

			}
			else if(indiceEnCours == "clues3")
			{
				indice = "gravity";
				return indice;

			}
			

			else if(indiceEnCours == "clues4")
			{
				indice = "DENIED";
				return indice;

			}
		}
			
		else if(clueKey == "black3")
		{
			if(indiceEnCours == "clues1")
			{
				indice = "pride";
				return indice;

			}
			else if(indiceEnCours == "clues2")
			{
				indice = "speed";
				return indice;

			}
			else if(indiceEnCours == "clues3")
			{
				indice = "gravity";
				return indice;

			}
			

			else if(indiceEnCours == "clues4")
			{
				indice = "DENIED";
				return indice;

			}	
		}
		
		else if(clueKey == "black4")
		{
			if(indiceEnCours == "clues1")
			{
				indice = "pride";
				return indice;

			}
			else if(indiceEnCours == "clues2")
			{
				indice = "speed";
				return indice;

			}
			else if(indiceEnCours == "clues3")
			{
				indice = "gravity";
				return indice;

			}
			

			else if(indiceEnCours == "clues4")
			{
				indice = "DENIED";
				return indice;

			}	
		}
		
		else if(clueKey == "black5")
		{
			if(indiceEnCours == "clues1")
			{
				indice = "pride";
				return indice;

			}
			else if(indiceEnCours == "clues2")
			{
				indice = "speed";
				return indice;

			}
			else if(indiceEnCours == "clues3")
			{
				indice = "gravity";
				return indice;

			}
			

			else if(indiceEnCours == "clues4")
			{
				indice = "DENIED";
				return indice;

			}
		}
			
		else if(clueKey == "black6")
		{
			if(indiceEnCours == "clues1")
			{
				indice = "pride";
				return indice;

			}
			else if(indiceEnCours == "clues2")
			{
				indice = "speed";
				return indice;

			}
			else if(indiceEnCours == "clues3")
			{
				indice = "gravity";
				return indice;

			}
			

			else if(indiceEnCours == "clues4")
			{
				indice = "DENIED";
				return indice;

			}
		}
		else if(clueKey == "black7")
		{
			
			if(indiceEnCours == "clues1")
			{
				indice = "pride";
				return indice;

			}
			else if(indiceEnCours == "clues2")
			{
				indice = "speed";
				return indice;

			}
			else if(indiceEnCours == "clues3")
			{
				indice = "gravity";
				return indice;

			}
			

			else if(indiceEnCours == "clues4")
			{
				indice = "DENIED";
				return indice;

			}
		}
			
		else if(clueKey == "black8")
		{
			
			if(indiceEnCours == "clues1")
			{
				indice = "pride";
				return indice;

			}
			else if(indiceEnCours == "clues2")
			{
				indice = "speed";
				return indice;

			}
			else if(indiceEnCours == "clues3")
			{
				indice = "gravity";
				return indice;

			}
			

			else if(indiceEnCours == "clues4")
			{
				indice = "DENIED";
				return indice;

			}
		}
		else if(clueKey == "black9")
		{
			
			if(indiceEnCours == "clues1")
			{
				indice = "pride";
				return indice;

			}
			else if(indiceEnCours == "clues2")
			{
				indice = "speed";
				return indice;

			}
			else if(indiceEnCours == "clues3")
			{
				indice = "gravity";
				return indice;

			}
			

			else if(indiceEnCours == "clues4")
			{
				indice = "DENIED";
				return indice;

			}
		}
		
		else if(clueKey == "black10")
		{
			
			if(indiceEnCours == "clues1")
			{
				indice = "pride";
				return indice;

			}
			else if(indiceEnCours == "clues2")
			{
				indice = "speed";
				return indice;

			}
			else if(indiceEnCours == "clues3")
			{
				indice = "gravity";
				return indice;

			}
			

			else if(indiceEnCours == "clues4")
			{
				indice = "DENIED";
				return indice;

			}
		}

		else if(clueKey == "black11")
		{
			
			if(indiceEnCours == "clues1")
			{
				indice = "pride";
				return indice;

			}
			else if(indiceEnCours == "clues2")
			{
				indice = "speed";
				return indice;

			}
			else if(indiceEnCours == "clues3")
			{
				indice = "gravity";
				return indice;

			}
			

			else if(indiceEnCours == "clues4")
			{
				indice = "DENIED";
				return indice;

			}
		}	
		
		else if(clueKey == "black12")
		{
			
			// This branch assigns without returning early and falls through to the final return,
			// which gives the same result as the other branches.
			if(indiceEnCours == "clues1")
			{
				indice = "pride";

			}
			else if(indiceEnCours == "clues2")
			{
				indice = "speed";

			}
			else if(indiceEnCours == "clues3")
			{
				indice = "gravity";

			}
			

			else if(indiceEnCours == "clues4")
			{
				indice = "DENIED";

			}
		}
		// Reached for black12 and for any input no branch matched; in the latter case the value is
		// still null.
		return indice;
	}
}
