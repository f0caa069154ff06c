package com.draritia.onlinedictionary.domain.model.presentation;

import java.util.Collections;
import java.util.List;

/**
 * Stores sizes and prices related with offline dictionaries
 */
public class OfflineDictionarySizesAndPricesDisplayModel {
    private long compressedSize;
    private long uncompressedSize;
    private List<String> prices;

    /**
     * Prices start as an empty immutable list. Adding to getPrices() before setPrices() is called
     * throws UnsupportedOperationException.
     */
    public OfflineDictionarySizesAndPricesDisplayModel(long compressedSize, long uncompressedSize) {
        this.compressedSize = compressedSize;
        this.uncompressedSize = uncompressedSize;
        this.prices = Collections.emptyList();
    }

    /**
     * Returns file size in compressed file
     * @return compressed file size
     */
    public long getCompressedSize() {
        return compressedSize;
    }

    /**
     * Returns file size in uncompressed file
     * @return uncompressed file size
     */
    public long getUncompressedSize() {
        return uncompressedSize;
    }

    /**
     * Returns offline dictionary prices
     * @return list of price strings, empty until set
     */
    public List<String> getPrices() {
        return prices;
    }

    /**
     * Set offline dictionary prices
     * @param prices list of price strings
     */
    public void setPrices(List<String> prices) {
        // Keeps the given list reference without copying, so later changes to it show through
        // getPrices().
        this.prices = prices;
    }
}
