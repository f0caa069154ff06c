/*
 * Fetches, registers and downloads offline dictionaries through two remote APIs and converts their
 * responses into OfflineDictionaryModel and OfflineDictionaryDetailsModel values. Most public
 * methods first reject callers without a trainer token with UnauthorizedRequestException, then
 * short-circuit to an empty or completed source when the preferences report offline mode;
 * getDictionaryDetails and getDictionaryFilesTargetDirectory skip the token check. The trainer
 * service receives the raw token, while ApiService receives it with a "bearer " prefix. Downloads
 * pick the service by whether the model is part of the free bundle and stream the body into a file
 * under the app's internal files directory.
 */
package com.draritia.onlinedictionary.data.repository;

import android.content.Context;

import com.draritia.onlinedictionary.data.api.ApiService;
import com.draritia.onlinedictionary.data.api.TrainerApiService;
import com.draritia.onlinedictionary.data.model.offlinedictionaries.ApiFreeBundleDictionary;
import com.draritia.onlinedictionary.data.model.offlinedictionaries.ApiOfflineDictionaryDetails;
import com.draritia.onlinedictionary.data.model.offlinedictionaries.ApiPurchaseReceipt;
import com.draritia.onlinedictionary.data.model.offlinedictionaries.ApiPurchasedDictionarySubscription;
import com.draritia.onlinedictionary.domain.exception.UnauthorizedRequestException;
import com.draritia.onlinedictionary.domain.model.logic.billing.InAppProductReceipt;
import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineDictionaryDetailsModel;
import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineDictionaryModel;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesRepository;
import com.draritia.onlinedictionary.domain.utils.DateTimeProvider;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class OfflineDictionariesRepositoryImpl implements OfflineDictionariesRepository {

    private final TrainerApiService trainerApiService;
    private final ApiService apiService;
    private final AppPreferences appPreferences;
    private final Context context;
    private final DateTimeProvider dateTimeProvider;

    @Inject
    public OfflineDictionariesRepositoryImpl(TrainerApiService trainerApiService, ApiService apiService, AppPreferences appPreferences, Context context, DateTimeProvider dateTimeProvider) {
        this.trainerApiService = trainerApiService;
        this.apiService = apiService;
        this.appPreferences = appPreferences;
        this.context = context;
        this.dateTimeProvider = dateTimeProvider;
    }

    /**
     * Copies the product id and the compressed and uncompressed sizes from the nested file
     * description, so model.getFile() must be non-null.
     */
    private OfflineDictionaryDetailsModel getOfflineDictionaryDetails(final ApiOfflineDictionaryDetails model) {
        return OfflineDictionaryDetailsModel.builder()
                .setProductId(model.getProductId())
                .setCompressedSize(model.getFile().getCompressedSize())
                .setUncompressedSize(model.getFile().getUncompressedSize())
                .build();
    }

    @Override
    public Observable<List<OfflineDictionaryModel>> getPurchasedDictionaries() {
        // The login check runs before the offline-mode check, so a missing token reports an error
        // even while offline.
        if (isUserNotLoggedIn()) {
            return Observable.error(new UnauthorizedRequestException());
        }
        if (appPreferences.isInOfflineMode())
            return Observable.empty();
        // Every returned subscription becomes an ACTIVE model regardless of its dates, and toList
        // emits exactly one list, which is empty when the server returns no subscriptions.
        return trainerApiService.getPurchasedOfflineDictionaries(appPreferences.getTrainerToken())
                .flatMapObservable(purchasedDictionaries -> Observable.fromIterable(purchasedDictionaries.getSubscriptions()))
                .map(subscription -> getOfflineDictionary(subscription, OfflineDictionaryModel.State.ACTIVE))
                .toList()
                .toObservable();
    }

    @Override
    public Maybe<List<OfflineDictionaryModel>> getFreeBundleDictionaries() {
        if (isUserNotLoggedIn()) {
            return Maybe.error(new UnauthorizedRequestException());
        }
        if (appPreferences.isInOfflineMode())
            return Maybe.empty();
        // Unlike the trainer service calls, this API takes the token with the bearer prefix.
        return apiService.getFreeBundleDictionaries(getBearerToken())
                .flatMapObservable(response -> Observable.fromIterable(response.getDictionaries()))
                .map(this::getOfflineDictionary)
                .toList()
                .toMaybe();
    }

    /**
     * Prefixes the stored trainer token, so token "abc" gives "bearer abc"; both callers reach it
     * only after isUserNotLoggedIn has ruled out a null or empty token.
     */
    private String getBearerToken() {
        return "bearer " + appPreferences.getTrainerToken();
    }

    /**
     * Builds a model from a paid subscription, carrying its dates and platform. The caller chooses
     * the state, and both callers pass ACTIVE.
     */
    private OfflineDictionaryModel getOfflineDictionary(final ApiPurchasedDictionarySubscription dictionary, final OfflineDictionaryModel.State state) {
        return OfflineDictionaryModel.builder()
                .setProductId(dictionary.getProductId())
                .setStartDate(dictionary.getStartDate())
                .setEndDate(dictionary.getEndDate())
                .setPlatform(dictionary.getPlatform())
                .setState(state)
                .build();
    }

    private OfflineDictionaryModel getOfflineDictionary(final ApiFreeBundleDictionary dictionary) {
        // A null expiry yields ACTIVE. Otherwise the model is ACTIVE only when the expiry lies
        // strictly after the current date, so an expiry equal to now already counts as EXPIRED.
        // The resulting model carries no start date or platform.
        final OfflineDictionaryModel.State state = dictionary.getExpiresAt() == null ?
                OfflineDictionaryModel.State.ACTIVE :
                dictionary.getExpiresAt().after(dateTimeProvider.getCurrentDate()) ? OfflineDictionaryModel.State.ACTIVE : OfflineDictionaryModel.State.EXPIRED;
        return OfflineDictionaryModel.builder()
                .setProductId(dictionary.getId())
                .setEndDate(dictionary.getExpiresAt())
                .setState(state)
                .build();
    }

    @Override
    public Observable<OfflineDictionaryModel> savePurchasedDictionary(final InAppProductReceipt receipt) {
        if (isUserNotLoggedIn()) {
            return Observable.error(new UnauthorizedRequestException());
        }
        if (appPreferences.isInOfflineMode())
            return Observable.empty();
        final ApiPurchaseReceipt apiReceipt = new ApiPurchaseReceipt(receipt);
        // The server answers with the full subscription list. Only the first subscription whose
        // product id equals the receipt's SKU is emitted, and if none matches, the observable
        // completes without items.
        return trainerApiService.sendOfflineDictionaryPurchaseReceipt(appPreferences.getTrainerToken(), apiReceipt)
                .flatMapObservable(purchasedDictionaries -> Observable.fromIterable(purchasedDictionaries.getSubscriptions()))
                .filter(subscription -> subscription.getProductId().equals(receipt.getSku()))
                .firstElement()
                .toObservable()
                .map(subscription -> getOfflineDictionary(subscription, OfflineDictionaryModel.State.ACTIVE));
    }

    @Override
    public Observable<OfflineDictionaryDetailsModel> getDictionaryDetails(final String productId, final String platform) {
        if (appPreferences.isInOfflineMode())
            return Observable.empty();
        // Needs no trainer token. The Single result is mapped to details and emitted as a one-item
        // observable.
        return trainerApiService.getOfflineDictionaryProperties(productId, platform)
                .map(model -> getOfflineDictionaryDetails(model))
                .toObservable();
    }

    @Override
    public Completable downloadDictionary(final OfflineDictionaryModel model, final String platform, final String targetFileName) {
        if (isUserNotLoggedIn()) {
            return Completable.error(new UnauthorizedRequestException());
        }
        // In offline mode the download reports success without writing any file.
        if (appPreferences.isInOfflineMode())
            return Completable.complete();
        // A non-successful HTTP response becomes an IOException, such as "HTTP 404 Not Found" for
        // code 404. On success the body is written, and ignoreElements discards the emitted true,
        // so callers see only completion or the error.
        return downloadDictionaryFile(model, platform)
                .flatMapObservable(response -> response.isSuccessful()
                        ? writeFileOnDisk(response.body(), targetFileName)
                        : Observable.<Boolean>error(new IOException("HTTP " + response.code() + " " + response.message())))
                .ignoreElements();
    }

    private Single<Response<ResponseBody>> downloadDictionaryFile(final OfflineDictionaryModel model, final String platform) {
        // Free bundle parts go to ApiService with the bearer-prefixed token. All other
        // dictionaries go to the trainer service with the raw token, and both requests are keyed
        // by product id and platform.
        if (model.isFreeBundlePart())
            return apiService.downloadFreeBundleDictionary(
                    getBearerToken(),
                    model.getProductId(),
                    platform);
        return trainerApiService.downloadOfflineDictionary(
                appPreferences.getTrainerToken(),
                model.getProductId(),
                platform);
    }

    /**
     * Runs synchronously when called, so the copy happens inside flatMapObservable as soon as the
     * response arrives, on the thread that delivers it.
     */
    private Observable<Boolean> writeFileOnDisk(final ResponseBody body, final String targetFileName) {
        File target = new File(getDictionaryFilesTargetDirectory(), targetFileName);
        // An existing file of the same name is deleted and a fresh File handle is built before
        // writing, so the target ends up holding only the new download.
        if (target.exists()) {
            target.delete();
            target = new File(getDictionaryFilesTargetDirectory(), targetFileName);
        }
        // try-with-resources closes both streams even when copying fails. Any IOException from
        // opening, reading or writing is returned as an error observable rather than thrown.
        try (InputStream is = body.byteStream();
             OutputStream os = new FileOutputStream(target)) {
            final byte[] buffer = new byte[4096];
            // Copies up to 4096 bytes per pass and writes only the count actually read; read
            // returns -1 at end of stream, which ends the loop. A 10000-byte body takes three
            // passes of 4096, 4096 and 1808 bytes.
            while (true) {
                final int read = is.read(buffer);
                if(read == -1) {
                    break;
                }
                os.write(buffer, 0, read);
            }
            os.flush();
            return Observable.just(true);
        } catch (IOException e) {
            return Observable.error(e);
        }
    }

    private boolean isUserNotLoggedIn() {
        // A null token and an empty token both count as logged out.
        return appPreferences.getTrainerToken() == null || appPreferences.getTrainerToken().isEmpty();
    }

    @Override
    public File getDictionaryFilesTargetDirectory() {
        // Context.getFilesDir is the app's private internal storage directory, and downloaded
        // dictionary files are written there.
        return context.getFilesDir();
    }
}
