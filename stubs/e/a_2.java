// androidx.activity.result.ActivityResult (map A e.a_2; the real class is final), as the VPN permission contract (f.d_2) hands it on: d is resultCode; result is the library's.
package e;

import androidx.activity.result.ActivityResult;

public final class a_2 {
    public final ActivityResult result;
    public final int d;

    public a_2(ActivityResult result) {
        this.result = result;
        this.d = result.getResultCode();
    }
}
