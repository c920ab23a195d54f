/*
 * Application subclass that creates one empty process-wide raw list in onCreate, before any
 * activity starts.
 */
package com.velririx.sxm.historical.global;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {

	public List items;

	@Override
	public void onCreate() {
		super.onCreate();
		items = new ArrayList();
	}

}
