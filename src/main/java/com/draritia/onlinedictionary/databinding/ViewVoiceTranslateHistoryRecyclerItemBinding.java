/*
 * Binds the voice translate history recycler item layout: a ConstraintLayout root with two
 * language image views, a date text view and a title text view. The one-argument inflate calls the
 * three-argument one with no parent. That overload inflates detached, adds the root to parent when
 * attachToParent is true, and hands the root to bind. bind finds the four children by ID in order
 * and returns a binding holding them, or throws a NullPointerException whose message names the
 * first missing ID.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;

public final class ViewVoiceTranslateHistoryRecyclerItemBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both language image views are required; if either is missing, bind throws instead of
     * returning a binding with a null field.
     */
    @NonNull
    public final ImageView firstVoiceTranslateHistoryLanguageImageView;

    @NonNull
    public final ImageView secondVoiceTranslateHistoryLanguageImageView;

    @NonNull
    public final TextView voiceTranslateHistoryDateTextView;

    @NonNull
    public final TextView voiceTranslateHistoryTitleTextView;

    private ViewVoiceTranslateHistoryRecyclerItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView firstVoiceTranslateHistoryLanguageImageView,
            @NonNull ImageView secondVoiceTranslateHistoryLanguageImageView,
            @NonNull TextView voiceTranslateHistoryDateTextView,
            @NonNull TextView voiceTranslateHistoryTitleTextView)
    {
        this.rootView = rootView;
        this.firstVoiceTranslateHistoryLanguageImageView = firstVoiceTranslateHistoryLanguageImageView;
        this.secondVoiceTranslateHistoryLanguageImageView = secondVoiceTranslateHistoryLanguageImageView;
        this.voiceTranslateHistoryDateTextView = voiceTranslateHistoryDateTextView;
        this.voiceTranslateHistoryTitleTextView = voiceTranslateHistoryTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ViewVoiceTranslateHistoryRecyclerItemBinding inflate(
            @NonNull LayoutInflater inflater)
    {
        // Equivalent to inflate(inflater, null, false), so the result is not attached to any
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVoiceTranslateHistoryRecyclerItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Passing false keeps the inflater from attaching; if attachToParent is true, parent must
        // be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.view_voice_translate_history_recycler_item, parent,
                false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVoiceTranslateHistoryRecyclerItemBinding bind(@NonNull View rootView)
    {
        int id;
        // A labeled block is used rather than nested ifs: any failed lookup breaks out to the
        // shared error path, and the success path returns from inside the block. For example, with
        // the date view missing, the first two lookups pass, the third breaks, and id still holds
        // R.id.voiceTranslateHistoryDateTextView.
        missingId:
        {
            id = R.id.firstVoiceTranslateHistoryLanguageImageView;
            ImageView firstVoiceTranslateHistoryLanguageImageView = ViewBindings.findChildViewById(rootView, id);
            if (firstVoiceTranslateHistoryLanguageImageView == null)
            {
                break missingId;
            }

            id = R.id.secondVoiceTranslateHistoryLanguageImageView;
            ImageView secondVoiceTranslateHistoryLanguageImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondVoiceTranslateHistoryLanguageImageView == null)
            {
                break missingId;
            }

            id = R.id.voiceTranslateHistoryDateTextView;
            TextView voiceTranslateHistoryDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (voiceTranslateHistoryDateTextView == null)
            {
                break missingId;
            }

            id = R.id.voiceTranslateHistoryTitleTextView;
            TextView voiceTranslateHistoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (voiceTranslateHistoryTitleTextView == null)
            {
                break missingId;
            }

            return new ViewVoiceTranslateHistoryRecyclerItemBinding((ConstraintLayout) rootView,
                    firstVoiceTranslateHistoryLanguageImageView,
                    secondVoiceTranslateHistoryLanguageImageView, voiceTranslateHistoryDateTextView,
                    voiceTranslateHistoryTitleTextView);
        }
        // Only a break lands here, so id names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
