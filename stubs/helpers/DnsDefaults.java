// R8-merged kotlin helpers under a made-up name: sortedDistinct is SetBuilder.build() (buildSet's result, the same set).
package helpers;

import g2.a_2;

public final class DnsDefaults {
    private DnsDefaults() {}
    public static a_2 sortedDistinct(a_2 builder) { return builder; }
}
