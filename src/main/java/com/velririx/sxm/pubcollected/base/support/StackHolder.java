package com.velririx.sxm.pubcollected.base.support;

class StackHolder {
	/**
	 * Class initialisation builds this once, on first access, without explicit locking.
	 */
	static final ActivityStack instance = new ActivityStack();
}
