// androidx.compose.ui.text.input.PasswordVisualTransformation (map A H0.A_2): new A_2(mask bits) is PasswordVisualTransformation() with the default mask character; filter hands on to it.
package H0;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.TransformedText;

public final class A_2 implements Q_2 {
    public final PasswordVisualTransformation transformation = new PasswordVisualTransformation('\u2022');

    public A_2(int defaults) {}

    @Override
    public TransformedText filter(AnnotatedString text) {
        return transformation.filter(text);
    }
}
