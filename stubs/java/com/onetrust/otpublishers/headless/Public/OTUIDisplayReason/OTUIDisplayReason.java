// Stand-in for the OneTrust headless consent SDK: why a consent screen was shown.
package com.onetrust.otpublishers.headless.Public.OTUIDisplayReason;

public class OTUIDisplayReason {
}
