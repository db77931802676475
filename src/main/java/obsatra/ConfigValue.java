/*
 * Static settings that start as empty strings, and SmIdint as 0, shared by every class until
 * something assigns them.
 */
package obsatra;

/**
 * Values read from the JAD by MyMidlet.readConfig.
 */
public class ConfigValue
{
	public static String AppVer = "";
	public static String VenderName = "";
	public static String AppNAme = "";
	public static String SmId = "";
	public static String OnOffPath = "";
	public static String isOFi = "";
	public static String Zid = "";
	public static String innerID = "";
	public static String WwwPath = "";
	public static int SmIdint;
}
