/*
 * Empty final class with no members; it cannot be subclassed and holds nothing.
 */
package com.velririx.sxm.pubcollected;

public final class UtilHolder {
}
