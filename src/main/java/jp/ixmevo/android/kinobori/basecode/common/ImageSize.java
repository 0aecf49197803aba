package jp.ixmevo.android.kinobori.basecode.common;

/**
 * Sizes in the 640 x 960 design that screen sizes are scaled against.
 */
public class ImageSize {
	/**
	 * Common.initSetting divides the screen size by these to get Config.ratioX and ratioY.
	 */
	public static final int SCREEN_WIDTH = 640;
	public static final int SCREEN_HEIGHT = 960;

	// Info screen text block
	public static final int INFO_CONTENT_WIDTH = 560;
	public static final int INFO_CONTENT_HEIGHT = 280;
}
