/*
 * Holds static flags shared across the app: two are reset together and set one at a time, and a
 * sound flag is set by each sound toggle on the options screen.
 */
package dark.story.scary.com;

public class ResumeStatus 
{
/**
 * Boxed Booleans start as null, so a getter called before any setter returns null, and unboxing
 * that into a boolean throws.
 */
public static Boolean statusMenuHistoire, statusDescription, statutSon;

public ResumeStatus()
{
	
}

public static void setResumeStatusFalse()
{
	statusMenuHistoire = false;
	statusDescription = false;
}

public static void setStatusMenuHistoireTrue()
{
	statusMenuHistoire = true;
}

public static void setStatusDescriptionTrue()
{
	statusDescription = true;
}

public static Boolean GetStatusMenuHistoire()
{
	return statusMenuHistoire;
}

public static Boolean GetStatusDescription()
{
	return statusDescription;
}
//*******************************************************
public static Boolean GetStatusSon()
{
	return statutSon;
}
public static void SetStatusSonFalse()
{
	statutSon = false;
}
public static void SetStatusSonTrue()
{
	statutSon = true;
}
//*******************************************************
}
