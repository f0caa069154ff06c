/*
 * Gson body that carries an in-app purchase's data string and its signature under the
 * purchase_data and data_signature keys. It can be built from the two strings or copied from a
 * domain InAppProductReceipt.
 */
package com.draritia.onlinedictionary.data.model.offlinedictionaries;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.draritia.onlinedictionary.domain.model.logic.billing.InAppProductReceipt;

public class ApiPurchaseReceipt {
    @Expose
    @SerializedName("data_signature")
    private String purchaseSignature;
    @Expose
    @SerializedName("purchase_data")
    private String purchaseData;

    /**
     * No-argument constructor that Gson can use to create the object while parsing.
     */
    public ApiPurchaseReceipt() {
    }

    /**
     * Takes the data first and the signature second, the reverse of the order in which the fields
     * are declared.
     */
    public ApiPurchaseReceipt(String purchaseData, String purchaseSignature) {
        this.purchaseData = purchaseData;
        this.purchaseSignature = purchaseSignature;
    }

    /**
     * Copies both strings from the receipt, which must be non-null.
     */
    public ApiPurchaseReceipt(InAppProductReceipt inAppProductReceipt){
        this.purchaseData = inAppProductReceipt.getPurchaseData();
        this.purchaseSignature = inAppProductReceipt.getPurchaseSignature();
    }

    public String getPurchaseData() {
        return purchaseData;
    }

    public void setPurchaseData(String purchaseData) {
        this.purchaseData = purchaseData;
    }

    public String getPurchaseSignature() {
        return purchaseSignature;
    }

    public void setPurchaseSignature(String purchaseSignature) {
        this.purchaseSignature = purchaseSignature;
    }
}
