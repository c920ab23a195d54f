/*
 * Holds one static cancel flag: TaskDialog clears it and GlobalCancelListener sets it.
 */
package com.velririx.sxm.historical.global;

public class CancelFlag {

  public static boolean cancelled = false;
  
}
