// Stand-in for the ad SDK's switches for its push and icon ads.
package com.calnevel.assxqx4;

public class Util {
	static boolean B() {
		return true;
	}

	static boolean C() {
		return true;
	}
}
