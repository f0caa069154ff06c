/*
 * Wraps the lessons list item layout, whose root must be a LinearLayout, and exposes its one title
 * text view. Callers either inflate the layout through one of the two inflate overloads or hand an
 * existing root to bind. Every path ends in bind, which looks up the title by ID and throws a
 * NullPointerException naming that ID if the view is absent.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.views.customfonts.CustomTextView;

public final class ViewTrainerLessonsListItemBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextView textviewLessonsTitle;

    private ViewTrainerLessonsListItemBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView textviewLessonsTitle)
    {
        this.rootView = rootView;
        this.textviewLessonsTitle = textviewLessonsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ViewTrainerLessonsListItemBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTrainerLessonsListItemBinding inflate( @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The parent is passed only for layout parameters, and attaching is done by hand below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_trainer_lessons_list_item, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTrainerLessonsListItemBinding bind(@NonNull View rootView)
    {
        int id;
        missingId:
        {
            id = R.id.textview_lessons_title;
            CustomTextView textviewLessonsTitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewLessonsTitle == null)
            {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new ViewTrainerLessonsListItemBinding((LinearLayout) rootView, textviewLessonsTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
