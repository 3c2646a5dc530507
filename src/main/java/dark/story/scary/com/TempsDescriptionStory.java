/*
 * Keeps a story timer's state in static fields: an initial time, a remaining time and a started
 * flag. Every caller reads and writes the same values, with or without an instance.
 */
package dark.story.scary.com;

public class TempsDescriptionStory {

	static long TempsIntitial,RemainingTime;
	
	static boolean CounterStart = false;
	
	public TempsDescriptionStory ()
	{
		
	}

	public static void SetTempsInitial(long tempsIntitial)
	{
		TempsIntitial = tempsIntitial;
	}

	public static long GetTempsInitial()
	{
		return  TempsIntitial;
	}
	
	public static void SetRemainingTime(long tempsRestant)
	{
		RemainingTime = tempsRestant;
	}
	
	public static long GetRemainingTime()
	{
		return  RemainingTime;
	}
	
	public static void SetBooleanStart(long tempsRestant)
	{
		CounterStart = true;
	}
	
	public static void SetBooleanStop(long tempsRestant)
	{
		CounterStart = false;
	}
	
	public static boolean GetBoolean()
	{
		return  CounterStart;
	}
}
