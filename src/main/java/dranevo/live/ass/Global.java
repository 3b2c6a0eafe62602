/*
 * Shared static settings; GridTest shows the first two set the alarm intervals.
 */
package dranevo.live.ass;

public class Global {
	static int minutes_main = 30;
	static int sec_popup = 315;
	static int ClickPopUp = 2;
	static String apnextID = "appnext-app-id";
}
