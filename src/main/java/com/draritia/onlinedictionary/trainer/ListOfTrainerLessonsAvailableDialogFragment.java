/*
 * Shows a dialog listing trainer lessons for the export model passed in its arguments, and serves
 * as the view for TrainerLessonsListPresenter. showDialog stores the model in a Bundle and shows
 * the fragment under a fixed tag, which dismissDialog later looks up. onCreateView binds the
 * views, injects dependencies and wires the adapter and click handlers. It then binds and attaches
 * the presenter. The presenter calls back into showLoading, setLessonsList, showNoLessonsMessage
 * and the toast methods, and reads the model through getModel. onDestroyView detaches and unbinds
 * the presenter before the views go away.
 */
package com.draritia.onlinedictionary.trainer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.draritia.onlinedictionary.BaseActivity;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.domain.model.presentation.trainer.TrainerLessonModel;
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;
import com.draritia.onlinedictionary.presenters.TrainerLessonsListPresenter;
import com.draritia.onlinedictionary.support.trainer.TrainerExportModel;
import com.draritia.onlinedictionary.utils.ItemClickSupport;
import com.draritia.onlinedictionary.views.TrainerLessonsListView;

import java.util.List;

import javax.inject.Inject;

public class ListOfTrainerLessonsAvailableDialogFragment extends DialogFragment implements TrainerLessonsListView {

    RecyclerView recyclerView;
    Button cancelButton;
    @Inject
    TrainerLessonsListPresenter presenter;
    View progressBar;
    View noLessonsAvailableTextView;
    Button acceptCreationOfDefaultLessonButton;

    @Inject
    PonsToastNotificationManager ponsToastNotificationManager;

    /**
     * Shared by showDialog and dismissDialog, so the dismiss lookup finds the dialog that was
     * shown.
     */
    private static final String DIALOG_TAG = "export_dialog";

    private TrainerLessonsRecyclerAdapter adapter;
    private static final int LOADER_ID = 5000;
    private static final String KEY_ARGUMENTS = "arguments";

    /**
     * The model is kept in the fragment arguments, which survive fragment recreation, so getModel
     * can still read it later.
     */
    public static void showDialog(FragmentManager fragmentManager, TrainerExportModel model) {
        ListOfTrainerLessonsAvailableDialogFragment dialog = new ListOfTrainerLessonsAvailableDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_ARGUMENTS, model);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, DIALOG_TAG);
    }

    /**
     * Does nothing when no fragment carries the tag or when the tagged fragment is not a
     * DialogFragment.
     */
    public static void dismissDialog(FragmentManager fragmentManager) {
        final Fragment fragment = fragmentManager.findFragmentByTag(DIALOG_TAG);
        if (fragment != null && fragment instanceof DialogFragment) {
            ((DialogFragment)fragment).dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature only takes effect before the dialog's content is set, which is why
        // it runs first here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View view = inflater.inflate(R.layout.dialog_trainer_lessons, container, false);
        // Views are bound and dependencies injected before the setup calls below, because those
        // calls use recyclerView, the buttons, adapter and presenter.
        ButterKnife.bind(this, view);

        ((BaseActivity)getActivity()).getApplicationComponent().inject(this);

        setupRecyclerView();
        setupListeners();

        // The view is bound before attach, so the presenter can call back into this fragment as
        // soon as it starts.
        presenter.bindView(this);
        presenter.attach();

        return view;
    }

    private void setupRecyclerView() {
        adapter = new TrainerLessonsRecyclerAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private void setupListeners() {

        RxView.clicks(cancelButton)
                .subscribe(o -> dismiss());

        // A clicked position is mapped to a lesson through the adapter, so positions refer to the
        // list last passed to setLessonsList.
        ItemClickSupport.addTo(recyclerView)
                .setOnItemClickListener((recyclerView, position, v) -> presenter.onLessonSelected(adapter.getLesson(position)));

        // The default lesson name comes from a string resource, so it follows the app's current
        // locale.
        RxView.clicks(acceptCreationOfDefaultLessonButton)
                .subscribe(o -> presenter.onDefaultLessonsSelected(getString(R.string.trainer_no_lessons_name)));
    }

    @Override
    public void onDestroyView() {
        // The presenter is released before super so it stops driving this view while it is being
        // torn down.
        presenter.detach();
        presenter.unbindView(this);
        super.onDestroyView();
    }

    @Override
    public void showLoading() {
        // Hides the empty-state text while loading. hideLoading does not bring it back; only
        // showNoLessonsMessage does.
        noLessonsAvailableTextView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showToast(String message) {
        ponsToastNotificationManager.showShortToast(getContext(), message);
    }

    @Override
    public void showToast(int messageResId) {
        ponsToastNotificationManager.showShortToast(getContext(), messageResId);
    }

    @Override
    public TrainerExportModel getModel() {
        // Returns null when there are no arguments or the stored value is not a
        // TrainerExportModel, so callers must handle null.
        if (getArguments() != null) {
            if (getArguments().getParcelable(KEY_ARGUMENTS) instanceof TrainerExportModel) {
                return  getArguments().getParcelable(KEY_ARGUMENTS);
            }
        }
        return null;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void setLessonsList(List<TrainerLessonModel> lessonsList) {
        adapter.setLessonsList(lessonsList);
    }

    @Override
    public void showNoLessonsMessage() {
        // The accept button appears only together with the empty message, offering to create a
        // default lesson instead.
        noLessonsAvailableTextView.setVisibility(View.VISIBLE);
        acceptCreationOfDefaultLessonButton.setVisibility(View.VISIBLE);
    }
}
