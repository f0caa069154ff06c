// Stand-in for Google Mobile Ads, old DFP API (PublisherAdRequest): holds the mediation extras set.
package com.google.android.gms.ads.doubleclick;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PublisherAdRequest {
    private final Map<Class<?>, Bundle> networkExtras;

    private PublisherAdRequest(Builder builder) {
        networkExtras = new LinkedHashMap<>(builder.networkExtras);
    }

    @Override
    public String toString() {
        return "PublisherAdRequest{networkExtras=" + networkExtras.keySet() + "}";
    }

    public static final class Builder {
        private final Map<Class<?>, Bundle> networkExtras = new LinkedHashMap<>();

        /**
         * This stub accepts any class, unlike the real builder, which takes only mediation adapter
         * classes.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            this.networkExtras.put(adapterClass, networkExtras);
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest(this);
        }
    }
}
