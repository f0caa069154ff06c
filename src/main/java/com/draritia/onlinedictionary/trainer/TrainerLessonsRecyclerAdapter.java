/*
 * Displays trainer lessons in a RecyclerView, one row per lesson showing its title. The list
 * starts empty, so the adapter reports zero items until setLessonsList replaces it and redraws
 * every row. getLesson maps a row position back to its model for click handling.
 */
package com.draritia.onlinedictionary.trainer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.domain.model.presentation.trainer.TrainerLessonModel;

import java.util.ArrayList;
import java.util.List;

public class TrainerLessonsRecyclerAdapter extends RecyclerView.Adapter<TrainerLessonsRecyclerAdapter.LessonViewHolder> {

    /**
     * Starts as an empty list rather than null, so getItemCount works before any data arrives.
     */
    private List<TrainerLessonModel> list = new ArrayList<>();

    @Override
    public LessonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_trainer_lessons_list_item, parent, false);

        return new LessonViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(LessonViewHolder holder, int position) {
        holder.lessonTitleTextView.setText(list.get(position).getTitle());
    }

    /**
     * Throws an IndexOutOfBoundsException for a position outside the current list.
     */
    public TrainerLessonModel getLesson(int position) {
        return list.get(position);
    }

    /**
     * Keeps the caller's list itself rather than a copy. Passing null makes the next getItemCount
     * throw a NullPointerException.
     */
    public void setLessonsList(List<TrainerLessonModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    static class LessonViewHolder extends RecyclerView.ViewHolder {

        TextView lessonTitleTextView;

        public LessonViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor ensures lessonTitleTextView is set before
            // onBindViewHolder uses it.
            ButterKnife.bind(this, itemView);
        }

    }
}
