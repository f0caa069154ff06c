/*
 * Binds the user message recycler item layout: a ConstraintLayout root with three image views and
 * two text views for the message and its translation. It looks up the same five IDs, with the same
 * types and in the same order, as the guest message item binding, so the two classes differ only
 * in the layout resource they inflate. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the first missing ID.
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

public final class ViewVoiceTranslateUserMessageRecyclerItemBinding implements ViewBinding
{
    /**
     * getRoot returns this field; it is the view passed to bind, so after inflate it is the
     * freshly inflated layout root, not parent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView messageContainer;

    @NonNull
    public final ImageView messageDeleteImageView;

    @NonNull
    public final ImageView messageLanguageImageView;

    /**
     * Typed as TextView, so a view of another class carrying this ID makes bind fail with
     * ClassCastException.
     */
    @NonNull
    public final TextView messageTextView;

    @NonNull
    public final TextView translatedMessageTextView;

    private ViewVoiceTranslateUserMessageRecyclerItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView messageContainer, @NonNull ImageView messageDeleteImageView,
            @NonNull ImageView messageLanguageImageView, @NonNull TextView messageTextView,
            @NonNull TextView translatedMessageTextView)
    {
        this.rootView = rootView;
        this.messageContainer = messageContainer;
        this.messageDeleteImageView = messageDeleteImageView;
        this.messageLanguageImageView = messageLanguageImageView;
        this.messageTextView = messageTextView;
        this.translatedMessageTextView = translatedMessageTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ViewVoiceTranslateUserMessageRecyclerItemBinding inflate(
            @NonNull LayoutInflater inflater)
    {
        // Used when no parent is at hand; the root is created without layout parameters from a
        // parent and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVoiceTranslateUserMessageRecyclerItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The root is inflated detached so that bind always receives the layout root itself,
        // whether or not it is then added to parent; attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_voice_translate_user_message_recycler_item,
                parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVoiceTranslateUserMessageRecyclerItemBinding bind(@NonNull View rootView)
    {
        int id;
        // Each step sets id first and breaks on null, so lookups stop at the first missing view
        // and later views are not searched.
        missingId:
        {
            id = R.id.messageContainer;
            ImageView messageContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageContainer == null)
            {
                break missingId;
            }

            id = R.id.messageDeleteImageView;
            ImageView messageDeleteImageView = ViewBindings.findChildViewById(rootView, id);
            if (messageDeleteImageView == null)
            {
                break missingId;
            }

            id = R.id.messageLanguageImageView;
            ImageView messageLanguageImageView = ViewBindings.findChildViewById(rootView, id);
            if (messageLanguageImageView == null)
            {
                break missingId;
            }

            id = R.id.messageTextView;
            TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null)
            {
                break missingId;
            }

            id = R.id.translatedMessageTextView;
            TextView translatedMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (translatedMessageTextView == null)
            {
                break missingId;
            }

            return new ViewVoiceTranslateUserMessageRecyclerItemBinding((ConstraintLayout) rootView,
                    messageContainer, messageDeleteImageView, messageLanguageImageView,
                    messageTextView, translatedMessageTextView);
        }
        // The message uses the resource name rather than the raw integer, so a log shows which
        // layout view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
