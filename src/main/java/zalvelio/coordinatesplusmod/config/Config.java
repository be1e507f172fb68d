/*
 * Static copies of every client option, filled by ConfigHelper.bakeClient so that other code can
 * read a plain field instead of a config handle. Each field holds Java's default, false or null,
 * until that method runs. Values changed on disk appear here only after it runs again.
 */
package zalvelio.coordinatesplusmod.config;

public class Config {
	
	public static boolean opt1coordshade;
	public static BattyColourSelection opt3titletext;
	public static BattyColourSelection opt41poscoordtext;
	public static BattyColourSelection opt42negcoordtext;
	public static BattyColourSelection opt5compasstext;
	public static BattyColourSelection opt6chevrontext;
	public static BattyColourSelection opt7biometext;
	public static BattyColourSelection opt81poschunktext;
	public static BattyColourSelection opt82negchunktext;
	public static boolean opt9tpformat;
	
	public static boolean opt1timershade;
	public static BattyColourSelection opt21stoppedtimer;
	public static BattyColourSelection opt22runningtimer;
	
	public static boolean opt1infoshade;
	public static BattyColourSelection opt2fpscolour;
	public static BattyColourSelection opt31brightcolour;
	public static BattyColourSelection opt32dimcolour;
	public static BattyColourSelection opt4mooncolour;

}
