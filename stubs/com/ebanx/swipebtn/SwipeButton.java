/*
 * Stand-in for the swipe-button library's SwipeButton (com.ebanx.swipebtn), which no registry here
 * serves: a label that a drag across most of its width turns active and a drag back turns
 * inactive; a shorter drag changes nothing.
 */
package com.ebanx.swipebtn;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class SwipeButton extends TextView {
    private OnStateChangeListener listener;
    private boolean active;
    private float downX;

    public SwipeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP
                && (event.getX() - downX) * (active ? -1 : 1) > getWidth() * 0.8f) {
            active = !active;
            setBackgroundColor(active ? 0xFF2E7D32 : 0xFF616161);
            if (listener != null) {
                listener.onStateChange(active);
            }
        }
        return true;
    }
}
