/*
 * A ScrollView whose scrolling can be switched off at run time through setScrollingEnabled. While
 * disabled, it never intercepts touches, so its children get them. It also declines ACTION_DOWN,
 * which under Android touch dispatch means it receives no later events of that gesture.
 */
package com.lm28.interactivegeometryformulasad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView{

	private boolean scrollingEnabled = true;

	public CustomScrollView(Context context) {
		super(context);
	}

	public CustomScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return scrollingEnabled ? super.onInterceptTouchEvent(ev) : false;
	}


	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean scrollable = true;
		// Only the down event is gated; every other action still goes to super.
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// if we can scroll pass the event to the superclass
			scrollable = scrollingEnabled ? super.onTouchEvent(ev) : scrollingEnabled;
			break;
		default:
			scrollable = super.onTouchEvent(ev);
			break;
		}
		return scrollable;
	}


	public void setScrollingEnabled(boolean scrollingEnabled) {
		this.scrollingEnabled = scrollingEnabled;
	}

}
