// Stand-in: a listener an activity host keeps by tag (a marker).
package unnamed;

public interface ActivityListener {
}
