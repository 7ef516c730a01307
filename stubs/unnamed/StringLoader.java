// Stand-in: the resources library's getString (a string resource's text outside a composition),
// under the name the code gives it; reads the app's Android string resources like ComposeSupport.
package unnamed;

public final class StringLoader {
    private StringLoader() {
    }

    public static String resolve(TaggedSet resource) {
        return ComposeSupport.resolve(UiTree.getContext(), resource);
    }
}
