package com.branorix.billing.google;

import java.util.List;

/**
 * Interface that should be implemented by objects that are responsible for
 * retrieving available in app products.
 */
public interface SkuProvider
{
    /**
     * Returns list of in app product identifiers.
     */
    public List<String> getAvailableSkus();
}
