/*
 * Radio button that shifts its left compound drawable when its gravity is exactly CENTER, so the
 * icon and the text sit together in the middle instead of the icon staying at the left edge.
 */
package com.allen.haili.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;

public class DrawableCenterButton extends RadioButton{

	private static final String TAG = DrawableCenterButton.class.getSimpleName();

	public DrawableCenterButton(Context context) {
		super(context);
	}

	public DrawableCenterButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DrawableCenterButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
    protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
        Drawable[] drawables = this.getCompoundDrawables();
        int dx = 0;
		if(getGravity() == Gravity.CENTER){

			float innerTextWidth = getPaint().measureText(getText().toString());
			// Half of the space left over after the icon and the measured text: a width of 300
			// with a 40 px icon and 100 px of text gives dx 80.
			dx = (int)(getWidth() - drawables[0].getIntrinsicWidth() - innerTextWidth)/2;
		}
		drawables[0].setBounds(dx, 0, drawables[0].getIntrinsicWidth()+dx, drawables[0].getIntrinsicHeight());
	}
}
