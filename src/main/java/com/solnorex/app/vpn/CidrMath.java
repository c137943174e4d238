/*
 * Computes differences between IPv4 blocks. contains tests nesting by masking, and exclude removes
 * a hole from a block by halving the block recursively until each half lies wholly inside or
 * outside the hole.
 */
package com.solnorex.app.vpn;

import B.p_2;

import c2.q_2;
import c2.s_2;

import java.util.List;

/** Разность IPv4-подсетей. */
public final class CidrMath {

    public static final class Cidr {
        public final long network;   // uint32
        public final int prefix; // 0..32
        public Cidr(int prefix, long network) { this.network = network; this.prefix = prefix; }
        @Override public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Cidr)) return false;
            Cidr c = (Cidr) o;
            return network == c.network && prefix == c.prefix;
        }
        @Override public final int hashCode() {
            return (Long.hashCode(network) * 31) + Integer.hashCode(prefix);
        }
        @Override public final String toString() {
            return "Cidr(network=" + network + ", prefix=" + prefix + ")";
        }
    }

    public static boolean contains(Cidr outer, Cidr inner) {
        if (outer.prefix > inner.prefix) return false;
        // Example: an outer prefix of 8 gives the mask 0xFF000000, so any inner block with prefix
        // 8 or more whose top byte equals outer's top byte matches. This works only if
        // outer.network has no host bits set.
        long mask = outer.prefix == 0 ? 0L : ((0xFFFFFFFFL << (32 - outer.prefix)) & 0xFFFFFFFFL);
        return (inner.network & mask) == outer.network;
    }

    /** outer \ hole */
    public static List exclude(Cidr outer, Cidr hole) {
        if (!contains(outer, hole) && !contains(hole, outer)) {
            return p_2.m(outer);
        }
        if (contains(hole, outer)) return s_2.d;
        if (outer.prefix >= 32) return s_2.d;
        // Example: a /24 minus its first /26 splits into two /25s. The first /25 splits again,
        // dropping the hole and keeping a /26, and the second /25 is kept whole.
        int p = outer.prefix + 1;
        long half = 1L << (32 - p);
        return q_2.P(exclude(new Cidr(p, outer.network), hole),
                exclude(new Cidr(p, outer.network + half), hole));
    }

}
