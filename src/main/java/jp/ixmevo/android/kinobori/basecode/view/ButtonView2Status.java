/*
 * Follows one touch sequence to show the pressed bitmap and to fire a callback. ACTION_DOWN
 * records the view's bounds in parent coordinates. Moves set the pressed state by whether the
 * finger, converted to the same coordinates, is still inside. ACTION_UP clears the pressed state
 * and calls back only when the release point is inside. Every event redraws the view and is
 * consumed.
 */
package jp.ixmevo.android.kinobori.basecode.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Button drawn as one of two bitmaps: image while up, imageDown while pressed. It is placed at x, y
 * in its RelativeLayout parent and calls back on a release inside its bounds.
 */
public class ButtonView2Status extends View implements View.OnTouchListener {

	public interface CustomButtonTouch {
		void onCustomTouch(View v, MotionEvent event);
	}

	protected Context mContext;
	protected Bitmap image, imageDown;
	protected Rect rect;
	protected boolean touched;
	protected CustomButtonTouch mTouchCallBack;

	/**
	 * Bitmaps are drawn at their own size from the top-left corner, which is why Common scales
	 * them to the button size.
	 */
	public ButtonView2Status(Context context, float x, float y, float height,
			float width, Bitmap image, Bitmap imageDown) {
		super(context);
		mContext = context;
		this.image = image;
		this.imageDown = imageDown;
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				(int) width, (int) height);
		lp.leftMargin = (int) x;
		lp.topMargin = (int) y;
		setLayoutParams(lp);
		setOnTouchListener(this);
	}

	public void setTouchCallBack(CustomButtonTouch callBack) {
		mTouchCallBack = callBack;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(touched ? imageDown : image, 0, 0, null);
	}

	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			touched = true;
			break;
		case MotionEvent.ACTION_MOVE:
			// getX and getY are relative to the view, so adding getLeft and getTop moves them into
			// the parent coordinates that rect uses.
			touched = rect.contains(v.getLeft() + (int) event.getX(), v.getTop()
					+ (int) event.getY());
			break;
		case MotionEvent.ACTION_UP:
			touched = false;
			if (rect.contains(v.getLeft() + (int) event.getX(), v.getTop()
					+ (int) event.getY()) && mTouchCallBack != null) {
				mTouchCallBack.onCustomTouch(v, event);
			}
			break;
		}
		invalidate();
		// Returning true keeps the later MOVE and UP events coming to this view.
		return true;
	}
}
