/*
 * Holds state shared by the app's screens in static fields: a story number and name as strings,
 * plus Boolean flags for animations, bitmap recycling, language and screen termination. Every
 * member is static, so each screen reads and writes the same values without passing them along.
 * Each flag has a getter and a pair of setters that force it to true or false, and the public
 * fields can also be written directly. The flags are boxed Boolean objects and stay null until a
 * setter first runs.
 */
package dark.story.scary.com;

public class Data {

	/**
	 * Story number as a string, written by setData and returned unchanged by getData with no
	 * parsing or validation.
	 */
	public static String numeroHistoire;
	public static String nomHistoire;
	/**
	 * Boxed Booleans start as null, not false. A caller that compares a getter's result with ==
	 * true unboxes it and throws NullPointerException while the flag is still unset.
	 */
	public static Boolean statutAnimationMenuPrincipal;
	public static Boolean animationVersOption;
	public static Boolean animationVersInstruction;
	public static Boolean animationFadeInMenuHistoire;
	public static Boolean mainActivityLoadAnimation;
	public static Boolean StatutRecycleInstruction;
	public static Boolean StatutRecycleOption;
	public static Boolean StatutRecycleDisclamer;
	public static Boolean onPauseDestroy;
	public static Boolean languageIsFrench;
	public static Boolean RecycleBimapDescription;
	public static Boolean terminateDescriptionStory;
	public static Boolean terminateMenuStory;
	public static Boolean terminateAllFirstActivities;



	/**
	 * Overwrites the previous story number. Passing null clears it, and getData then returns null.
	 */
	public static void setData(String histoire) {

		Data.numeroHistoire = histoire;
	}

	public static String getData() {
		return numeroHistoire;

	}

	public static void setHistoire(String nomHistoirez) {

		Data.nomHistoire = nomHistoirez;
	}

	public static String getHistoire() {
		return nomHistoire;

	}

	public static Boolean GetAnimationMenuPrincipalStatut(){
		return statutAnimationMenuPrincipal;

	}

	public static void SetAnimationMenuPrincipalStatutTrue() {

		Data.statutAnimationMenuPrincipal = true;
	}

	public static void SetAnimationMenuPrincipalStatutFalse() {

		Data.statutAnimationMenuPrincipal = false;
	}


	public static Boolean GetAnimationOptionStatut(){
		return animationVersOption;

	}

	public static void SetAnimationOptionTrue() {

		Data.animationVersOption = true;
	}

	public static void SetAnimationOptionFalse() {

		Data.animationVersOption = false;
	}

	public static Boolean GetAnimationInstructionStatut(){
		return animationVersInstruction;

	}

	public static void SetAnimationInstructionTrue() {

		Data.animationVersInstruction = true;
	}

	public static void SetAnimationInstructionFalse() {

		Data.animationVersInstruction = false;
	}

	public static Boolean GetAnimationFadeInMenuHistoireStatut(){
		return animationFadeInMenuHistoire;

	}

	public static void SetAnimationFadeInMenuHistoireTrue() {

		Data.animationFadeInMenuHistoire = true;
	}

	public static void SetAnimationFadeInMenuHistoireFalse() {

		Data.animationFadeInMenuHistoire = false;
	}


	public static Boolean GetmainActivityLoadAnimationStatut(){
		return mainActivityLoadAnimation;

	}

	public static void SetmainActivityLoadAnimationTrue() {

		Data.mainActivityLoadAnimation = true;
	}

	public static void SetmainActivityLoadAnimationFalse() {

		Data.mainActivityLoadAnimation = false;
	}
	
	public static Boolean GetStatutRecycleInstruction() {

		return Data.StatutRecycleInstruction;
	}

	public static void SetStatutRecycleInstructionFalse() {

		Data.StatutRecycleInstruction = false;
	}

	public static void SetStatutRecycleInstructionTrue() {

		Data.StatutRecycleInstruction = true;
	}
	public static Boolean GetStatutRecycleOption() {

		return Data.StatutRecycleOption;
	}

	public static void SetStatutRecycleOptionFalse() {

		Data.StatutRecycleOption = false;
	}

	public static void SetStatutRecycleOptionTrue() {

		Data.StatutRecycleOption = true;
	}
	/**
	 * Disclaimer clears this flag in onResume and releases its bitmaps in onStop only while it is
	 * true. It therefore has to be set to true between those two calls for the cleanup to run.
	 */
	public static Boolean GetStatutRecycleDisclamer() {

		return Data.StatutRecycleDisclamer;
	}

	public static void SetStatutRecycleDisclamerFalse() {

		Data.StatutRecycleDisclamer = false;
	}

	public static void SetStatutRecycleDisclamerTrue() {

		Data.StatutRecycleDisclamer = true;
	}
	public static Boolean GetOnPauseDestroy() {

		return Data.onPauseDestroy;
	}

	public static void SetOnPauseDestroyTrue() {

		Data.onPauseDestroy = true;
	}

	public static void SetOnPauseDestroyFalse() {

		Data.onPauseDestroy = false;
	}
	
	/**
	 * Disclaimer.initialize compares this with == true to choose French or English text. The flag
	 * must be set before that screen is created, or the comparison throws NullPointerException.
	 */
	public static Boolean GetLanguageFR() {
		
		return Data.languageIsFrench;
	}
	
	public static void SetlanguageIsFrenchTrue() {

		Data.languageIsFrench = true;
	}

	public static void SetlanguageIsFrenchFalse() {

		Data.languageIsFrench = false;
	}
	
	public static Boolean GetRecycleBimapDescriptionStatus() {
		
		return Data.RecycleBimapDescription;
	}
	
	public static void SetRecycleBimapDescriptionTrue() {

		Data.RecycleBimapDescription = true;
	}

	public static void SetRecycleBimapDescriptionFalse() {

		Data.RecycleBimapDescription = false;
	}
	
	public static Boolean GetTerminateDescriptionStoryBoolean() {

		return Data.terminateDescriptionStory;
	}

	public static void SetTerminateDescriptionStoryTrue() {

		Data.terminateDescriptionStory = true;
	}

	public static void SetTerminateDescriptionStoryFalse() {

		Data.terminateDescriptionStory = false;
	}
	
	public static Boolean GetTerminateMenuStoryBoolean() {

		return Data.terminateMenuStory;
	}

	public static void SetTerminateMenuStoryTrue() {

		Data.terminateMenuStory = true;
	}

	public static void SetTerminateMenuStoryFalse() {

		Data.terminateMenuStory = false;
	}
	
	/**
	 * Read by Disclaimer and HautEcranPrincipal in onStop; when true, the screen finishes itself
	 * after stopping. Disclaimer checks it only when its recycle flag was set.
	 */
	public static Boolean GetTerminateAllFirstActivitiesBoolean() {

		return Data.terminateAllFirstActivities;
	}

	public static void SetTerminateAllFirstActivitiesTrue() {

		Data.terminateAllFirstActivities = true;
	}

	public static void SetTerminateAllFirstActivitiesFalse() {

		Data.terminateAllFirstActivities = false;
	}

}
