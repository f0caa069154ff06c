package com.draritia.onlinedictionary.chooser.listitem;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draritia.onlinedictionary.R;

/**
 * List item for selection of an output option
 * 
 */
public class ListOptionItem extends LinearLayout {

	/** icon to show */
	ImageView mImage;

	/** name to show */
	TextView mText;

	/** text to show */
	String mTextString;

	/** icon to show */
	int mImageId;

	/** position property */
	int mPosition;

	/**
	 * Creation of a ListOptionItem
	 * 
	 * @param context
	 *            Application/Activity context
	 * @param textString
	 *            text to show
	 * @param imageId
	 *            image to show
	 * @param position
	 *            position
	 */
	public ListOptionItem(Context context, String textString, int imageId, int position) {
		super(context);
		mTextString = textString;
		mImageId = imageId;
		mPosition = position;
		// inflateView must run before updateView, because it assigns mText and mImage, which
		// updateView uses. The fields above must be set first, because updateView reads them.
		inflateView();
		updateView();
	}

	/**
	 * Getter method for position
	 * 
	 * @return position of item
	 */
	public int getPosition() {
		// The position is set once in the constructor and never changes.
		return mPosition;
	}

	/**
	 * Internal method for view inflating
	 */
	private void inflateView() {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with this as the root attaches the layout's children to this item, so the
		// findViewById calls below can find them.
		inflater.inflate(R.layout.spinner_item_option, this);

		mText = (TextView) findViewById(R.id.spinner_item_option_text);
		mImage = (ImageView) findViewById(R.id.spinner_item_option_image);
	}

	/**
	 * Internal method for updating the the item with current properties
	 */
	private void updateView() {
		mText.setText(mTextString);
		mImage.setImageResource(mImageId);

	}
}
