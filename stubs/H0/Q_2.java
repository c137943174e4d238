// androidx.compose.ui.text.input.VisualTransformation (map A H0.Q_2): the library's interface under the code's name; a_2.a hands on to VisualTransformation.None.
package H0;

import androidx.compose.ui.text.input.VisualTransformation;

public interface Q_2 extends VisualTransformation {
    final class a_2 {
        private a_2() {}
        public static final Q_2 a = text -> VisualTransformation.Companion.getNone().filter(text);
    }
}
