/*
 * Callback contract taking an event type string and a raw Map of event data.
 */
package com.velririx.sxm.historical.global;

import java.util.Map;

public interface EventCallback {

  void onEvent(String type, Map eventObj);
}
