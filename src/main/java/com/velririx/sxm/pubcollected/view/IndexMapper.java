/*
 * Maps one integer index to another; callers supply the mapping.
 */
package com.velririx.sxm.pubcollected.view;

public interface IndexMapper {
	int map(int index);
}
