// androidx.activity.result.contract.ActivityResultContracts.OpenDocument (map B f.b_2): the library's contract (input the MIME types, result a Uri) under this name.
package f;

import androidx.activity.result.contract.ActivityResultContracts;

public final class b_2 extends ActivityResultContracts.OpenDocument {
}
