// Stand-in: slf4j's SubstituteLogger (renamed): the logger a recorded call was made on (a marker here).
package unnamed;

public class LogTag {
}
