/*
 * Holds runLadder's locals across its two suspension points in the L$, J$ and I$ fields. o records
 * the resumed result and re-enters runLadder on the owning service with this object.
 */
package com.solnorex.app.vpn;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicLong;

import app.data.prefs.AppSettings;

// Продолжение корутины runLadder: хранит локальные переменные между приостановками.
@h2.e_2(c = "com.solnorex.app.vpn.SolnoRexService", f = "SolnoRexService.kt", l = {949, 978}, m = "runLadder")
public final class RunLadderContinuation extends h2.c_2 {
    public SolnoRexService L$0;
    public XrayCore.VlessLink L$1;
    public AppSettings L$2;
    public Serializable L$3;
    public Object L$4;
    public Object L$5;
    public long J$0;
    public long J$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int state;
    public final SolnoRexService this$0;

    public RunLadderContinuation(SolnoRexService solnoRexService, h2.c_2 baseContinuation) {
        super(baseContinuation);
        this.this$0 = solnoRexService;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // The sign bit of state marks this object as a resumption. runLadder gets 0L and nulls
        // because its saved values are held in the fields.
        this.state |= Integer.MIN_VALUE;
        AtomicLong atomicLong = SolnoRexService.connectGeneration;
        return this.this$0.runLadder(0L, null, null, this);
    }
}
