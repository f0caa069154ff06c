package com.draritia.onlinedictionary.data.model.offlinedictionaries;

import com.google.gson.annotations.SerializedName;

/**
 * Properties of an offline dictionary product: its id and the sizes of its download file.
 */
public class ApiOfflineDictionaryDetails {

    @SerializedName("product_id")
    private String productId;

    @SerializedName("file")
    private DictionaryFile file;

    public String getProductId() {
        return productId;
    }

    public DictionaryFile getFile() {
        return file;
    }

    /**
     * Sizes in bytes of the zip and of its unpacked contents.
     */
    public static class DictionaryFile {

        @SerializedName("compressed_size")
        private int compressedSize;

        @SerializedName("uncompressed_size")
        private int uncompressedSize;

        public int getCompressedSize() {
            return compressedSize;
        }

        public int getUncompressedSize() {
            return uncompressedSize;
        }
    }
}
