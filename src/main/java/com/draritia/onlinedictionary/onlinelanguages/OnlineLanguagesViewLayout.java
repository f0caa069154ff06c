/*
 * A FrameLayout that shows two vertical lists of languages, all and recent, and passes a tapped
 * language to the presenter. Each constructor inflates the layout, binds the two list views,
 * injects the presenter and navigator, and binds itself to the presenter before building the
 * adapters. The source and conversation flags from the setters are read only when the view
 * attaches, so they must be set before it enters a window. Detaching detaches the presenter and
 * unbinds this view, and the presenter pushes data back through onShowLanguages.
 */
package com.draritia.onlinedictionary.onlinelanguages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.ResultsApplication;
import com.draritia.onlinedictionary.adapters.languages.LanguagesRecyclerAdapter;
import com.draritia.onlinedictionary.domain.model.presentation.LanguageDisplayModel;
import com.draritia.onlinedictionary.navigator.Navigator;
import com.draritia.onlinedictionary.presenters.OnlineLanguagesPresenter;
import com.draritia.onlinedictionary.utils.ItemClickSupport;
import com.draritia.onlinedictionary.views.OnlineLanguagesView;

import java.util.List;

import javax.inject.Inject;

public class OnlineLanguagesViewLayout extends FrameLayout
    implements OnlineLanguagesView {

  @Inject OnlineLanguagesPresenter presenter;
  @Inject Navigator navigator;

  @BindView(R.id.all_languages_recycler_view)
  RecyclerView allLanguagesRecyclerView;
  @BindView(R.id.recent_languages_recycler_view)
  RecyclerView recentLanguagesRecyclerView;

  /**
   * Kept as fields so the click listeners can map a clicked position back to a language model.
   */
  private LanguagesRecyclerAdapter allAdapter;
  private LanguagesRecyclerAdapter recentAdapter;

  private boolean isSourceLanguage;
  private boolean isConversationMode;

  public OnlineLanguagesViewLayout(@NonNull Context context) {
    super(context);

    init();
  }

  public OnlineLanguagesViewLayout(@NonNull Context context,
      @Nullable AttributeSet attrs) {
    super(context, attrs);

    init();
  }

  public OnlineLanguagesViewLayout(@NonNull Context context,
      @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    init();
  }

  /**
   * Order matters here: the list fields must be bound before setupLists uses them, and the
   * presenter must be injected before bindView is called on it.
   */
  private void init() {
    inflate(getContext(), R.layout.view_online_languages, this);
    ButterKnife.bind(this);
    ResultsApplication.get(getContext()).getApplicationComponent()
        .inject(this);
    presenter.bindView(this);

    setupLists();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Passes the flags as they are at attach time, so changing them later has no effect until the
    // view is attached again.
    presenter.attach(isSourceLanguage, isConversationMode);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    presenter.detach();
    presenter.unbindView(this);
  }

  private void setupLists() {
    initAllLanguagesRecycler();
    initRecentLanguagesRecycler();
  }

  private void initAllLanguagesRecycler() {
    allAdapter = new LanguagesRecyclerAdapter();
    allLanguagesRecyclerView.setAdapter(allAdapter);
    allLanguagesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    allLanguagesRecyclerView.addItemDecoration(
        new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

    ItemClickSupport.addTo(allLanguagesRecyclerView)
        .setOnItemClickListener((recyclerView, position, v) -> {
              // The position indexes the adapter's language list, so the click resolves to the
              // model shown in that row.
              presenter.setLanguage(allAdapter.getLanguages().get(position));
            }
        );
  }

  private void initRecentLanguagesRecycler() {
    recentAdapter = new LanguagesRecyclerAdapter();
    recentLanguagesRecyclerView.setAdapter(recentAdapter);
    recentLanguagesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recentLanguagesRecyclerView.addItemDecoration(
        new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

    ItemClickSupport.addTo(recentLanguagesRecyclerView)
        .setOnItemClickListener((recyclerView, position, v) -> {
          // Same lookup as for the all-languages list, but against the recent adapter's own list.
          presenter.setLanguage(recentAdapter.getLanguages().get(position));
        }
        );
  }

  @Override
  public void onShowLanguages(List<LanguageDisplayModel> models,
      List<LanguageDisplayModel> recentLanguages) {
    // Each list has its own adapter, so the two calls refresh the lists independently.
    allAdapter.setLanguages(models);
    recentAdapter.setLanguages(recentLanguages);
  }

  @Override
  public void showToast(int textRes) {

  }

  @Override
  public void showToast(String text) {

  }

  @Override
  public String getString(final int titleRes) {
    // Resolves string resource ids through this view's resources on behalf of the presenter.
    return getResources().getString(titleRes);
  }

  public void setIsSourceLanguage(boolean isSourceLanguage) {
    this.isSourceLanguage = isSourceLanguage;
  }

  public void setConversationMode(boolean isConversationMode) {
    this.isConversationMode = isConversationMode;
  }
}
