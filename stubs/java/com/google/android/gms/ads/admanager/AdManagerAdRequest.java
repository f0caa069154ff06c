// Stand-in for Google Mobile Ads (Ad Manager request): holds the targeting the app sets.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class AdManagerAdRequest {
    private final Bundle customTargeting;
    private final List<String> categoryExclusions;
    private final String publisherProvidedId;
    private final String contentUrl;

    private AdManagerAdRequest(Builder builder) {
        customTargeting = new Bundle(builder.customTargeting);
        categoryExclusions = new ArrayList<>(builder.categoryExclusions);
        publisherProvidedId = builder.publisherProvidedId;
        contentUrl = builder.contentUrl;
    }

    @Override
    public String toString() {
        return "AdManagerAdRequest{targeting=" + customTargeting + ", exclusions=" + categoryExclusions
                + ", ppid=" + publisherProvidedId + ", contentUrl=" + contentUrl + "}";
    }

    public static final class Builder {
        private final Bundle customTargeting = new Bundle();
        private final List<String> categoryExclusions = new ArrayList<>();
        private String publisherProvidedId;
        private String contentUrl;

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.putString(key, value);
            return this;
        }

        public Builder addCategoryExclusion(String category) {
            categoryExclusions.add(category);
            return this;
        }

        public Builder setPublisherProvidedId(String publisherProvidedId) {
            this.publisherProvidedId = publisherProvidedId;
            return this;
        }

        /**
         * This stub accepts any URL, unlike the real builder, which rejects a null, empty or
         * over-512-character URL.
         */
        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
