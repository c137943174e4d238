// androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult (map A f.d_2; the real class is final, so each member hands on to one): the VPN permission request; its result comes as an e.a_2.
package f;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class d_2 extends ActivityResultContract<Intent, e.a_2> {
    private final ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
    @Override public Intent createIntent(Context context, Intent input) { return contract.createIntent(context, input); }
    @Override public e.a_2 parseResult(int resultCode, Intent intent) { return new e.a_2(contract.parseResult(resultCode, intent)); }
}
