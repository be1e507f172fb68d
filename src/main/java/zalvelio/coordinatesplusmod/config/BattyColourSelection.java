/*
 * Names every colour that a colour option in the client config may hold; each option's comment
 * lists these same names.
 */
package zalvelio.coordinatesplusmod.config;

public enum BattyColourSelection {
	black,
	darkblue,
	darkgreen,
	darkaqua,
	darkred,
	purple,
	brown,
	grey,
	darkgrey,
	blue,
	green,
	aqua,
	sage,
	violet,
	orange,
	lime,
	silver,
	coolblue,
	red,
	gold,
	oldgold,
	lightpurple,
	pink,
	yellow,
	white
}
