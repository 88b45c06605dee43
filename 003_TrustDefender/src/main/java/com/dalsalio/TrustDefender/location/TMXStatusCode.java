package com.dalsalio.TrustDefender.location;

/**
 * The outcome of a callback request.
 */
public enum TMXStatusCode {
    TMX_OK
}
