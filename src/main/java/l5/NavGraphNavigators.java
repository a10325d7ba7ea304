package l5;

import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavGraphNavigator;

/** navigation-compose's graph navigator: public on the JVM, internal to Kotlin. */
final class NavGraphNavigators {
    private NavGraphNavigators() {
    }

    static NavGraphNavigator compose(NavigatorProvider provider) {
        return new ComposeNavGraphNavigator(provider);
    }
}
