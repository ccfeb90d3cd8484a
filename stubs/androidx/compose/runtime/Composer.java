// Stands in for Compose runtime's (androidx.compose.runtime, not served for Android) Composer: the type that composable content is given; the copies call their own ComposerImpl's members.
package androidx.compose.runtime;

public interface Composer {
}
