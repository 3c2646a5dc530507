/*
 * Declares an empty class with no fields or methods.
 */
package dark.story.scary.com;

public class GetOptions
{
}
