// Stand-in: kotlin's list builder (buildList { }) under the name its callers give it; see WidgetUtils.createDefaultCollector.
package unnamed;

public final class StringList extends java.util.ArrayList<String> {
}
