package com.velririx.sxm.pubcollected.base.support;

import android.app.Activity;

import com.velririx.sxm.pubcollected.base.BaseActivity;

import java.util.Stack;

public class ActivityStack {
	/**
	 * Created on first push; until then getTop throws NullPointerException.
	 */
	private static Stack activities;
	ActivityStack(){}

    public static ActivityStack getInstance() {
        // One instance from StackHolder, built on first call.
        return StackHolder.instance;
    }
    
	public void remove(Activity a) {
		if (a != null) {
			activities.remove(a);
		}
	}
	
	public void push(BaseActivity a) {
        if (activities == null) {
        	activities = new Stack();
        }
        activities.add(a);
    }
	
	public Activity getTop() {
        if (activities == null) {
            throw new NullPointerException("Activity stack is Null");
        }
        if (activities.isEmpty()) {
            return null;
        }
        // Pushes append, so the last element is the newest activity.
        return (Activity) activities.lastElement();
    }
    
    public void finishAll() {
        // Finishes in push order, then clears the stack.
        for (int i = 0, size = activities.size(); i < size; i++) {
            if (null != activities.get(i)) {
                ((Activity) activities.get(i)).finish();
            }
        }
        activities.clear();
    }
}
