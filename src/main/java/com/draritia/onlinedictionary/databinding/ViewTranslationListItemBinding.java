/*
 * Binds the translation list item layout: a RelativeLayout root with two image buttons, source and
 * target translation text views and a click container view. inflate(inflater) delegates to the
 * three-argument inflate with no parent. That overload inflates detached, optionally adds the root
 * to parent, and passes the root to bind. bind resolves the five children in a fixed order and
 * either builds the binding or throws a NullPointerException naming the first ID it could not
 * find.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.views.customfonts.CustomAcronymMeaningTextView;

public final class ViewTranslationListItemBinding implements ViewBinding
{
    /**
     * Returned by getRoot; it is the same object that was passed to bind, narrowed to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton buttonMore;

    @NonNull
    public final ImageButton buttonTextToSpeech;

    @NonNull
    public final CustomAcronymMeaningTextView textviewSourceTranslation;

    @NonNull
    public final CustomAcronymMeaningTextView textviewTargetTranslation;

    /**
     * Typed as plain View, so bind accepts any view class that carries this ID.
     */
    @NonNull
    public final View viewTranslationSearchClickContainer;

    private ViewTranslationListItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton buttonMore, @NonNull ImageButton buttonTextToSpeech,
            @NonNull CustomAcronymMeaningTextView textviewSourceTranslation,
            @NonNull CustomAcronymMeaningTextView textviewTargetTranslation,
            @NonNull View viewTranslationSearchClickContainer)
    {
        this.rootView = rootView;
        this.buttonMore = buttonMore;
        this.buttonTextToSpeech = buttonTextToSpeech;
        this.textviewSourceTranslation = textviewSourceTranslation;
        this.textviewTargetTranslation = textviewTargetTranslation;
        this.viewTranslationSearchClickContainer = viewTranslationSearchClickContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ViewTranslationListItemBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTranslationListItemBinding inflate( @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflating with parent but attachToRoot false gives the root layout parameters from
        // parent without adding it; attachToParent true with a null parent fails with
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_translation_list_item, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTranslationListItemBinding bind(@NonNull View rootView)
    {
        // id always holds the ID of the lookup in progress; for example, if both text views are
        // missing, the break happens at the source text view and only its name appears in the
        // message.
        int id;
        missingId:
        {
            id = R.id.button_more;
            ImageButton buttonMore = ViewBindings.findChildViewById(rootView, id);
            if (buttonMore == null)
            {
                break missingId;
            }

            id = R.id.button_text_to_speech;
            ImageButton buttonTextToSpeech = ViewBindings.findChildViewById(rootView, id);
            if (buttonTextToSpeech == null)
            {
                break missingId;
            }

            id = R.id.textview_source_translation;
            CustomAcronymMeaningTextView textviewSourceTranslation = ViewBindings.findChildViewById(rootView, id);
            if (textviewSourceTranslation == null)
            {
                break missingId;
            }

            id = R.id.textview_target_translation;
            CustomAcronymMeaningTextView textviewTargetTranslation = ViewBindings.findChildViewById(rootView, id);
            if (textviewTargetTranslation == null)
            {
                break missingId;
            }

            id = R.id.view_translation_search_click_container;
            View viewTranslationSearchClickContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewTranslationSearchClickContainer == null)
            {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast throws ClassCastException if
            // rootView is not a RelativeLayout.
            return new ViewTranslationListItemBinding((RelativeLayout) rootView, buttonMore,
                    buttonTextToSpeech, textviewSourceTranslation, textviewTargetTranslation,
                    viewTranslationSearchClickContainer);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
