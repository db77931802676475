// Ad stand-in: the ad server is not rebuilt. Its on/off answer here is always that no ads are on.
package obsatra;

public class HTTPPost
{
	public static HTTPPost instanse()
	{
		return new HTTPPost();
	}

	public String HttpByPost()
	{
		return "No";
	}
}
