package jp.maru.mrd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for one icon ad cell: a plain "Ad" label that keeps the loader it joined; no ad fills
 * it.
 */
public class IconCell extends TextView {
	private IconLoader<?> loader;

	public IconCell(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText("Ad");
		setGravity(Gravity.CENTER);
	}

	public void setTitleColor(int color) {
		setTextColor(color);
	}

	public void addToIconLoader(IconLoader<?> loader) {
		this.loader = loader;
	}

	public IconLoader<?> getIconLoader() {
		return loader;
	}
}
