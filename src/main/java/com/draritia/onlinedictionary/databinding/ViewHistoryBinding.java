/*
 * Inflates the history layout straight into a container the caller supplies and binds its recycler
 * view. There is no detached variant: inflate adds the layout's views to parent and then binds
 * parent itself, so getRoot returns that container and not a view owned by the layout.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;

public final class ViewHistoryBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView historyRecyclerView;

    private ViewHistoryBinding(@NonNull View rootView,
            @NonNull RecyclerView historyRecyclerView) {
        this.rootView = rootView;
        this.historyRecyclerView = historyRecyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejected up front because parent serves both as the inflation target and as the root
        // that bind searches.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, which puts the recycler
        // view among parent's descendants where bind can find it.
        inflater.inflate(R.layout.view_history, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewHistoryBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below can name the missing one.
        int id;
        missingId: {
            id = R.id.history_recycler_view;
            // A null result breaks out with id still set, so the error names
            // history_recycler_view.
            RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (historyRecyclerView == null) {
                break missingId;
            }

            return new ViewHistoryBinding(rootView, historyRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
