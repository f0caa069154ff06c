package com.draritia.onlinedictionary.splashscreen;

import android.view.Display;
import android.widget.LinearLayout;

/**
 * Helper utility that scales and positions the splash screen logo in such a way that it is displayed as similarly as possible
 * on different screen resolutions. The logo overall width is scaled to a fixed ratio against the display width, while
 * the vertical position is adjusted based on the display height.
 */
public class LogoPositioner
{
	/**
	 * Pixel sizes of the full image and of the logo inside it. Only LOGO_WIDTH sets the scale, so
	 * the logo fills the middle 70% of the display width.
	 */
	private static final double IMAGE_WIDTH = 2048;
	private static final double IMAGE_HEIGHT = 1603;
	private static final double LOGO_WIDTH = 706;
	private static final double SIDE_SPACE = 671;
	private static final double SIDE_MARGIN_RATIO = 0.15;
	private static final double LOGO_TOP_TO_CENTER_RATIO = 0.42;

	private double mWidth;
	private double mHeight;
	private double mHorizOffset;
	private double mVertOffset;

	public LogoPositioner(Display display)
	{
		final double displayWidth = display.getWidth();
		double marginWidth = displayWidth * SIDE_MARGIN_RATIO; // from the screen edge to the side FREE space
		double overallLogoWidth = displayWidth * (1.0 - 2*SIDE_MARGIN_RATIO); // from the free side to the other free side
		// Example: a 1000 px wide display gives a 150 px margin, 700 px for the logo, a scale of
		// 700/706 ≈ 0.99 and an image about 2031 px wide.
		double scaleFactor = overallLogoWidth / LOGO_WIDTH;

		// Full size image bounds:
		mWidth = IMAGE_WIDTH * scaleFactor;
		mHeight = IMAGE_HEIGHT * scaleFactor;

		// Half of the amount by which the scaled image is wider than the logo space plus both side margins:
		mHorizOffset = (mWidth - overallLogoWidth - 2.0*marginWidth) / 2.0;

		// Where the image center should be:
		double centerY = display.getHeight() * LOGO_TOP_TO_CENTER_RATIO;
		// So the image top Y offset should be:
		mVertOffset = centerY - mHeight / 2.0;
	}

	public LinearLayout.LayoutParams getLayoutParams()
	{
		// The int casts truncate, so sizes can be up to 1 px smaller than computed.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int)mWidth, (int)mHeight);

		// Position the image within the layout:
		params.leftMargin = -(int)mHorizOffset;
		// This is negative when the scaled image is taller than twice centerY, pushing its top
		// above the screen.
		params.topMargin = (int)mVertOffset;

		return params;
	}
}
