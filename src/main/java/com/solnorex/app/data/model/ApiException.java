/*
 * Exception that carries a server error code and an optional detail; the message is the detail,
 * but falls back to the code when the detail is null or n_2.H(detail) holds.
 */
package com.solnorex.app.data.model;

import p2.g_2;

import x2.n_2;

public final class ApiException extends Exception {
    public static final int $stable = 0;
    private final String code;
    private final String detail;

    public ApiException(String code, String detail) {
        super(detail == null || n_2.H(detail) ? code : detail);
        this.code = code;
        this.detail = detail;
    }

    /**
     * When bit 2 of mask is set, the detail is replaced by null, so the message becomes the code;
     * marker is not used.
     */
    public ApiException(String code, String detail, int mask, g_2 marker) {
        this(code, (mask & 2) != 0 ? null : detail);
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDetail() {
        return this.detail;
    }
}
