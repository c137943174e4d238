package com.solnorex.app.vpn;

import B0.H_2;

import lambdas.LazyInit;

// Ленивое значение, создаётся при первом обращении.
public final class LazyHolder {
    /**
     * Static, so one instance is shared across the process.
     */
    public static final b2.n_2 lazyValue = H_2.j(new LazyInit(1));
}
