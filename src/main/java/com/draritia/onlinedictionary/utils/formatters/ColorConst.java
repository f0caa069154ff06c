/*
 * Holds one shared text color, parsed once from a hex string.
 */
package com.draritia.onlinedictionary.utils.formatters;

import android.graphics.Color;

public final class ColorConst {
	public static final int PONS_GREEN = Color.parseColor("#03AF30");
	
	private ColorConst() {
	}
}
