/*
 * Immutable record of whether a dictionary counts as purchased in the store and in the backend,
 * plus the purchased SKU; all three values are fixed at construction.
 */
package com.draritia.onlinedictionary.domain.model.logic.offline;

public class OfflineIsDictionaryPurchasedModel {
    private final boolean isPurchasedInStore;
    private final boolean isPurchasedInBackend;
    /**
     * Stored as given with no null check, so it may be null.
     */
    private final String purchasedSku;

    public OfflineIsDictionaryPurchasedModel(boolean isPurchasedInStore, boolean isPurchasedInBackend, String purchasedSku) {
        this.isPurchasedInStore = isPurchasedInStore;
        this.isPurchasedInBackend = isPurchasedInBackend;
        this.purchasedSku = purchasedSku;
    }

    public boolean isPurchasedInStore() {
        return isPurchasedInStore;
    }

    public boolean isPurchasedInBackend() {
        return isPurchasedInBackend;
    }

    public String getPurchasedSku() {
        return purchasedSku;
    }
}
