// Stand-in: Compose animation-core's Easing under the app's renamed name: maps an animation's fraction.
package unnamed;

public interface Session {
    float mapFloat(float x);
}
