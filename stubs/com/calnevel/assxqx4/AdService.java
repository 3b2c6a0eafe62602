// Stand-in for the ad SDK's push service: logs the action it was started with.
package com.calnevel.assxqx4;

public class AdService extends UbService {
}
