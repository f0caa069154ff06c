/*
 * Abstract value for a dictionary's product id and its two sizes; builder() returns the concrete
 * Builder, and all three values must be set before build() succeeds.
 */
package com.draritia.onlinedictionary.domain.model.logic.offline;

public abstract class OfflineDictionaryDetailsModel {

    public abstract String getProductId();

    public abstract int getCompressedSize();

    public abstract int getUncompressedSize();

    public static OfflineDictionaryDetailsModel.Builder builder() {
        return new AutoValue_OfflineDictionaryDetailsModel.Builder();
    }

    public abstract static class Builder {

        public abstract Builder setProductId(String productId);

        /**
         * Takes a primitive int, so null can't be passed; an unset size is only caught by build().
         */
        public abstract Builder setCompressedSize(int compressedSize);

        public abstract Builder setUncompressedSize(int uncompressedSize);

        public abstract OfflineDictionaryDetailsModel build();
    }
}
