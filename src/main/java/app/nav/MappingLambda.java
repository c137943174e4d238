package app.nav;

import java.net.InetAddress;

import kotlin.jvm.functions.Function1;

/** Maps a list element for joinToString; kind 1 gives an address's text form. */
public final class MappingLambda implements Function1 {
    public final int kind;

    public MappingLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((InetAddress) obj).getHostAddress();
    }
}
