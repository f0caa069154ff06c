/*
 * Copies the activity's nineteen bound views out of the source into its fields, and returns an
 * Unbinder that nulls them all again. bind creates the unbinder first. For each field it then
 * looks the view up by layout id with findRequiredView and, where the field is narrower than View,
 * casts it with castView; the strings passed along name the field for error messages. The returned
 * ActivityUnbinder keeps the target until unbind, which clears every field once and refuses a
 * second call.
 */
package com.draritia.onlinedictionary.offlinedictionaries;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

/**
 * Generic over T, so the same binder works for the activity or any subclass of it. Every
 * assignment goes straight to a package-private field of the target.
 */
public class OfflineDictionaryDetailsActivity$$ViewBinder<T extends OfflineDictionaryDetailsActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Created before any lookup but returned only after all nineteen views are found; if a
        // lookup throws, the caller gets no unbinder at all.
        ActivityUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Every pair follows this pattern: findRequiredView fails when the id is not in the
        // source, and castView converts the found view to the field's declared type, here
        // TextView.
        view = finder.findRequiredView(source, R.id.offline_dictionary_details_toolbar_title_text_view, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.offline_dictionary_details_toolbar_title_text_view, "field 'toolbarTitle'");

        view = finder.findRequiredView(source, R.id.first_dictionary_language_icon, "field 'firstLanguageImageView'");
        target.firstLanguageImageView = finder.castView(view, R.id.first_dictionary_language_icon, "field 'firstLanguageImageView'");

        view = finder.findRequiredView(source, R.id.second_dictionary_language_icon, "field 'secondLanguageImageView'");
        target.secondLanguageImageView = finder.castView(view, R.id.second_dictionary_language_icon, "field 'secondLanguageImageView'");

        view = finder.findRequiredView(source, R.id.first_dictionary_language_text, "field 'firstLanguageTextView'");
        target.firstLanguageTextView = finder.castView(view, R.id.first_dictionary_language_text, "field 'firstLanguageTextView'");

        view = finder.findRequiredView(source, R.id.second_dictionary_language_text, "field 'secondLanguageTextView'");
        target.secondLanguageTextView = finder.castView(view, R.id.second_dictionary_language_text, "field 'secondLanguageTextView'");

        view = finder.findRequiredView(source, R.id.offline_dictionary_details_one_month_subscribe_view, "field 'subscriptionOneMonthButton'");
        // The three subscribe views and the progress bar are declared as plain View, so the found
        // view is assigned with no castView step.
        target.subscriptionOneMonthButton = view;

        view = finder.findRequiredView(source, R.id.offline_dictionary_details_three_months_subscribe_view, "field 'subscriptionThreeMonthsButton'");
        target.subscriptionThreeMonthsButton = view;

        view = finder.findRequiredView(source, R.id.offline_dictionary_details_one_year_subscribe_view, "field 'subscriptionOneYearButton'");
        target.subscriptionOneYearButton = view;

        view = finder.findRequiredView(source, R.id.offline_dictionary_details_one_month_price_text_view, "field 'priceOneMonthTextView'");
        target.priceOneMonthTextView = finder.castView(view, R.id.offline_dictionary_details_one_month_price_text_view, "field 'priceOneMonthTextView'");

        view = finder.findRequiredView(source, R.id.offline_dictionary_details_three_months_price_text_view, "field 'priceThreeMonthsTextView'");
        target.priceThreeMonthsTextView = finder.castView(view, R.id.offline_dictionary_details_three_months_price_text_view, "field 'priceThreeMonthsTextView'");

        view = finder.findRequiredView(source, R.id.offline_dictionary_details_one_year_price_text_view, "field 'priceOneYearTextView'");
        target.priceOneYearTextView = finder.castView(view, R.id.offline_dictionary_details_one_year_price_text_view, "field 'priceOneYearTextView'");

        view = finder.findRequiredView(source, R.id.offline_dictionary_details_one_month_label_text_view, "field 'labelOneMonthTextView'");
        target.labelOneMonthTextView = finder.castView(view, R.id.offline_dictionary_details_one_month_label_text_view, "field 'labelOneMonthTextView'");

        view = finder.findRequiredView(source, R.id.offline_dictionary_details_three_months_label_text_view, "field 'labelThreeMonthsTextView'");
        target.labelThreeMonthsTextView = finder.castView(view, R.id.offline_dictionary_details_three_months_label_text_view, "field 'labelThreeMonthsTextView'");

        view = finder.findRequiredView(source, R.id.offline_dictionary_details_one_year_label_text_view, "field 'labelOneYearTextView'");
        target.labelOneYearTextView = finder.castView(view, R.id.offline_dictionary_details_one_year_label_text_view, "field 'labelOneYearTextView'");

        view = finder.findRequiredView(source, R.id.offline_dictionary_details_download_size_info_text_view, "field 'dictionaryDownloadSizeTextView'");
        target.dictionaryDownloadSizeTextView = finder.castView(view, R.id.offline_dictionary_details_download_size_info_text_view, "field 'dictionaryDownloadSizeTextView'");

        view = finder.findRequiredView(source, R.id.offline_dictionary_details_required_size_info_text_view, "field 'dictionaryRequiredSizeTextView'");
        target.dictionaryRequiredSizeTextView = finder.castView(view, R.id.offline_dictionary_details_required_size_info_text_view, "field 'dictionaryRequiredSizeTextView'");

        view = finder.findRequiredView(source, R.id.offline_dictionary_details_available_memory_info_text_view, "field 'availableMemoryTextView'");
        target.availableMemoryTextView = finder.castView(view, R.id.offline_dictionary_details_available_memory_info_text_view, "field 'availableMemoryTextView'");

        view = finder.findRequiredView(source, R.id.offline_dictionary_details_progress_bar, "field 'progressBar'");
        target.progressBar = view;

        view = finder.findRequiredView(source, R.id.manage_subscriptions_button, "field 'manageSubscriptionsButton'");
        // manageSubscriptionsButton is typed Button, so this cast fails if the layout puts a
        // different widget type under this id.
        target.manageSubscriptionsButton = finder.castView(view, R.id.manage_subscriptions_button, "field 'manageSubscriptionsButton'");

        return unbinder;
    }

    /**
     * Overridable hook, so a subclass binder can return its own ActivityUnbinder subtype, for
     * example one whose clearBindings also clears the subclass's fields.
     */
    protected ActivityUnbinder<T> createUnbinder(T target) {
        return new ActivityUnbinder<>(target);
    }

    protected static class ActivityUnbinder<T extends OfflineDictionaryDetailsActivity> implements Unbinder {
        /**
         * Non-null from construction until the first unbind; null afterwards marks the bindings as
         * already cleared.
         */
        private T target;

        protected ActivityUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Reads the field into a local, checks it, clears the bindings and only then nulls the
            // field. A second unbind therefore hits the null check and throws
            // IllegalStateException instead of clearing again.
            T target = this.target;
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            clearBindings(target);
            this.target = null;
        }

        /**
         * Nulls the same nineteen fields that bind assigned, though in a different order. After
         * this, code that reads the activity's view fields sees null.
         */
        protected void clearBindings(T target) {
            target.toolbarTitle = null;
            target.firstLanguageImageView = null;
            target.secondLanguageImageView = null;
            target.firstLanguageTextView = null;
            target.secondLanguageTextView = null;
            target.subscriptionOneMonthButton = null;
            target.subscriptionThreeMonthsButton = null;
            target.subscriptionOneYearButton = null;
            target.progressBar = null;
            target.priceOneMonthTextView = null;
            target.priceThreeMonthsTextView = null;
            target.priceOneYearTextView = null;
            target.availableMemoryTextView = null;
            target.labelOneMonthTextView = null;
            target.labelThreeMonthsTextView = null;
            target.labelOneYearTextView = null;
            target.dictionaryDownloadSizeTextView = null;
            target.dictionaryRequiredSizeTextView = null;
            target.manageSubscriptionsButton = null;
        }
    }
}
