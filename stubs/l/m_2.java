// androidx.compose.animation.AnimatedContentScope (map A), wrapped: a route's content receives it as this type.
package l;

import androidx.compose.animation.AnimatedContentScope;

public final class m_2 {
    public final AnimatedContentScope scope;

    public m_2(AnimatedContentScope scope) {
        this.scope = scope;
    }
}
