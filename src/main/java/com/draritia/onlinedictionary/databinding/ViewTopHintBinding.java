/*
 * Binds the top hint layout's three child views, a hint text, a close image and an underlined
 * text, into final fields, looking each one up by ID. Unlike the other bindings here, inflate adds
 * the layout's contents straight into the given parent and then binds the parent itself, so
 * getRoot returns that parent rather than a separately inflated root. bind stops at the first ID
 * it cannot find and throws a NullPointerException naming it.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.views.customfonts.CustomTextView;
import com.draritia.onlinedictionary.views.customfonts.UnderlinedTextView;

public final class ViewTopHintBinding implements ViewBinding
{
    /**
     * The view the three children were found under; for an instance made by inflate, this is the
     * caller's parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final CustomTextView hint;

    @NonNull
    public final ImageView hintCloseImageView;

    @NonNull
    public final UnderlinedTextView hintDonTShowAgainTextView;

    private ViewTopHintBinding(@NonNull View rootView, @NonNull CustomTextView hint,
            ImageView hintCloseImageView, @NonNull UnderlinedTextView hintDonTShowAgainTextView)
    {
        this.rootView = rootView;
        this.hint = hint;
        this.hintCloseImageView = hintCloseImageView;
        this.hintDonTShowAgainTextView = hintDonTShowAgainTextView;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ViewTopHintBinding inflate( @NonNull LayoutInflater inflater, @NonNull ViewGroup parent)
    {
        // The layout is inflated into parent, so a null parent is rejected up front with the
        // parameter name as the message.
        if (parent == null)
        {
            throw new NullPointerException("parent");
        }
        // Passing only parent attaches the inflated views to it, and bind then searches parent for
        // the three IDs.
        inflater.inflate(R.layout.view_top_hint, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewTopHintBinding bind(@NonNull View rootView)
    {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id at the missing
        // view's ID for the error message below.
        missingId:
        {
            id = R.id.hint;
            CustomTextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null)
            {
                break missingId;
            }

            id = R.id.hint_close_image_view;
            ImageView hintCloseImageView = ViewBindings.findChildViewById(rootView, id);
            if (hintCloseImageView == null)
            {
                break missingId;
            }

            id = R.id.hint_don_t_show_again_text_view;
            UnderlinedTextView hintDonTShowAgainTextView = ViewBindings.findChildViewById(rootView, id);
            if (hintDonTShowAgainTextView == null)
            {
                break missingId;
            }

            return new ViewTopHintBinding(rootView, hint, hintCloseImageView, hintDonTShowAgainTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
