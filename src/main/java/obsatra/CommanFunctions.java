package obsatra;

/**
 * The helpers of Constants under the name the game canvas and MyMidlet use.
 */
public class CommanFunctions extends Constants
{
}
